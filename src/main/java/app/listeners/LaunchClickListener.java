/*
 * Sends a click to one of two picker handlers and passes each the stored ActivityResultLauncher
 * and the view: index 0 goes to ExtractAudioActivity.launchFilePicker and any other value goes to
 * PictureWaterActivity.onPickImageClicked. The launcher field is typed, so no cast can fail here.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dranetor.jk.activity.ExtractAudioActivity;
import com.dranetor.jk.activity.PictureWaterActivity;

public final class LaunchClickListener implements View.OnClickListener {
    public final int index;
    public final ActivityResultLauncher launcher;

    public LaunchClickListener(ActivityResultLauncher launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ExtractAudioActivity.launchFilePicker(this.launcher, view);
                return;
            default:
                PictureWaterActivity.onPickImageClicked(this.launcher, view);
                return;
        }
    }
}
