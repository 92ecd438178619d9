/*
 * Maps feature identifier strings to a fixed set of verification feature constants and derives how
 * each one is shown: icon name, label, whether it is face-related, which constant stands in for it
 * on screen, and whether it appears in the UI at all. parseFeatures ties these together. It looks
 * up each string with fromValue, replaces the aliases FACE, PHONE and EMAIL with their display
 * constants, and drops hidden and suppressed entries. It also removes duplicates while keeping
 * first-seen order. The static methods on the enum forward to the Companion instance.
 */
package me.didit.sdk.ui.flow;

import P7.NoWhenBranchMatchedException;

import W7.EnumEntries;
import W7.EnumEntriesKt;

import f8.DefaultConstructorMarker;
import f8.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public enum FeatureType {
    /**
     * The stored value differs from the constant name here: fromValue("OCR") yields
     * ID_VERIFICATION, while fromValue("ID_VERIFICATION") yields null.
     */
    ID_VERIFICATION("OCR"),
    NFC("NFC"),
    LIVENESS("LIVENESS"),
    PHONE_VERIFICATION("PHONE_VERIFICATION"),
    EMAIL_VERIFICATION("EMAIL_VERIFICATION"),
    PROOF_OF_ADDRESS("PROOF_OF_ADDRESS"),
    QUESTIONNAIRE("QUESTIONNAIRE"),
    FACE_MATCH("FACE_MATCH"),
    AGE_ESTIMATION("AGE_ESTIMATION"),
    DATABASE_VALIDATION("DATABASE_VALIDATION"),
    AML("AML"),
    IP_ANALYSIS("IP_ANALYSIS"),
    FACE("FACE"),
    PHONE("PHONE"),
    EMAIL("EMAIL");

    public static final Companion Companion = new Companion(null);
    public static FeatureType fromValue(String value) { return Companion.fromValue(value); }
    public static List<FeatureType> parseFeatures(List<String> featureStrings) { return Companion.parseFeatures(featureStrings); }
    private final String value;

    /**
     * Built from values() once; fromValue walks it in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeatureType> getEntries() {
        return $ENTRIES;
    }

    FeatureType(String str) {
        this.value = str;
    }

    public final String getIconName() {
        String iconName;
        switch (this) {
            case ID_VERIFICATION: iconName = "badge"; break;
            case NFC: iconName = "contactless"; break;
            case LIVENESS: case FACE: iconName = "face"; break;
            case AGE_ESTIMATION: iconName = "calendar_today"; break;
            case FACE_MATCH: iconName = "how_to_reg"; break;
            case PHONE_VERIFICATION: case PHONE: iconName = "phone"; break;
            case EMAIL_VERIFICATION: case EMAIL: iconName = "email"; break;
            case PROOF_OF_ADDRESS: iconName = "home"; break;
            case QUESTIONNAIRE: iconName = "assignment"; break;
            case DATABASE_VALIDATION: case AML: case IP_ANALYSIS: iconName = "dns"; break;
            default: throw new NoWhenBranchMatchedException();
        }
        return iconName;
    }

    public final String getLabel() {
        String label;
        switch (this) {
            case ID_VERIFICATION: label = "ID Verification"; break;
            case NFC: label = "NFC Verification"; break;
            case LIVENESS: case FACE: label = "Face Verification"; break;
            case AGE_ESTIMATION: label = "Age Estimation"; break;
            case FACE_MATCH: label = "Face Match"; break;
            case PHONE_VERIFICATION: case PHONE: label = "Phone Verification"; break;
            case EMAIL_VERIFICATION: case EMAIL: label = "Email Verification"; break;
            case PROOF_OF_ADDRESS: label = "Proof of Address"; break;
            case QUESTIONNAIRE: label = "Questionnaire"; break;
            // These three use their raw value as label, e.g. "AML". isUIVisible hides them, so
            // parseFeatures never returns them.
            case DATABASE_VALIDATION: case AML: case IP_ANALYSIS: label = this.value; break;
            default: throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    public final boolean isFaceRelated() {
        switch (this) {
            // FACE_MATCH counts as face-related here even though parseFeatures may leave it out.
            case LIVENESS: case AGE_ESTIMATION: case FACE_MATCH: case FACE: return true;
            default: return false;
        }
    }

    /**
     * Folds FACE, PHONE and EMAIL into LIVENESS, PHONE_VERIFICATION and EMAIL_VERIFICATION. This
     * is what lets parseFeatures merge a pair such as "FACE" and "LIVENESS" into one entry.
     */
    public final FeatureType getDisplayFeature() {
        switch (this) {
            case FACE: return LIVENESS;
            case PHONE: return PHONE_VERIFICATION;
            case EMAIL: return EMAIL_VERIFICATION;
            default: return this;
        }
    }

    public final boolean isUIVisible() {
        switch (this) {
            case ID_VERIFICATION: case NFC: case LIVENESS: case AGE_ESTIMATION: case FACE_MATCH:
            case PHONE_VERIFICATION: case EMAIL_VERIFICATION: case PROOF_OF_ADDRESS: case QUESTIONNAIRE: return true;
            // Only the three aliases and the three backend checks are hidden; every constant
            // getDisplayFeature returns for an alias is visible.
            case DATABASE_VALIDATION: case AML: case IP_ANALYSIS: case FACE: case PHONE: case EMAIL: return false;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        
        private Companion() {}
        
        /**
         * Linear, case-sensitive match on the stored value. It returns null rather than throwing
         * when nothing matches, so callers must handle null.
         */
        public final FeatureType fromValue(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            Iterator iterator = FeatureType.getEntries().iterator();
            
            while (true) {
                Object element;
                FeatureType it;
                while (true) {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    
                    element = iterator.next();
                    it = (FeatureType) element;
                    if (Intrinsics.areEqual(it.getValue(), value)) {
                        break;
                    }
                }
                
                return (FeatureType) element;
            }
        }
        
        public final List<FeatureType> parseFeatures(List<String> featureStrings) {
            Intrinsics.checkNotNullParameter(featureStrings, "featureStrings");
            Set deduped = new LinkedHashSet();
            List result = new ArrayList();
            boolean hasFaceLiveness = false;
            boolean hasMatch;
            // The pre-scan checks only the raw strings for "LIVENESS" or "AGE_ESTIMATION" and
            // stops at the first hit. The alias "FACE" does not count, so ["FACE", "FACE_MATCH"]
            // still yields [LIVENESS, FACE_MATCH].
            if (featureStrings instanceof Collection && ((Collection)featureStrings).isEmpty()) {
                hasMatch = false;
            } else {
                Iterator iterator = ((Iterable)featureStrings).iterator();

                label58:
                while(true) {
                    String it;
                    while(true) {
                        if (!iterator.hasNext()) {
                            hasMatch = false;
                            break label58;
                        }

                        it = (String)iterator.next();
                        if (Intrinsics.areEqual(it, ((FeatureType.LIVENESS).getValue())) || Intrinsics.areEqual(it, ((FeatureType.AGE_ESTIMATION).getValue()))) {
                            hasMatch = true;
                            break label58;
                        }
                    }
                }
            }

            // Face match is folded into liveness/age estimation when either is present
            hasFaceLiveness = hasMatch;
            // Example: ["FACE", "LIVENESS", "FACE_MATCH", "AML", "X"] sets hasFaceLiveness. FACE
            // becomes LIVENESS and is added, LIVENESS is a duplicate, FACE_MATCH is suppressed,
            // AML is hidden and "X" is unknown, giving [LIVENESS].
            for (String featureString : featureStrings) {
                FeatureType feature = this.fromValue(featureString);
                if (feature != null) {
                    FeatureType displayFeature = feature.getDisplayFeature();
                    if (!displayFeature.isUIVisible()) {
                        continue;
                    }

                    if (displayFeature == FeatureType.FACE_MATCH && hasFaceLiveness) {
                        continue;
                    }

                    // Deduplication keys on the display constant's value, so the first occurrence
                    // fixes the position in the result.
                    String key = displayFeature.getValue();
                    if (!deduped.contains(key)) {
                        deduped.add(key);
                        result.add(displayFeature);
                    }
                }
            }

            // An empty input, or one with no known visible features, gives an empty list.
            return result;
        }
    }
}
