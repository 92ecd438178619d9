/*
 * Map view of a multimap that maps each key to its collection of values, reading from a backing
 * key-to-collection map. Lookups wrap the stored collection through the multimap before handing it
 * out, and removal returns a detached copy while lowering the multimap's running total of values.
 */
package app.inference;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class MultimapAsMap extends ViewCachingAbstractMap {

  public final AbstractMapBasedMultimap multimap;

  /**
   * Backing key-to-collection map; clear compares it with the multimap's own map to tell whether
   * this view covers all of it.
   */
  public final transient Map map;

  public MultimapAsMap(AbstractMapBasedMultimap multimap, Map map) {
    this.multimap = multimap;
    this.map = map;
  }

  @Override
  public final Set createEntrySet() {
    return new MultimapAsMapEntrySet(this);
  }

  @Override
  public final Collection get(Object key) {
    // Returns null when the backing map has no collection for the key; otherwise the raw
    // collection is passed through the multimap's wrapCollection.
    Collection collection = (Collection) Maps.safeGet(this.map, key);
    if (collection == null) {
      return null;
    }
    return multimap.wrapCollection(key, collection);
  }

  @Override
  public final void clear() {
    // When this view covers the whole backing map, clearing the multimap is enough.
    if (map == AbstractMapBasedMultimap.getMap(multimap)) {
      multimap.clear();
    } else {
      // Otherwise entries are removed one at a time by draining a MultimapAsMapIterator over this
      // view.
      Iterators.clear(new MultimapAsMapIterator(this));
    }
  }

  @Override
  public final boolean containsKey(Object key) {
    return Maps.safeContainsKey(this.map, key);
  }

  @Override
  public final boolean equals(Object object) {
    // Equality and hashing defer to the backing map, so this view compares equal to a plain map
    // with the same key-to-collection pairs.
    return this == object || this.map.equals(object);
  }

  @Override
  public final int hashCode() {
    return map.hashCode();
  }

  @Override
  public final Set keySet() {
    return multimap.keySet();
  }

  @Override
  public final Object remove(Object key) {
    // The values are copied into a new collection from createCollection before the stored one is
    // emptied.
    Collection collection = (Collection) map.remove(key);
    if (collection == null) {
      return null;
    }
    Collection output = this.multimap.createCollection();
    output.addAll(collection);
    AbstractMapBasedMultimap multimap = this.multimap;
    // collection.size() is read before collection.clear(); swapping those steps would subtract
    // zero. Example: total 10, removed key had 3 values, so the total becomes 7 and the caller
    // gets a 3-element copy.
    int totalSize = AbstractMapBasedMultimap.getTotalSize(multimap);
    AbstractMapBasedMultimap.setTotalSize(multimap, totalSize - collection.size());
    collection.clear();
    return output;
  }

  @Override
  public final int size() {
    return map.size();
  }

  @Override
  public final String toString() {
    return map.toString();
  }

}
