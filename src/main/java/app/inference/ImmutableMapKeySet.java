/*
 * Key-set view of an ImmutableMap: membership asks the map for a value, iteration and copying use
 * a separate key list, and size comes from the map.
 */
package app.inference;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSet {

  public final transient ImmutableMap map;

  public final transient ImmutableList list;

  public ImmutableMapKeySet(ImmutableMap map, ImmutableList list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public final boolean contains(Object object) {
    // A key whose lookup yields null counts as absent.
    return map.get(object) != null;
  }

  @Override
  public final int copyIntoArray(Object[] objects, int offset) {
    return list.copyIntoArray(objects, offset);
  }

  @Override
  public final Iterator iterator() {
    return list.listIterator(0);
  }

  @Override
  public final int size() {
    return map.size();
  }

}
