/*
 * Forwards a click to the image picking handler of PictureColorActivity for type 0, or of
 * PictureGreyActivity for any other type. A result launcher created beforehand is passed along
 * with the view.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dranetor.jk.activity.PictureColorActivity;
import com.dranetor.jk.activity.PictureGreyActivity;

/** 按类型把点击和启动器转发给图片取色或灰度页面。 */
public final class PictureModeClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Raw-typed launcher passed through unchanged; launching is left to the handler.
     */
    public final ActivityResultLauncher launcher;

    public PictureModeClickListener(ActivityResultLauncher launcher, int type) {
        this.type = type;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PictureColorActivity.onPickClick(this.launcher, v);
                break;
            default:
                PictureGreyActivity.onPickClick(this.launcher, v);
                break;
        }
    }
}
