package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Mirror (compile time only) of com.google.protobuf.GeneratedMessageLite.Builder; see stubs/mapping.txt. */
public abstract class W0_2 extends com.google.protobuf.GeneratedMessageLite.Builder {
    protected c1_2 b;
    protected W0_2(c1_2 defaultInstance) { super(defaultInstance); }
    /**
     * Both methods throw NullPointerException rather than doing builder work.
     */
    protected final void o() { throw null; }
    public final c1_2 k() { throw null; }
}
