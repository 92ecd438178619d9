/*
 * Shared content-type function that returns null for any item, so every country row reports the
 * same type.
 */
package me.didit.sdk.features.phone.components;

import e8.l_2;

import f8.q_2;

public final class NullContentType extends q_2 implements l_2 {
    public static final NullContentType INSTANCE = new NullContentType();

    public NullContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
