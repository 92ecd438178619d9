package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Mirror (compile time only) of com.google.protobuf.Internal.ProtobufList; see stubs/mapping.txt. */
public interface k1_2 extends com.google.protobuf.Internal.ProtobufList {
    boolean a();
}
