/*
 * Shared protobuf encoder for a message with one field, errorCode, whose descriptor is built once
 * at class load and bound to protobuf field number 1.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ErrorCodeEncoder implements ObjectEncoder {

  public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  public static final FieldDescriptor errorCodeDescriptor;

  static {
    // The name labels the field, while the AtProtobuf tag is what is written on the wire and has
    // to stay fixed.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(1);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
