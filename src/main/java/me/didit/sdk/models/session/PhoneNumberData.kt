package me.didit.sdk.models.session

/**
 * Holds phone number data including country calling code and number.
 */
data class PhoneNumberData(
    var countryCode: String = "", // e.g., "GB", "US"
    var callingCode: String = "", // e.g., "44", "1"
    var number: String = "" // The actual phone number without country code
) {
    /**
     * Returns the full phone number with calling code.
     */
    fun getDisplayValue(): String {
        // With empty fields this still yields "+ ", so check isEmpty first.
        return "+$callingCode $number"
    }

    /**
     * Only the number counts; country and calling code are ignored, and whitespace alone counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return number.trim().isEmpty()
    }
}
