package app.inference

/**
 * The check R8 left where an encoder casts its value to the class it encodes. That class was
 * removed from the build because nothing ever created one, so no value can be of it: only null
 * passes, and the encoder body after it fails on that null as it did before.
 */
object PrunedValue {

    @JvmStatic
    fun check(value: Any?) {
        if (value != null) {
            // The message is the class name, as a failed cast gives.
            throw ClassCastException(value.javaClass.name)
        }
    }
}
