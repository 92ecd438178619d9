package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Mirror (compile time only) of com.google.protobuf.ByteString; see stubs/mapping.txt. */
public abstract class B0_2 {
    public static B0_2 b;
}
