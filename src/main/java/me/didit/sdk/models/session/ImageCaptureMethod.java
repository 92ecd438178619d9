package me.didit.sdk.models.session;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Image capture methods for image questions
 *
 * - CAMERA_SCAN = capture with the camera
 * - UPLOAD = upload from gallery
 */
public enum ImageCaptureMethod {
    /**
     * Each serialized name equals the constant's value. Gson reads the annotation and from() reads
     * the value, so they must change together.
     */
    @SerializedName("CAMERA_SCAN")
    CAMERA_SCAN("CAMERA_SCAN"),

    @SerializedName("UPLOAD")
    UPLOAD("UPLOAD");

    private static final EnumEntries<ImageCaptureMethod> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static List<ImageCaptureMethod> fromList(List<String> values) { return Companion.fromList(values); }

    public static final class Companion {
        private Companion() {}

        /**
         * Get ImageCaptureMethod from string value, ignoring case
         * @param value String value (e.g., "CAMERA_SCAN", "UPLOAD")
         * @return Matching ImageCaptureMethod or null if not found
         */
        public final ImageCaptureMethod from(String value) {
            for (ImageCaptureMethod method : ImageCaptureMethod.values()) {
                if (method.getValue().equalsIgnoreCase(value)) {
                    return method;
                }
            }
            return null;
        }

        /**
         * Get list of ImageCaptureMethods from a string array
         * @param values List of string values (e.g., ["CAMERA_SCAN", "UPLOAD"])
         * @return List of matching ImageCaptureMethods, or default [CAMERA_SCAN] if input is null
         */
        public final List<ImageCaptureMethod> fromList(List<String> values) {
            if (values == null) {
                // This list is immutable. Callers that add to the result only succeed on the
                // non-null path.
                return Collections.singletonList(CAMERA_SCAN);
            }
            java.util.ArrayList<ImageCaptureMethod> result = new java.util.ArrayList<>();
            for (String value : values) {
                // Unknown strings are dropped silently, so ["upload", "x"] yields [UPLOAD].
                ImageCaptureMethod method = from(value);
                if (method != null) {
                    result.add(method);
                }
            }
            return result;
        }
    }

    private final String value;

    ImageCaptureMethod(String value) {
        this.value = value;
    }

    public static EnumEntries<ImageCaptureMethod> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
