package encoders;

/** Mirror (compile time only) of com.google.firebase.encoders.ObjectEncoder; see stubs/mapping.txt. */
public interface ObjectEncoder extends com.google.firebase.encoders.ObjectEncoder {
}
