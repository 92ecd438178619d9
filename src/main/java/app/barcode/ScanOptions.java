/*
 * Holds a message with a name, a B0_2 payload, numeric limits, an h1_2 list, a nested
 * DetectorSettingsList and an R2_2 value. Only payload and detectorSettings have static setters;
 * both reject null and mark presenceBits. F and dynamicMethod answer the runtime's method ids, and
 * the static block creates the shared default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class ScanOptions extends c1_2 implements N1_2
{
    private static final ScanOptions defaultInstance;
    private int presenceBits;
    private String name;
    private B0_2 payload;
    private int maxResults;
    private float threshold;
    private float minRatio;
    private h1_2 labels;
    private int mode;
    private int size;
    private int pyramidLevels;
    private int flags;
    private DetectorSettingsList detectorSettings;
    private R2_2 regionOfInterest;
    
    public ScanOptions() {
        this.name = "";
        this.payload = B0_2.b;
        // Every new instance, the default one included, starts with these values while
        // presenceBits stays 0; detectorSettings and regionOfInterest are not assigned and stay
        // null.
        this.maxResults = 10;
        this.threshold = 0.5f;
        this.minRatio = 0.05f;
        this.labels = p();
        this.mode = 1;
        this.size = 320;
        this.pyramidLevels = 4;
        this.flags = 2;
    }
    
    public static ScanOptionsBuilder newBuilder() {
        return (ScanOptionsBuilder)ScanOptions.defaultInstance.i();
    }
    
    // Dispatches by method id: 0 init flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    public final Object F(final int n, final Object o, final Object o2) {
        // An ordinal of 1 or above 5 reaches default and returns null.
        switch (n - 1) {
            default:
                return null;
            case 4:
                return new ScanOptionsBuilder((ScanOptionsBuilderMarker)null);
            case 3:
                return new ScanOptions();
            case 2:
                // Thirteen entries, as many as the instance fields declared above.
                final Object[] objects = { "", "", "", "", "", "", "", "", "", "", "", "", "" };
                return w(ScanOptions.defaultInstance, "", objects);
            case 5:
                return ScanOptions.defaultInstance;
            case 0:
                return (byte)1;
        }
    }
    
    // The runtime passes the method id as protobuf's MethodToInvoke enum; F takes it as ordinal + 1.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        return F(method.ordinal() + 1, o, o2);
    }

    public static ScanOptions getDefaultInstance() {
        return ScanOptions.defaultInstance;
    }
    
    static {
        z(ScanOptions.class, defaultInstance = new ScanOptions());
    }
    
    public static void setDetectorSettings(final ScanOptions scanOptions, final DetectorSettingsList detectorSettings) {
        // A null list throws NullPointerException here, before either field changes.
        detectorSettings.getClass();
        scanOptions.detectorSettings = detectorSettings;
        // Bit 0x20 here and 0x2 in setPayload, so setting both leaves presenceBits at 0x22 (34).
        scanOptions.presenceBits |= 0x20;
    }
    
    public static void setPayload(final ScanOptions scanOptions, final B0_2 payload) {
        payload.getClass();
        scanOptions.presenceBits |= 0x2;
        scanOptions.payload = payload;
    }
}
