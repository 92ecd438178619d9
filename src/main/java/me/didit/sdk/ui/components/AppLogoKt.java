/*
 * Draws the logo for the verification screens. When ThemeManager has a logo URL, AppLogo_rAjV9yQ
 * passes it to p3.l_2.a along with a LogoFallbackContent slot that draws the bundled drawable.
 * Without a URL, it draws the bundled drawable directly. AppLogoSmall calls AppLogo_rAjV9yQ with
 * the small logo height. Each function packs per-parameter state into a $dirty bit mask and
 * replaces omitted parameters flagged in $default after its skip check. Each also registers a
 * restart object that calls the same function again with the captured arguments.
 */
package me.didit.sdk.ui.components;

import B0.c_2;

import F0.g_2;

import L0.x0_2;

import P7.v_2;

import androidx.compose.foundation.layout.f_2;

import b0.B_2;

import e8.r_2;

import f8.p_2;
import f8.q_2;

import me.didit.sdk.R;
import me.didit.sdk.ui.theme.DiditDimensions;
import me.didit.sdk.ui.theme.ThemeManager;

import p3.b_2;
import p3.n_2;

import t0.F0_2;
import t0.P0_2;
import t0.l_2;
import t0.o_2;

public final class AppLogoKt {
   /**
    * In $default, bit 1 marks an omitted modifier and bit 2 an omitted height. $changed gives each
    * parameter a three-bit slot: modifier under mask 14 and height under mask 112.
    */
   public static final void AppLogo_rAjV9yQ(g_2 modifier, float height, l_2 $composer, int $changed, int $default) {
      $composer = $composer.h(-1688358071);
      int modifierDefault = $default & 1;
      int $dirty;
      g_2 modifier2;
      // A defaulted modifier writes 6 into its slot. If the caller left the slot empty, it becomes
      // 4 or 2 depending on composer.Q(modifier). Otherwise the caller's bits are kept.
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         modifier2 = modifier;
      } else if (($changed & 14) == 0) {
         modifier2 = modifier;
         $dirty = ($composer.Q(modifier) ? 4 : 2) | $changed;
      } else {
         modifier2 = modifier;
         $dirty = $changed;
      }

      int heightDefault = $default & 2;
      if (heightDefault != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.b(height) ? 32 : 16;
      }

      // Mask 91 keeps bit 0 plus the low two bits of each slot, and 18 is 2 for modifier plus 16
      // for height. A defaulted slot (6 or 48) masks to the same 2 or 16. So $dirty 18 with i()
      // true skips the body, while 4|16 = 20 masks to 16 and runs it.
      if (($dirty & 91) == 18 && $composer.i()) {
         $composer.I();
      } else {
         // Defaults are applied only on the running path: the empty modifier g_2.a_5 and
         // DiditDimensions' large logo height.
         if (modifierDefault != 0) {
            modifier2 = g_2.a_5;
         }

         if (heightDefault != 0) {
            height = DiditDimensions.INSTANCE.getLogoHeightLarge_D9Ej5fM();
         }

         if (o_2.G()) {
            o_2.S(-1688358071, $dirty, -1, "me.didit.sdk.ui.components.AppLogo (AppLogo.kt:29)");
         }

         ThemeManager themeManager = ThemeManager.INSTANCE;
         String logoUrl = themeManager.getLogoUrl();
         // The surface1 color is the tint for the bundled drawable in both branches.
         long logoColor = themeManager.getSurface1_0d7_KjU();
         if (logoUrl != null) {
            $composer.z(-1434857391);
            g_2 logoModifier = f_2.i(modifier2, height);
            Y0.f_2 contentScale = Y0.f_2.a.c();

            // The content slot ignores its scope and state arguments. It draws DiditLogoFallback
            // with the captured height and color and passes $default 4, so that function uses its
            // own empty modifier.
            final class LogoFallbackContent extends q_2 implements r_2 {
               final float fallbackHeight;
               final long fallbackColor;

               LogoFallbackContent(float fallbackHeight, long fallbackColor) {
                  super(4);
                  this.fallbackHeight = fallbackHeight;
                  this.fallbackColor = fallbackColor;
               }

               @Override
               public Object invoke(Object scope, Object state, Object composer, Object changed) {
                  invoke((n_2) scope, (b_2.c_2.b_3) state, (l_2) composer, ((Number) changed).intValue());
                  return v_2.a;
               }

               public final void invoke(n_2 scope, b_2.c_2.b_3 state, l_2 composer, int changed) {
                  p_2.f(scope, "$this$SubcomposeAsyncImage");
                  p_2.f(state, "it");
                  // Mask 0x281 keeps bits 0, 7 and 9. Drawing is skipped only when that masked
                  // value is 128 and i() is true.
                  if ((changed & 0x281) == 128 && composer.i()) {
                     composer.I();
                  } else {
                     if (o_2.G()) {
                        o_2.S(1059318240, changed, -1, "me.didit.sdk.ui.components.AppLogo.<anonymous> (AppLogo.kt:46)");
                     }

                     AppLogoKt._access$DiditLogoFallback_8s8adOk(this.fallbackHeight, this.fallbackColor, null, composer, 0, 4);
                     if (o_2.G()) {
                        o_2.R();
                     }
                  }
               }
            }

            // The URL is the image source. The modifier fixes the height through f_2.i, and
            // Y0.f_2.a.c() sets the scaling. LogoFallbackContent supplies the fallback drawing
            // slot.
            p3.l_2.a(logoUrl, "Logo", logoModifier, ComposableSingletons$AppLogoKt.INSTANCE.getLambda_1$sdk_release(), null,
                    c_2.b($composer, 1059318240, true, new LogoFallbackContent(height, logoColor)), null, null, null, null,
                    contentScale, 0.0F, null, 0, $composer, 199728, 6, 15312);
            $composer.P();
         } else {
            $composer.z(-1434856753);
            // Remaps flags into DiditLogoFallback's slot layout. Height moves from mask 112 down
            // to mask 14 through ($dirty >> 3 & 14), and modifier moves from mask 14 up to mask
            // 896 through ($dirty << 6 & 896). For example, $dirty 18 becomes 2 | 128 = 130, and
            // the tint slot stays 0.
            DiditLogoFallback_8s8adOk(height, logoColor, modifier2, $composer, ($dirty >> 3 & 14) | $dirty << 6 & 896, 0);
            $composer.P();
         }

         if (o_2.G()) {
            o_2.R();
         }
      }

      // The restart object captures the resolved modifier and height together with the original
      // $changed and $default. It calls AppLogo again with F0_2.a($changed | 1).
      P0_2 scope = $composer.k();
      if (scope != null) {
         final class AppLogoRestart extends q_2 implements e8.p_2 {
            final g_2 modifier;
            final float height;
            final int changed;
            final int defaults;

            AppLogoRestart(g_2 modifier, float height, int changed, int defaults) {
               super(2);
               this.modifier = modifier;
               this.height = height;
               this.changed = changed;
               this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               invoke((l_2) composer, ((Number) changedFlags).intValue());
               return v_2.a;
            }

            public final void invoke(l_2 composer, int changedFlags) {
               AppLogoKt.AppLogo_rAjV9yQ(this.modifier, this.height, composer, F0_2.a(this.changed | 1), this.defaults);
            }
         }
         scope.a(new AppLogoRestart(modifier2, height, $changed, $default));
      }
   }

   /**
    * AppLogoSmall forwards the caller's modifier slot ($dirty & 14) and ORs in 48 for height.
    * Since the height slot is then non-zero, AppLogo skips its own height check. With $default 0,
    * it uses the small height passed here instead of the large default.
    */
   public static final void AppLogoSmall(g_2 modifier, l_2 $composer, int $changed, int $default) {
      $composer = $composer.h(13328904);
      int modifierDefault = $default & 1;
      int $dirty;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.Q(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // With a single parameter, mask 11 keeps bits 0, 1 and 3. A masked value of 2 with i() true
      // skips the body.
      if (($dirty & 11) == 2 && $composer.i()) {
         $composer.I();
      } else {
         if (modifierDefault != 0) {
            modifier = g_2.a_5;
         }

         if (o_2.G()) {
            o_2.S(13328904, $dirty, -1, "me.didit.sdk.ui.components.AppLogoSmall (AppLogo.kt:87)");
         }

         float height = DiditDimensions.INSTANCE.getLogoHeightSmall_D9Ej5fM();
         AppLogo_rAjV9yQ(modifier, height, $composer, $dirty & 14 | 48, 0);
         if (o_2.G()) {
            o_2.R();
         }
      }

      P0_2 scope = $composer.k();
      if (scope != null) {
         final class AppLogoSmallRestart extends q_2 implements e8.p_2 {
            final g_2 modifier;
            final int changed;
            final int defaults;

            AppLogoSmallRestart(g_2 modifier, int changed, int defaults) {
               super(2);
               this.modifier = modifier;
               this.changed = changed;
               this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               invoke((l_2) composer, ((Number) changedFlags).intValue());
               return v_2.a;
            }

            public final void invoke(l_2 composer, int changedFlags) {
               AppLogoKt.AppLogoSmall(this.modifier, composer, F0_2.a(this.changed | 1), this.defaults);
            }
         }
         scope.a(new AppLogoSmallRestart(modifier, $changed, $default));
      }
   }

   /**
    * Draws the bundled didit_logo drawable at the given height, with content description "Lumora",
    * Y0.f_2.a.b() scaling and a filter built from tintColor. The slots are height under mask 14,
    * tintColor under 112 and modifier under 896. $default bits 1, 2 and 4 mark each of them
    * omitted.
    */
   private static final void DiditLogoFallback_8s8adOk(float height, long tintColor, g_2 modifier, l_2 $composer, int $changed, int $default) {
      $composer = $composer.h(945840275);
      int $dirty;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer.b(height) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer.d(tintColor) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      g_2 modifier2;
      if (modifierDefault != 0) {
         $dirty |= 384;
         modifier2 = modifier;
      } else if (($changed & 896) == 0) {
         modifier2 = modifier;
         $dirty |= $composer.Q(modifier) ? 256 : 128;
      } else {
         modifier2 = modifier;
      }

      // Mask 731 keeps the low two bits of each slot plus bit 0. 146 is 2 + 16 + 128, the values
      // written when the b, d and Q checks all return false. Defaulted slots 6, 48 and 384 mask to
      // the same 2, 16 and 128.
      if (($dirty & 731) == 146 && $composer.i()) {
         $composer.I();
      } else {
         if (modifierDefault != 0) {
            modifier2 = g_2.a_5;
         }

         if (o_2.G()) {
            o_2.S(945840275, $dirty, -1, "me.didit.sdk.ui.components.DiditLogoFallback (AppLogo.kt:70)");
         }

         B_2.a(f1.c_2.d(R.drawable.didit_logo, $composer, 0), "Lumora", f_2.i(modifier2, height), null, Y0.f_2.a.b(), 0.0F,
                 x0_2.a_2.b(x0_2.b, tintColor, 0, 2, null), $composer, 24632, 40);
         if (o_2.G()) {
            o_2.R();
         }
      }

      P0_2 scope = $composer.k();
      if (scope != null) {
         final class DiditLogoFallbackRestart extends q_2 implements e8.p_2 {
            final float height;
            final long tintColor;
            final g_2 modifier;
            final int changed;
            final int defaults;

            DiditLogoFallbackRestart(float height, long tintColor, g_2 modifier, int changed, int defaults) {
               super(2);
               this.height = height;
               this.tintColor = tintColor;
               this.modifier = modifier;
               this.changed = changed;
               this.defaults = defaults;
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               invoke((l_2) composer, ((Number) changedFlags).intValue());
               return v_2.a;
            }

            public final void invoke(l_2 composer, int changedFlags) {
               AppLogoKt._access$DiditLogoFallback_8s8adOk(this.height, this.tintColor, this.modifier, composer,
                       F0_2.a(this.changed | 1), this.defaults);
            }
         }
         scope.a(new DiditLogoFallbackRestart(height, tintColor, modifier2, $changed, $default));
      }
   }

   /**
    * Gives LogoFallbackContent and DiditLogoFallbackRestart, which are separate classes, a
    * non-private route to the private DiditLogoFallback function.
    */
   public static final void _access$DiditLogoFallback_8s8adOk(float height, long tintColor, g_2 modifier, l_2 $composer, int $changed, int $default) {
      DiditLogoFallback_8s8adOk(height, tintColor, modifier, $composer, $changed, $default);
   }
}
