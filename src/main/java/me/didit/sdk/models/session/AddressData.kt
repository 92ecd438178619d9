/*
 * Holds a mutable postal address whose fields default to empty strings, with two blank checks that
 * classify it as complete or empty.
 */
package me.didit.sdk.models.session

data class AddressData(
    var street: String = "",
    var streetExtraInfo: String = "",
    var city: String = "",
    var state: String = "",
    var postalCode: String = "",
    var country: String = ""
) {
    /**
     * Street extra info is not required here, so an address missing only that line still counts as
     * complete.
     */
    val isComplete: Boolean
        get() = street.isNotBlank() && city.isNotBlank() && state.isNotBlank() && postalCode.isNotBlank() && country.isNotBlank()

    val isEmpty: Boolean
        get() = street.isBlank() && streetExtraInfo.isBlank() && city.isBlank() && state.isBlank() && postalCode.isBlank() && country.isBlank()

    companion object {
        val EMPTY = AddressData()
    }
}
