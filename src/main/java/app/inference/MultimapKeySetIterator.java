/*
 * Iterates a multimap key set by walking the backing map's entries and returning each entry's key;
 * removal drops the current entry from the map, subtracts its value count from the multimap's
 * total and empties the collection.
 */
package app.inference;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeySetIterator implements Iterator {

  public final Iterator entryIterator;
  /**
   * Entry returned by the last next call, set back to null after remove so a second remove without
   * next is rejected.
   */
  public Map.Entry currentEntry;
  public final MultimapKeySet keySet;

  public MultimapKeySetIterator(MultimapKeySet keySet, Iterator it) {
    this.keySet = keySet;
    this.entryIterator = it;
  }

  @Override
  public final boolean hasNext() {
    return this.entryIterator.hasNext();
  }

  @Override
  public final Object next() {
    this.currentEntry = (Map.Entry) this.entryIterator.next();
    return this.currentEntry.getKey();
  }

  @Override
  public final void remove() {
    Preconditions.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
    // The value collection is captured before the entry leaves the map so it can still be counted
    // and cleared afterwards.
    Collection values = (Collection) this.currentEntry.getValue();
    this.entryIterator.remove();
    AbstractMapBasedMultimap multimap = keySet.multimap;
    int totalSize = AbstractMapBasedMultimap.getTotalSize(multimap);
    // Example: total 8 and the entry holds 3 values, so the total becomes 5; the size is read
    // before values.clear() empties it.
    AbstractMapBasedMultimap.setTotalSize(multimap, totalSize - values.size());
    values.clear();
    this.currentEntry = null;
  }

}
