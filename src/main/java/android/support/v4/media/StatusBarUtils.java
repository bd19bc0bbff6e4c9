package android.support.v4.media;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    // title bar under the status bar, status bar colour, dark font on light colours
    public static ImmersionBar setup(ImmersionBar bar, View titleBar, int colorRes) {
        bar.titleBar(titleBar);
        bar.statusBarColor(colorRes);
        bar.autoDarkModeEnable(true);
        return bar;
    }
}
