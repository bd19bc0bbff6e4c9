/*
 * Forwards a click to the image picking handler of PictureCompressActivity for type 0, or of
 * PictureNineActivity for any other type. A result launcher created beforehand is passed along
 * with the view. The listener holds no other state.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dranetor.jk.activity.PictureCompressActivity;
import com.dranetor.jk.activity.PictureNineActivity;

/** 按类型把点击和启动器转发给图片压缩或九宫格页面。 */
public final class PictureLaunchClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Raw-typed launcher passed through unchanged; this class never launches it itself.
     */
    public final ActivityResultLauncher launcher;

    public PictureLaunchClickListener(ActivityResultLauncher launcher, int type) {
        this.type = type;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PictureCompressActivity.onPickClick(this.launcher, v);
                break;
            default:
                PictureNineActivity.onPickClick(this.launcher, v);
                break;
        }
    }
}
