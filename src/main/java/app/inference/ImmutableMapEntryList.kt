package app.inference

import java.util.AbstractMap

/**
 * List view of an [ImmutableMapEntrySet]: entry `i` pairs the key at slot `2i` of the set's array with
 * the value at slot `2i + 1`.
 */
class ImmutableMapEntryList(private val entrySet: ImmutableMapEntrySet) : ImmutableList() {

    override fun get(index: Int): Any? {
        val elements = ImmutableMapEntrySet.getElements(entrySet)
        // index + index is 2 * index, so entry 1 reads slots 2 and 3 of the array.
        return AbstractMap.SimpleImmutableEntry(elements[index + index], elements[index + index + 1])
    }

    override val size: Int
        get() = ImmutableMapEntrySet.getSize(entrySet)
}
