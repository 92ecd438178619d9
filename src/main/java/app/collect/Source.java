/*
 * Joins Holder and Element into one type, adding no members.
 */
package app.collect;

public interface Source extends Holder, Element {
}
