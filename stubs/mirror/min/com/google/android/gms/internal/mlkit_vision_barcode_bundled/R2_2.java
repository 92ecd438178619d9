package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Mirror (compile time only) of a message type this copy does not carry, taken as com.google.protobuf.GeneratedMessageLite; see stubs/mapping.txt. */
public abstract class R2_2 extends com.google.protobuf.GeneratedMessageLite {
}
