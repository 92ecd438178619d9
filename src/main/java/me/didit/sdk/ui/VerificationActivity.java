/*
 * Hosts the verification UI in an activity. attachBaseContext wraps the base context in a locale
 * taken from the SDK configuration's language, or from the language derived from the device locale
 * when none is set. onCreate logs the applied locale, registers a disabled back callback, and sets
 * content that renders VerificationFlow with a VerificationCompleted callback. That callback hands
 * the result to DiditSdk and finishes this activity, so the end of the flow ends the activity. Log
 * lines are written only while SdkLogger is enabled.
 */
package me.didit.sdk.ui;

import P7.v_2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import b.G_2;
import b.j_2;
import b.s_2;

import f8.p_2;
import f8.q_2;

import java.util.List;
import java.util.Locale;

import me.didit.sdk.Configuration;
import me.didit.sdk.DiditSdk;
import me.didit.sdk.core.localization.SupportedLanguage;
import me.didit.sdk.core.utils.SdkLogger;

import o8.u_2;

import t0.l_2;
import t0.o_2;

/**
 * Activity hosting the entire verification flow as a full-screen Compose [VerificationFlow].
 */
public final class VerificationActivity extends j_2 {
    /**
     * Turns a language code into a Locale. In the hyphen branch, the first two entries of the
     * split list become language and country, so "pt-BR" gives language "pt" and country "BR". Any
     * other tag is used whole as the language.
     */
    private final Locale parseLocale(String tag) {
        if (u_2.J(tag, "-", false, 2, (Object) null)) {
            List parts = u_2.u0(tag, new String[]{"-"}, false, 0, 6, (Object) null);
            return new Locale((String) parts.get(0), (String) parts.get(1));
        }
        return new Locale(tag);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        p_2.f(newBase, "newBase");
        // A null configuration and a null language both leave languageCode null, and both fall
        // through to the device-locale code below.
        Configuration config = DiditSdk.INSTANCE.getConfiguration();
        SupportedLanguage language = config != null ? config.getLanguageLocale() : null;
        String languageCode = language != null ? language.getCode() : null;
        if (languageCode == null) {
            languageCode = SupportedLanguage.Companion.fromDeviceLocale().getCode();
        }
        Locale locale = this.parseLocale(languageCode);
        Context context = newBase;
        // The chosen locale is written into newBase's resource configuration, and the derived
        // context is what super receives. Resources resolved through this activity therefore use
        // the SDK language rather than the system one.
        android.content.res.Configuration config2 = context.getResources().getConfiguration();
        config2.setLocale(locale);
        Context contextWithLocale = context.createConfigurationContext(config2);
        super.attachBaseContext(contextWithLocale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the first locale of the active configuration, which reflects what
        // attachBaseContext applied. It is used only for the log line.
        Locale locale = this.getResources().getConfiguration().getLocales().get(0);
        if (SdkLogger.INSTANCE.isEnabled()) {
            String tag = "LumoraSDK";
            StringBuilder sb = new StringBuilder();
            sb.append("[VerificationActivity] onCreate with locale: ");
            sb.append(locale);
            Log.i(tag, sb.toString());
        }

        s_2.b(this, null, null, 3, (Object) null);
        // Registered disabled, so back presses keep their default handling.
        G_2 callback = new G_2(false) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        this.getOnBackPressedDispatcher().h(this, callback);

        // Root content of the activity. The Object overload unboxes the composer and flags,
        // delegates to the typed overload, and returns v_2.a.
        final class VerificationContent extends q_2 implements e8.p_2 {
            VerificationContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((l_2) composer, ((Number) changed).intValue());
                return v_2.a;
            }

            public final void invoke(l_2 composer, int changed) {
                // The body is skipped only when (changed & 0xb) equals 2 and composer.i() is also
                // true. For example, changed 2 masks to 2, while changed 3 masks to 3 and always
                // runs the body.
                if ((changed & 0xb) == 2 && composer.i()) {
                    composer.I();
                } else {
                    if (o_2.G()) {
                        o_2.S(-892687630, changed, -1, "me.didit.sdk.ui.VerificationActivity.onCreate.<anonymous> (VerificationActivity.kt:85)");
                    }

                    // The completion callback is cached through the composer. It is rebuilt only
                    // when the Q check on this activity is true or the slot holds the l_2.a.a()
                    // sentinel, so recompositions reuse one callback per activity instance.
                    composer.z(1272590910);
                    boolean activityChanged = composer.Q(VerificationActivity.this);
                    Object cached = composer.A();
                    if (activityChanged || cached == l_2.a.a()) {
                        cached = new VerificationCompleted(VerificationActivity.this);
                        composer.q(cached);
                    }

                    e8.l_2 onCompleted = (e8.l_2) cached;
                    composer.P();
                    VerificationFlowKt.VerificationFlow(onCompleted, composer, 0);
                    if (o_2.G()) {
                        o_2.R();
                    }
                }
            }
        }
        // The key -892687630 given to B0.c_2.c is the same key passed to o_2.S inside
        // VerificationContent.
        c.e_2.b(this, null, B0.c_2.c(-892687630, true, new VerificationContent()), 1, (Object) null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (SdkLogger.INSTANCE.isEnabled()) {
            String tag = "LumoraSDK";
            StringBuilder sb = new StringBuilder();
            sb.append("[VerificationActivity] onDestroy");
            Log.d(tag, sb.toString());
        }

    }
}
