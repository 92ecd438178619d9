/*
 * Groups the proof-of-address settings for one country across three document types and answers
 * per-type questions about them. Each query maps a POADocumentType to its matching field, and a
 * missing entry counts as disabled. Instances are built from the raw Gson model through from.
 */
package me.didit.sdk.models.session

data class CountryPoaDocuments(
    val utilityBill: PoaDocumentDetails?,
    val bankStatement: PoaDocumentDetails?,
    val governmentDocument: PoaDocumentDetails?
) {
    fun isEnabled(type: POADocumentType): Boolean {
        return when (type) {
            POADocumentType.UTILITY_BILL -> utilityBill?.enabled == true
            POADocumentType.BANK_STATEMENT -> bankStatement?.enabled == true
            POADocumentType.GOVERNMENT_ISSUED_DOCUMENT -> governmentDocument?.enabled == true
        }
    }

    /**
     * The result keeps a fixed order of utility bill, bank statement, then government document,
     * and is empty when none are enabled.
     */
    fun enabledDocumentTypes(): List<POADocumentType> {
        return buildList {
            if (utilityBill?.enabled == true) add(POADocumentType.UTILITY_BILL)
            if (bankStatement?.enabled == true) add(POADocumentType.BANK_STATEMENT)
            if (governmentDocument?.enabled == true) add(POADocumentType.GOVERNMENT_ISSUED_DOCUMENT)
        }
    }

    /**
     * A null here can mean that the country has no entry for this type.
     */
    fun ageMonths(type: POADocumentType): Int? {
        return when (type) {
            POADocumentType.UTILITY_BILL -> utilityBill?.ageMonths
            POADocumentType.BANK_STATEMENT -> bankStatement?.ageMonths
            POADocumentType.GOVERNMENT_ISSUED_DOCUMENT -> governmentDocument?.ageMonths
        }
    }

    companion object {
        fun from(raw: CountryPoaDocumentsRaw): CountryPoaDocuments {
            return CountryPoaDocuments(
                utilityBill = PoaDocumentDetails.from(raw.utilityBill),
                bankStatement = PoaDocumentDetails.from(raw.bankStatement),
                governmentDocument = PoaDocumentDetails.from(raw.governmentDocument)
            )
        }
    }
}
