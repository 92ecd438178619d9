/*
 * Domain form of a resubmit reason, built from its Gson-mapped raw counterpart.
 */
package me.didit.sdk.models.session

data class ResubmitReason(
    val feature: String,
    val reason: String,
) {
    companion object {
        /**
         * Copies both strings unchanged, with no validation or trimming.
         */
        fun from(raw: ResubmitReasonRaw): ResubmitReason =
            ResubmitReason(
                feature = raw.feature,
                reason = raw.reason,
            )
    }
}
