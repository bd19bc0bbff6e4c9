/*
 * Shows a full-screen web page whose address comes from an intent extra, covering the wait with a
 * shared loading dialog. initActivity opens the dialog before AgentWeb starts loading, and the
 * chrome client closes it once progress reaches 100.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityGameBrowserBinding;

import app.util.AppUtils;
import bytetext.StringDecoder;
import com.gyf.immersionbar.ImmersionBar;

public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {
	private AgentWeb mAgentWeb;
	private com.just.agentweb.WebChromeClient mWebChromeClient = new com.just.agentweb.WebChromeClient() {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Only the final progress event closes the dialog; any error while dismissing is
			// logged and ignored.
			if (newProgress == 100) {
				try {
					AppUtils.loadingDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

	};

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar bar = ImmersionBar.with(this);
		bar.fullScreen(true);
		bar.init();
		// Shown before loading starts so the 100 percent progress callback has a dialog to
		// dismiss.
		AppUtils.showLoadingDialog(this);
		mAgentWeb = AgentWeb.with(GameBrowserActivity.this)
				.setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1))
				.useDefaultIndicator(getResources().getColor(android.R.color.transparent))
				.setWebChromeClient(mWebChromeClient)
				//在连接包含intent://等非常规的连接时，我们是禁止这样做的，禁止Agentweb打开其他应用
				.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
				.createAgentWeb()
				.ready()
				.go(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
		// Sets the WebView's user agent to the platform default for this context.
		mAgentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(this));
	}

	@Override
	public void onBackPressed() {
		// Closes the page directly instead of stepping back through the web history.
		finish();
	}
	
}
