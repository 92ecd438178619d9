/*
 * Marker interface joining Member and b_2, declaring nothing of its own.
 */
package app.collect;

import P7.b_2;

public interface Container extends Member, b_2 {
}
