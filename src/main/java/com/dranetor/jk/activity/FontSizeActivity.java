/*
 * Lets the user pick one of five font scale presets and write it to the system font scale setting,
 * guarded by a permission that PermissionHelper checks. initActivity styles the bars and toolbar,
 * hides the permission card if access is already held, preselects the button matching the stored
 * scale, and records later toggle choices in fontScale. The private actions run only through the
 * static entry points, which pass the activity in. Applying and resetting both recheck the
 * permission at click time and show a dialog instead of writing when it is missing.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityFontSizeBinding;

import app.dialog.DialogFactory;
import app.listeners.GenericClickListener;
import app.listeners.HomeMenuClickListener;
import app.listeners.SettingsClickListener;
import app.listeners.ToolClickListener;
import permission.PermissionCallback;
import permission.PermissionHelper;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class FontSizeActivity extends BaseActivity<ActivityFontSizeBinding> {
	/**
	 * Single-element array so the toggle lambda can replace the chosen scale; it stays 1.00 until
	 * the user checks a button, so applying without a choice writes 1.00.
	 */
	private Float[] fontScale = new Float[]{1.00F};
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
		// Dark status bar text and navigation icons are used unless uiMode is exactly 33.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		//设置Toolbar
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		binding.toolbar.setNavigationOnClickListener(new HomeMenuClickListener(this,2));
		// The card only serves to request access, so it is hidden when access is already held.
		if (PermissionHelper.hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})))
			binding.qxCard.setVisibility(View.GONE);
		// Each preset is matched by exact float equality, so a stored scale such as 1.1 checks no
		// button; a missing setting throws, is only logged, and likewise leaves no button checked.
		try {
			if(Settings.System.getFloat(getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}))==0.7f) {
				binding.toggle.check(R.id.b1);
			}
			if(Settings.System.getFloat(getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}))==0.85f) {
				binding.toggle.check(R.id.b2);
			}
			if(Settings.System.getFloat(getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}))==1.00f) {
				binding.toggle.check(R.id.b3);
			}
			if(Settings.System.getFloat(getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}))==1.15f) {
				binding.toggle.check(R.id.b4);
			}
			if(Settings.System.getFloat(getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}))==1.30f) {
				binding.toggle.check(R.id.b5);
			}
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		binding.qx.setOnClickListener(new SettingsClickListener(this,2));
		// Registered after the preselection above, so that preselection never updates fontScale.
		// Unchecked events are ignored, so the last checked preset wins; checking b4, for example,
		// sets 1.15, which applyFontScale later writes.
		binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
			if (checkedId == R.id.b1 && isChecked) {
				fontScale[0] = 0.7f;
			}
			if (checkedId == R.id.b2 && isChecked) {
				fontScale[0] = 0.85f;
			}
			if (checkedId == R.id.b3 && isChecked) {
				fontScale[0] = 1.00f;
			}
			if (checkedId == R.id.b4 && isChecked) {
				fontScale[0] = 1.15f;
			}
			if (checkedId == R.id.b5 && isChecked) {
				fontScale[0] = 1.30f;
			}
		});

		binding.button1.setOnClickListener(new GenericClickListener(this,1));
		binding.button2.setOnClickListener(new ToolClickListener(this,3));
	}

	/**
	 * The card disappears with a transition only when every requested permission is granted.
	 */
	private void requestPermission(View view) {
		PermissionHelper permissionHelper = new PermissionHelper(this);
		//自定义动态申请权限
		permissionHelper.setPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
		//动态申请权限
		permissionHelper.requestPermissions(new PermissionCallback() {
			@Override
			public void onGranted(List<String> list, boolean isAllGranted) {
				if (isAllGranted) {
					androidx.concurrent.futures.TransitionOutline.beginTransition(binding.getRoot());
					binding.qxCard.setVisibility(View.GONE);
				}
			}

			@Override
			public void onDenied(List<String> permissions, boolean isNeverAsk) {
				// Only a permanent denial opens the settings page; an ordinary denial does nothing
				// and leaves the card visible for another try.
				if (isNeverAsk) {
					//被禁止了,弹出设置页
					PermissionHelper.showSettings(FontSizeActivity.this, permissions);
				}
			}
		});
	}

	/**
	 * Writes the selected preset only if the permission is held at click time; a failed write is
	 * just logged, with no message to the user.
	 */
	private void applyFontScale(View view) {
		if (PermissionHelper.hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			try {
				Settings.System.putFloat(this.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), fontScale[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
		}
	}

	/**
	 * Writes 1.00 whatever fontScale holds and leaves the toggle selection unchanged.
	 */
	private void resetFontScale(View view) {
		if (PermissionHelper.hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			try {
				Settings.System.putFloat(this.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1.00f);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
		}
	}

	/**
	 * Delegates to onBackPressed so this action behaves like the system back key.
	 */
	private void goBack(View view) {
		onBackPressed();
	}

	// Entry points used by the click listener classes
	public static void onRequestPermissionClick(FontSizeActivity activity, View view) {
		activity.requestPermission(view);
	}

	public static void onApplyFontScaleClick(FontSizeActivity activity, View view) {
		activity.applyFontScale(view);
	}

	public static void onResetFontScaleClick(FontSizeActivity activity, View view) {
		activity.resetFontScale(view);
	}

	public static void onGoBackClick(FontSizeActivity activity, View view) {
		activity.goBack(view);
	}

}
