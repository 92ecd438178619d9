/*
 * Shared protobuf encoder for a message with two fields, deviceInfos and errorInfo, whose
 * descriptors are built once at class load with protobuf field numbers 1 and 2.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class DeviceInfoEncoder implements ObjectEncoder {

  public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
  public static final FieldDescriptor deviceInfosDescriptor;
  public static final FieldDescriptor errorInfoDescriptor;

  static {
    // Both descriptors are built alike: a named builder gets an AtProtobuf property holding the
    // tag. Tags must stay unique within the message and unchanged, because protobuf readers
    // identify fields by number.
    FieldDescriptor.Builder deviceInfosBuilder = FieldDescriptor.builder("deviceInfos");
    AtProtobuf deviceInfosTag = new AtProtobuf();
    deviceInfosTag.tag(1);
    deviceInfosDescriptor = deviceInfosBuilder.withProperty(deviceInfosTag.build()).build();
    FieldDescriptor.Builder errorInfoBuilder = FieldDescriptor.builder("errorInfo");
    AtProtobuf errorInfoTag = new AtProtobuf();
    errorInfoTag.tag(2);
    errorInfoDescriptor = errorInfoBuilder.withProperty(errorInfoTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
