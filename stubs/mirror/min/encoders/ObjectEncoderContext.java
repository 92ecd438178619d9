package encoders;

/** Mirror (compile time only) of com.google.firebase.encoders.ObjectEncoderContext; see stubs/mapping.txt. */
public interface ObjectEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
