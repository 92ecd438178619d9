/*
 * Adapts a per-item key function to LazyColumn's index-based key form. The index picks the item
 * from the same list given to items(), and the key function maps it, for example to "c-DE".
 */
package me.didit.sdk.features.questionnaire.components.inputs;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountryItemsKey extends Lambda implements Function1 {
   final Function1 $key;
   final List $items;

   public CountryItemsKey(Function1 $key, List $items) {
      super(1);
      this.$key = $key;
      this.$items = $items;
   }

   @Override
   public Object invoke(Object o) {
      return invoke(((Number) o).intValue());
   }

   public final Object invoke(int index) {
      return this.$key.invoke(this.$items.get(index));
   }
}
