/*
 * Builder for DetectorSettingsList whose one setter takes a DetectorSettingsBuilder, casts the
 * result of its k() to DetectorSettings and appends that after calling o().
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W0_2;

public final class DetectorSettingsListBuilder extends W0_2 implements N1_2
{
    public DetectorSettingsListBuilder(final DetectorSettingsListBuilderMarker marker) {
        super(DetectorSettingsList.getDefaultInstance());
    }

    public final DetectorSettingsListBuilder addSettings(final DetectorSettingsBuilder detectorSettingsBuilder) {
        this.o();
        // A k() result that is not a DetectorSettings fails this cast with ClassCastException.
        DetectorSettingsList.addSettings((DetectorSettingsList)this.b, (DetectorSettings)detectorSettingsBuilder.k());
        return this;
    }
}
