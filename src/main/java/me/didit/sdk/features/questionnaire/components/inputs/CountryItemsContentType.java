/*
 * Adapts a per-item content-type function to LazyColumn's index-based form: it looks up the item
 * at the index and passes it on. Here it wraps CountryItemsNullKey, so every index gives null.
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryItemsContentType extends Lambda implements Function1 {
   final Function1 $contentType;
   final List $items;

   public CountryItemsContentType(Function1 $contentType, List $items) {
      super(1);
      this.$contentType = $contentType;
      this.$items = $items;
   }

   @Override
   public Object invoke(Object o) {
      return invoke(((Number) o).intValue());
   }

   public final Object invoke(int index) {
      return this.$contentType.invoke(this.$items.get(index));
   }
}
