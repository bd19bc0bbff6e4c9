package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dranetor.jk.activity.ExtractAudioActivity;
import com.dranetor.jk.activity.PictureGreyActivity;
import com.dranetor.jk.activity.PictureWaterActivity;
import com.dranetor.jk.base.BaseActivity;

public final class MediaScanResultListener implements MediaScannerConnection.OnScanCompletedListener {

    public final int type;
    public final BaseActivity activity;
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
            default:
                PictureWaterActivity.onImageSaved((PictureWaterActivity) this.activity, this.path, scannedPath, uri);
                break;
        }
    }
}
