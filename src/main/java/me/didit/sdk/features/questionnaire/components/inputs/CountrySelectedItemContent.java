/*
 * Draws the pinned row for the current selection at the top of the country list; ResultsList adds
 * this row only while the search field is empty. It works out a display name, keeps a remembered
 * click action, and draws CountryRow with isSelected fixed to true.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import me.didit.sdk.core.utils.CountryUtils;

final class CountrySelectedItemContent extends Lambda implements Function3 {
   final String $selectedCountryCode;
   final Function1 $onCountrySelected;

   public CountrySelectedItemContent(String $selectedCountryCode, Function1 $onCountrySelected) {
      super(3);
      this.$selectedCountryCode = $selectedCountryCode;
      this.$onCountrySelected = $onCountrySelected;
   }

   @Override
   public Object invoke(Object var1, Object var2, Object var3) {
      this.invoke((LazyItemScope) var1, (Composer) var2, ((Number) var3).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope $this$item, Composer $composer, int $changed) {
      if (($changed & 81) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(824603332, $changed, -1, "me.didit.sdk.features.questionnaire.components.inputs.CountrySheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QuestionnaireCountrySelect.kt:187)");
         }

         String code = this.$selectedCountryCode;
         String countryName = CountryUtils.INSTANCE.getCountryName(code);
         // When getCountryName returns null, the raw code is shown instead, so the row always has
         // text, even for a code with no known name.
         String displayName = countryName == null ? this.$selectedCountryCode : countryName;
         $composer.startReplaceableGroup(645177614);
         // The click object is replaced only when the callback instance or the selected code
         // changes. Otherwise the remembered one is reused, which keeps CountryRow's onClick
         // argument the same instance across recompositions.
         boolean invalid = $composer.changedInstance(this.$onCountrySelected) | $composer.changed(this.$selectedCountryCode);
         Function1 onCountrySelected = this.$onCountrySelected;
         String selectedCountryCode = this.$selectedCountryCode;
         Object value$iv = $composer.rememberedValue();
         if (invalid || value$iv == Composer.Companion.getEmpty()) {
            value$iv = new CountrySelectedItemClick(onCountrySelected, selectedCountryCode);
            $composer.updateRememberedValue(value$iv);
         }

         Function0 onClick = (Function0) value$iv;
         $composer.endReplaceableGroup();
         // isSelected is passed as true unconditionally, because this row only ever stands for the
         // current selection.
         QuestionnaireCountrySelectKt.CountryRow(code, displayName, true, onClick, $composer, 384);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
