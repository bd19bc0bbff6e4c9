/*
 * Stand-in for the callbacks of the floating-window library (not served here): told when a floating window
 * has been made (or could not be) and when it is gone. Both do nothing unless overridden.
 */
package callbacks;

import android.view.View;

public interface FloatCallbacks {
    /** isCreated: the window is shown; otherwise reason says why not and view is null. */
    default void createdResult(boolean isCreated, String reason, View view) {
    }

    default void dismiss() {
    }
}
