/*
 * Maps a list index to a row key by applying the wrapped function to the item at that index; with
 * CountryCodeKey, the key is that country's code.
 */
package me.didit.sdk.features.document.components;

import e8.l_2;

import f8.q_2;

import java.util.List;

public final class ItemKey extends q_2 implements l_2 {
    final l_2 $key;
    final List $items;

    public ItemKey(l_2 key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    @Override // e8.l_2
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }
}
