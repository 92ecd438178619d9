/*
 * Click action for the pinned selected-country row. It sends the current code again to the
 * selection callback. Inside the sheet that callback is a CountryPickHandler, so tapping the row
 * confirms the same choice and closes the sheet.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CountrySelectedItemClick extends Lambda implements Function0 {
   final Function1 $onCountrySelected;
   final String $selectedCountryCode;

   public CountrySelectedItemClick(Function1 $onCountrySelected, String $selectedCountryCode) {
      super(0);
      this.$onCountrySelected = $onCountrySelected;
      this.$selectedCountryCode = $selectedCountryCode;
   }

   @Override
   public Object invoke() {
      this.invokeSelect();
      return Unit.INSTANCE;
   }

   public final void invokeSelect() {
      this.$onCountrySelected.invoke(this.$selectedCountryCode);
   }
}
