package app.task;

import android.content.Context;
import android.media.MediaScannerConnection;

import app.menu.MediaScanCompletedListener;
import app.util.AppUtils;
import bytetext.StringDecoder;

/** Work on a thread for a context: saves the home-screen wallpaper and has it scanned into the gallery. */
public final class ContextTask implements Runnable {
    public final int kind;
    public final Context context;

    public ContextTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        String path = AppUtils.saveBitmap(AppUtils.getSystemWallpaper(context), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListener(context));
    }
}
