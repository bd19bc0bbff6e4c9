/*
 * Runnable that takes a finished ParseTarget and stores its video address on the
 * ShortVideoWebActivity. It then closes the shared loading dialog, shows the player area, plays
 * the address and connects the copy button to a listener built on the same target.
 */
package tasks;

import android.view.View;

import com.dranetor.jk.activity.ShortVideoWebActivity;

import androidx.concurrent.futures.TransitionOutline;
import app.listeners.ActivityClickListener4;
import app.util.AppUtils;

/** Main-thread part of a finished short-video parse: plays the found video and offers its address to copy. */
public final class ShortVideoCopyTargetTask implements Runnable {
    public final int kind;
    public final Object target;

    public ShortVideoCopyTargetTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ShortVideoWebActivity.ParseTarget copyTarget = (ShortVideoWebActivity.ParseTarget) target;
                ShortVideoWebActivity activity = copyTarget.activity;
                activity.video_url = copyTarget.videoUrl;
                // The dialog is shared through AppUtils and may already be gone, which is why it
                // is checked for null.
                if (AppUtils.loadingDialog != null) {
                    AppUtils.loadingDialog.dismiss();
                }
                TransitionOutline.beginTransition(activity.binding.getRoot());
                activity.binding.linear.setVisibility(View.VISIBLE);
                // release ends any earlier video before the new address is set and started.
                activity.binding.videoview.release();
                activity.binding.videoview.setUrl(activity.video_url);
                activity.binding.videoview.start();
                activity.binding.button1.setOnClickListener(new ActivityClickListener4(copyTarget, 8));
                break;
            }
        }
    }
}
