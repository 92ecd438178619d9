package app.inference;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Read-only map. Subclasses give get(Object), size() and the three views, each created once on first
 * use; put and remove throw.
 */
public abstract class ImmutableMap extends AbstractMap {

  /**
   * Transient fields: the views are not serialized and are created again on first use.
   */
  private transient ImmutableSet entrySet;
  private transient ImmutableSet keySet;
  private transient ImmutableCollection values;

  public abstract ImmutableSet createEntrySet();

  public abstract ImmutableSet createKeySet();

  public abstract ImmutableCollection createValues();

  @Override
  public Set entrySet() {
    ImmutableSet set = this.entrySet;
    // Caching is not synchronized: two threads may each create a view, and either one may be kept.
    return set == null ? (this.entrySet = createEntrySet()) : set;
  }

  @Override
  public Set keySet() {
    ImmutableSet set = this.keySet;
    return set == null ? (this.keySet = createKeySet()) : set;
  }

  @Override
  public Collection values() {
    ImmutableCollection collection = this.values;
    return collection == null ? (this.values = createValues()) : collection;
  }

}
