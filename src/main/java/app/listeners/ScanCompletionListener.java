/*
 * Handles a finished media scan for two picture screens, chosen by a type tag. Type 0 hands the
 * saved path, the reported path and the Uri to PictureBlurActivity. Any other type takes the
 * HideTask route. That route broadcasts the Uri through the activity's context and closes the
 * shared loading dialog. It then posts ExtractRunnable, with the output path and tag 4, to the UI
 * thread.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureHideActivity;

import java.util.Objects;

import app.util.AppUtils;
import bytetext.StringDecoder;
import com.dranetor.jk.task.ExtractRunnable;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int type;
    /**
     * A PictureBlurActivity for type 0, or a PictureHideActivity.HideTask otherwise; the cast
     * happens in the callback.
     */
    public final Object target;
    public final String path;

    /** 为指定目标创建扫描结果监听器。 */
    public ScanCompletionListener(Object target, String path, int type) {
        this.type = type;
        this.target = target;
        this.path = path;
    }

    /** 根据类型把扫描结果派发给对应页面。 */
    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (type) {
            case 0:
                PictureBlurActivity.onImageSaved((PictureBlurActivity) this.target, this.path, scannedPath, uri);
                break;
            default:
                {
                    PictureHideActivity.HideTask holder = (PictureHideActivity.HideTask) this.target;
                    String outputPath = this.path;
                    int i = PictureHideActivity.HideTask.state;
                    Objects.requireNonNull(holder);
                    Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    intent.setData(uri);
                    holder.activity.context.sendBroadcast(intent);
                    // Dismissed on every callback of this type, with no check against the expected
                    // path.
                    AppUtils.loadingDialog.dismiss();
                    // Posted with runOnUiThread because scan callbacks need not arrive on the main
                    // thread.
                    holder.activity.runOnUiThread(new ExtractRunnable(holder, outputPath, 4));
                    break;
                }
        }
    }
}
