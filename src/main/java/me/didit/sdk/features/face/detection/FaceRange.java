/*
 * Exposes a fixed rectangle of fractional bounds through public constants and four matching
 * getters that return those same values.
 */
package me.didit.sdk.features.face.detection;

public final class FaceRange {
   public static final int $stable = 0;

   public static final FaceRange INSTANCE = new FaceRange();
   public static final float xMin = 0.3F;
   public static final float xMax = 0.7F;
   private static final float yCenter = 0.46F;
   /**
    * yMin and yMax lie 0.275 either side of yCenter 0.46, a span of 0.55, while xMin and xMax span
    * 0.4 around 0.5.
    */
   public static final float yMin = 0.1849999987483E0F;
   public static final float yMax = 0.735F;

   public final float getXMin() {
      return xMin;
   }

   public final float getXMax() {
      return xMax;
   }

   public final float getYMin() {
      return yMin;
   }

   public final float getYMax() {
      return yMax;
   }

   private FaceRange() {
   }
}
