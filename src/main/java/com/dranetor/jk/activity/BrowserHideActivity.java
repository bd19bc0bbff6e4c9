/*
 * Hosts a web page in a full-size AgentWeb view under a toolbar, loading the URL passed in the
 * launching intent and showing each page's title in the toolbar. A download started by the page
 * opens a dialog whose buttons pass the URL, Content-Disposition and MIME type to listener
 * objects. The static entry points at the bottom let those listeners reach the private download,
 * copy and back methods. Long-pressing an image offers to save it under a timestamped name. The
 * options menu reloads the page, copies the current URL or sends it out in an intent, and Back
 * steps through web history before closing.
 */
package com.dranetor.jk.activity;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityBrowserHideBinding;

import bytetext.StringDecoder;
import app.dialog.DialogFactory;
import app.listeners.DialogActionListener2;
import app.listeners.SaveFileClickListener;
import app.listeners.SettingsClickListener;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class BrowserHideActivity extends BaseActivity<ActivityBrowserHideBinding> {

    /**
     * Created once in initActivity; the handlers and menu methods that read the WebView through it
     * assume initActivity has already run.
     */
    private AgentWeb mAgentWeb;
    private String imagePath1 = null;

    /**
     * Leaves URL routing to the AgentWeb default; onPageStarted has an empty body, so the
     * superclass's page-start handling is not invoked.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {

        }

    };

    /**
     * Calls the superclass first so AgentWeb's own title handling still runs, then copies the page
     * title into the toolbar, replacing the blank title set in initActivity.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolBar.setTitle(title);
        }
    };

    @Override
    public void initActivity(Bundle bundle) {
        // Gives the status and navigation bars the main background color; init() applies the
        // settings collected before it, so it must come last.
        var delegate = ImmersionBar.with(this);
        delegate.transparentBar();
        delegate.statusBarColor(R.color.main_bg);
        delegate.autoDarkModeEnable(true);
        delegate.navigationBarColor(R.color.main_bg);
        delegate.init();
        // Stays blank until the page's title arrives through mWebChromeClient.
        binding.toolBar.setTitle("");
        setSupportActionBar(binding.toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new SettingsClickListener(this, 0));
        // Fills binding.root with the web view (-1 is MATCH_PARENT for both sides) and draws a
        // progress indicator in the main green. It loads the URL read from the launching intent
        // under an extra key decoded at runtime.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.main_green))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Turns off the edge effect shown when scrolling past either end of the page.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, length) -> {

            // Both buttons get null listeners here and real ones in the show listener. Buttons
            // given their own View listeners this way do not dismiss the dialog on click, so
            // download and copyUrl each dismiss it themselves.
            AlertDialog Dialog = new MaterialAlertDialogBuilder(BrowserHideActivity.this)
                    .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                    .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                    .create();
            Dialog.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Dialog.setMessage(url);
            // getButton only returns the buttons once the dialog has been shown, so the listeners
            // are attached here rather than before show().
            Dialog.setOnShowListener(di -> {

                Button mPositiveButton = Dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                mPositiveButton.setOnClickListener(new SaveFileClickListener(this, Dialog, url, contentDisposition, mimetype));

                Button mNegativeButton = Dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                mNegativeButton.setOnClickListener(new DialogActionListener2(this, Dialog, url, 0));

            });
            // Must run before show(), because window features cannot be requested after the dialog
            // installs its content.
            Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog.show();
            // Resized after show() so the width applies to the live window. The division is
            // integer: a 1080 px screen gives 1080 / 10 * 9 = 972 px, and a 1079 px screen gives
            // 107 * 9 = 963 px.
            var window = Dialog.getWindow();
            var layoutParams = window.getAttributes();
            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels / 10 * 9);
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.main_DialogZoom7);

        });
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(view -> {

            // Only images and image links are handled; for those, getExtra holds the image URL.
            var result = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
            if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                var imgurl = result.getExtra();
                // The suggested file name joins a decoded prefix, the current time formatted with
                // a decoded pattern, and a decoded suffix.
                AppUtils.showSaveFileDialog(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), imgurl, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Returning true consumes the long press; returning false below lets the WebView's
                // default long-press handling run.
                return true;
            }
            return false;
        });

    }
    private void navigateBack(View view) {
        finish();
    }

    /**
     * Dismisses the dialog first, then puts the link on the clipboard as plain text. Unlike the
     * menu copy, it shows no toast.
     */
    private void copyUrl(AlertDialog D, String link, View v) {
        D.dismiss();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), link);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * The inner catch covers building and enqueueing the request, such as a URL scheme
     * DownloadManager rejects, and only logs the error. The outer catch covers the dismiss and
     * toast steps and dismisses again.
     */
    private void download(AlertDialog D, String url, String contentDisposition, String mimetype, View b) {
        try {
            D.dismiss();
            var mToast = DialogFactory.create(BrowserHideActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT);
            mToast.show();
            try {
                final DownloadManager.Request s = new DownloadManager.Request(Uri.parse(url));
                s.allowScanningByMediaScanner();
                // The notification stays visible while downloading and after completion, and the
                // file is listed in the system downloads UI.
                s.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                s.setAllowedOverMetered(true);
                s.setVisibleInDownloadsUi(true);
                s.setAllowedOverRoaming(true);

                // Derives the file name from the URL, the Content-Disposition header and the MIME
                // type, and saves the file in the shared public Downloads directory.
                var guessFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                s.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessFileName);

                DownloadManager mDownloadManager = (DownloadManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mDownloadManager.enqueue(s);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception ignored) {
            D.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // back() returns false when there is no earlier page to return to, and only then does the
        // activity close.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Item ids 0 to 2 match the branches in onOptionsItemSelected. Only the reload item is
        // always shown as a toolbar icon; the other two go to the overflow menu.
        menu.add(Menu.NONE, 0, 0, StringDecoder.decode(new byte[]{}, new byte[]{})).setIcon(R.drawable.ic_reload).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        menu.add(Menu.NONE, 2, 0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        var i = item.getItemId();
        var title = (String) item.getTitle();
        // The branches are independent checks on the item id; any other id, such as the home
        // button, falls through to the superclass.
        if (i == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (i == 1) {
            // Copies the WebView's current URL, which can differ from the first URL after in-page
            // navigation, then confirms with a toast.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mAgentWeb.getWebCreator().getWebView().getUrl());
            clipboard.setPrimaryClip(clip);
            var mToast = DialogFactory.create(BrowserHideActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mToast.show();
        }
        if (i == 2) {
            // Sends the current URL as the data of an intent whose action is decoded at runtime.
            var urlz = mAgentWeb.getWebCreator().getWebView().getUrl();
            var uri = Uri.parse(urlz);
            var intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(uri);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    // Entry points used by the click listener classes
    public static void onButtonClick(BrowserHideActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static void onDialogButtonClick(BrowserHideActivity activity, AlertDialog dialog, String link, View view) {
        activity.copyUrl(dialog, link, view);
    }

    public static void onSaveClick(BrowserHideActivity activity, AlertDialog dialog, String url, String contentDisposition, String mimetype, View view) {
        activity.download(dialog, url, contentDisposition, mimetype, view);
    }
}
