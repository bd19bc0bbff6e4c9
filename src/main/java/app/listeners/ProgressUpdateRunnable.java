/*
 * Carries one progress reading from PictureHideActivity.HideTask to the screen's progress bar when
 * run.
 */
package app.listeners;

import androidx.core.widget.ContentLoadingProgressBar;

import com.dranetor.jk.R;
import com.dranetor.jk.activity.PictureHideActivity;

/** 把进度值换算成百分比后更新进度条。 */
public final class ProgressUpdateRunnable implements Runnable {

    public final PictureHideActivity.HideTask holder;
    /**
     * Fraction of the work done, scaled by 100 for the bar.
     */
    public final float progress;

    public ProgressUpdateRunnable(PictureHideActivity.HideTask outerThis, float progress) {
        this.holder = outerThis;
        this.progress = progress;
    }

    @Override
    public final void run() {
        PictureHideActivity.HideTask host = this.holder;
        // The cast truncates: 0.425f gives 42.5 and sets 42, and 0.999f sets 99, so only 1.0f
        // reaches 100. This touches a view, so it has to run on the main thread.
        float value = this.progress;
        ((ContentLoadingProgressBar) host.activity.findViewById(R.id.progressBar)).setProgress((int) (value * 100.0f));
    }
}
