/*
 * Click action for one country row: calling it sends the two-letter code the row was built with to
 * the selection callback, and returns Unit.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CountryItemClick extends Lambda implements Function0 {
   final String $alpha2;
   final Function1 $onCountrySelected;

   public CountryItemClick(Function1 $onCountrySelected, String $alpha2) {
      super(0);
      this.$onCountrySelected = $onCountrySelected;
      this.$alpha2 = $alpha2;
   }

   @Override
   public Object invoke() {
      this.invokeSelect();
      return Unit.INSTANCE;
   }

   /**
    * Both fields are fixed when the object is built, so a remembered instance keeps sending the
    * same code until the caller replaces it.
    */
   public final void invokeSelect() {
      this.$onCountrySelected.invoke(this.$alpha2);
   }
}
