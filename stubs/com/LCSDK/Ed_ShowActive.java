// Stand-in for the channel SDK's device helper (com.LCSDK.Ed_ShowActive): a small real replacement.
package com.LCSDK;

import android.content.Context;
import android.net.wifi.WifiManager;

public class Ed_ShowActive {
    /** The Wi-Fi MAC address, or null where the phone does not give it. */
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifi.getConnectionInfo().getMacAddress();
        } catch (Throwable t) {
            return null;
        }
    }
}
