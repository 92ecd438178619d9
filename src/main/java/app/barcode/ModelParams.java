/*
 * Holds a message of two strings, two B0_2 fields, four floats and an int kind, with defaults set
 * in the constructor. Only data and mask have static setters; each rejects null and records itself
 * in presenceBits. F and dynamicMethod answer the runtime's method ids, and the static block
 * creates the shared default instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;

public final class ModelParams extends c1_2 implements N1_2
{
    private static final ModelParams defaultInstance;
    private int presenceBits;
    private String label;
    private B0_2 data;
    private String tag;
    private B0_2 mask;
    private float scale;
    private float offset;
    private float minScore;
    private float maxScore;
    private int kind;
    
    public ModelParams() {
        this.label = "";
        this.data = B0_2.b;
        this.tag = "";
        this.mask = B0_2.b;
        // These non-zero defaults apply to every new instance, the default one included, while
        // presenceBits stays 0; minScore 0.5 starts below maxScore 0.85.
        this.scale = 0.25f;
        this.offset = 0.25f;
        this.minScore = 0.5f;
        this.maxScore = 0.85f;
        this.kind = 1;
    }
    
    public static ModelParamsBuilder newBuilder() {
        return (ModelParamsBuilder)ModelParams.defaultInstance.i();
    }
    
    // Dispatches by method id: 0 init flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    public final Object F(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default:
                return null;
            case 4:
                return new ModelParamsBuilder((ModelParamsBuilderMarker)null);
            case 3:
                return new ModelParams();
            case 2:
                // Ten entries, as many as the instance fields declared above.
                final Object[] objects = { "", "", "", "", "", "", "", "", "", "" };
                return w(ModelParams.defaultInstance, "", objects);
            case 5:
                return ModelParams.defaultInstance;
            case 0:
                return (byte)1;
        }
    }
    
    // The runtime passes the method id as protobuf's MethodToInvoke enum; F takes it as ordinal + 1.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        return F(method.ordinal() + 1, o, o2);
    }

    public static ModelParams getDefaultInstance() {
        return ModelParams.defaultInstance;
    }
    
    static {
        z(ModelParams.class, defaultInstance = new ModelParams());
    }
    
    public static void setData(final ModelParams modelParams, final B0_2 data) {
        // getClass() makes a null argument throw NullPointerException before either field changes.
        data.getClass();
        modelParams.presenceBits |= 0x2;
        modelParams.data = data;
    }
    
    public static void setMask(final ModelParams modelParams, final B0_2 mask) {
        mask.getClass();
        // Bit 0x8 here and 0x2 in setData, so after both calls presenceBits is 0xA (10).
        modelParams.presenceBits |= 0x8;
        modelParams.mask = mask;
    }
}
