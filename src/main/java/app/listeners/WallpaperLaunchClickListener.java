/*
 * Forwards a click to one of two media picker handlers with the stored ActivityResultLauncher and
 * the view: index 0 goes to PictureClarityActivity.launchImagePicker and any other value goes to
 * VideoWallpaperActivity.dispatchPickVideoClick. No casts are made, so the index alone decides the
 * branch.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dranetor.jk.activity.PictureClarityActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;

public final class WallpaperLaunchClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityResultLauncher launcher;

    public WallpaperLaunchClickListener(ActivityResultLauncher launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PictureClarityActivity.launchImagePicker(this.launcher, view);
                return;
            default:
                VideoWallpaperActivity.dispatchPickVideoClick(this.launcher, view);
                return;
        }
    }
}
