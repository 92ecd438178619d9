package app.inference;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Map whose entry set is created once, on first use, by createEntrySet().
 */
public abstract class ViewCachingAbstractMap extends AbstractMap {

  /**
   * Transient and unsynchronized; it is created again on first use.
   */
  private transient Set entrySet;

  public abstract Set createEntrySet();

  @Override
  public Set entrySet() {
    Set set = this.entrySet;
    return set == null ? (this.entrySet = createEntrySet()) : set;
  }

}
