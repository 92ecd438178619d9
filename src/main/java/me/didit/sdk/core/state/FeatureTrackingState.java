/*
 * Counts, per feature type, how many instances of each session step have been started and
 * completed, and records which transitions have already been acknowledged. getFeatureType maps
 * each step to a shared bucket. The transition logic keys on that bucket plus the upcoming
 * instance number, which is the completed count plus one. So shouldShowTransitionScreen,
 * acknowledgeTransition and isTransitionAcknowledged all shift to a new key once
 * incrementCompleted runs. All state is static and lives until reset.
 */
package me.didit.sdk.core.state;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

import me.didit.sdk.core.utils.SdkLogger;
import me.didit.sdk.models.session.SessionCurrentStep;

public final class FeatureTrackingState {

    public static final FeatureTrackingState INSTANCE = new FeatureTrackingState();

    /**
     * Maps feature type to finished instances; an absent key means zero.
     */
    private static final Map<String, Integer> completedCounts = new LinkedHashMap<>();

    private static final Map<String, Integer> startedCounts = new LinkedHashMap<>();

    /**
     * Keys look like "document_2": feature type, underscore, instance number. Only true is ever
     * stored.
     */
    private static final Map<String, Boolean> transitionAcknowledged = new LinkedHashMap<>();

    /**
     * Only these two types ever get a transition screen; face, phone and the rest always return
     * false from shouldShowTransitionScreen.
     */
    private static final Set<String> featuresWithTransitionScreen = SetsKt.setOf(new String[]{"document", "proofOfAddress"});
    public static final int $stable = 8;

    private FeatureTrackingState() {
    }

    /**
     * Several steps collapse into one type, e.g. LIVENESS, FACE, FACE_MATCH and AGE_ESTIMATION all
     * count as "face"; steps with no feature share the "unknown" bucket. An enum constant not
     * listed throws NoWhenBranchMatchedException.
     */
    public static String getFeatureType(SessionCurrentStep step) {
        switch (step) {
            case OCR:
            case OCR_BACK:
                return "document";
            case LIVENESS:
            case FACE:
            case FACE_MATCH:
            case AGE_ESTIMATION:
                return "face";
            case PHONE:
            case PHONE_VERIFICATION:
                return "phone";
            case EMAIL:
            case EMAIL_VERIFICATION:
                return "email";
            case PROOF_OF_ADDRESS:
                return "proofOfAddress";
            case QUESTIONNAIRE:
                return "questionnaire";
            case NFC:
                return "nfc";
            case FINISHED:
            case UNKNOWN:
            case AML:
            case DATABASE_VALIDATION:
            case IP_ANALYSIS:
                return "unknown";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Marks the upcoming instance, so it has to be called before incrementCompleted for that
     * instance. Called afterwards, it marks the next instance instead.
     */
    public static void acknowledgeTransition(SessionCurrentStep step) {
        String keyStr = getFeatureType(step) + "_" + getUpcomingInstanceNumber(step);
        transitionAcknowledged.put(keyStr, Boolean.TRUE);
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.d("DiditSDK", "[FeatureTracking] Acknowledged transition for " + keyStr);
        }
    }

    /**
     * Counts are shared by the bucket, so OCR and OCR_BACK report the same value.
     */
    public static int getCompletedCount(SessionCurrentStep step) {
        String featureType = getFeatureType(step);
        Integer stored = completedCounts.get(featureType);
        return stored != null ? stored.intValue() : 0;
    }

    /**
     * With two documents completed this returns 3; with none, 1.
     */
    public static int getUpcomingInstanceNumber(SessionCurrentStep step) {
        String featureType = getFeatureType(step);
        Integer stored = completedCounts.get(featureType);
        return (stored != null ? stored.intValue() : 0) + 1;
    }

    /**
     * Bumping the count moves the upcoming key, e.g. from "document_2" to "document_3", which has
     * no acknowledgment yet.
     */
    public static void incrementCompleted(SessionCurrentStep step) {
        String featureType = getFeatureType(step);
        Map<String, Integer> counts = completedCounts;
        Integer stored = counts.get(featureType);
        counts.put(featureType, (stored != null ? stored.intValue() : 0) + 1);
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.i("DiditSDK", "[FeatureTracking] Completed " + featureType + ": count=" + counts.get(featureType));
        }
    }

    public static void incrementStarted(SessionCurrentStep step) {
        String featureType = getFeatureType(step);
        Map<String, Integer> counts = startedCounts;
        Integer stored = counts.get(featureType);
        int count = (stored != null ? stored.intValue() : 0) + 1;
        counts.put(featureType, Integer.valueOf(count));
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.d("DiditSDK", "[FeatureTracking] Started " + featureType + ": count=" + count);
        }
    }

    /**
     * Uses the same key formula as acknowledgeTransition and shouldShowTransitionScreen; changing
     * one means changing all three.
     */
    public static boolean isTransitionAcknowledged(SessionCurrentStep step) {
        String keyStr = getFeatureType(step) + "_" + getUpcomingInstanceNumber(step);
        Boolean acknowledged = transitionAcknowledged.get(keyStr);
        return acknowledged != null ? acknowledged.booleanValue() : false;
    }

    /**
     * Clears counts and acknowledgments together, so the next instance of every feature is treated
     * as the first again.
     */
    public static void reset() {
        completedCounts.clear();
        startedCounts.clear();
        transitionAcknowledged.clear();
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.d("DiditSDK", "[FeatureTracking] Reset all tracking state");
        }
    }

    public static boolean shouldShowTransitionScreen(SessionCurrentStep step) {
        String featureType = getFeatureType(step);
        if (!featuresWithTransitionScreen.contains(featureType)) {
            return false;
        }
        Integer stored = completedCounts.get(featureType);
        int completedCount = stored != null ? stored.intValue() : 0;
        // Trace: with one document finished and nothing acknowledged, the key is "document_2" and
        // completedCount is 1, so this returns true. After acknowledgeTransition it turns false
        // until the second document completes.
        int upcomingInstance = completedCount + 1;
        String keyStr = featureType + "_" + upcomingInstance;
        Boolean acknowledged = transitionAcknowledged.get(keyStr);
        boolean isAcknowledged = acknowledged != null ? acknowledged.booleanValue() : false;
        // Only repeated instances of a feature get a transition screen, once each
        boolean shouldShow = completedCount >= 1 && !isAcknowledged;
        if (shouldShow && SdkLogger.INSTANCE.isEnabled()) {
            Log.i("DiditSDK", "[FeatureTracking] Should show transition for " + featureType + ": completed=" + completedCount + ", upcoming=" + upcomingInstance);
        }
        return shouldShow;
    }
}
