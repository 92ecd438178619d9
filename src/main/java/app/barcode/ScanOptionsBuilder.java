/*
 * Fluent builder over the default ScanOptions: setDetectorSettings stores the DetectorSettingsList
 * cast from a nested builder's k(), while setPayload forwards a B0_2 directly; both call o()
 * before changing this.b.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W0_2;

public final class ScanOptionsBuilder extends W0_2 implements N1_2
{
    public ScanOptionsBuilder(final ScanOptionsBuilderMarker marker) {
        super(ScanOptions.getDefaultInstance());
    }

    public final ScanOptionsBuilder setDetectorSettings(final DetectorSettingsListBuilder detectorSettingsListBuilder) {
        this.o();
        ScanOptions.setDetectorSettings((ScanOptions)this.b, (DetectorSettingsList)detectorSettingsListBuilder.k());
        return this;
    }

    /**
     * A null b0_2 fails inside ScanOptions.setPayload with NullPointerException.
     */
    public final ScanOptionsBuilder setPayload(final B0_2 b0_2) {
        this.o();
        ScanOptions.setPayload((ScanOptions)this.b, b0_2);
        return this;
    }
}
