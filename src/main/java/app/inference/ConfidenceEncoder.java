/*
 * Shared protobuf encoder for a message with a single field, confidence, whose descriptor is built
 * once at class load and bound to protobuf field number 1.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ConfidenceEncoder implements ObjectEncoder {

  public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
  public static final FieldDescriptor confidenceDescriptor;

  static {
    // The descriptor pairs the field name with its AtProtobuf tag; readers match the field by that
    // number, so it has to stay fixed.
    FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
    AtProtobuf confidenceTag = new AtProtobuf();
    confidenceTag.tag(1);
    confidenceDescriptor = confidenceBuilder.withProperty(confidenceTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
