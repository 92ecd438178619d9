/*
 * Holds face-detection tuning values as public float constants on a singleton with a private
 * constructor; it has no behaviour, so consumers only read the fields.
 */
package me.didit.sdk.features.face.detection;

public final class FaceConfig {
   public static final int $stable = 0;

   public static final FaceConfig INSTANCE = new FaceConfig();
   public static final float ACCEPTABLE_X_RANGE = 0.4F;
   public static final float ACCEPTABLE_Y_RANGE =  0.55F;
   public static final float THRESHOLD_SCORE = 0.80F;
   public static final float THRESHOLD_PERCENT_AREA = 0.08F;
   public static final float VERTICAL_OFFSET = 0.04F;

   private FaceConfig() {
   }
}
