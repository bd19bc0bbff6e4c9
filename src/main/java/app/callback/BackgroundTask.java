package app.callback;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.dranetor.jk.activity.ConfigTimerTask;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.FirstActivity$1;

import app.listeners.ActivityClickListener3;
import app.menu.MediaScanCompletedListenerAlt;
import app.util.AppUtils;
import bytetext.StringDecoder;

/** Work posted to a thread: kind 1 is one second of the splash countdown, kind 3 saves the lock-screen wallpaper. */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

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
                activity.duration--;
                activity.binding.materialbutton1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.duration);
                if (activity.duration > 0) {
                    return;
                }
                // the countdown's end does what the skip button does
                new ActivityClickListener3(new FirstActivity$1(activity), 3).onClick(activity.binding.materialbutton1);
                return;
            }
            default: {
                Context context = (Context) target;
                String path = AppUtils.saveBitmap(AppUtils.getLockWallpaper(context), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListenerAlt(context));
                return;
            }
        }
    }
}
