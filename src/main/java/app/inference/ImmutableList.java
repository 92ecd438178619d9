package app.inference;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Read-only list over get(int) and size(); its iterators refuse every change.
 */
public abstract class ImmutableList extends ImmutableCollection {

  /**
   * Valid for index 0 to size() - 1.
   */
  public abstract Object get(int index);

  /**
   * index may run from 0 to size(); the AbstractList iterator throws IndexOutOfBoundsException
   * outside that range.
   */
  public ListIterator listIterator(int index) {
    // An AbstractList view gives the index-based iterator; its set, add and remove throw.
    return new AbstractList() {
      @Override
      public Object get(int i) {
        return ImmutableList.this.get(i);
      }

      @Override
      public int size() {
        return ImmutableList.this.size();
      }
    }.listIterator(index);
  }

  @Override
  public Iterator iterator() {
    // Starts at 0. remove, set and add on it throw UnsupportedOperationException.
    return listIterator(0);
  }

}
