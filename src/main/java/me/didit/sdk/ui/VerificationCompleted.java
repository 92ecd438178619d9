/*
 * Acts as the one-argument completion callback given to VerificationFlow. It logs the result when
 * SdkLogger is enabled, reports it to DiditSdk through completeVerification$sdk_release, and then
 * finishes the owning activity.
 */
package me.didit.sdk.ui;

import P7.v_2;

import android.util.Log;

import e8.l_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.DiditSdk;
import me.didit.sdk.VerificationResult;
import me.didit.sdk.core.utils.SdkLogger;

final class VerificationCompleted extends q_2 implements l_2 {
    final VerificationActivity activity;

    VerificationCompleted(VerificationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        invoke((VerificationResult) result);
        return v_2.a;
    }

    public final void invoke(VerificationResult result) {
        p_2.f(result, "result");
        if (SdkLogger.INSTANCE.isEnabled()) {
            String tag = "LumoraSDK";
            StringBuilder message = new StringBuilder();
            message.append("[VerificationActivity] Flow completed: ");
            message.append(result);
            String text = message.toString();
            Log.i(tag, text);
        }

        // The result is reported before finish(), so the SDK has the outcome before the activity
        // closes.
        DiditSdk.INSTANCE.completeVerification$sdk_release(result);
        this.activity.finish();
    }
}
