/*
 * Wraps the default DetectorSettings and forwards each fluent setter to the matching static
 * mutator on this.b, returning itself so calls chain.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W0_2;

public final class DetectorSettingsBuilder extends W0_2 implements N1_2
{
    /**
     * The marker argument is ignored; F constructs this builder with null.
     */
    public DetectorSettingsBuilder(DetectorSettingsBuilderMarker marker) {
        super(DetectorSettings.getDefaultInstance());
    }

    public final DetectorSettingsBuilder addScale(float n) {
        // Every setter calls o() before touching this.b; the cast throws ClassCastException if
        // this.b is not a DetectorSettings.
        this.o();
        DetectorSettings.addScales((DetectorSettings)this.b, n);
        return this;
    }

    public final DetectorSettingsBuilder addOffset(float n) {
        this.o();
        DetectorSettings.addOffsets((DetectorSettings)this.b, n);
        return this;
    }

    public final DetectorSettingsBuilder setWidth(int n) {
        this.o();
        DetectorSettings.setWidth((DetectorSettings)this.b, n);
        return this;
    }

    public final DetectorSettingsBuilder setHeight(int n) {
        this.o();
        DetectorSettings.setHeight((DetectorSettings)this.b, n);
        return this;
    }
}
