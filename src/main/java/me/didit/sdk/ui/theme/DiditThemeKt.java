/*
 * Applies the Didit theme around a caller's content. DiditTheme fills a color scheme from
 * ThemeManager's current colors, takes its error colors from DiditColors, and builds a text-style
 * set from DiditTypography. It hands those and the content to u_2.a. It then registers a restart
 * object that calls DiditTheme again with the same content.
 */
package me.didit.sdk.ui.theme;

import L0.w0_2;

import P7.v_2;

import e8.p_2;

import f8.q_2;

import r0.S_2;
import r0.f_2;
import r0.u_2;

import t0.F0_2;
import t0.P0_2;
import t0.l_2;
import t0.o_2;

/**
 * Didit SDK Theme Composable
 * Wraps the Material theme with Didit brand colors and typography
 */
public final class DiditThemeKt {
    /**
     * The content is passed straight through to u_2.a, and $changed carries bit flags that the
     * code below tests and shifts.
     */
    public static final void DiditTheme(p_2 content, l_2 $composer, final int $changed) {
        l_2 composer = $composer.h(-1325357127);
        int dirty;
        // When the low flag bits of $changed (mask 0xe) are all zero, composer.C(content) decides
        // the value: true ORs in 4 and false ORs in 2. Otherwise $changed is used as it stands.
        if (($changed & 0xe) == 0) {
            dirty = (composer.C(content) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The body is skipped, and composer.I() called instead, only when the masked flags equal
        // exactly 2 and composer.i() also returns true.
        if ((dirty & 0xb) == 2 && composer.i()) {
            composer.I();
        } else {
            // o_2.S here and o_2.R after the body run only when o_2.G() returns true, so the two
            // calls stay paired.
            if (o_2.G()) {
                o_2.S(-1325357127, dirty, -1, "me.didit.sdk.ui.theme.DiditTheme (DiditTheme.kt:23)");
            }
            // The scheme's colors are read from ThemeManager each time this body runs, while the
            // four error-related values come from DiditColors.
            ThemeManager manager = ThemeManager.INSTANCE;
            DiditColors colors = DiditColors.INSTANCE;
            // The fifteen styles passed to S_2 reuse some values: Title and Headline three times
            // each, SmallCaption twice. The flags argument moves the content bits of dirty: 4 << 9
            // gives 0x800, and 2 << 9 gives 0x400, both kept by the mask 0x1c00.
            DiditTypography typography = DiditTypography.INSTANCE;
            // Color scheme built from the current theme colors, with fixed error colors
            u_2.a(f_2.g(manager.getButton1_0d7_KjU(), manager.getButtonText1_0d7_KjU(),
                    w0_2.q(manager.getButton1_0d7_KjU(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null),
                    manager.getButton1_0d7_KjU(), manager.getButtonText1_0d7_KjU(),
                    manager.getButton2_0d7_KjU(), manager.getButtonText2_0d7_KjU(),
                    manager.getButton2_0d7_KjU(), manager.getButtonText2_0d7_KjU(),
                    manager.getButton1_0d7_KjU(), manager.getButtonText1_0d7_KjU(),
                    manager.getSurface2_0d7_KjU(), manager.getOnBackground_0d7_KjU(),
                    manager.getBackground_0d7_KjU(), manager.getOnBackground_0d7_KjU(),
                    manager.getBackground_0d7_KjU(), manager.getOnBackground_0d7_KjU(),
                    manager.getSurface2_0d7_KjU(), manager.getOnBackground_0d7_KjU(),
                    manager.getBackground_0d7_KjU(), manager.getOnBackground_0d7_KjU(),
                    manager.getBackground_0d7_KjU(),
                    colors.getError_0d7_KjU(), colors.getButtonText1_0d7_KjU(),
                    w0_2.q(colors.getError_0d7_KjU(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), colors.getError_0d7_KjU(),
                    manager.getSecondary_0d7_KjU(), manager.getSurface2_0d7_KjU(),
                    w0_2.q(manager.getOnBackground_0d7_KjU(), 0.32F, 0.0F, 0.0F, 0.0F, 14, null),
                    manager.getBackground_0d7_KjU(), manager.getBackground_0d7_KjU(),
                    manager.getBackground_0d7_KjU(), manager.getSurface2_0d7_KjU(),
                    manager.getBackground_0d7_KjU(), manager.getBackground_0d7_KjU(),
                    manager.getSurface2_0d7_KjU()), null,
                    new S_2(typography.getLargeTitle(), typography.getTitle(),
                    typography.getHeadline(), typography.getTitle(), typography.getHeadline(),
                    typography.getBodyMedium(), typography.getTitle(), typography.getHeadline(),
                    typography.getStepTitle(), typography.getBody(), typography.getCaption(),
                    typography.getSmallCaption(), typography.getButton(), typography.getStepLabel(),
                    typography.getSmallCaption()), content, composer, dirty << 9 & 0x1c00, 2);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // A null scope means no restart is registered.
        P0_2 scope = composer.k();
        if (scope != null) {
            // Recomposes this theme with the same content
            final class DiditThemeRestart extends q_2 implements p_2 {
                final p_2 content;
                final int changed;

                public DiditThemeRestart(p_2 content, int changed) {
                    super(2);
                    this.content = content;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    // The second argument must be a Number, or the cast fails; the call returns
                    // v_2.a.
                    invoke((l_2) composer, ((Number) force).intValue());
                    return v_2.a;
                }

                public final void invoke(l_2 composer, int force) {
                    // The original $changed is passed on, not dirty, with bit 1 set before F0_2.a.
                    DiditThemeKt.DiditTheme(content, composer, F0_2.a(changed | 1));
                }
            }
            scope.a(new DiditThemeRestart(content, $changed));
        }
    }
}
