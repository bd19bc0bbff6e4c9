package app.ui;

import com.dranetor.jk.activity.GameSearchActivity;

/** Work for the UI thread: shows the games GameSearchActivity has read. */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        GameSearchActivity.callRefreshAdapter((GameSearchActivity) target);
    }
}
