/*
 * Marker interface that extends Member and adds no methods.
 */
package app.collect;

public interface Element extends Member {
}
