/*
 * Holds a message of two ints, two float lists and two further ints, changed through static
 * mutators that DetectorSettingsBuilder calls. setWidth and setHeight record each assignment in
 * presenceBits, addScales and addOffsets append to the lists, and F answers the runtime's method
 * ids with new instances, builders or the shared default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class DetectorSettings extends c1_2 implements N1_2 {
   private static final DetectorSettings defaultInstance;
   private int presenceBits;
   private int width;
   private int height;
   private h1_2 scales;
   private h1_2 offsets;
   private int primaryLevel;
   private int secondaryLevel;

   public DetectorSettings() {
      this.scales = p();
      this.offsets = p();
   }

   public static DetectorSettingsBuilder newBuilder() {
      return (DetectorSettingsBuilder)defaultInstance.i();
   }

   // Dispatches by method id: 0 init flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
   @Override
   public final Object F(int n, Object o, Object o2) {
      // Because dynamicMethod adds 1 and this subtracts 1, each case number equals the enum
      // ordinal; an ordinal of 1 or above 5 reaches default and yields null.
      switch (n - 1) {
         default:
            return null;
         case 4:
            return new DetectorSettingsBuilder((DetectorSettingsBuilderMarker)null);
         case 3:
            return new DetectorSettings();
         case 2:
            // Seven entries, as many as the instance fields declared above.
            Object[] objects = new Object[]{"", "", "", "", "", "", ""};
            return w(defaultInstance, "", objects);
         case 5:
            return defaultInstance;
         case 0:
            return (byte)1;
      }
   }

   // The runtime passes the method id as protobuf's MethodToInvoke enum; F takes it as ordinal + 1.
   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
      return F(method.ordinal() + 1, o, o2);
   }

   public static DetectorSettings getDefaultInstance() {
      return defaultInstance;
   }

   /**
    * Sets bit 0x1 with the value, and setHeight sets 0x2, so calling both leaves presenceBits at
    * 3; no method here clears a bit.
    */
   public static void setWidth(DetectorSettings settings, int width) {
      settings.presenceBits |= 1;
      settings.width = width;
   }

   public static void setHeight(DetectorSettings settings, int height) {
      settings.presenceBits |= 2;
      settings.height = height;
   }

   public static void addScales(DetectorSettings settings, float value) {
      h1_2 scales = settings.scales;
      // When a() on the current list reports false, the field is first replaced by q(scales), so
      // the append below goes to the field as it stands after that swap, not through the local.
      if (!scales.a()) {
         settings.scales = q(scales);
      }

      settings.scales.i(value);
   }

   public static void addOffsets(DetectorSettings settings, float value) {
      h1_2 offsets = settings.offsets;
      if (!offsets.a()) {
         settings.offsets = q(offsets);
      }

      settings.offsets.i(value);
   }

   static {
      // Creates the one default instance before any static method can return it, and passes that
      // same object to z with the class.
      z(DetectorSettings.class, defaultInstance = new DetectorSettings());
   }
}
