/*
 * Stand-in for the utilities of the runtime-permission library (not served here): whether a permission is
 * granted (the special ones, such as changing system settings or drawing over other apps, by their own
 * checks), the activity behind a context, and the settings page where denied permissions can be granted.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** The activity a context stands for, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Permissions granted through their own settings page rather than the runtime dialog. */
    static boolean isSpecial(String permission) {
        return Manifest.permission.WRITE_SETTINGS.equals(permission)
                || Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(context);
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The settings page of one special permission. */
    static Intent getSpecialIntent(Context context, String permission) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        return new Intent(Manifest.permission.WRITE_SETTINGS.equals(permission)
                ? Settings.ACTION_MANAGE_WRITE_SETTINGS : Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
    }

    /** The page where these permissions can be granted: a special permission's own page, else the app's details. */
    public static Intent getPermissionIntent(Context context, List<String> permissions) {
        if (permissions != null && permissions.size() == 1 && isSpecial(permissions.get(0))) {
            return getSpecialIntent(context, permissions.get(0));
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
    }
}
