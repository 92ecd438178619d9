/*
 * Builds the lazy-list key for a country pair as "c-" plus its code; for example, "DE" gives
 * "c-DE". Such a key can't equal the pinned row's key, "selected".
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CountryKeySelector extends Lambda implements Function1 {
   public static final CountryKeySelector INSTANCE = new CountryKeySelector();

   public CountryKeySelector() {
      super(1);
   }

   public final Object invoke(Pair it) {
      return "c-" + it.getFirst();
   }

   @Override
   public Object invoke(Object o) {
      return invoke((Pair) o);
   }
}
