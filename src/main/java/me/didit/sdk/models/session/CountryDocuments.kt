/*
 * Holds per-country settings for five document types, built from CountryDocumentsRaw with
 * DocumentDetails.from. The details, isEnabled and enabledDocumentTypes lookups each branch on
 * DocumentType with no else, so a new type needs a field and a branch in each.
 */
package me.didit.sdk.models.session

import me.didit.sdk.models.DocumentType

/**
 * Documents configuration for a country.
 */
data class CountryDocuments(
    val passport: DocumentDetails?,
    val driversLicense: DocumentDetails?,
    val idCard: DocumentDetails?,
    val residencePermit: DocumentDetails?,
    val healthInsuranceCard: DocumentDetails?
) {
    /**
     * Returns null when this country has no entry for the type.
     */
    fun details(type: DocumentType): DocumentDetails? = when (type) {
        DocumentType.PASSPORT -> passport
        DocumentType.DRIVERS_LICENSE -> driversLicense
        DocumentType.ID_CARD -> idCard
        DocumentType.RESIDENCE_PERMIT -> residencePermit
        DocumentType.HEALTH_INSURANCE_CARD -> healthInsuranceCard
    }

    /**
     * The order is fixed as ID card, passport, driver's license, residence permit, then health
     * insurance card, not the field order. Types with null details or enabled not true are left
     * out, so the list can be empty.
     */
    fun enabledDocumentTypes(): List<DocumentType> {
        val result = mutableListOf<DocumentType>()
        if (idCard?.enabled == true) result.add(DocumentType.ID_CARD)
        if (passport?.enabled == true) result.add(DocumentType.PASSPORT)
        if (driversLicense?.enabled == true) result.add(DocumentType.DRIVERS_LICENSE)
        if (residencePermit?.enabled == true) result.add(DocumentType.RESIDENCE_PERMIT)
        if (healthInsuranceCard?.enabled == true) result.add(DocumentType.HEALTH_INSURANCE_CARD)
        return result
    }

    /**
     * Missing details count as disabled.
     */
    fun isEnabled(type: DocumentType): Boolean = when (type) {
        DocumentType.PASSPORT -> passport?.enabled == true
        DocumentType.DRIVERS_LICENSE -> driversLicense?.enabled == true
        DocumentType.ID_CARD -> idCard?.enabled == true
        DocumentType.RESIDENCE_PERMIT -> residencePermit?.enabled == true
        DocumentType.HEALTH_INSURANCE_CARD -> healthInsuranceCard?.enabled == true
    }

    companion object {
        /**
         * Raw entries may be null and are passed to DocumentDetails.from as they are.
         */
        fun from(raw: CountryDocumentsRaw): CountryDocuments = CountryDocuments(
            passport = DocumentDetails.from(raw.passport),
            driversLicense = DocumentDetails.from(raw.driversLicense),
            idCard = DocumentDetails.from(raw.idCard),
            residencePermit = DocumentDetails.from(raw.residencePermit),
            healthInsuranceCard = DocumentDetails.from(raw.healthInsuranceCard)
        )
    }
}
