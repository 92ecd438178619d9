/*
 * Enumerates the two deployment targets, each pairing a verification API base URL with a web base
 * URL. ApiConfig reads whichever constant is selected, and getEntries exposes the constants in
 * declaration order.
 */
package me.didit.sdk.core.network;

import W7.EnumEntries;
import W7.EnumEntriesKt;

public enum SdkEnvironment {
    /**
     * Base URLs end without a slash; ApiClient and ApiConfig.url add the slash or path themselves.
     */
    PRODUCTION("https://verification.idcheck.example", "https://verify.idcheck.example"),
    STAGING("https://verification.staging.idcheck.example", "https://verify.staging.idcheck.example");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String verificationBaseUrl;

    private final String webBaseUrl;

    private SdkEnvironment(String verificationBaseUrl, String webBaseUrl) {
        this.verificationBaseUrl = verificationBaseUrl;
        this.webBaseUrl = webBaseUrl;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getVerificationBaseUrl() {
        return this.verificationBaseUrl;
    }

    public final String getWebBaseUrl() {
        return this.webBaseUrl;
    }
}
