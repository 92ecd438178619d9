/*
 * Holds a message that nests one ScanOptions and one ModelParams, each set through a static
 * mutator that rejects null and marks a bit in presenceBits. F and dynamicMethod serve the
 * runtime's method ids, and the static block creates the shared default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;

public final class ScanConfig extends c1_2 implements N1_2
{
    private static final ScanConfig defaultInstance;
    private int presenceBits;
    private ScanOptions options;
    private ModelParams params;
    
    /**
     * Leaves options and params null until set, unlike the other messages here, whose constructors
     * fill defaults.
     */
    public ScanConfig() {
    }
    
    public static ScanConfigBuilder newBuilder() {
        return (ScanConfigBuilder)ScanConfig.defaultInstance.i();
    }
    
    // Dispatches by method id: 0 init flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    public final Object F(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default:
                return null;
            case 4:
                return new ScanConfigBuilder((ScanConfigBuilderMarker)null);
            case 3:
                return new ScanConfig();
            case 2:
                // Three entries, as many as the instance fields.
                final Object[] objects = { "", "", "" };
                return w(ScanConfig.defaultInstance, "", objects);
            case 5:
                return ScanConfig.defaultInstance;
            case 0:
                return (byte)1;
        }
    }
    
    // The runtime passes the method id as protobuf's MethodToInvoke enum; F takes it as ordinal + 1.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        return F(method.ordinal() + 1, o, o2);
    }

    public static ScanConfig getDefaultInstance() {
        return ScanConfig.defaultInstance;
    }
    
    static {
        z(ScanConfig.class, defaultInstance = new ScanConfig());
    }
    
    public static void setOptions(final ScanConfig scanConfig, final ScanOptions options) {
        // The field is stored before its bit is set; setOptions marks 0x1 and setParams 0x2, so
        // setting both yields presenceBits 3.
        options.getClass();
        scanConfig.options = options;
        scanConfig.presenceBits |= 0x1;
    }
    
    public static void setParams(final ScanConfig scanConfig, final ModelParams params) {
        params.getClass();
        scanConfig.params = params;
        scanConfig.presenceBits |= 0x2;
    }
}
