/*
 * Places the separator's placeable at x = -overflowPx and y = 0. With overflowPx 24, it starts at
 * x = -24, and the extra 48 of measured width is split between both sides.
 */
package me.didit.sdk.ui.components;

import P7.v_2;

import Y0.S_2;

import e8.l_2;

import f8.p_2;
import f8.q_2;

final class ButtonSeparatorPlacement extends q_2 implements l_2 {
   final S_2 placeable;
   final int overflowPx;

   public ButtonSeparatorPlacement(S_2 placeable, int overflowPx) {
      super(1);
      this.placeable = placeable;
      this.overflowPx = overflowPx;
   }

   @Override
   public Object invoke(Object placementScope) {
      invoke((S_2.a_2) placementScope);
      return v_2.a;
   }

   public final void invoke(S_2.a_2 placementScope) {
      p_2.f(placementScope, "$this$layout");
      S_2.a_2.f(placementScope, this.placeable, -this.overflowPx, 0, 0.0F, 4, null);
   }
}
