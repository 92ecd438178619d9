/*
 * Fluent builder over the default ModelParams that forwards setMask and setData to the static
 * mutators on this.b, calling o() first each time.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W0_2;

public final class ModelParamsBuilder extends W0_2 implements N1_2
{
    /**
     * The marker argument goes unused; F constructs this builder with null.
     */
    public ModelParamsBuilder(final ModelParamsBuilderMarker marker) {
        super(ModelParams.getDefaultInstance());
    }

    public final ModelParamsBuilder setMask(final B0_2 b0_2) {
        this.o();
        ModelParams.setMask((ModelParams)this.b, b0_2);
        return this;
    }

    public final ModelParamsBuilder setData(final B0_2 b0_2) {
        this.o();
        ModelParams.setData((ModelParams)this.b, b0_2);
        return this;
    }
}
