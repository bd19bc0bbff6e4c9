/*
 * Receives the result of a MediaScannerConnection scan of a saved file and routes it to the screen
 * that started the save. The type tag chosen at construction picks the route: 0 and 1 call static
 * handlers on ExtractAudioActivity and PictureGreyActivity, and 3 is handled inline. Every other
 * value, 2 included, goes to PictureWaterActivity. Each route gets the path captured at
 * construction, the path the scanner reports and its content Uri.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dranetor.jk.activity.ExtractAudioActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.base.BaseActivity;
import app.dialog.DialogFactory;
import app.util.AppUtils;
import app.util.FileUtils;
import bytetext.StringDecoder;

public final class MediaScanResultListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int type;
    public final BaseActivity activity;
    /**
     * Expected output path; case 3 compares each reported path against it to recognise the final
     * file.
     */
    public final String path;

    /** 为指定目标创建扫描结果监听器。 */
    public MediaScanResultListener(BaseActivity activity, String path, int type) {
        this.type = type;
        this.activity = activity;
        this.path = path;
    }

    /** 根据类型把扫描结果派发给对应页面。 */
    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        switch (type) {
            case 0:
                ExtractAudioActivity.onExtractComplete((ExtractAudioActivity) this.activity, this.path, scannedPath, uri);
                break;
            case 1:
                PictureGreyActivity.onImageSaved((PictureGreyActivity) this.activity, this.path, scannedPath, uri);
                break;
            case 3: {
                // the picture screens that save through SaveImageTask: each file goes to the gallery, the last one is reported
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(uri);
                // Sent for every scanned file, not just the last one.
                this.activity.sendBroadcast(intent);
                // An exact string match, so the reported path must be spelled exactly like the
                // stored one for the completion dialog to appear.
                if (scannedPath.equals(this.path)) {
                    AppUtils.loadingDialog.dismiss();
                    // Scan callbacks need not arrive on the main thread, so the result dialog is
                    // posted through runOnUiThread. Its text is a prefix plus the part of the path
                    // that extractBetween takes relative to the external storage root.
                    this.activity.runOnUiThread(() -> DialogFactory.create(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.extractBetween(this.path, FileUtils.getExternalStoragePath(), "")).show());
                }
                break;
            }
            default:
                PictureWaterActivity.onImageSaved((PictureWaterActivity) this.activity, this.path, scannedPath, uri);
                break;
        }
    }
}
