package encoders;

/** Mirror (compile time only) of com.google.firebase.encoders.FieldDescriptor; see stubs/mapping.txt. */
public final class FieldDescriptor {
    public static Builder builder(String name) { throw null; }

    /** Mirror of com.google.firebase.encoders.FieldDescriptor.Builder. */
    public static final class Builder {
        public <T extends java.lang.annotation.Annotation> Builder withProperty(T property) { throw null; }
        public FieldDescriptor build() { throw null; }
    }
}
