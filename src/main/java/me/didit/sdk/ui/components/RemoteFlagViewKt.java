/*
 * Shows a country's flag as a remotely loaded image at a given size, with a plain placeholder
 * drawn both while the image loads and when it fails. RemoteFlagView_uFdPcIQ gets the URL from
 * CountryUtils and passes it to the async image call, together with a sized, clipped modifier and
 * two slot lambdas. Each slot reaches the private placeholder through the public _access$ bridge.
 * Both composables follow the same steps: they merge the caller's changed and defaults bitmasks
 * into a dirty mask, skip when nothing changed, otherwise emit UI, and then register a lambda that
 * calls the function again.
 */
package me.didit.sdk.ui.components;

import F0.g_2;

import I0.h_2;

import P7.v_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;

import e0.e_2;

import e8.p_2;
import e8.r_2;

import f8.q_2;

import me.didit.sdk.core.utils.CountryUtils;
import me.didit.sdk.ui.theme.DiditColors;

import p3.b_2;
import p3.n_2;

import t0.F0_2;
import t0.P0_2;
import t0.l_2;
import t0.o_2;

public final class RemoteFlagViewKt {
    // Gray circle of the flag's size, shown while the flag image loads or when it fails.
    private static final void FlagPlaceholder__orJrPs(float size, g_2 modifier, l_2 composer, int changed, int defaults) {
        l_2 startedComposer = composer.h(-1144298831);
        int dirty;
        // Bit 1 of defaults means size was omitted; the value 6 leaves 2 under the skip mask,
        // which reads as unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The caller gave no information about size (bits 0xe clear), so the composer compares
            // it with the stored value, giving 4 if it differs and 2 if it matches.
            dirty = (startedComposer.b(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // For an omitted modifier, 0x30 leaves 16 under the skip mask, which is the unchanged
            // value for this group.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.Q(modifier) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus the low two bits of each parameter group, and 18 is 2 + 16.
        // Example: size unchanged (2) and modifier omitted (0x30 & 0x5b = 16) give 18, so if the
        // composer also permits it, nothing is emitted.
        if ((dirty & 0x5b) == 18 && startedComposer.i()) {
            startedComposer.I();
        } else {
            // The default is substituted only on the emitting path; the skip path never reads the
            // modifier.
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            // The trace start here is paired with the o_2.R() call below, and both run only when
            // o_2.G() is true.
            if (o_2.G()) {
                o_2.S(-1144298831, dirty, -1, "me.didit.sdk.ui.components.FlagPlaceholder (RemoteFlagView.kt:59)");
            }
            e_2.a(c_2.d(h_2.a(f_2.l(modifier, size), i0.g_2.f()), DiditColors.INSTANCE.getGray200_0d7_KjU(), null, 2,
                    null), startedComposer, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // When the scope is non-null, the lambda keeps the arguments and the same defaults mask,
        // so omitted parameters are resolved the same way on each rerun.
        P0_2 scope = startedComposer.k();
        if (scope != null) {
            final class FlagPlaceholderRecompose extends q_2 implements p_2 {
                final float $size;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public FlagPlaceholderRecompose(float size, g_2 modifier, int changed, int defaults) {
                    super(2);
                    $size = size;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((l_2) composer, ((Number) changed).intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 composer, int changed) {
                    // Reruns with the stored arguments, setting bit 0 on the stored changed mask
                    // before F0_2.a adjusts it.
                    RemoteFlagViewKt._access$FlagPlaceholder__orJrPs($size, $modifier, composer, F0_2.a($$changed | 1),
                            $$default);
                }
            }
            scope.a(new FlagPlaceholderRecompose(size, modifier, changed, defaults));
        }
    }

    /**
     * Draws the flag for countryCode at size, which becomes 24 when defaults bit 2 is set, using
     * modifier, which becomes g_2.a_5 when bit 4 is set. Bit 1 only changes the dirty mask;
     * countryCode is always used as passed.
     */
    public static final void RemoteFlagView_uFdPcIQ(String countryCode, float size, g_2 modifier, l_2 composer,
            int changed, int defaults) {
        f8.p_2.f(countryCode, "countryCode");
        l_2 startedComposer = composer.h(547764058);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.Q(countryCode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.b(size) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            // actualModifier holds the caller's value until the emitting path decides whether to
            // replace it, and the recompose lambda captures this variable.
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.Q(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x2db keeps bit 0 plus three parameter groups, and 146 is 2 + 16 + 128, meaning all
        // three are unchanged. Example: code unchanged (2), size omitted (0x30 masks to 16) and
        // modifier omitted (0x180 masks to 128) give 146.
        if ((dirty & 0x2db) == 146 && startedComposer.i()) {
            startedComposer.I();
        } else {
            if (sizeDefault != 0) {
                // Defaults are resolved only after the skip test fails, so a skipped call never
                // computes them.
                size = u1.h_2.l(24);
            }
            if (modifierDefault != 0) {
                actualModifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(547764058, dirty, -1, "me.didit.sdk.ui.components.RemoteFlagView (RemoteFlagView.kt:32)");
            }
            // The URL and the description text depend only on countryCode, so an unchanged code
            // produces the same request.
            String flagUrl = CountryUtils.INSTANCE.getFlagUrl(countryCode);
            String contentDescription = "Flag of " + countryCode;
            // The modifier is sized and then clipped, the same chain the placeholder applies, so
            // the placeholder and the loaded flag share one footprint and shape.
            g_2 imageModifier = h_2.a(f_2.l(actualModifier, size), i0.g_2.f());
            Y0.f_2 contentScale = Y0.f_2.a.a();
            // The loading slot draws the placeholder at the captured size. Passing defaults 2
            // makes the placeholder use its default modifier, so actualModifier is not forwarded.
            final class LoadingPlaceholder extends q_2 implements r_2 {
                final float $size;

                public LoadingPlaceholder(float size) {
                    super(4);
                    $size = size;
                }

                @Override
                public Object invoke(Object scope, Object state, Object composer, Object changed) {
                    invoke((n_2) scope, (b_2.c_2.c_3) state, (l_2) composer, ((Number) changed).intValue());
                    return v_2.a;
                }

                public final void invoke(n_2 $this$SubcomposeAsyncImage, b_2.c_2.c_3 it, l_2 composer, int changed) {
                    // Skips when (changed & 0x281) equals 128 and the composer permits skipping;
                    // otherwise it emits the placeholder.
                    if ((changed & 0x281) == 128 && composer.i()) {
                        composer.I();
                    } else {
                        if (o_2.G()) {
                            o_2.S(-1173043116, changed, -1,
                                    "me.didit.sdk.ui.components.RemoteFlagView.<anonymous> (RemoteFlagView.kt:43)");
                        }
                        RemoteFlagViewKt._access$FlagPlaceholder__orJrPs($size, null, composer, 0, 2);
                        if (o_2.G()) {
                            o_2.R();
                        }
                    }
                }
            }
            // The error slot mirrors the loading slot but receives the b_3 state instead of c_3,
            // so a failed load looks the same as one still in progress.
            final class ErrorPlaceholder extends q_2 implements r_2 {
                final float $size;

                public ErrorPlaceholder(float size) {
                    super(4);
                    $size = size;
                }

                @Override
                public Object invoke(Object scope, Object state, Object composer, Object changed) {
                    invoke((n_2) scope, (b_2.c_2.b_3) state, (l_2) composer, ((Number) changed).intValue());
                    return v_2.a;
                }

                public final void invoke(n_2 $this$SubcomposeAsyncImage, b_2.c_2.b_3 it, l_2 composer, int changed) {
                    if ((changed & 0x281) == 128 && composer.i()) {
                        composer.I();
                    } else {
                        if (o_2.G()) {
                            o_2.S(-1112666786, changed, -1,
                                    "me.didit.sdk.ui.components.RemoteFlagView.<anonymous> (RemoteFlagView.kt:46)");
                        }
                        RemoteFlagViewKt._access$FlagPlaceholder__orJrPs($size, null, composer, 0, 2);
                        if (o_2.G()) {
                            o_2.R();
                        }
                    }
                }
            }
            // The loading slot is the fourth argument and the error slot the sixth. Each slot is
            // wrapped by B0.c_2.b with the same key its own trace call uses.
            p3.l_2.a(flagUrl, contentDescription, imageModifier,
                    B0.c_2.b(startedComposer, -1173043116, true, new LoadingPlaceholder(size)), null,
                    B0.c_2.b(startedComposer, -1112666786, true, new ErrorPlaceholder(size)), null, null, null, null,
                    contentScale, 0.0F, null, 0, startedComposer, 199680, 6, 15312);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // The lambda receives actualModifier along with the original defaults mask, so a rerun
        // resolves size and modifier the same way.
        P0_2 scope = startedComposer.k();
        if (scope != null) {
            final class RemoteFlagViewRecompose extends q_2 implements p_2 {
                final String $countryCode;
                final float $size;
                final g_2 $modifier;
                final int $$changed;
                final int $$default;

                public RemoteFlagViewRecompose(String countryCode, float size, g_2 modifier, int changed,
                        int defaults) {
                    super(2);
                    $countryCode = countryCode;
                    $size = size;
                    $modifier = modifier;
                    $$changed = changed;
                    $$default = defaults;
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((l_2) composer, ((Number) changed).intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 composer, int changed) {
                    RemoteFlagViewKt.RemoteFlagView_uFdPcIQ($countryCode, $size, $modifier, composer,
                            F0_2.a($$changed | 1), $$default);
                }
            }
            scope.a(new RemoteFlagViewRecompose(countryCode, size, actualModifier, changed, defaults));
        }
    }

    /**
     * Public entry that the slot classes and the recompose lambda use to reach the private
     * placeholder; it forwards every argument unchanged.
     */
    public static final void _access$FlagPlaceholder__orJrPs(float size, g_2 modifier, l_2 composer, int changed,
            int defaults) {
        FlagPlaceholder__orJrPs(size, modifier, composer, changed, defaults);
    }
}
