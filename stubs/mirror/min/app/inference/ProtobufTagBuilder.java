package app.inference;

/** Mirror (compile time only) of com.google.firebase.encoders.proto.AtProtobuf; see stubs/mapping.txt. */
public final class ProtobufTagBuilder {
    public ProtobufTagBuilder tag(int tag) { throw null; }
    public com.google.firebase.encoders.proto.Protobuf build() { throw null; }
}
