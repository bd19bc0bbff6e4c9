/*
 * Forwards a click to one of two image-picker handlers and hands each the stored
 * ActivityResultLauncher and the view: index 0 selects PictureSketchActivity and every other value
 * selects TestActivity. No cast is involved, so any index works with any launcher.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dranetor.jk.activity.PictureSketchActivity;
import com.dranetor.jk.activity.TestActivity;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityResultLauncher launcher;

    public ActivityLaunchClickListener(ActivityResultLauncher launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PictureSketchActivity.launchImagePicker(this.launcher, view);
                return;
            default:
                TestActivity.launchSecondImagePicker(this.launcher, view);
                return;
        }
    }
}
