/*
 * Stand-in for the runtime-permission library's checks and request helper (not served here): whether
 * permissions are granted, asking for them (as PermissionRequest), and the settings page for denied ones.
 */
package permission;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class PermissionHelper extends PermissionRequest {

    public PermissionHelper(Context context) {
        super(context);
    }

    public void requestPermissions(PermissionCallback callback) {
        request(callback);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!PermissionUtils.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return hasPermission(context, permissions.toArray(new String[0]));
    }

    public static void showSettings(Activity activity, List<String> permissions) {
        startPermissionSettings(activity, permissions);
    }
}
