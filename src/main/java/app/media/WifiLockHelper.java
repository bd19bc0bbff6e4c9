/*
 * Keeps held and stayAwake flags; the constructor looks up the WifiManager system service through
 * the application context, and setStayAwake only records its flag.
 */
package app.media;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiLockHelper {
    public boolean held;
    public boolean stayAwake;

    public WifiLockHelper(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }

    public final void setStayAwake(boolean z) {
        this.stayAwake = z;
    }
}
