package app.inference

/**
 * Argument and state checks that throw with a readable message.
 */
object Preconditions {

    /** Returns [index] when it is a valid element index of a list of [size]; throws IndexOutOfBoundsException otherwise. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int, desc: String): Int {
        // The valid range is 0 to size - 1, so size 0 rejects every index. With index 5 and size 5
        // the message reads "desc (5) must be less than size (5)".
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) "$desc ($index) must not be negative"
                else "$desc ($index) must be less than size ($size)"
            )
        }
        return index
    }

    /** Throws IllegalStateException with [message] unless [expression] holds. */
    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        if (!expression) {
            throw IllegalStateException(message)
        }
    }
}
