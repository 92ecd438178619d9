/*
 * Maps a row index to a row key by applying the wrapped key function to the item at that index.
 * With ItemKeySelector, this yields the entry's d() value.
 */
package me.didit.sdk.features.phone.components;

import e8.l_2;

import f8.q_2;

import java.util.List;

public final class ItemKeyProvider extends q_2 implements l_2 {
    final l_2 $key;
    final List $items;

    public ItemKeyProvider(l_2 key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }
}
