package com.dranetor.jk.activity;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.listeners.ProgressUpdateRunnable;
import app.listeners.ScanCompletionListener;
import app.util.AppUtils;
import bytetext.StringDecoder;

/** PictureHideActivity's worker: makes the picture, reports its progress, saves it and has it scanned. */
public final class PictureHideActivity$1 implements Runnable {

    public static int state;
    public final PictureHideActivity this$0;
    public Bitmap result;

    public PictureHideActivity$1(PictureHideActivity outer) {
        this.this$0 = outer;
    }

    public void onProgress(float progress) {
        this$0.runOnUiThread(new ProgressUpdateRunnable(this, progress));
    }

    @Override
    public void run() {
        result = PictureHideActivity.hide(this$0.bitmap1, this$0.bitmap2, this);
        this$0.result = result;
        String path = AppUtils.saveBitmap(result, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (path != null) {
            MediaScannerConnection.scanFile(this$0.context, new String[]{path}, null, new ScanCompletionListener(this, path, 1));
        } else {
            this$0.runOnUiThread(() -> AppUtils.loadingDialog.dismiss());
        }
    }
}
