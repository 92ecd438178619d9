/*
 * Holds one shared four-argument lambda, built once into a static field and read through a getter.
 * Its body draws nothing: it checks its first two arguments for null and may return early.
 * Otherwise it only runs the o_2.S and o_2.R calls, and only when o_2.G() is true.
 */
package me.didit.sdk.ui.components;

import B0.c_2;

import P7.v_2;

import e8.r_2;

import f8.p_2;
import f8.q_2;

import p3.b_2;
import p3.n_2;

import t0.l_2;
import t0.o_2;

public final class ComposableSingletons$AppLogoKt {
    public static final ComposableSingletons$AppLogoKt INSTANCE = new ComposableSingletons$AppLogoKt();

    /**
     * Built once at class load with key -1293652822, the same number the body passes to o_2.S, so
     * each trace entry matches this lambda.
     */
    public static r_2 lambda_1 = c_2.c(-1293652822, false, EmptyLoadingContent.INSTANCE);

    public final r_2 getLambda_1$sdk_release() {
        return lambda_1;
    }

    /**
     * Passes 4 to the superclass, matching the four arguments of invoke.
     */
    static final class EmptyLoadingContent extends q_2 implements r_2 {
        public static final EmptyLoadingContent INSTANCE = new EmptyLoadingContent();

        public EmptyLoadingContent() {
            super(4);
        }

        @Override
        public Object invoke(Object scope, Object state, Object composer, Object changed) {
            invoke((n_2) scope, (b_2.c_2.c_3) state, (l_2) composer, ((Number) changed).intValue());
            return v_2.a;
        }

        public final void invoke(n_2 SubcomposeAsyncImage, b_2.c_2.c_3 it, l_2 composer, int changed) {
            p_2.f(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
            p_2.f(it, "it");
            // 641 is 512+128+1. The body ends early through composer.I() only when those bits read
            // exactly 128 and composer.i() is true.
            if ((changed & 641) == 128 && composer.i()) {
                composer.I();
                return;
            }
            if (o_2.G()) {
                o_2.S(-1293652822, changed, -1, "me.didit.sdk.ui.components.ComposableSingletons$AppLogoKt.lambda-1.<anonymous> (AppLogo.kt:42)");
            }
            if (o_2.G()) {
                o_2.R();
            }
        }
    }
}
