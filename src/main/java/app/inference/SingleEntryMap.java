/*
 * Immutable map holding at most one pair in an array, key at slot 0 and value at slot 1. Its key,
 * value and entry views share that same array, the list views through ArrayBackedList offsets 0
 * and 1.
 */
package app.inference;

public final class SingleEntryMap extends ImmutableMap {

  /**
   * Empty map: size 0 over an empty array, so get always returns null.
   */
  public static final ImmutableMap EMPTY = new SingleEntryMap(null, new Object[0], 0);

  public final transient Object[] entries;

  public final transient int size;

  public SingleEntryMap(Object ignoredIsJdkBacked, Object[] entries, int size) {
    this.entries = entries;
    this.size = size;
  }

  public static SingleEntryMap createFromEntries(int n, Object[] entryArray, ImmutableMapBuilder builder) {
    // Only slots 0 and 1 are read; the getClass calls make a null key or value throw
    // NullPointerException before checkEntryNotNull runs, and the result always has size 1.
    Object key = entryArray[0];
    key.getClass();
    Object value = entryArray[1];
    value.getClass();
    CollectPreconditions.checkEntryNotNull(key, value);
    return new SingleEntryMap(null, entryArray, 1);
  }

  @Override
  public final ImmutableCollection createValues() {
    // Offset 1 selects the value slots; with size 1 this list holds just entries[1].
    return new ArrayBackedList(this.entries, 1, size);
  }

  @Override
  public final ImmutableSet createEntrySet() {
    return new ImmutableMapEntrySet(this, this.entries, 0, size);
  }

  @Override
  public final ImmutableSet createKeySet() {
    ArrayBackedList keys = new ArrayBackedList(this.entries, 0, size);
    return new ImmutableMapKeySet(this, keys);
  }

  @Override
  public final Object get(Object key) {
    Object[] entry = this.entries;
    int size = this.size;
    Object entryValue = null;
    // A null key or an empty map skips the comparison and yields null; with size 1 the stored key
    // is compared by equals and its value returned on a match.
    if(key != null && size == 1) {
      Object firstKey = entry[0];
      firstKey.getClass();
      if(firstKey.equals(key)) {
        Object value = entry[1];
        if(value == null) {
          throw null;
        }
        return value;
      }
    }
    if(entryValue == null) {
      return null;
    }
    return entryValue;
  }

  @Override
  public final int size() {
    return this.size;
  }

}
