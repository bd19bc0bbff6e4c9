/*
 * A Runnable that, when run, shows path through PictureHideActivity.showMessage using the activity
 * held by the HideTask.
 */
package com.dranetor.jk.task;

import com.dranetor.jk.activity.PictureHideActivity;

/** Shows on the main thread where the hidden picture was saved. */
public final class ExtractRunnable implements Runnable {

    public final int type;
    public final PictureHideActivity.HideTask holder;
    public final String path;

    public ExtractRunnable(PictureHideActivity.HideTask holder, String path, int type) {
        this.type = type;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public final void run() {
        // holder.activity is read when run is called, not when the runnable is built.
        PictureHideActivity.showMessage(holder.activity, path);
    }
}
