package app.tasks;

import com.dranetor.jk.activity.GameSearchActivity;

/** Work off the UI thread: reads the games out of the page GameSearchActivity loaded. */
public final class CompleteRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String html;

    public CompleteRunnable(Object target, String html, int kind) {
        this.kind = kind;
        this.target = target;
        this.html = html;
    }

    @Override
    public final void run() {
        GameSearchActivity.callParseSearchResults((GameSearchActivity) target, html);
    }
}
