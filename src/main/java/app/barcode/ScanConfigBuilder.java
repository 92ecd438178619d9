/*
 * Builds a ScanConfig from nested builders: each setter takes a ScanOptionsBuilder or
 * ModelParamsBuilder, casts the result of its k() and passes it to the matching static setter on
 * this.b after calling o().
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W0_2;

public final class ScanConfigBuilder extends W0_2 implements N1_2
{
    public ScanConfigBuilder(final ScanConfigBuilderMarker marker) {
        super(ScanConfig.getDefaultInstance());
    }

    public final ScanConfigBuilder setOptions(final ScanOptionsBuilder scanOptionsBuilder) {
        this.o();
        // A null result from k() makes ScanConfig.setOptions throw NullPointerException.
        ScanConfig.setOptions((ScanConfig)this.b, (ScanOptions)scanOptionsBuilder.k());
        return this;
    }

    public final ScanConfigBuilder setParams(final ModelParamsBuilder modelParamsBuilder) {
        this.o();
        ScanConfig.setParams((ScanConfig)this.b, (ModelParams)modelParamsBuilder.k());
        return this;
    }
}
