package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/** Mirror (compile time only) of com.google.protobuf.GeneratedMessageLite; see stubs/mapping.txt. */
public abstract class c1_2 extends com.google.protobuf.GeneratedMessageLite {
    /** dynamicMethod with the MethodToInvoke enum unboxed to ordinal + 1 (no library counterpart: the messages keep it as their own method). */
    public abstract Object F(int method, Object arg0, Object arg1);
    protected final W0_2 i() { throw null; }
    protected static void z(Class type, c1_2 defaultInstance) { throw null; }
    protected static Object w(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) { throw null; }
    protected static h1_2 p() { throw null; }
    protected static h1_2 q(h1_2 list) { throw null; }
    protected static k1_2 t() { throw null; }
    protected static k1_2 u(k1_2 list) { throw null; }
}
