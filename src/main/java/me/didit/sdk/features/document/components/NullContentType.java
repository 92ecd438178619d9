/*
 * Single shared instance that returns null for any item, giving every main-list row the same null
 * content type.
 */
package me.didit.sdk.features.document.components;

import e8.l_2;

import f8.q_2;

public final class NullContentType extends q_2 implements l_2 {
    public static final NullContentType INSTANCE = new NullContentType();

    public NullContentType() {
        super(1);
    }

    @Override // e8.l_2
    public final Void invoke(Object item) {
        return null;
    }
}
