package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Mirror (compile time only) of com.google.protobuf.MessageLiteOrBuilder; see stubs/mapping.txt. */
public interface N1_2 extends com.google.protobuf.MessageLiteOrBuilder {
}
