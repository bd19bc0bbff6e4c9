package com.dranetor.jk.activity;

import callback.ShortVideoCopyTarget;
import tasks.ShortVideoCopyTargetTask;

/** The short-video page's parse target: the found video goes back to its screen on the main thread. */
public final class ShortVideoWebActivity$1 extends ShortVideoCopyTarget {
    public final ShortVideoWebActivity activity;

    public ShortVideoWebActivity$1(ShortVideoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onParseFinished() {
        activity.runOnUiThread(new ShortVideoCopyTargetTask(this, 1));
    }
}
