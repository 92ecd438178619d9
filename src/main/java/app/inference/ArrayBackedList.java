/*
 * Read-only list over every other slot of a shared array, so one array can back both a key list
 * (offset 0) and a value list (offset 1); SingleEntryMap builds both of its views this way.
 */
package app.inference;

public final class ArrayBackedList extends ImmutableList {

  public final transient Object[] elements;

  public final transient int offset;

  public final transient int length;

  public ArrayBackedList(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object get(int i) {
    Preconditions.checkElementIndex(i, this.length, "index");
    // Keys and values alternate in the array; the offset picks one of them.
    Object value = this.elements[i + i + offset];
    // A null slot is never returned; get throws NullPointerException instead.
    if (value != null) {
      return value;
    }
    throw null;
  }

  @Override
  public final int size() {
    return this.length;
  }

}
