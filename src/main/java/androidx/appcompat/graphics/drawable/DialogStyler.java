/*
 * Applies the given layout params and window animation style to a dialog's window. The params are
 * set before the animation style, and both affect how the window is next shown.
 */
package androidx.appcompat.graphics.drawable;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

public final class DialogStyler {

    private DialogStyler() {
    }

    public static void applyStyle(Dialog dialog, WindowManager.LayoutParams params, int style) {
        Window window = dialog.getWindow();
        window.setAttributes(params);
        window.setWindowAnimations(style);
    }
}
