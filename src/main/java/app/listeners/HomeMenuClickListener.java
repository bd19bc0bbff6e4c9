/*
 * Forwards a view click to one of sixteen static handlers on activity and fragment classes, picked
 * by kind. The target is cast to the class that handler belongs to. Kinds 0 to 14 each map to one
 * handler, and every other value, negative ones included, goes to the HomeToolsFragment
 * browser-hide handler. Each handler receives the target and the clicked view, and the listener
 * keeps no state beyond the two fields set in its constructor.
 */
package app.listeners;

import android.view.View;

/**
 * Routes a click to the handler selected by {@code kind}.
 */
public final class HomeMenuClickListener implements View.OnClickListener {

	/**
	 * Fixed at construction, so one instance always dispatches to the same handler.
	 */
	public final int kind;
	/**
	 * Cast on every click rather than at construction, so a target that does not match kind fails
	 * only when the view is clicked.
	 */
	public final Object target;

	public HomeMenuClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View param) {
		switch (kind) {
		case 0:
			com.dranetor.jk.activity.AbbreviationActivity.onSearchClick((com.dranetor.jk.activity.AbbreviationActivity) target, param);
			break;
		case 1:
			com.dranetor.jk.activity.AtlasKuaishouActivity.handleSearchClick((com.dranetor.jk.activity.AtlasKuaishouActivity) target,
					param);
			break;
		case 2:
			com.dranetor.jk.activity.FontSizeActivity.onGoBackClick((com.dranetor.jk.activity.FontSizeActivity) target, param);
			break;
		case 3:
			// LanAppDetailsActivity is also reached from DialogClickListener2's default kind; here
			// kind 3 goes to its action-dialog handler instead.
			com.dranetor.jk.activity.LanAppDetailsActivity.callShowActionDialog((com.dranetor.jk.activity.LanAppDetailsActivity) target, param);
			break;
		case 4:
			com.dranetor.jk.activity.LoginActivity.onLoginClick((com.dranetor.jk.activity.LoginActivity) target, param);
			break;
		case 5:
			com.dranetor.jk.activity.MorseActivity.onActionClick((com.dranetor.jk.activity.MorseActivity) target, param);
			break;
		case 6:
			com.dranetor.jk.activity.PictureColorActivity.onButtonClick((com.dranetor.jk.activity.PictureColorActivity) target, param);
			break;
		case 7:
			com.dranetor.jk.activity.PictureGreyActivity.onButtonClick((com.dranetor.jk.activity.PictureGreyActivity) target, param);
			break;
		case 8:
			com.dranetor.jk.activity.QqPrivilegeActivity.onQueryClick((com.dranetor.jk.activity.QqPrivilegeActivity) target, param);
			break;
		case 9:
			com.dranetor.jk.activity.SearchLanActivity.onBackClick((com.dranetor.jk.activity.SearchLanActivity) target, param);
			break;
		case 10:
			com.dranetor.jk.activity.ShortVideoWebActivity.onParseClicked((com.dranetor.jk.activity.ShortVideoWebActivity) target,
					param);
			break;
		case 11:
			com.dranetor.jk.activity.TestActivity.requestPermissions((com.dranetor.jk.activity.TestActivity) target, param);
			break;
		case 12:
			com.dranetor.jk.activity.ToolsActivity.dispatchSevenToggleClick((com.dranetor.jk.activity.ToolsActivity) target, param);
			break;
		case 13:
			com.dranetor.jk.activity.WallpaperTwoActivity.onButtonClick((com.dranetor.jk.activity.WallpaperTwoActivity) target, param);
			break;
		case 14:
			com.dranetor.jk.fragment.HomeMeFragment.showInputDialog((com.dranetor.jk.fragment.HomeMeFragment) target, param);
			break;
		// Kinds above 14 or below 0 land here and need a HomeToolsFragment target.
		default:
			com.dranetor.jk.fragment.HomeToolsFragment.onBrowserHideClicked((com.dranetor.jk.fragment.HomeToolsFragment) target, param);
			break;
		}
	}
}
