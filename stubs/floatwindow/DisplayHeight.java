/*
 * Stand-in for the display-height hook of the floating-window library (not served here): how tall the screen
 * is, for keeping a dragged window on it.
 */
package floatwindow;

import android.content.Context;

public interface DisplayHeight {
    int getDisplayRealHeight(Context context);
}
