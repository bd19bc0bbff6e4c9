/*
 * Runnable that is also selected by kind: kind 1 advances FirstActivity's splash countdown held by
 * a ConfigTimerTask, and every other kind saves the lock-screen wallpaper of the target context.
 * When the countdown reaches zero, the timer is cancelled and the app either goes to login or
 * sends a config request whose ConfigCallback receives the same task.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;

import androidx.concurrent.futures.UrlUtils;

import com.dranetor.jk.activity.ConfigCallback;
import com.dranetor.jk.activity.ConfigTimerTask;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.LoginActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.menu.MediaScanCompletedListenerAlt;
import app.net.http.HttpCall;
import app.net.http.MultipartBody;
import app.util.AppUtils;
import bytetext.StringDecoder;

/** Work posted to a thread: kind 1 is one second of the splash countdown, kind 3 saves the lock-screen wallpaper. */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The arguments are passed as (target, kind); the target type depends on kind.
     */
    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ConfigTimerTask task = (ConfigTimerTask) target;
                FirstActivity activity = task.activity;
                // Each run takes one unit off the activity's shared counter and shows the new
                // value on the button. Counting from 3 shows 2, then 1, then 0, and only the 0 run
                // goes on to cancel the timer.
                activity.duration--;
                activity.binding.materialbutton1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.duration);
                if (activity.duration > 0) {
                    return;
                }
                // The timer is cancelled before navigating, so no further ticks run this branch
                // again.
                activity.timer.cancel();
                // Opens LoginActivity only when both stored preference values are empty.
                if (activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "").equals("") && activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "").equals("")) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else if (!AppUtils.isNetworkInterfaceUp()) {
                    // LinkedHashMap keeps the form fields in the order they are put.
                    Map<String, String> form = new LinkedHashMap<>();
                    form.put(StringDecoder.decode(new byte[]{}, new byte[]{}), UrlUtils.concat(new byte[]{}, new byte[]{}, new StringBuilder().append(activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))));
                    form.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    new HttpCall(new MultipartBody(StringDecoder.decode(new byte[]{}, new byte[]{}), form, null, new ArrayList<>())).enqueue(new ConfigCallback(task));
                }
                return;
            }
            // Every kind other than 1 lands here, and target must be a Context.
            default: {
                Context context = (Context) target;
                String path = AppUtils.saveBitmap(AppUtils.getLockWallpaper(context), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Scans the saved file so that media providers pick it up; the listener receives
                // the same context.
                MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListenerAlt(context));
                return;
            }
        }
    }
}
