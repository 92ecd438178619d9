/*
 * Draws one entry of the filtered country list inside the lazy column. It reads the code/name pair
 * at the given index. While the search is empty it hides the entry that repeats the pinned
 * selection; in every other case it draws a CountryRow with a remembered click action. It shares
 * the search-text state with CountrySheetContent, through CountrySheetContent$lambda$7. Because of
 * that, its hiding rule and the pinning rule in ResultsList read the same value and stay in step.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryItemContent extends Lambda implements Function4 {
   final List $items;
   final String $selectedCountryCode;
   final Function1 $onCountrySelected;
   final MutableState $searchText$delegate;

   public CountryItemContent(List $items, String $selectedCountryCode, Function1 $onCountrySelected, MutableState $searchText$delegate) {
      super(4);
      this.$items = $items;
      this.$selectedCountryCode = $selectedCountryCode;
      this.$onCountrySelected = $onCountrySelected;
      this.$searchText$delegate = $searchText$delegate;
   }

   @Override
   public Object invoke(Object o, Object o1, Object o2, Object o3) {
      this.invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
      int $dirty;
      if (($changed & 14) == 0) {
         $dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 112) == 0) {
         $dirty |= $composer.changed(index) ? 32 : 16;
      }

      if (($dirty & 731) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
         }

         // $items holds pairs of code and name. The index comes from the LazyColumn items() call,
         // which was given $items.size(), so it is always inside the list.
         Pair entry = (Pair) this.$items.get(index);
         String alpha2 = (String) entry.component1();
         String name = (String) entry.component2();
         // The selected country is already pinned at the top while no search is active
         if (!Intrinsics.areEqual(alpha2, this.$selectedCountryCode)
               || QuestionnaireCountrySelectKt.CountrySheetContent$lambda$7(this.$searchText$delegate).length() != 0) {
            // Example: the selected code is "FR" and the search is empty, so the "FR" entry draws
            // nothing because the pinned row shows it. Typing "fr" makes the search non-empty. The
            // pinned row then goes away, and this entry draws with isSelected true.
            boolean isSelected = Intrinsics.areEqual(alpha2, this.$selectedCountryCode);
            $composer.startReplaceableGroup(645177964);
            // The click object is rebuilt only when the callback instance or the code changes.
            // Otherwise the same object goes to CountryRow, which compares it by instance and can
            // treat it as unchanged.
            boolean invalid = $composer.changedInstance(this.$onCountrySelected) | $composer.changed(alpha2);
            Object value$iv = $composer.rememberedValue();
            if (invalid || value$iv == Composer.Companion.getEmpty()) {
               value$iv = new CountryItemClick(this.$onCountrySelected, alpha2);
               $composer.updateRememberedValue(value$iv);
            }

            Function0 onClick = (Function0) value$iv;
            $composer.endReplaceableGroup();
            // Flags of 0 leave CountryRow to check every argument itself.
            QuestionnaireCountrySelectKt.CountryRow(alpha2, name, isSelected, onClick, $composer, 0);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
