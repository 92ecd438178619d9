/*
 * Maps the string error codes of active liveness to enum constants and reports which of them allow
 * a retry. Lookup goes through the static from, which forwards to the companion; the companion
 * scans the cached entries for an exact code match and returns UNKNOWN when none fits. Each
 * constant keeps its string in code for the reverse direction.
 */
package me.didit.sdk.features.face.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public enum ActiveLivenessErrorCode {
   INVALID_STEP("invalid_step"),
   INVALID_METHOD("invalid_method"),
   LIVENESS_FAILED("liveness_failed"),
   SESSION_EXPIRED("session_expired"),
   SESSION_NOT_FOUND("session_not_found"),
   CAMERA_ERROR("camera_error"),
   NETWORK_ERROR("network_error"),
   SERVER_ERROR("server_error"),
   UNKNOWN("unknown");

   /**
    * The exact string compared in from; matching uses equals, so it is case-sensitive and
    * "Invalid_Step" maps to UNKNOWN.
    */
   private final String code;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final ActiveLivenessErrorCode.Companion Companion = new ActiveLivenessErrorCode.Companion((DefaultConstructorMarker)null);
   public static ActiveLivenessErrorCode from(String code) { return Companion.from(code); }

   private ActiveLivenessErrorCode(String code) {
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }

   /**
    * LIVENESS_FAILED, CAMERA_ERROR, NETWORK_ERROR and SERVER_ERROR return true; the step, method,
    * session and UNKNOWN codes return false.
    */
   public final boolean getCanRetry() {
      boolean canRetry;
      switch (this) {
         case LIVENESS_FAILED:
         case CAMERA_ERROR:
         case NETWORK_ERROR:
         case SERVER_ERROR:
            canRetry = true;
            break;
         default:
            canRetry = false;
      }

      return canRetry;
   }

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      // Falls back to UNKNOWN when no entry has the given code.
      public final ActiveLivenessErrorCode from(String code) {
         // A null code throws here, before the scan starts.
         Intrinsics.checkNotNullParameter(code, "code");
         Iterator iterator = ActiveLivenessErrorCode.getEntries().iterator();

         Object match;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               // The first entry whose code equals the argument wins; the codes are distinct, so
               // at most one can match.
               if (!Intrinsics.areEqual(((ActiveLivenessErrorCode)element).getCode(), code)) {
                  continue;
               }

               match = element;
               break;
            }

            // The iterator is exhausted with no match; the null is replaced just below.
            match = null;
            break;
         }

         ActiveLivenessErrorCode result = (ActiveLivenessErrorCode)match;
         if (result == null) {
            result = ActiveLivenessErrorCode.UNKNOWN;
         }

         return result;
      }
   }
}
