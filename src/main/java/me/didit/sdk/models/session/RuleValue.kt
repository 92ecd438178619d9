package me.didit.sdk.models.session

import com.google.gson.JsonElement

/**
 * A single immutable rule parameter value.
 * Consumers can read it in the shape they expect via the coercing accessors.
 */
sealed class RuleValue {
    data class BoolValue(val value: Boolean) : RuleValue()
    data class IntValue(val value: Int) : RuleValue()
    data class DoubleValue(val value: Double) : RuleValue()
    data class StringValue(val value: String) : RuleValue()
    /**
     * Holds only strings; non-string array entries are discarded during parsing.
     */
    data class ArrayValue(val value: List<String>) : RuleValue()
    data object NullValue : RuleValue()

    /** String rendering regardless of variant. Arrays are joined with commas; null collapses to null. */
    val stringValue: String?
        get() = when (this) {
            is StringValue -> value
            is IntValue -> value.toString()
            is DoubleValue -> value.toString()
            is BoolValue -> value.toString()
            is ArrayValue -> value.joinToString(",")
            is NullValue -> null
        }

    /** Numeric coercion. Arrays yield their size; null and unparseable strings yield null. */
    val doubleValue: Double?
        get() = when (this) {
            is IntValue -> value.toDouble()
            is DoubleValue -> value
            is StringValue -> value.toDoubleOrNull()
            is BoolValue -> if (value) 1.0 else 0.0
            is ArrayValue -> value.size.toDouble()
            is NullValue -> null
        }

    /** Array form. A string becomes a single-element list; other scalars give an empty list. */
    val arrayValue: List<String>
        get() = when (this) {
            is ArrayValue -> value
            is StringValue -> listOf(value)
            else -> emptyList()
        }

    companion object {
        /** Coerce a JsonElement into the matching RuleValue variant. */
        fun from(element: JsonElement?): RuleValue {
            // A missing key and an explicit JSON null both map to NullValue.
            if (element == null || element.isJsonNull) return NullValue
            if (element.isJsonPrimitive) {
                val primitive = element.asJsonPrimitive
                when {
                    primitive.isBoolean -> return BoolValue(primitive.asBoolean)
                    primitive.isNumber -> {
                        val number = primitive.asNumber
                        // Whole-valued numbers become IntValue, so 3.0 parses as IntValue(3) and
                        // 2.5 as DoubleValue.
                        return if (number.toDouble() == number.toLong().toDouble()) {
                            // toInt truncates past Int range; 5000000000 passes the whole-number
                            // check but wraps.
                            IntValue(number.toInt())
                        } else {
                            DoubleValue(number.toDouble())
                        }
                    }
                    primitive.isString -> return StringValue(primitive.asString)
                }
            }
            // Only string entries survive; numbers, booleans and nested values are dropped, so
            // [1,"a",true] gives ["a"].
            if (element.isJsonArray) {
                return ArrayValue(
                    element.asJsonArray.mapNotNull { entry ->
                        if (entry.isJsonPrimitive && entry.asJsonPrimitive.isString) {
                            entry.asString
                        } else {
                            null
                        }
                    },
                )
            }
            // Objects and unrecognised primitives collapse to NullValue rather than throwing.
            return NullValue
        }
    }
}
