/*
 * Key-set view over a multimap's backing key-to-collection map; reads go to that map's key set,
 * while removals also empty the removed key's value collection and lower the multimap's total
 * value count.
 */
package app.inference;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeySet extends AbstractMapKeySet {

   public final AbstractMapBasedMultimap multimap;

   public MultimapKeySet(final AbstractMapBasedMultimap multimap, Map map) {
       super(map);
       this.multimap = multimap;
    }

    @Override
    public final void clear() {
      // Clearing drains this set's own iterator, so each removal goes through
      // MultimapKeySetIterator.remove and adjusts the total.
      Iterators.clear(iterator());
    }

    @Override
    public final boolean containsAll(Collection collection) {
      return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
      return this == object || this.map.keySet().equals(object);
    }

    @Override
    public final int hashCode() {
      return map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
      Iterator entryIterator = this.map.entrySet().iterator();
      return new MultimapKeySetIterator(this, entryIterator);
    }

    @Override
    public final boolean remove(Object key) {
      // Example: a key holding 2 values with total 5 leaves total 3 and returns true. A key whose
      // collection is empty is still removed from the map but returns false, and an absent key
      // returns false with no change.
      Collection values = (Collection) this.map.remove(key);
      if (values != null) {
         // The count is taken before the collection is cleared, since clearing would leave it at
         // zero.
         int removedCount = values.size();
         values.clear();
         AbstractMapBasedMultimap multimap = this.multimap;
         AbstractMapBasedMultimap.setTotalSize(multimap, AbstractMapBasedMultimap.getTotalSize(multimap) - removedCount);
         if (removedCount > 0) {
             return true;
         }
      }
      return false;
    }

}
