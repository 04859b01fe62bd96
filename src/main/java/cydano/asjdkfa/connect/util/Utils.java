package cydano.asjdkfa.connect.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class Utils {

    /**
     * The IPv4 address of the Wi-Fi connection as dotted text; WifiInfo keeps it low byte first.
     */
    public static String getWIFILocalIpAdress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >>> 24);
    }
}
