/*
 * Holds a repeated list of DetectorSettings messages, filled through addSettings, which rejects
 * null and appends. F serves the runtime's method ids, its message-info array naming
 * DetectorSettings.class for the list's elements, and the static block creates the shared default
 * instance.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;

public final class DetectorSettingsList extends c1_2 implements N1_2
{
    private static final DetectorSettingsList defaultInstance;
    private k1_2 settings;
    
    public DetectorSettingsList() {
        // Starts the list from t(), so settings is non-null before any append.
        this.settings = t();
    }
    
    public static DetectorSettingsListBuilder newBuilder() {
        return (DetectorSettingsListBuilder)DetectorSettingsList.defaultInstance.i();
    }
    
    // Dispatches by method id: 0 init flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    public final Object F(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default:
                return null;
            case 4:
                return new DetectorSettingsListBuilder((DetectorSettingsListBuilderMarker)null);
            case 3:
                return new DetectorSettingsList();
            case 2:
                // Two entries, the second being the class of the list's elements.
                final Object[] objects = { "", DetectorSettings.class };
                return w(DetectorSettingsList.defaultInstance, "", objects);
            case 5:
                return DetectorSettingsList.defaultInstance;
            case 0:
                return (byte)1;
        }
    }
    
    // The runtime passes the method id as protobuf's MethodToInvoke enum; F takes it as ordinal + 1.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object o, Object o2) {
        return F(method.ordinal() + 1, o, o2);
    }

    public static DetectorSettingsList getDefaultInstance() {
        return DetectorSettingsList.defaultInstance;
    }
    
    static {
        z(DetectorSettingsList.class, defaultInstance = new DetectorSettingsList());
    }
    
    public static void addSettings(final DetectorSettingsList detectorSettingsList, final DetectorSettings detectorSettings) {
        // getClass() throws NullPointerException on a null element, so a null never enters the
        // list through this method.
        detectorSettings.getClass();
        final k1_2 settings = detectorSettingsList.settings;
        // If a() reports false the list is first swapped for u(settings), and the add then goes to
        // the field, not the local.
        if (!settings.a()) {
            detectorSettingsList.settings = u(settings);
        }
        detectorSettingsList.settings.add(detectorSettings);
    }
}
