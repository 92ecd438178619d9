/*
 * Shared protobuf encoder for a recognizer event with three fields, inferenceCommonLogEvent,
 * imageInfo and recognizerOptions, whose descriptors are built once at class load and bound to
 * protobuf field numbers 1, 2 and 3.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class RecognizerEventEncoder implements ObjectEncoder {

  /**
   * Single shared instance; no instance fields exist, so one object can serve all callers.
   */
  public static final RecognizerEventEncoder INSTANCE = new RecognizerEventEncoder();
  public static final FieldDescriptor inferenceCommonLogEventDescriptor;
  public static final FieldDescriptor imageInfoDescriptor;
  public static final FieldDescriptor recognizerOptionsDescriptor;

  static {
    // Each descriptor is a builder named after the field plus an AtProtobuf property carrying its
    // tag. Here imageInfo takes tag 2 and recognizerOptions tag 3; since readers match fields by
    // number, those assignments must stay as they are for data already encoded.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
    inferenceCommonLogEventTag.tag(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    AtProtobuf imageInfoTag = new AtProtobuf();
    imageInfoTag.tag(2);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
    AtProtobuf recognizerOptionsTag = new AtProtobuf();
    recognizerOptionsTag.tag(3);
    recognizerOptionsDescriptor = recognizerOptionsBuilder.withProperty(recognizerOptionsTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object context) {
    android.support.v4.media.session.a_2.a(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    throw null;
  }

}
