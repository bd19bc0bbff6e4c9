/*
 * Stand-in for the helper of the floating-window library (not served here): the overlay permission check and
 * the last activity that made a floating window.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import java.lang.ref.WeakReference;

public final class FloatHelper {
    /** The last activity a floating window was made from. */
    public static WeakReference<Activity> topActivity;

    private FloatHelper() {
    }

    /** True when the app may draw over other apps. */
    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
