package app.inference

/**
 * Checks on the entries given to the immutable collections.
 */
object CollectPreconditions {

    /** Throws NullPointerException naming the entry when its key or its value is null. */
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        // The key is checked first, so with both null the message is "null key in entry:
        // null=null".
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }
}
