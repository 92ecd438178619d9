package app.inference

/**
 * Helpers over iterators.
 */
object Iterators {

    /** Removes every remaining element through the iterator itself, so the iterator's bookkeeping runs. */
    @JvmStatic
    fun clear(iterator: MutableIterator<*>) {
        // next() comes first because remove() needs a preceding next().
        while (iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }
}
