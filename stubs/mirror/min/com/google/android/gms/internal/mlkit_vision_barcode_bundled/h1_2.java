package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Mirror (compile time only) of com.google.protobuf.Internal.FloatList; see stubs/mapping.txt. */
public interface h1_2 extends com.google.protobuf.Internal.FloatList {
    boolean a();
    void i(float value);
}
