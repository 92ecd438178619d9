package app.inference

import java.util.AbstractMap

/**
 * Iterates the entries of a [MultimapAsMap], each key paired with its wrapped values. [remove] drops
 * the current key, clears its values and lowers the multimap's total size by their count.
 */
class MultimapAsMapIterator(private val asMap: MultimapAsMap) : MutableIterator<Any?> {

    private val entryIterator: MutableIterator<Any?> = asMap.map.entries.iterator()

    /**
     * Values of the entry last returned. It is null before next and after remove, so a second
     * remove fails.
     */
    private var collection: MutableCollection<Any?>? = null

    override fun hasNext(): Boolean = entryIterator.hasNext()

    override fun next(): Any? {
        @Suppress("UNCHECKED_CAST")
        val entry = entryIterator.next() as Map.Entry<Any?, MutableCollection<Any?>>
        collection = entry.value
        return AbstractMap.SimpleImmutableEntry(entry.key, asMap.multimap.wrapCollection(entry.key, entry.value))
    }

    override fun remove() {
        val values = collection
        Preconditions.checkState(values != null, "no calls to next() since the last call to remove()")
        // The key is removed first; if the iterator refuses it, the total and the values stay as
        // they were.
        entryIterator.remove()
        val multimap = asMap.multimap
        // Lowered while values still holds its count: 3 values against a total of 10 leave 7.
        AbstractMapBasedMultimap.setTotalSize(multimap, AbstractMapBasedMultimap.getTotalSize(multimap) - values!!.size)
        // Cleared so that wrapped views callers still hold go empty as well.
        values.clear()
        collection = null
    }
}
