/*
 * Selection handler used inside the bottom sheet. It first hands the chosen code to the
 * questionnaire's change callback, then sets the show-sheet state to false. Every pick therefore
 * closes the sheet, including a tap on the country that is already chosen.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CountryPickHandler extends Lambda implements Function1 {
   final Function1 $onCountryChange;
   final MutableState $showSheet$delegate;

   public CountryPickHandler(Function1 $onCountryChange, MutableState $showSheet$delegate) {
      super(1);
      this.$onCountryChange = $onCountryChange;
      this.$showSheet$delegate = $showSheet$delegate;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((String) var1);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      this.$onCountryChange.invoke(it);
      QuestionnaireCountrySelectKt.QuestionnaireCountrySelect$lambda$2(this.$showSheet$delegate, false);
   }
}
