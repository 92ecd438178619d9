/*
 * Element, also extending a_2, with a no-argument get returning an Object.
 */
package app.collect;

import e8.a_2;

public interface Supplier extends Element, a_2 {
    Object get();
}
