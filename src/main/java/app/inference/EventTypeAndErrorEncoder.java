/*
 * Shared protobuf encoder for a message pairing an event type with an error code; both field
 * descriptors are built once at class load, with eventType on protobuf field number 1 and
 * errorCode on 2.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class EventTypeAndErrorEncoder
  implements ObjectEncoder {

  public static final EventTypeAndErrorEncoder INSTANCE = new EventTypeAndErrorEncoder();
  public static final FieldDescriptor eventTypeDescriptor;
  public static final FieldDescriptor errorCodeDescriptor;

  static {
    // Each field gets a named builder plus an AtProtobuf property carrying its tag. Renumbering
    // either tag changes the wire format, so data encoded earlier would no longer decode into the
    // same fields.
    FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
    AtProtobuf eventTypeTag = new AtProtobuf();
    eventTypeTag.tag(1);
    eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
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
