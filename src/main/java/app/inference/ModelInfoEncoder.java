package app.inference;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Singleton encoder for model details: name, type, version and featureLevel at tags 1 to 4.
 */
public final class ModelInfoEncoder implements ObjectEncoder {

  public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
  public static final FieldDescriptor nameDescriptor;
  public static final FieldDescriptor typeDescriptor;
  public static final FieldDescriptor versionDescriptor;
  public static final FieldDescriptor featureLevelDescriptor;

  static {
    // Tags are assigned in declaration order. Renumbering any of them breaks reading of data
    // already encoded.
    FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
    ProtobufTagBuilder nameTag = new ProtobufTagBuilder();
    nameTag.tag(1);
    nameDescriptor = nameBuilder.withProperty(nameTag.build()).build();
    FieldDescriptor.Builder typeBuilder = FieldDescriptor.builder("type");
    ProtobufTagBuilder typeTag = new ProtobufTagBuilder();
    typeTag.tag(2);
    typeDescriptor = typeBuilder.withProperty(typeTag.build()).build();
    FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
    ProtobufTagBuilder versionTag = new ProtobufTagBuilder();
    versionTag.tag(3);
    versionDescriptor = versionBuilder.withProperty(versionTag.build()).build();
    FieldDescriptor.Builder featureLevelBuilder = FieldDescriptor.builder("featureLevel");
    ProtobufTagBuilder featureLevelTag = new ProtobufTagBuilder();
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
