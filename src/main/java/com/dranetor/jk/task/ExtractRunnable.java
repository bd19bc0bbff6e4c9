package com.dranetor.jk.task;

import com.dranetor.jk.activity.PictureHideActivity;
import com.dranetor.jk.activity.PictureHideActivity$1;

/** Shows on the main thread where the hidden picture was saved. */
public final class ExtractRunnable implements Runnable {

    public final int type;
    public final PictureHideActivity$1 holder;
    public final String path;

    public ExtractRunnable(PictureHideActivity$1 holder, String path, int type) {
        this.type = type;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public final void run() {
        PictureHideActivity.showMessage(holder.this$0, path);
    }
}
