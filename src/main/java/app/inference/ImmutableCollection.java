package app.inference;

import java.util.AbstractCollection;

/**
 * Read-only collection. Written in Java, not Kotlin, like the other collection bases of this package:
 * Kotlin would make size() final, and the Java subclasses override it.
 */
public abstract class ImmutableCollection extends AbstractCollection {

  /**
   * Copies the elements into the array from offset on and returns the offset after the last one.
   */
  public int copyIntoArray(Object[] objects, int offset) {
    // There is no bounds check: the array needs room for size() elements from offset on, or it
    // throws. Three elements at offset 2 return 5.
    for (Object element : this) {
      objects[offset++] = element;
    }
    return offset;
  }

}
