package app.listeners;

import androidx.core.widget.ContentLoadingProgressBar;

import com.dranetor.jk.R;
import com.dranetor.jk.activity.PictureHideActivity$1;

/** 把进度值换算成百分比后更新进度条。 */
public final class ProgressUpdateRunnable implements Runnable {

    public final PictureHideActivity$1 holder;
    public final float progress;

    public ProgressUpdateRunnable(PictureHideActivity$1 outerThis, float progress) {
        this.holder = outerThis;
        this.progress = progress;
    }

    @Override
    public final void run() {
        PictureHideActivity$1 host = this.holder;
        float value = this.progress;
        ((ContentLoadingProgressBar) host.this$0.findViewById(R.id.progressBar)).setProgress((int) (value * 100.0f));
    }
}
