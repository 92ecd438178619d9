/*
 * Shared protobuf encoder for inference options with two fields, maxResults and modelType, whose
 * descriptors are built once at class load and bound to protobuf field numbers 1 and 2.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class InferenceOptionsEncoder implements ObjectEncoder {

  public static final InferenceOptionsEncoder INSTANCE = new InferenceOptionsEncoder();
  public static final FieldDescriptor maxResultsDescriptor;
  public static final FieldDescriptor modelTypeDescriptor;

  static {
    // Both descriptors are built alike: a builder named after the field gets an AtProtobuf
    // property holding the tag. Since the tag identifies the field in encoded bytes, it has to
    // stay fixed.
    FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
    AtProtobuf maxResultsTag = new AtProtobuf();
    maxResultsTag.tag(1);
    maxResultsDescriptor = maxResultsBuilder.withProperty(maxResultsTag.build()).build();
    FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
    AtProtobuf modelTypeTag = new AtProtobuf();
    modelTypeTag.tag(2);
    modelTypeDescriptor = modelTypeBuilder.withProperty(modelTypeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
