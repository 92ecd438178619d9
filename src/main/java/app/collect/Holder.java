/*
 * Element with a view method returning its nested Builder type and a get(Object) method.
 */
package app.collect;

import e8.l_2;

public interface Holder extends Element, l_2 {
    Builder view();

    Object get(Object obj);

    public interface Builder extends Container, l_2 {
    }
}
