/*
 * Shows why a submission was rejected and offers a button to continue. It reads the reasons from
 * DiditSdk.sessionStepData and turns them into a sorted list of (key, feature, reason) triples. It
 * then draws a header, a reasons card when there is at least one reason, and a button block at the
 * bottom. ResubmitInfoScreen hands the triples to ReasonsCard, which draws one ReasonRow per
 * entry, and each row turns its raw strings into display text through translateFeatureName and
 * translateReasonCode. Reason codes are looked up in the private reasonCodeResources map, feature
 * values through FeatureType, and any miss falls back to the raw value in sentence case. The
 * screen holds no state; what happens next is left to the onContinue callback.
 */
package me.didit.sdk.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import me.didit.sdk.DiditSdk
import me.didit.sdk.R
import me.didit.sdk.ui.components.AppLogo
import me.didit.sdk.ui.components.ButtonSeparator
import me.didit.sdk.ui.components.PoweredByView
import me.didit.sdk.ui.components.PrimaryButton
import me.didit.sdk.ui.components.ScreenContainer
import me.didit.sdk.ui.flow.FeatureType
import me.didit.sdk.ui.theme.DiditColors
import me.didit.sdk.ui.theme.DiditDimensions
import me.didit.sdk.ui.theme.DiditTypography
import me.didit.sdk.ui.theme.ThemeManager

/**
 * TR: Yeniden gönderim bilgi ekranı.
 * Reddedilme sebeplerini detaylı olarak gösterir.
 * Feature tipleri ve reason kodları lokalize edilir.
 *
 * EN: Resubmission info screen with detailed rejection reasons.
 * Feature types and reason codes are localized.
 */

// ═══════════════════════════════════════════
// Reason Code → String Resource ID Maps
// ═══════════════════════════════════════════

private val reasonCodeResources = mapOf(
    "ADDRESS_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_address_mismatch_with_provided,
    "AGE_BELOW_MINIMUM" to R.string.resubmit_reason_age_below_minimum,
    "AGE_NOT_DETECTED" to R.string.resubmit_reason_age_not_detected,
    "AGE_VERIFICATION_FAILED" to R.string.resubmit_reason_age_verification_failed,
    "AML_CHECK_FAILED" to R.string.resubmit_reason_aml_check_failed,
    "BARCODE_NOT_DETECTED" to R.string.resubmit_reason_barcode_not_detected,
    "BARCODE_VALIDATION_FAILED" to R.string.resubmit_reason_barcode_validation_failed,
    "BLACKLISTED" to R.string.resubmit_reason_blacklisted,
    "BREACHED_EMAIL_DETECTED" to R.string.resubmit_reason_breached_email_detected,
    "COULD_NOT_DETECT_DOCUMENT_TYPE" to R.string.resubmit_reason_could_not_detect_document_type,
    "COULD_NOT_PERFORM_AML_SCREENING" to R.string.resubmit_reason_could_not_perform_aml_screening,
    "COULD_NOT_PERFORM_DATABASE_VALIDATION" to R.string.resubmit_reason_could_not_perform_database_validation,
    "COULD_NOT_RECOGNIZE_DOCUMENT" to R.string.resubmit_reason_could_not_recognize_document,
    "COUNTRY_FROM_DOCUMENT_DOES_NOT_MATCH_COUNTRY_FROM_IP" to R.string.resubmit_reason_country_from_document_does_not_match_country_from_ip,
    "COUNTRY_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_country_mismatch_with_provided,
    "CUSTOM_STATUS_RULE_TRIGGERED" to R.string.resubmit_reason_custom_status_rule_triggered,
    "DATABASE_VALIDATION_FAILED" to R.string.resubmit_reason_database_validation_failed,
    "DATABASE_VALIDATION_NO_MATCH" to R.string.resubmit_reason_database_validation_no_match,
    "DATABASE_VALIDATION_PARTIAL_MATCH" to R.string.resubmit_reason_database_validation_partial_match,
    "DATA_INCONSISTENT" to R.string.resubmit_reason_data_inconsistent,
    "DATE_OF_BIRTH_NOT_DETECTED" to R.string.resubmit_reason_date_of_birth_not_detected,
    "DEFAULT" to R.string.resubmit_reason_default,
    "DISPOSABLE_EMAIL_DETECTED" to R.string.resubmit_reason_disposable_email_detected,
    "DISPOSABLE_NUMBER_DETECTED" to R.string.resubmit_reason_disposable_number_detected,
    "DOB_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_dob_mismatch_with_provided,
    "DOCUMENT_COUNTRY_NOT_ALLOWED" to R.string.resubmit_reason_document_country_not_allowed,
    "DOCUMENT_EXPIRED" to R.string.resubmit_reason_document_expired,
    "DOCUMENT_METADATA_MISMATCH" to R.string.resubmit_reason_document_metadata_mismatch,
    "DOCUMENT_NAME_DIFFERENT_FROM_OTHER_APPROVED_DOCUMENTS" to R.string.resubmit_reason_document_name_different_from_other_approved_documents,
    "DOCUMENT_NOT_SUPPORTED_FOR_APPLICATION" to R.string.resubmit_reason_document_not_supported_for_application,
    "DOCUMENT_NUMBER_NOT_DETECTED" to R.string.resubmit_reason_document_number_not_detected,
    "DOCUMENT_SIDES_MISMATCH" to R.string.resubmit_reason_document_sides_mismatch,
    "EXPIRATION_DATE_NOT_DETECTED" to R.string.resubmit_reason_expiration_date_not_detected,
    "FRONT_SIDE_UPLOADED_WHEN_BACK_EXPECTED" to R.string.resubmit_reason_front_side_uploaded_when_back_expected,
    "FULL_NAME_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_full_name_mismatch_with_provided,
    "FUTURE_ISSUE_DATE" to R.string.resubmit_reason_future_issue_date,
    "GENDER_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_gender_mismatch_with_provided,
    "HIGH_FACE_OCCLUSION" to R.string.resubmit_reason_high_face_occlusion,
    "IDENTIFICATION_NUMBER_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_identification_number_mismatch_with_provided,
    "INVALID_DATE" to R.string.resubmit_reason_invalid_date,
    "INVALID_DOCUMENT_TYPE" to R.string.resubmit_reason_invalid_document_type,
    "LOW_FACE_MATCH_SIMILARITY" to R.string.resubmit_reason_low_face_match_similarity,
    "LOW_FACE_QUALITY" to R.string.resubmit_reason_low_face_quality,
    "LOW_LIVENESS_SCORE" to R.string.resubmit_reason_low_liveness_score,
    "MAXIMUM_AGE_EXCEEDED" to R.string.resubmit_reason_maximum_age_exceeded,
    "MINIMUM_AGE_NOT_MET" to R.string.resubmit_reason_minimum_age_not_met,
    "MISSING_ADDRESS_INFORMATION" to R.string.resubmit_reason_missing_address_information,
    "MRZ_NOT_DETECTED" to R.string.resubmit_reason_mrz_not_detected,
    "MRZ_VALIDATION_FAILED" to R.string.resubmit_reason_mrz_validation_failed,
    "NAME_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_name_mismatch_with_provided,
    "NAME_NOT_DETECTED" to R.string.resubmit_reason_name_not_detected,
    "NATIONALITY_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_nationality_mismatch_with_provided,
    "NO_FACE_DETECTED" to R.string.resubmit_reason_no_face_detected,
    "POA_COUNTRY_MISMATCH_WITH_PROVIDED" to R.string.resubmit_reason_poa_country_mismatch_with_provided,
    "POA_DOCUMENT_EXPIRED" to R.string.resubmit_reason_poa_document_expired,
    "POA_DOCUMENT_NOT_SUPPORTED" to R.string.resubmit_reason_poa_document_not_supported,
    "POA_NAME_NOT_DETECTED" to R.string.resubmit_reason_poa_name_not_detected,
    "POOR_DOCUMENT_QUALITY" to R.string.resubmit_reason_poor_document_quality,
    "PORTRAIT_IMAGE_NOT_DETECTED" to R.string.resubmit_reason_portrait_image_not_detected,
    "PORTRAIT_MANIPULATION_DETECTED" to R.string.resubmit_reason_portrait_manipulation_detected,
    "POSSIBLE_MATCH_FOUND" to R.string.resubmit_reason_possible_match_found,
    "PRINTED_COPY_DETECTED" to R.string.resubmit_reason_printed_copy_detected,
    "PRIVATE_NETWORK_DETECTED" to R.string.resubmit_reason_private_network_detected,
    "QR_NOT_DETECTED" to R.string.resubmit_reason_qr_not_detected,
    "QR_VALIDATION_FAILED" to R.string.resubmit_reason_qr_validation_failed,
    "SCREEN_CAPTURE_DETECTED" to R.string.resubmit_reason_screen_capture_detected,
    "UNABLE_TO_EXTRACT_ISSUE_DATE" to R.string.resubmit_reason_unable_to_extract_issue_date,
    "UNSUPPORTED_DOCUMENT_LANGUAGE" to R.string.resubmit_reason_unsupported_document_language,
    "VERIFICATION_CODE_ATTEMPTS_EXCEEDED" to R.string.resubmit_reason_verification_code_attempts_exceeded,
    "VOIP_NUMBER_DETECTED" to R.string.resubmit_reason_voip_number_detected,
)

/**
 * Entry composable for the screen; onContinue is passed straight to the primary button and is its
 * only action.
 */
@Composable
fun ResubmitInfoScreen(
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reads the reasons again on every recomposition. If sessionStepData or resubmitReasons is
    // null, the chain yields an empty list, which hides the reasons card. Entries are ordered by
    // key using plain string comparison, so "10" sorts before "2". Each entry keeps its key only
    // for that ordering; ReasonsCard later ignores it.
    val resubmitReasons = DiditSdk.sessionStepData?.resubmitReasons
        ?.entries
        ?.sortedBy { it.key }
        ?.map { (key, detail) -> Triple(key, detail.feature, detail.reason) }
        ?: emptyList()

    ScreenContainer(modifier = modifier) {
        // Scrolling content area. The weight lets it take the space left over after the button
        // block below is measured, so long reason lists scroll while the buttons stay in view.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = DiditDimensions.spacingLG),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The padding is passed as the first positional argument and the large logo height as
            // the second.
            AppLogo(
                Modifier.padding(top = DiditDimensions.spacingLG),
                DiditDimensions.logoHeightLarge,
            )

            // The LG gap separates the logo from the title.
            Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))

            // Yeniden gönderim bilgi modalı başlığı
            Text(
                text = stringResource(R.string.resubmit_modal_title),
                style = DiditTypography.title,
                color = ThemeManager.primary,
                textAlign = TextAlign.Center,
            )

            // A smaller SM gap keeps the title and description visually grouped.
            Spacer(modifier = Modifier.height(DiditDimensions.spacingSM))

            // Centered secondary-colour text under the title.
            Text(
                text = stringResource(R.string.resubmit_modal_description),
                style = DiditTypography.body,
                color = ThemeManager.secondary,
                textAlign = TextAlign.Center,
            )

            // Red sebepleri bölümü
            if (resubmitReasons.isNotEmpty()) {
                // This spacer sits inside the check, so an empty list adds no extra gap.
                Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))

                // Receives the already sorted, non-empty triples.
                ReasonsCard(reasons = resubmitReasons)
            }

            // Bottom spacing so the last card is not flush against the button block when scrolled
            // to the end.
            Spacer(modifier = Modifier.height(DiditDimensions.spacingLG))
        }

        // Not weighted and outside the scroll, so its height is fixed and it is measured before
        // the weighted content above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DiditDimensions.spacingLG)
                .padding(bottom = DiditDimensions.spacingLG),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingMD),
        ) {
            // The spacedBy MD arrangement places equal gaps between the separator, the button and
            // the footer.
            ButtonSeparator()

            // The label comes from a string resource, so it follows the app's locale.
            PrimaryButton(
                text = stringResource(R.string.resubmit_continue_button),
                onClick = onContinue,
            )

            // Footer under the button.
            PoweredByView()
        }
    }
}

/** Red sebepleri kartı */
@Composable
private fun ReasonsCard(reasons: List<Triple<String, String, String>>) {
    // The rounded 12dp background and the 12dp border use the same shape so the outline follows
    // the fill. The padding is applied last, so it sits inside both.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeManager.surface2, RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = ThemeManager.secondary.copy(alpha = 0.2f),
                shape = RoundedCornerShape(12.dp),
            )
            .padding(DiditDimensions.spacingMD),
        verticalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
    ) {
        // Card heading in semibold primary text.
        Text(
            text = stringResource(R.string.resubmit_reasons_title),
            style = DiditTypography.body,
            color = ThemeManager.primary,
            fontWeight = FontWeight.SemiBold,
        )

        // Adds 4dp on top of the SM spacing the column already puts between children, widening the
        // gap under the heading.
        Spacer(modifier = Modifier.height(4.dp))

        // Destructures each triple and drops the sort key, so only the feature and the reason
        // reach the row.
        reasons.forEachIndexed { index, (_, feature, reason) ->
            ReasonRow(feature = feature, reason = reason)
            // Draws dividers only between rows, never after the last one. With three reasons
            // (lastIndex 2), dividers follow indices 0 and 1. With a single reason, none is drawn.
            if (index < reasons.lastIndex) {
                // A faint 1dp line using surface1 at 10% opacity.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = ThemeManager.surface1.copy(alpha = 0.1f),
                )
            }
        }
    }
}

/** Tek bir red sebebi satırı - lokalize feature + reason code */
@Composable
private fun ReasonRow(feature: String, reason: String) {
    // Top alignment keeps the icon level with the first line when the reason text wraps to several
    // lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(DiditDimensions.spacingSM),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has a null content description, so accessibility services skip it and the text
        // carries the meaning. The 2dp top padding comes after the 20dp size, so it falls inside
        // the same box and shifts the glyph down.
        Icon(
            painter = painterResource(R.drawable.ic_close_circle_fill),
            contentDescription = null,
            tint = DiditColors.warning,
            modifier = Modifier
                .size(20.dp)
                .padding(top = 2.dp),
        )

        // Stacks the feature name over the reason with a 2dp gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // A plain call, not a composable one, because FeatureType supplies the label without
            // reading resources.
            val translatedFeature = translateFeatureName(feature)
            // The feature name is the bold primary line of the row.
            Text(
                text = translatedFeature,
                style = DiditTypography.body,
                color = ThemeManager.primary,
                fontWeight = FontWeight.SemiBold,
            )
            // A composable call, because a matched code is resolved through stringResource.
            val translatedReason = translateReasonCode(reason)
            // The reason is the smaller caption line under the feature name.
            Text(
                text = translatedReason,
                style = DiditTypography.caption,
                color = ThemeManager.secondary,
            )
        }
    }
}

/**
 * TR: Feature tipini lokalize stringe dönüştürür.
 * Bilinen tiplerde lokalize etiket döner.
 * Bilinmeyen tiplerde alt çizgiler boşlukla değiştirilir + capitalize edilir.
 *
 * EN: Translates feature type to a localized string.
 */
private fun translateFeatureName(feature: String): String {
    // Upper-cases the input before the lookup, so a lower-case value can still match. Kotlin's
    // uppercase() ignores the device locale, so matching does not change with the user's language.
    // On a match, its label is returned right away.
    FeatureType.fromValue(feature.uppercase())?.let {
        return it.label
    }

    // Fallback for unknown feature types: underscores -> spaces + capitalize
    return feature.replace("_", " ")
        .lowercase()
        .replaceFirstChar { it.uppercase() }
}

/**
 * TR: Reason code'u lokalize stringe dönüştürür.
 * Bilinen reason kodları için tanımlı string resource'a dönüşür.
 *
 * EN: Translates a reason code to a localized string.
 */
@Composable
private fun translateReasonCode(reason: String): String {
    // Only case and spaces are normalized. "low face quality" and "Low_Face_Quality" both become
    // LOW_FACE_QUALITY. The upper-casing is locale-independent, like the one in
    // translateFeatureName.
    val normalizedKey = reason.uppercase().replace(" ", "_")
    // The "DEFAULT" entry is reached only when the reason is literally that code; a missing key
    // does not fall back to it.
    val resId = reasonCodeResources[normalizedKey]

    // A found resource id gives localized text; a missing one takes the readable fallback.
    return if (resId != null) {
        // This call is why the function must be @Composable: stringResource reads resources
        // through the current composition.
        stringResource(resId)
    } else {
        // Formats the original string, not normalizedKey. "UNKNOWN_CODE" becomes "Unknown code",
        // and input with spaces keeps them. Only the first character is capitalized after
        // everything is lower-cased, so "QR mismatch" becomes "Qr mismatch".
        reason.replace("_", " ").lowercase().replaceFirstChar { it.uppercase() }
    }
}
