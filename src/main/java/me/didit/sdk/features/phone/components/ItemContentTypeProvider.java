/*
 * Maps a row index to a content type by passing the item at that index to the wrapped function.
 * With NullContentType every row gets null; a bad index throws from List.get.
 */
package me.didit.sdk.features.phone.components;

import e8.l_2;

import f8.q_2;

import java.util.List;

public final class ItemContentTypeProvider extends q_2 implements l_2 {
    final l_2 $contentType;
    final List $items;

    public ItemContentTypeProvider(l_2 contentType, List items) {
        super(1);
        this.$contentType = contentType;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }
}
