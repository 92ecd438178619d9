/*
 * Entry-set view of an ImmutableMap whose entries sit as alternating key and value slots in an
 * array. Membership is answered by looking the key up in the map, while iteration and copying go
 * through the list view that createAsList builds.
 */
package app.inference;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {

  public final transient ImmutableMap map;

  public final transient Object[] elements;

  public final transient int size;

  public ImmutableMapEntrySet(ImmutableMap map, Object[] elements, int offset, int size) {
    this.map = map;
    this.elements = elements;
    this.size = size;
  }

  /**
   * Static accessors let other classes read the backing array and size without going through the
   * set's own API.
   */
  public static int getSize(ImmutableMapEntrySet entrySet) {
    return entrySet.size;
  }

  public static Object[] getElements(ImmutableMapEntrySet entrySet) {
    return entrySet.elements;
  }

  @Override
  public final boolean contains(Object object) {
    // An entry counts as present only when its value is non-null and equals the map's value for
    // its key; an entry with a null value gives false whatever its key.
    if (object instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      return value != null && value.equals(map.get(key));
    }
    return false;
  }

  @Override
  public final int copyIntoArray(Object[] objects, int offset) {
    return asList().copyIntoArray(objects, offset);
  }

  @Override
  public final Iterator iterator() {
    return asList().listIterator(0);
  }

  @Override
  public final ImmutableList createAsList() {
    return new ImmutableMapEntryList(this);
  }

  @Override
  public final int size() {
    return size;
  }

}
