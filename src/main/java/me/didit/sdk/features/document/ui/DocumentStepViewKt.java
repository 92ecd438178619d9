/*
 * Renders the document-verification step by choosing one screen from the coordinator's current
 * screen and wiring that screen's callbacks back to coordinator actions. Current screen, selected
 * country code and selected document type come from three coordinator values held in state objects
 * and read through the private helpers at the end. Session step data decides whether capture
 * screens offer an upload option and whether upload screens offer camera scanning. Front and back
 * capture and upload screens share the coordinator's upload manager, and the front upload moves on
 * to the back upload when the next session step is OCR_BACK.
 */
package me.didit.sdk.features.document.ui;

import F0.g_2;

import P7.v_2;

import Q7.r_2;

import e8.a_2;

import f8.p_2;

import java.util.List;

import me.didit.sdk.DiditSdk;
import me.didit.sdk.features.document.DocumentCoordinator;
import me.didit.sdk.features.document.DocumentScreen;
import me.didit.sdk.features.document.upload.DocumentUploadManager;
import me.didit.sdk.models.Country;
import me.didit.sdk.models.DocumentType;
import me.didit.sdk.models.session.ImageCaptureMethod;
import me.didit.sdk.models.session.SessionCurrentStep;
import me.didit.sdk.models.session.SessionStepData;

import t0.F0_2;
import t0.P0_2;
import t0.g1_2;
import t0.l_2;
import t0.o_2;
import t0.q1_2;

public final class DocumentStepViewKt {
    /**
     * Bits of defaultMask pick defaults for optional arguments: bit 8 replaces onClose with null
     * and bit 16 replaces modifier with g_2.a_5, so a mask of 24 applies both defaults.
     */
    public static final void DocumentStepView(final DocumentCoordinator coordinator, final int totalFeatures, final int currentFeatureIndex, a_2 onClose, g_2 modifier, a_2 onComplete, l_2 parentComposer, final int changed, final int defaultMask) {
        p_2.f(coordinator, "coordinator");
        p_2.f(onComplete, "onComplete");
        l_2 composer = parentComposer.h(-1782541506);
        a_2 onCloseOrNull = (defaultMask & 8) != 0 ? null : onClose;
        g_2 modifierOrDefault = (defaultMask & 16) != 0 ? g_2.a_5 : modifier;
        if (o_2.G()) {
            o_2.S(-1782541506, changed, -1, "me.didit.sdk.features.document.ui.DocumentStepView (DocumentStepView.kt:37)");
        }
        q1_2 currentScreenState = g1_2.b(coordinator.getCurrentScreen(), null, composer, 8, 1);
        q1_2 countryCodeState = g1_2.b(coordinator.getSelectedCountryCode(), null, composer, 8, 1);
        q1_2 documentTypeState = g1_2.b(coordinator.getSelectedDocumentType(), null, composer, 8, 1);
        String selectedCountryCode = currentScreenCountryCode(countryCodeState);
        // The country is recomputed only when the selected country code changes
        composer.z(-2111359318);
        boolean countryCodeChanged = composer.Q(selectedCountryCode);
        Object rememberedCountry = composer.A();
        if (countryCodeChanged || rememberedCountry == l_2.a.a()) {
            String countryCode = currentScreenCountryCode(countryCodeState);
            rememberedCountry = countryCode != null ? Country.Companion.from(countryCode) : null;
            composer.q(rememberedCountry);
        }
        Country country = (Country) rememberedCountry;
        composer.P();
        composer.z(-2111359161);
        // Step data is fetched from DiditSdk only when the stored slot equals l_2.a.a(); otherwise
        // the stored object is cast and reused, so later calls do not read the SDK again.
        Object rememberedStepData = composer.A();
        if (rememberedStepData == l_2.a.a()) {
            rememberedStepData = DiditSdk.INSTANCE.getSessionStepData$sdk_release();
            composer.q(rememberedStepData);
        }
        SessionStepData sessionStepData = (SessionStepData) rememberedStepData;
        composer.P();
        // A missing step data object and a missing allowed list lead to the same fallback.
        List<ImageCaptureMethod> imageCaptureMethodsAllowed = sessionStepData != null ? sessionStepData.getImageCaptureMethodsAllowed() : null;
        // The fallback is built from CAMERA_SCAN, so the checks below never run on a null list.
        if (imageCaptureMethodsAllowed == null) {
            imageCaptureMethodsAllowed = r_2.e(ImageCaptureMethod.CAMERA_SCAN);
        }
        // uploadAllowed goes to the capture screens to offer switching to upload, and
        // cameraScanAllowed goes to the upload screens to offer switching to scanning; with the
        // fallback, upload is off and scanning is on.
        boolean uploadAllowed = imageCaptureMethodsAllowed.contains(ImageCaptureMethod.UPLOAD);
        boolean cameraScanAllowed = imageCaptureMethodsAllowed.contains(ImageCaptureMethod.CAMERA_SCAN);
        DocumentScreen screen = currentScreen(currentScreenState);
        switch (screen) {
            // Only the selection screen receives onClose; the other screens get back navigation
            // through coordinator.goBack instead.
            case SELECT:
                composer.z(-2111358806);
                DocumentSelectionScreenKt.DocumentSelectionScreen(coordinator, totalFeatures, currentFeatureIndex, onCloseOrNull, modifierOrDefault, composer, (changed & 112) | 8 | (changed & 896) | (changed & 7168) | (changed & 57344), 0);
                composer.P();
                break;
            case FRONT_SCAN:
                composer.z(-2111358477);
                // The front capture passes the chosen country and document type and tells the
                // coordinator through didCaptureFront once the front image is taken.
                DocumentCaptureScreenKt.DocumentCaptureScreen(DocumentCaptureSide.FRONT, country, currentDocumentType(documentTypeState), coordinator.getUploadManager(), uploadAllowed, modifierOrDefault,
                        () -> {
                            coordinator.goBack();
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            coordinator.uploadInstead();
                            return kotlin.Unit.INSTANCE;
                        },
                        (SessionCurrentStep nextStep) -> {
                            coordinator.complete(nextStep);
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            coordinator.didCaptureFront();
                            return kotlin.Unit.INSTANCE;
                        },
                        composer, ((changed << 3) & 458752) | 4102, 0);
                composer.P();
                break;
            case BACK_SCAN:
                composer.z(-2111357763);
                // Same wiring as the front capture except the last callback, which resets the
                // upload manager rather than reporting a captured side.
                DocumentCaptureScreenKt.DocumentCaptureScreen(DocumentCaptureSide.BACK, country, currentDocumentType(documentTypeState), coordinator.getUploadManager(), uploadAllowed, modifierOrDefault,
                        () -> {
                            coordinator.goBack();
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            coordinator.uploadInstead();
                            return kotlin.Unit.INSTANCE;
                        },
                        (SessionCurrentStep nextStep) -> {
                            coordinator.complete(nextStep);
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            coordinator.getUploadManager().reset();
                            return kotlin.Unit.INSTANCE;
                        },
                        composer, ((changed << 3) & 458752) | 4102, 0);
                composer.P();
                break;
            // Upload screens show a step counter, so the coordinator's back-navigation flag and
            // the scan-switch flag are passed along with the upload manager.
            case UPLOAD_FRONT: {
                composer.z(-2111357043);
                DocumentUploadSide documentUploadSide = DocumentUploadSide.FRONT;
                DocumentType documentType = currentDocumentType(documentTypeState);
                DocumentUploadManager uploadManager = coordinator.getUploadManager();
                // currentFeatureIndex is zero-based and the displayed step is one-based: index 0
                // of 3 features shows step 1 of 3.
                int stepNumber = currentFeatureIndex + 1;
                boolean canGoBack = coordinator.getCanGoBack();
                int shiftedChanged = changed << 12;
                DocumentUploadScreenKt.DocumentUploadScreen(documentUploadSide, country, documentType, uploadManager, stepNumber, totalFeatures, canGoBack, cameraScanAllowed, modifierOrDefault,
                        () -> {
                            coordinator.goBack();
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            coordinator.scanInstead();
                            return kotlin.Unit.INSTANCE;
                        },
                        (SessionCurrentStep nextStep) -> {
                            // A back side is still needed: stay in upload mode for it
                            if (nextStep == SessionCurrentStep.OCR_BACK) {
                                coordinator.navigate(DocumentScreen.UPLOAD_BACK);
                            } else {
                                coordinator.complete(nextStep);
                            }
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            // This callback moves straight to the back upload screen without going
                            // through the OCR_BACK check above.
                            coordinator.navigate(DocumentScreen.UPLOAD_BACK);
                            return kotlin.Unit.INSTANCE;
                        },
                        composer, (shiftedChanged & 458752) | 4102 | (shiftedChanged & 234881024), 0, 0);
                composer.P();
                break;
            }
            case UPLOAD_BACK: {
                composer.z(-2111355679);
                DocumentUploadSide documentUploadSide = DocumentUploadSide.BACK;
                DocumentType documentType = currentDocumentType(documentTypeState);
                DocumentUploadManager uploadManager = coordinator.getUploadManager();
                int stepNumber = currentFeatureIndex + 1;
                boolean canGoBack = coordinator.getCanGoBack();
                int shiftedChanged = changed << 12;
                DocumentUploadScreenKt.DocumentUploadScreen(documentUploadSide, country, documentType, uploadManager, stepNumber, totalFeatures, canGoBack, cameraScanAllowed, modifierOrDefault,
                        () -> {
                            coordinator.goBack();
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> {
                            coordinator.scanInstead();
                            return kotlin.Unit.INSTANCE;
                        },
                        (SessionCurrentStep nextStep) -> {
                            // The back side has no further side to upload, so every next step goes
                            // to coordinator.complete.
                            coordinator.complete(nextStep);
                            return kotlin.Unit.INSTANCE;
                        },
                        () -> kotlin.Unit.INSTANCE,
                        composer, (shiftedChanged & 458752) | 4102 | (shiftedChanged & 234881024), 384, 0);
                composer.P();
                break;
            }
            // Screens other than the five handled above draw nothing here.
            default:
                composer.z(-2111354844);
                composer.P();
                break;
        }
        if (o_2.G()) {
            o_2.R();
        }
        // When a scope is returned, it is given a lambda that calls DocumentStepView again with
        // the same arguments, the resolved optional values and changed passed through F0_2.a with
        // bit 1 set.
        P0_2 scope = composer.k();
        if (scope != null) {
            scope.a((nextComposer, force) -> {
                DocumentStepViewKt.DocumentStepView(coordinator, totalFeatures, currentFeatureIndex, onCloseOrNull, modifierOrDefault, onComplete, (l_2) nextComposer, F0_2.a(changed | 1), defaultMask);
                return v_2.a;
            });
        }
    }

    private static final DocumentScreen currentScreen(q1_2<? extends DocumentScreen> state) {
        return state.getValue();
    }

    private static final String currentScreenCountryCode(q1_2<String> state) {
        return state.getValue();
    }

    private static final DocumentType currentDocumentType(q1_2<? extends DocumentType> state) {
        return state.getValue();
    }
}
