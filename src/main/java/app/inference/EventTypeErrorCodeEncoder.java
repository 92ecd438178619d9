package app.inference;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder describing eventType as tag 1 and errorCode as tag 2.
 */
public final class EventTypeErrorCodeEncoder implements ObjectEncoder {

  public static final EventTypeErrorCodeEncoder INSTANCE = new EventTypeErrorCodeEncoder();
  public static final FieldDescriptor eventTypeDescriptor;
  public static final FieldDescriptor errorCodeDescriptor;

  static {
    // Tag numbers identify fields on the wire, so renumbering breaks reading of data already
    // encoded.
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    ProtobufTagBuilder eventTypeTag = new ProtobufTagBuilder();
    eventTypeTag.tag(1);
    eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.tag(2);
    errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
