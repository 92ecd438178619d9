/*
 * Models the three outcomes of a verification, each carrying the raw text it is matched against.
 * Parsing goes through Companion.fromRawValue, also reachable through a static shortcut on the
 * enum. It walks getEntries and returns the first constant whose raw value matches, falling back
 * to PENDING, so it never yields null. The isApproved, isDeclined and isPending helpers each
 * compare identity with a single constant.
 */
package me.didit.sdk;

import W7.a_2;
import W7.b_2;

import f8.h_2;
import f8.p_2;

import java.util.Iterator;

import o8.t_2;

public enum VerificationStatus {
    APPROVED("Approved"),
    PENDING("Pending"),
    DECLINED("Declined");

    /**
     * Built once by passing values() to b_2.a; getEntries exposes it and fromRawValue iterates it.
     */
    private static final a_2 $ENTRIES = b_2.a(values());
    public static final Companion Companion = new Companion(null);
    /**
     * Static shortcut so callers need not go through Companion.
     */
    public static VerificationStatus fromRawValue(String value) { return Companion.fromRawValue(value); }
    private final String rawValue;

    VerificationStatus(String str) {
        this.rawValue = str;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final boolean isApproved() {
        return this == APPROVED;
    }

    public final boolean isDeclined() {
        return this == DECLINED;
    }

    public final boolean isPending() {
        return this == PENDING;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(h_2 marker) {
            this();
        }

        // Case-insensitive lookup; unknown values fall back to PENDING
        public final VerificationStatus fromRawValue(String value) {
            p_2.f(value, "value");
            Iterator iterator = VerificationStatus.getEntries().iterator();
            while (iterator.hasNext()) {
                VerificationStatus verificationStatus = (VerificationStatus) iterator.next();
                if (t_2.r(verificationStatus.getRawValue(), value, true)) {
                    return verificationStatus;
                }
            }
            // Anything unmatched ends up here, e.g. "Expired" fails all three comparisons and
            // yields PENDING rather than null.
            return VerificationStatus.PENDING;
        }
    }
}
