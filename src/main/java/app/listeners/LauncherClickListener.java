/*
 * Passes a click and the stored ActivityResultLauncher to a picture activity's static handler: the
 * PictureBlurActivity image picker for kind 0 and the PictureUrlActivity handler for any other
 * kind. No target object is held, only the launcher.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dranetor.jk.activity.PictureBlurActivity;
import com.dranetor.jk.activity.PictureUrlActivity;

public final class LauncherClickListener implements View.OnClickListener {

	public final int kind;
	public final ActivityResultLauncher launcher;

	public LauncherClickListener(ActivityResultLauncher launcher, int kind) {
		this.kind = kind;
		this.launcher = launcher;
	}

	@Override
	public final void onClick(View param) {
		switch (kind) {
		case 0:
			PictureBlurActivity.launchImagePicker(launcher, param);
			break;
		default:
			PictureUrlActivity.onLauncherClick(launcher, param);
			break;
		}
	}
}
