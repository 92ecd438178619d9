package app.inference

/**
 * Map lookups that tolerate keys the map rejects.
 */
object Maps {

    /** The value of [key], or null when the map has none or rejects the key's type or a null key. */
    @JvmStatic
    fun safeGet(map: Map<*, *>, key: Any?): Any? =
        try {
            // Some maps throw on a foreign key type or a null key; here that counts as absent. A
            // null value looks the same as a missing key.
            map[key]
        } catch (e: ClassCastException) {
            null
        } catch (e: NullPointerException) {
            null
        }

    /** Whether the map holds [key]; false when it rejects the key's type or a null key. */
    @JvmStatic
    fun safeContainsKey(map: Map<*, *>, key: Any?): Boolean =
        try {
            map.containsKey(key)
        } catch (e: ClassCastException) {
            false
        } catch (e: NullPointerException) {
            false
        }
}
