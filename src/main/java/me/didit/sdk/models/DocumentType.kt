/*
 * Defines the identity document kinds the SDK handles. Each kind carries an English name, a short
 * code, an API string, and drawable and string resource ids. displayName(country, context) builds
 * a key from the upper-cased country and the constant's name and looks it up in the file-private
 * countryOverrides table. It returns a localized string only when an entry exists and a Context is
 * given; otherwise it returns the English name. Companion functions turn incoming strings into
 * constants, ignoring case, and return null when nothing matches.
 */
package me.didit.sdk.models

import android.content.Context
import android.util.Log
import me.didit.sdk.R
import me.didit.sdk.core.utils.SdkLogger

/**
 * Document types supported by the SDK.
 */
enum class DocumentType(
    val displayName: String,
    val code: String,
    val apiString: String,
) {
    PASSPORT(
        displayName = "Passport",
        code = "P",
        apiString = "PASSPORT",
    ),
    ID_CARD(
        displayName = "Identity Card",
        code = "ID",
        apiString = "ID_CARD",
    ),
    DRIVERS_LICENSE(
        displayName = "Driver's License",
        code = "DL",
        apiString = "DRIVERS_LICENSE",
    ),
    RESIDENCE_PERMIT(
        displayName = "Residence Permit",
        code = "RP",
        apiString = "RESIDENCE_PERMIT",
    ),
    HEALTH_INSURANCE_CARD(
        displayName = "Health Insurance Card",
        code = "HIC",
        apiString = "HEALTH_INSURANCE_CARD",
    ),
    /**
     * The semicolon ends the entry list and is required because the enum declares members after
     * it.
     */
    ;

    /** Localized display name. Pass `country` to apply the per-country override table. */
    fun displayName(country: String?, context: Context? = null): String {
        // A null or empty country skips the table entirely, so the English name is returned even
        // when a Context is supplied.
        if (country.isNullOrEmpty()) return displayName
        // Upper-casing lets "mex" and "MEX" match alike; a code of any other form, such as a
        // two-letter one, finds no key and falls back.
        val countryCode = country.uppercase()
        // Uses the constant's name, e.g. country "mex" with DRIVERS_LICENSE gives
        // "MEX_DRIVERS_LICENSE", which is in the table.
        val key = "${countryCode}_$name"
        val resId = countryOverrides[key]
        // A resource id cannot be resolved without a Context, so a matching key still falls back
        // to the English name when context is null.
        if (resId != null && context != null) return context.getString(resId)
        return displayName
    }

    /** Returns the matching `@drawable/ic_document_*` resource id. */
    val iconResId: Int
        get() = when (this) {
            // The when has no else branch, so adding a constant fails compilation until it is
            // mapped here and in stringResId.
            PASSPORT -> R.drawable.ic_document_passport
            ID_CARD -> R.drawable.ic_document_id_card
            DRIVERS_LICENSE -> R.drawable.ic_document_driving_license
            RESIDENCE_PERMIT -> R.drawable.ic_document_residence_permit
            HEALTH_INSURANCE_CARD -> R.drawable.ic_document_health_insurance
        }

    /**
     * Every constant except PASSPORT reports that its back side must also be scanned.
     */
    val requiresBackScan: Boolean
        get() = this != PASSPORT

    /** Returns the matching `@string/document_type_*` resource id. */
    val stringResId: Int
        get() = when (this) {
            // These generic strings are independent of countryOverrides; displayName(country,
            // context) never uses them and falls back to the hard-coded English name instead.
            PASSPORT -> R.string.document_type_passport
            ID_CARD -> R.string.document_type_id_card
            DRIVERS_LICENSE -> R.string.document_type_drivers_license
            RESIDENCE_PERMIT -> R.string.document_type_residence_permit
            HEALTH_INSURANCE_CARD -> R.string.document_type_health_insurance_card
        }

    /**
     * fromApiString accepts any of the three fields, while fromApiStringStrict and fromCode each
     * compare a single field and never log.
     */
    companion object {
        /** Map display name, short code or API string (e.g. `"ID_CARD"`) to enum. */
        fun fromApiString(value: String): DocumentType? =
            entries.firstOrNull { it.displayName.equals(value, ignoreCase = true) }
                ?: entries.firstOrNull { it.code.equals(value, ignoreCase = true) }
                ?: entries.firstOrNull { it.apiString.equals(value, ignoreCase = true) }.also {
                    // The also block applies only to the last lookup in the elvis chain, so it
                    // runs only after the display-name and code lookups both miss; a null here
                    // means no field matched. Order matters: "id" resolves to ID_CARD through its
                    // code before API strings are tried.
                    if (it == null && SdkLogger.isEnabled()) Log.w(
                        "DiditSDK", "Unknown document type: $value"
                    )
                }

        /** Map API string ("ID_CARD") to enum, null if unknown. */
        fun fromApiStringStrict(apiString: String): DocumentType? =
            entries.firstOrNull { it.apiString.equals(apiString, ignoreCase = true) }

        /** Map by short code ("ID") to enum. */
        fun fromCode(code: String): DocumentType? =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}

/**
 * Keys are a three-letter country prefix plus an enum constant name. Only ID_CARD,
 * RESIDENCE_PERMIT and DRIVERS_LICENSE have entries, so PASSPORT and HEALTH_INSURANCE_CARD always
 * get the English name.
 */
private val countryOverrides: Map<String, Int> = mapOf(
    // ID_CARD overrides per country
    "ARE_ID_CARD" to R.string.document_type_are_id_card,
    "ARG_ID_CARD" to R.string.document_type_arg_id_card,
    "BLZ_ID_CARD" to R.string.document_type_blz_id_card,
    "BOL_ID_CARD" to R.string.document_type_bol_id_card,
    "BRA_ID_CARD" to R.string.document_type_bra_id_card,
    "CHL_ID_CARD" to R.string.document_type_chl_id_card,
    "COL_ID_CARD" to R.string.document_type_col_id_card,
    "CRI_ID_CARD" to R.string.document_type_cri_id_card,
    "CUB_ID_CARD" to R.string.document_type_cub_id_card,
    "DOM_ID_CARD" to R.string.document_type_dom_id_card,
    "ECU_ID_CARD" to R.string.document_type_ecu_id_card,
    "ESP_ID_CARD" to R.string.document_type_esp_id_card,
    "GTM_ID_CARD" to R.string.document_type_gtm_id_card,
    "HND_ID_CARD" to R.string.document_type_hnd_id_card,
    "HTI_ID_CARD" to R.string.document_type_hti_id_card,
    "IND_ID_CARD" to R.string.document_type_ind_id_card,
    "IDN_ID_CARD" to R.string.document_type_idn_id_card,
    "ITA_ID_CARD" to R.string.document_type_ita_id_card,
    "MEX_ID_CARD" to R.string.document_type_mex_id_card,
    "NIC_ID_CARD" to R.string.document_type_nic_id_card,
    "PAN_ID_CARD" to R.string.document_type_pan_id_card,
    "PER_ID_CARD" to R.string.document_type_per_id_card,
    "PHL_ID_CARD" to R.string.document_type_phl_id_card,
    "POL_ID_CARD" to R.string.document_type_pol_id_card,
    "PRT_ID_CARD" to R.string.document_type_prt_id_card,
    "PRY_ID_CARD" to R.string.document_type_pry_id_card,
    "SGP_ID_CARD" to R.string.document_type_sgp_id_card,
    "SLV_ID_CARD" to R.string.document_type_slv_id_card,
    "TUR_ID_CARD" to R.string.document_type_tur_id_card,
    "URY_ID_CARD" to R.string.document_type_ury_id_card,
    "VEN_ID_CARD" to R.string.document_type_ven_id_card,
    "VNM_ID_CARD" to R.string.document_type_vnm_id_card,
    // RESIDENCE_PERMIT overrides
    "ARE_RESIDENCE_PERMIT" to R.string.document_type_are_residence_permit,
    "BOL_RESIDENCE_PERMIT" to R.string.document_type_bol_residence_permit,
    "BRA_RESIDENCE_PERMIT" to R.string.document_type_bra_residence_permit,
    "CHL_RESIDENCE_PERMIT" to R.string.document_type_chl_residence_permit,
    "COL_RESIDENCE_PERMIT" to R.string.document_type_col_residence_permit,
    "CRI_RESIDENCE_PERMIT" to R.string.document_type_cri_residence_permit,
    "CUB_RESIDENCE_PERMIT" to R.string.document_type_cub_residence_permit,
    "DOM_RESIDENCE_PERMIT" to R.string.document_type_dom_residence_permit,
    "ECU_RESIDENCE_PERMIT" to R.string.document_type_ecu_residence_permit,
    "GTM_RESIDENCE_PERMIT" to R.string.document_type_gtm_residence_permit,
    "HND_RESIDENCE_PERMIT" to R.string.document_type_hnd_residence_permit,
    "MEX_RESIDENCE_PERMIT" to R.string.document_type_mex_residence_permit,
    "NIC_RESIDENCE_PERMIT" to R.string.document_type_nic_residence_permit,
    "PAN_RESIDENCE_PERMIT" to R.string.document_type_pan_residence_permit,
    "PER_RESIDENCE_PERMIT" to R.string.document_type_per_residence_permit,
    "PRY_RESIDENCE_PERMIT" to R.string.document_type_pry_residence_permit,
    "SLV_RESIDENCE_PERMIT" to R.string.document_type_slv_residence_permit,
    "VEN_RESIDENCE_PERMIT" to R.string.document_type_ven_residence_permit,
    // DRIVERS_LICENSE overrides
    "BRA_DRIVERS_LICENSE" to R.string.document_type_bra_drivers_license,
    "CUB_DRIVERS_LICENSE" to R.string.document_type_cub_drivers_license,
    "MEX_DRIVERS_LICENSE" to R.string.document_type_mex_drivers_license,
)
