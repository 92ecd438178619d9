/*
 * Shared singleton that returns null for any argument. It serves as the content type for every
 * country row, so all rows share one type.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryItemsNullKey extends Lambda implements Function1 {
   public static final CountryItemsNullKey INSTANCE = new CountryItemsNullKey();

   public CountryItemsNullKey() {
      super(1);
   }

   @Override
   public final Void invoke(Object var1) {
      return null;
   }
}
