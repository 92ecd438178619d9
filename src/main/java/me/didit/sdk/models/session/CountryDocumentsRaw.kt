package me.didit.sdk.models.session

import com.google.gson.annotations.SerializedName

/**
 * Raw documents config for one country (Gson parse target).
 */
data class CountryDocumentsRaw(
    @SerializedName("P") val passport: DocumentDetailsRaw? = null,
    @SerializedName("DL") val driversLicense: DocumentDetailsRaw? = null,
    @SerializedName("ID") val idCard: DocumentDetailsRaw? = null,
    @SerializedName("RP") val residencePermit: DocumentDetailsRaw? = null,
    @SerializedName("HIC") val healthInsuranceCard: DocumentDetailsRaw? = null
)
