/*
 * Dispatches a click to one of twelve static handlers according to kind. The target is cast to the
 * activity or fragment type that handler takes, and the clicked view is passed along. Kinds 0 to
 * 10 each have their own handler, and every other value goes to the HomeToolsFragment video
 * wallpaper handler. Several activities here, such as MorseActivity and FontSizeActivity, also get
 * handlers through HomeMenuClickListener, so one screen can bind different listener classes to
 * different buttons.
 */
package app.listeners;

import android.view.View;

/**
 * Routes a click to the handler selected by {@code kind}.
 */
public final class SettingsClickListener implements View.OnClickListener {

	/**
	 * Any value outside 0 to 10 selects the default branch.
	 */
	public final int kind;
	/**
	 * Must match the type cast in the chosen branch; a mismatch throws ClassCastException on
	 * click.
	 */
	public final Object target;

	public SettingsClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View param) {
		switch (kind) {
		case 0:
			com.dranetor.jk.activity.BrowserHideActivity.onButtonClick((com.dranetor.jk.activity.BrowserHideActivity) target, param);
			break;
		case 1:
			com.dranetor.jk.activity.DebugActivity.onButtonClick((com.dranetor.jk.activity.DebugActivity) target, param);
			break;
		case 2:
			com.dranetor.jk.activity.FontSizeActivity.onRequestPermissionClick((com.dranetor.jk.activity.FontSizeActivity) target, param);
			break;
		case 3:
			com.dranetor.jk.activity.LanFloderActivity.navigateBack((com.dranetor.jk.activity.LanFloderActivity) target, param);
			break;
		case 4:
			com.dranetor.jk.activity.MorseActivity.onButtonClick((com.dranetor.jk.activity.MorseActivity) target, param);
			break;
		case 5:
			com.dranetor.jk.activity.PictureBlurActivity.onSaveClick((com.dranetor.jk.activity.PictureBlurActivity) target, param);
			break;
		case 6:
			com.dranetor.jk.activity.PictureUrlActivity.onButtonClick((com.dranetor.jk.activity.PictureUrlActivity) target, param);
			break;
		case 7:
			com.dranetor.jk.activity.SearchLanActivity.showLanzouDialog((com.dranetor.jk.activity.SearchLanActivity) target, param);
			break;
		case 8:
			com.dranetor.jk.activity.TestActivity.showFloatWindow((com.dranetor.jk.activity.TestActivity) target, param);
			break;
		case 9:
			com.dranetor.jk.activity.VideoSearchActivity.dispatchNavigationClick((com.dranetor.jk.activity.VideoSearchActivity) target, param);
			break;
		case 10:
			com.dranetor.jk.fragment.HomeMeFragment.openContact((com.dranetor.jk.fragment.HomeMeFragment) target, param);
			break;
		default:
			com.dranetor.jk.fragment.HomeToolsFragment.onVideoWallpaperClicked((com.dranetor.jk.fragment.HomeToolsFragment) target, param);
			break;
		}
	}
}
