package app.inference

/**
 * Multimap over a backing map from each key to the collection of its values. [totalSize] counts the
 * values of all keys; the views ([MultimapKeySet], [MultimapAsMap]) keep it up to date through the
 * static accessors.
 */
abstract class AbstractMapBasedMultimap(private val map: MutableMap<Any?, MutableCollection<Any?>>) {

    /**
     * Always the sum of the sizes of all value collections; anything that removes values must
     * lower it.
     */
    private var totalSize = 0

    /** A new, empty collection for the values of one key. */
    abstract fun createCollection(): MutableCollection<Any?>

    /** The values of [key] as handed to callers: the key's own collection, so changes write through. */
    open fun wrapCollection(key: Any?, collection: MutableCollection<Any?>): MutableCollection<Any?> = collection

    /** Removes every value of every key. */
    fun clear() {
        // The collections are cleared before the map is, so collections already handed out through
        // wrapCollection go empty too.
        for (collection in map.values) {
            collection.clear()
        }
        map.clear()
        totalSize = 0
    }

    fun keySet(): MutableSet<Any?> = MultimapKeySet(this, map)

    companion object {
        // These accessors let the views in other files read and change private state.
        @JvmStatic
        fun getMap(multimap: AbstractMapBasedMultimap): MutableMap<Any?, MutableCollection<Any?>> = multimap.map

        @JvmStatic
        fun getTotalSize(multimap: AbstractMapBasedMultimap): Int = multimap.totalSize

        @JvmStatic
        fun setTotalSize(multimap: AbstractMapBasedMultimap, totalSize: Int) {
            multimap.totalSize = totalSize
        }
    }
}
