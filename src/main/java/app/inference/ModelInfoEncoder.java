/*
 * Shared protobuf encoder for model information with four fields, name, type, version and
 * featureLevel, whose descriptors are built once at class load and bound to protobuf field numbers
 * 1 through 4 in that order.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ModelInfoEncoder implements ObjectEncoder {

  /**
   * Single shared instance; the class keeps no instance fields, so one object can be reused by
   * every caller.
   */
  public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
  public static final FieldDescriptor nameDescriptor;
  public static final FieldDescriptor typeDescriptor;
  public static final FieldDescriptor versionDescriptor;
  public static final FieldDescriptor featureLevelDescriptor;

  static {
    // Each of the four descriptors is built by the same steps: a builder named after the field, an
    // AtProtobuf property with its tag, then build. Protobuf readers match fields by these
    // numbers, so reordering or renumbering them changes the meaning of bytes already encoded.
    FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
    AtProtobuf nameTag = new AtProtobuf();
    nameTag.tag(1);
    nameDescriptor = nameBuilder.withProperty(nameTag.build()).build();
    FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
    AtProtobuf typeTag = new AtProtobuf();
    typeTag.tag(2);
    typeDescriptor = typeBuilder.withProperty(typeTag.build()).build();
    FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
    AtProtobuf versionTag = new AtProtobuf();
    versionTag.tag(3);
    versionDescriptor = versionBuilder.withProperty(versionTag.build()).build();
    FieldDescriptor.Builder featureLevelBuilder = FieldDescriptor.builder("featureLevel");
    AtProtobuf featureLevelTag = new AtProtobuf();
    featureLevelTag.tag(4);
    featureLevelDescriptor = featureLevelBuilder.withProperty(featureLevelTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
