/*
 * Shows an app's details from intent extras, then fetches a page at an extra's URL and fills the
 * download label, info text and info image from text cut out of that page. Click listener classes
 * given this activity reach its private handlers through the static call* methods. Those handlers
 * either launch an intent whose data is an extra's URL, or fetch another page, extract a URL from
 * it and load that URL in the WebView. The WebView's download listener stores the URL in url and
 * hands the file to Aria. Aria then reports progress and completion back through running and
 * taskComplete, which act only on the task whose key equals url.
 */
package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityLanAppDetailsBinding;
import com.dranetor.jk.databinding.DialogDownBinding;

import bytetext.StringDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import listeners.ConfirmClickListener;
import app.listeners.DialogClickListener;
import app.listeners.DialogClickListener2;
import app.listeners.HomeMenuClickListener;
import app.listeners.ThreeWayClickListener;
import nav.NavigationListener;
import app.trace.NetworkUtils;
import app.net.request.UrlRequestBuilder;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.StringValueAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import com.dranetor.jk.R;

public class LanAppDetailsActivity extends BaseActivity<ActivityLanAppDetailsBinding> {

	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	/**
	 * Set by taskComplete to the finished file's path, and only for the task matching url.
	 */
	private String path;
	/**
	 * Last URL handed to Aria by the WebView download listener. Until a download starts this is
	 * null, and task.getKey().equals(null) is false, so running and taskComplete ignore every
	 * task.
	 */
	private String url;
	private String image;
	/**
	 * Image URL that NetworkUtils.findMatch found in the fetched info text; it is set only when
	 * the whole success block ran without an exception.
	 */
	private String photo;
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		// Applies status and navigation bar colours with fitsSystemWindows so the layout is inset
		// below the system bars.
		ImmersionBar.with(this)
		.fitsSystemWindows(true)
		.statusBarColor(R.color.status_bar).autoDarkModeEnable(true)
		.navigationBarColor(com.dranetor.jk.R.color.main_bg)
		.init();
		binding.toolbar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
		setSupportActionBar(binding.toolbar);
		// requireNonNull throws if the theme supplies no action bar, which also guarantees that
		// the unchecked call on the next line is safe to make.
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(new NavigationListener(LanAppDetailsActivity.this, 4));
		// Registers this activity with Aria so LanAppDetailsActivity$$DownloadListenerProxy can
		// forward task events to running and taskComplete; it must happen before any download is
		// created here.
		Aria.download(this).register();
		binding.name.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
		binding.content.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
		binding.size.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
		// The Glide request (center-crop, original size, immediate priority) is passed through
		// ImageRequestHelper.apply before into, so the helper's settings are layered on top of it.
		android.support.v4.media.ImageRequestHelper.apply(300, true,
					Glide.with(context)
					.load(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))).centerCrop()
					.override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
					.priority(Priority.IMMEDIATE))
				.into(binding.image);
		// Fetches the page named by an intent extra, sending the WebView default user agent as a
		// header; the adapter delivers the body as an Object that onSuccess casts to String.
		UrlRequestBuilder _urlBuilder = new UrlRequestBuilder();
		_urlBuilder.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		_urlBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
		_urlBuilder.build().execute(new StringValueAdapter(1) {
			@Override
			public void onSuccess(Object o, int i) {
				String s = (String) o;
				// Starts the transition before any text changes so the resulting layout changes
				// animate.
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				try {
					// All the extraction steps share one try block, so a failure here also skips
					// info, the info image and photo, and the stack trace is only printed.
					binding.download.setText(AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
					String info = AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
					// The URL matched in info is removed from the displayed text and reused as the
					// image source and as photo. A null match makes replace throw a
					// NullPointerException, which the catch absorbs and leaves the info fields
					// unset.
					binding.info.setText(info.replace(NetworkUtils.findMatch(info), "").trim());
					Glide.with(context)
							.load(NetworkUtils.findMatch(info)).centerCrop()
							.priority(Priority.IMMEDIATE)
							.transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
							.into(binding.infoImage);
					photo = NetworkUtils.findMatch(info);
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onError(Exception _message) {
				
			}
		});
		binding.imageCard.setOnClickListener(_view -> {
			
		});
		// Fired when the WebView navigates to a downloadable resource, typically after
		// confirmDownload or startDownload loads an extracted URL.
		binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
			// Stored before the task is created so the first progress events already match in
			// running.
			this.url = url;
			try {
				// Any exception from dismissing the shared loading dialog is printed and ignored,
				// so the download still starts.
				AppUtils.loadingDialog.dismiss();
			}catch(Exception e) {
				e.printStackTrace();
			}
			// Creates the Aria task without Aria's permission and occupied-path checks; the target
			// path joins the external storage path, decoded pieces, the app name and the displayed
			// name, and an intent extra is attached as the extend field.
			Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))).setFilePath(FileUtils.getExternalStoragePath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getString(R.string.app_name) + StringDecoder.decode(new byte[]{}, new byte[]{}) + binding.name.getText()+StringDecoder.decode(new byte[]{}, new byte[]{})).create();
			startActivity(new Intent(context, DownloadActivity.class));
		});
		// Loads every followed link inside this WebView; returning true tells the WebView the
		// navigation was handled here.
		binding.webview.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
			
		});
		binding.download.setOnClickListener(new HomeMenuClickListener(this, 3));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// Adds a single item with id 0, always shown in the toolbar; onOptionsItemSelected matches
		// that id.
		_menu.add(0, 0, 0, StringDecoder.decode(new byte[]{}, new byte[]{})).setIcon(R.drawable.ic_menu_lan).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(_menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		int _id = _item.getItemId();
		// Other ids, such as home, fall through to the superclass.
		if (_id == 0) {
			startActivity(new Intent(context, DownloadActivity.class));
		}
		return super.onOptionsItemSelected(_item);
	}
	
	/**
	 * Shows the task's percent between a decoded prefix and suffix; for example, at 42 percent the
	 * button reads prefix + "42" + suffix.
	 */
	@SuppressLint("")
	public void running(DownloadTask task) {
		if (task.getKey().equals(url)) {
			binding.download.setText(StringDecoder.decode(new byte[]{}, new byte[]{})+String.valueOf(task.getPercent())+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	/**
	 * Replaces the progress text with a fixed decoded label and records where Aria saved the file.
	 */
	public void taskComplete(DownloadTask task) {
		if (task.getKey().equals(url)) {
			binding.download.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
			path = task.getFilePath();
		}
	}
	
	/**
	 * Looks up a FirstActivity.lanzou entry at the index given by an int extra (0 if absent) and
	 * compares one of its fields to a decoded value. If they match, the dialog needs a saved
	 * preference equal to a decoded value, and otherwise VipActivity opens with a toast. Both
	 * branches show the same dialog layout but wire its two buttons to different listener classes
	 * and codes.
	 */
	private void showActionDialog(View _view) {
		if (Objects.equals(FirstActivity.lanzou.get(getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)).get(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
			String user = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
			// The preference defaults to "" when unset, which fails this check and leads to the
			// VipActivity branch.
			if (!user.isEmpty() && user.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				// This local binding shadows the activity's binding field, so inside the branch it
				// refers to the dialog layout.
				DialogDownBinding binding = DialogDownBinding.inflate(LayoutInflater.from(context));
				AlertDialog dialog = new MaterialAlertDialogBuilder(context)
						.setView(binding.getRoot()).create();
				dialog.show();
				// Width is 80% of the screen, with integer division first: 1080 px gives 1080 / 10
				// * 8 = 864, and 1085 px also gives 864.
				Objects.requireNonNull(dialog.getWindow()).getAttributes().width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
				androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(dialog, dialog.getWindow().getAttributes(), R.style.AnimationDialog);
				binding.lottie.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
				binding.button1.setOnClickListener(new DialogClickListener2(this, dialog, 1));
				binding.button2.setOnClickListener(new DialogClickListener(this, dialog, 1));
			}else {
				startActivity(new Intent(context, VipActivity.class));
				android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
			}
		}else {
			DialogDownBinding binding = DialogDownBinding.inflate(LayoutInflater.from(context));
			AlertDialog dialog = new MaterialAlertDialogBuilder(context)
					.setView(binding.getRoot()).create();
			dialog.show();
			Objects.requireNonNull(dialog.getWindow()).getAttributes().width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
			androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(dialog, dialog.getWindow().getAttributes(), R.style.AnimationDialog);
			binding.lottie.setAnimation(StringDecoder.decode(new byte[]{}, new byte[]{}));
			binding.button1.setOnClickListener(new ConfirmClickListener(this, dialog, 0));
			binding.button2.setOnClickListener(new ThreeWayClickListener(this, dialog, 0));
		}
	}
	
	private void closeActivity(View _view) {
		finish();
	}
	
	/**
	 * Dismisses the dialog, then fires an intent with a decoded action and a URL taken from an
	 * intent extra; Uri.parse throws a NullPointerException if that extra is absent.
	 */
	private void openLinkAfterDismiss(AlertDialog _dialog, View _view) {
		_dialog.dismiss();
		Intent intent = new Intent();
		intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		Uri content_url = Uri.parse(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
		intent.setData(content_url);
		startActivity(intent);
	}
	
	
	/**
	 * Dismisses the dialog and fetches an extra's URL with one decoded substring replaced;
	 * requireNonNull throws if the extra is missing. On success, two extracted pieces are joined
	 * and loaded in the WebView, which leads on to the download listener.
	 */
	private void confirmDownload(AlertDialog _dialog, View _view) {
		_dialog.dismiss();
		UrlRequestBuilder _urlBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
		_urlBuilder.url = Objects.requireNonNull(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))).replace(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
		_urlBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
		_urlBuilder.build().execute(new StringValueAdapter(1) {
			@Override
			public void onSuccess(Object o, int i) {
				String s = (String) o;
				try{
					binding.webview.loadUrl(AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
				}catch (Exception e){
					// String.valueOf turns a missing extra into "null", so this fallback intent
					// never gets a null Uri, unlike openLinkAfterDismiss.
					e.printStackTrace();
					Intent intent = new Intent();
					intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
					Uri content_url = Uri.parse(String.valueOf(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))));
					intent.setData(content_url);
					startActivity(intent);
				}
			}

			@Override
			public void onError(Exception _message) {
				// Closes the shared loading dialog on a failed fetch; on success, the download
				// listener dismisses it instead.
				AppUtils.loadingDialog.dismiss();
			}
		});
	}
	
	/**
	 * Runs the same steps as confirmDownload, including the fallback intent when extraction
	 * throws.
	 */
	private void startDownload(AlertDialog _dialog, View _view) {
		_dialog.dismiss();
		UrlRequestBuilder _urlBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
		_urlBuilder.url = Objects.requireNonNull(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))).replace(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
		_urlBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), WebSettings.getDefaultUserAgent(context));
		_urlBuilder.build().execute(new StringValueAdapter(1) {
			@Override
			public void onSuccess(Object o, int i) {
				String s = (String) o;
				try{
					binding.webview.loadUrl(AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))+AppUtils.extractBetween(s, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
				}catch (Exception e){
					e.printStackTrace();
					Intent intent = new Intent();
					intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
					Uri content_url = Uri.parse(String.valueOf(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))));
					intent.setData(content_url);
					startActivity(intent);
				}
			}

			@Override
			public void onError(Exception _message) {
				AppUtils.loadingDialog.dismiss();
			}
		});
	}
	
	/**
	 * Runs the same steps as openLinkAfterDismiss.
	 */
	private void dismissAndOpenLink(AlertDialog _dialog, View _view) {
		_dialog.dismiss();
		Intent intent = new Intent();
		intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
		Uri content_url = Uri.parse(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
		intent.setData(content_url);
		startActivity(intent);
	}

	// Entry points used by the click listener classes
	public static void callDismissAndOpenLink(LanAppDetailsActivity activity, AlertDialog dialog, View view) {
		activity.dismissAndOpenLink(dialog, view);
	}

	public static void callCloseActivity(LanAppDetailsActivity activity, View view) {
		activity.closeActivity(view);
	}

	public static void callOpenLinkAfterDismiss(LanAppDetailsActivity activity, AlertDialog dialog, View view) {
		activity.openLinkAfterDismiss(dialog, view);
	}

	public static void callStartDownload(LanAppDetailsActivity activity, AlertDialog dialog, View view) {
		activity.startDownload(dialog, view);
	}

	public static void callConfirmDownload(LanAppDetailsActivity activity, AlertDialog dialog, View view) {
		activity.confirmDownload(dialog, view);
	}

	public static void callShowActionDialog(LanAppDetailsActivity activity, View view) {
		activity.showActionDialog(view);
	}

}
