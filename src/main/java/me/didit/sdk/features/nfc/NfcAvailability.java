/*
 * Answers NFC questions for a context by looking up the system NFC service and its default
 * adapter. Every check starts from getAdapter, so a device with no service or no adapter reads as
 * both unavailable and disabled. getAntennaPosition places the first reported antenna in a third
 * of the device height, and falls back to MIDDLE whenever the platform or hardware gives no usable
 * data.
 */
package me.didit.sdk.features.nfc;

import Q7.A_2;

import android.content.Context;
import android.nfc.AvailableNfcAntenna;
import android.nfc.NfcAdapter;
import android.nfc.NfcAntennaInfo;
import android.nfc.NfcManager;
import android.os.Build;

import f8.p_2;

import java.util.List;

import me.didit.sdk.features.nfc.models.NfcAntennaPosition;

/**
 * NFC availability checks.
 */
public final class NfcAvailability {

    public static final NfcAvailability INSTANCE = new NfcAvailability();

    public static final int $stable = 0;

    private NfcAvailability() {
    }

    public static NfcAdapter getAdapter(Context context) {
        p_2.f(context, "context");
        Object systemService = context.getSystemService("nfc");
        // A missing service, or a service of another type, yields null rather than a cast failure.
        NfcManager manager = systemService instanceof NfcManager ? (NfcManager) systemService : null;
        if (manager != null) {
            return manager.getDefaultAdapter();
        }
        return null;
    }

    public static boolean isAvailable(Context context) {
        p_2.f(context, "context");
        return getAdapter(context) != null;
    }

    public static boolean isEnabled(Context context) {
        p_2.f(context, "context");
        NfcAdapter adapter = getAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isPassportReadingAvailable(Context context) {
        p_2.f(context, "context");
        return isAvailable(context) && isEnabled(context);
    }

    public static NfcAntennaPosition getAntennaPosition(Context context) {
        p_2.f(context, "context");
        // Antenna info is read only on Android 14 (API 34) and later; older versions get MIDDLE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return NfcAntennaPosition.MIDDLE;
        }
        NfcAdapter adapter = getAdapter(context);
        if (adapter == null) {
            return NfcAntennaPosition.MIDDLE;
        }
        NfcAntennaInfo antennaInfo = adapter.getNfcAntennaInfo();
        if (antennaInfo == null) {
            return NfcAntennaPosition.MIDDLE;
        }
        int deviceHeight = antennaInfo.getDeviceHeight();
        if (deviceHeight <= 0) {
            return NfcAntennaPosition.MIDDLE;
        }
        List<AvailableNfcAntenna> antennas = antennaInfo.getAvailableNfcAntennas();
        p_2.e(antennas, "getAvailableNfcAntennas(...)");
        AvailableNfcAntenna firstOrNull = (AvailableNfcAntenna) A_2.R(antennas);
        if (firstOrNull == null) {
            return NfcAntennaPosition.MIDDLE;
        }
        // Example: locationY 400 on a height of 2000 gives 0.2, which is TOP; 1000 gives 0.5,
        // which is MIDDLE; 1500 gives 0.75, which is BOTTOM. The height was checked to be positive
        // above, so the division never uses zero.
        float ratio = (float) firstOrNull.getLocationY() / deviceHeight;
        return ratio < 0.33f ? NfcAntennaPosition.TOP : ratio < 0.66f ? NfcAntennaPosition.MIDDLE : NfcAntennaPosition.BOTTOM;
    }
}
