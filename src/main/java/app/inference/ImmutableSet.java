package app.inference;

import java.util.Set;

/**
 * Read-only set with a list view, created once on first use.
 */
public abstract class ImmutableSet extends ImmutableCollection implements Set {

  /**
   * Transient; created on the first call to asList.
   */
  private transient ImmutableList asList;

  public ImmutableList asList() {
    ImmutableList list = this.asList;
    if (list == null) {
      list = this.asList = createAsList();
    }
    return list;
  }

  /**
   * The elements in iteration order, copied once.
   */
  public ImmutableList createAsList() {
    // A snapshot taken once; later lookups read this array, not the set.
    final Object[] elements = toArray();
    return new ImmutableList() {
      @Override
      public Object get(int index) {
        return elements[index];
      }

      @Override
      public int size() {
        return elements.length;
      }
    };
  }

}
