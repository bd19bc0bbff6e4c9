/*
 * Stand-in for the default display height of the floating-window library (not served here): the full height
 * of the screen in pixels.
 */
package floatwindow;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DefaultDisplayHeight implements DisplayHeight {
    @Override
    public int getDisplayRealHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
