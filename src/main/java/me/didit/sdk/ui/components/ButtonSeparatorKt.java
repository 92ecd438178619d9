/*
 * Draws a horizontal line in ThemeManager's secondary color that extends past its parent's
 * horizontal padding. ButtonSeparator converts DiditDimensions' LG spacing into an int overflowPx.
 * It builds or reuses a cached OverflowLayout keyed on that value and applies it through a layout
 * modifier. OverflowLayout measures the child wider and hands the placeable to
 * ButtonSeparatorPlacement, which shifts it left. A restart object calls ButtonSeparator again
 * with its original flags.
 */
package me.didit.sdk.ui.components;

import F0.g_2;

import L0.w0_2;

import P7.v_2;

import Y0.C_2;
import Y0.E_2;
import Y0.F_2;
import Y0.S_2;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;

import b1.s0_2;

import e0.e_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.ThemeManager;

import t0.F0_2;
import t0.P0_2;
import t0.l_2;
import t0.o_2;

import u1.b_2;
import u1.d_2;
import u1.h_2;

public final class ButtonSeparatorKt {
   public static final void ButtonSeparator(l_2 $composer, int $changed) {
      $composer = $composer.h(-522209138);
      // With no parameters, the skip depends only on $changed being 0 and i() being true.
      if ($changed == 0 && $composer.i()) {
         $composer.I();
      } else {
         if (o_2.G()) {
            o_2.S(-522209138, $changed, -1, "me.didit.sdk.ui.components.ButtonSeparator (ButtonSeparator.kt:21)");
         }

         // The spacing is converted through the d_2 value read from the composer. overflowPx is
         // therefore a whole number, and it keys the cache below.
         int overflowPx = ((d_2) $composer.R(s0_2.d())).q0(DiditDimensions.INSTANCE.getSpacingLG_D9Ej5fM());
         g_2.a_2 modifier = g_2.a_5;
         $composer.z(935794763);
         boolean overflowChanged = $composer.c(overflowPx);
         Object cached = $composer.A();
         // The measure policy is rebuilt only when the c check on overflowPx is true or the slot
         // holds the l_2.a.a() sentinel. Otherwise the cached OverflowLayout is reused.
         if (overflowChanged || cached == l_2.a.a()) {
            // Measures overflowPx wider on each side and shifts left, so the line extends past the parent's padding.
            final class OverflowLayout extends q_2 implements e8.q_2 {
               final int overflowPx;

               OverflowLayout(int overflowPx) {
                  super(3);
                  this.overflowPx = overflowPx;
               }

               @Override
               public Object invoke(Object scope, Object measurable, Object constraints) {
                  return invoke_3p2s80s((F_2) scope, (C_2) measurable, ((b_2) constraints).t());
               }

               public final E_2 invoke_3p2s80s(F_2 scope, C_2 measurable, long constraints) {
                  p_2.f(scope, "$this$layout");
                  p_2.f(measurable, "measurable");
                  // Only the second bound is passed explicitly, as n(constraints) + 2 *
                  // overflowPx. Mask 13 leaves the other three at their defaults. For example, 300
                  // with overflowPx 24 becomes 348.
                  S_2 placeable = measurable.E(b_2.e(constraints, 0, b_2.n(constraints) + this.overflowPx * 2, 0, 0, 13, null));
                  // The reported size is taken from the placeable's F0() and v0().
                  // ButtonSeparatorPlacement does the positioning.
                  return F_2.O0(scope, placeable.F0(), placeable.v0(), null,
                          new ButtonSeparatorPlacement(placeable, this.overflowPx), 4, null);
               }
            }
            cached = new OverflowLayout(overflowPx);
            $composer.q(cached);
         }

         e8.q_2 measurePolicy = (e8.q_2) cached;
         $composer.P();
         e_2.a(c_2.d(f_2.i(f_2.h(androidx.compose.ui.layout.b_2.a(modifier, measurePolicy), 0.0F, 1, null), h_2.l(1)),
                 w0_2.q(ThemeManager.INSTANCE.getSecondary_0d7_KjU(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null), null, 2,
                 null), $composer, 0);
         if (o_2.G()) {
            o_2.R();
         }
      }

      P0_2 scope = $composer.k();
      if (scope != null) {
         final class ButtonSeparatorRestart extends q_2 implements e8.p_2 {
            final int changed;

            ButtonSeparatorRestart(int changed) {
               super(2);
               this.changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               invoke((l_2) composer, ((Number) changedFlags).intValue());
               return v_2.a;
            }

            public final void invoke(l_2 composer, int changedFlags) {
               ButtonSeparatorKt.ButtonSeparator(composer, F0_2.a(this.changed | 1));
            }
         }
         // The restart object reuses the original $changed, passed through F0_2.a with bit 0 set.
         scope.a(new ButtonSeparatorRestart($changed));
      }

   }
}
