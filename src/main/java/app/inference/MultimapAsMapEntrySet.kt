package app.inference

import java.util.AbstractSet

/**
 * Entry set of a [MultimapAsMap]: one entry per key, holding the key's values. Removing through its
 * iterator drops the key with all its values.
 */
class MultimapAsMapEntrySet(private val asMap: MultimapAsMap) : AbstractSet<Any?>() {

    override fun iterator(): MutableIterator<Any?> = MultimapAsMapIterator(asMap)

    /**
     * One entry per key, so the size is the number of keys, not the number of values.
     */
    override val size: Int
        get() = asMap.size
}
