/*
 * Maps a list index to a content type by applying the wrapped function to the item at that index.
 * CountryList wraps NullContentType, so every index yields null.
 */
package me.didit.sdk.features.document.components;

import e8.l_2;

import f8.q_2;

import java.util.List;

public final class ItemContentType extends q_2 implements l_2 {
    final l_2 $contentType;
    final List $items;

    public ItemContentType(l_2 contentType, List items) {
        super(1);
        this.$contentType = contentType;
        this.$items = items;
    }

    @Override // e8.l_2
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }
}
