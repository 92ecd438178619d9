/*
 * Shared protobuf encoder for a client-info message. Its three field descriptors are built once at
 * class load, name languageOption, isUsingLegacyApi and sdkVersion, and bind them to protobuf
 * field numbers 3, 4 and 5.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ClientInfoEncoder implements ObjectEncoder {

  /**
   * Single shared instance; the class has no instance fields, so one object can be reused by all
   * callers.
   */
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
  public static final FieldDescriptor languageOptionDescriptor;
  public static final FieldDescriptor isUsingLegacyApiDescriptor;
  public static final FieldDescriptor sdkVersionDescriptor;

  static {
    // Each descriptor is built the same way: a builder named after the field gets an AtProtobuf
    // property carrying its tag, and then it is built. The tag, not the name, marks the field on
    // the protobuf wire, so changing a number breaks decoding of data written with the old one.
    FieldDescriptor.Builder languageOptionBuilder = FieldDescriptor.builder("languageOption");
    AtProtobuf languageOptionTag = new AtProtobuf();
    languageOptionTag.tag(3);
    languageOptionDescriptor = languageOptionBuilder.withProperty(languageOptionTag.build()).build();
    FieldDescriptor.Builder isUsingLegacyApiBuilder = FieldDescriptor.builder("isUsingLegacyApi");
    AtProtobuf isUsingLegacyApiTag = new AtProtobuf();
    isUsingLegacyApiTag.tag(4);
    isUsingLegacyApiDescriptor = isUsingLegacyApiBuilder.withProperty(isUsingLegacyApiTag.build()).build();
    FieldDescriptor.Builder sdkVersionBuilder = FieldDescriptor.builder("sdkVersion");
    AtProtobuf sdkVersionTag = new AtProtobuf();
    sdkVersionTag.tag(5);
    sdkVersionDescriptor = sdkVersionBuilder.withProperty(sdkVersionTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
