/*
 * Shows a web page in an AgentWeb view that fills the layout root, and the toolbar title follows
 * the page title. initActivity builds mAgentWeb and loads the URL from a string extra of the
 * launching intent, so onBackPressed and the menu handlers rely on it having run. When the page
 * starts a download, a confirmation dialog either queues the file with the system DownloadManager
 * or copies the link to the clipboard. The options menu reloads the page, copies the current URL
 * or hands that URL to another activity.
 */
package com.dranetor.jk.activity;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityBrowserBinding;

import bytetext.StringDecoder;
import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener2;

import java.util.Objects;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    private String imagePath = null;

    private AgentWeb mAgentWeb;
    /**
     * Passed to the AgentWeb builder in initActivity as the web view's client.
     */
    private WebViewClient mWebViewClient = new BrowserWebViewClient();
    /**
     * Puts each title the page reports on the toolbar, replacing the empty title set in
     * initActivity.
     */
    private com.just.agentweb.WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.toolBar.setTitle(title);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.navigationBarColor(com.dranetor.jk.R.color.main_bg);
        immersionBar.init();
        binding.toolBar.setTitle("");
        setSupportActionBar(binding.toolBar);
        // requireNonNull throws if the toolbar did not become the action bar, so the unchecked
        // call on the next line cannot meet null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new ActivityClickListener2(this, 0));

        // The layout params of -1 by -1 are MATCH_PARENT in both directions; getStringExtra
        // returns null when the launching intent lacks the extra.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.root, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(getResources().getColor(R.color.alert_red))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl().createAgentWeb().ready()
                .go(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Arguments follow DownloadListener order: s is the URL, s2 the Content-Disposition header
        // and s3 the MIME type. Button listeners are attached in the show listener because
        // AlertDialog creates its buttons only when shown. Replacing a button's click listener
        // also drops the automatic dismiss, hence the explicit dismiss calls.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((s, s1, s2, s3, l) -> {
            //创建构造器
            AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                    .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                    .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                    .create();
            //设置对话框标题
            dialog.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //设置对话框信息内容
            dialog.setMessage(s);
            //将点击事件委托给对话框显示事件
            dialog.setOnShowListener(dialogInterface -> {
                //获取系统默认的确定按钮
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                //为确定按钮重新设置点击事件
                button.setOnClickListener(view -> {
                    // The outer try dismisses the dialog if dismissing or showing the notice
                    // throws; the inner try keeps request failures away from it and only prints
                    // their stack trace.
                    try {
                        //按下确定按钮，对话框消失
                        dialog.dismiss();
                        // This notice appears before the request is built, so it shows even when
                        // building or queueing the request then fails.
                        DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();

                        try {
                            // The Request constructor throws for URIs DownloadManager cannot
                            // fetch, such as non-HTTP schemes, and the catch below handles that.
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(s));
                            request.allowScanningByMediaScanner();
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setAllowedOverMetered(true);
                            request.setVisibleInDownloadsUi(true);
                            request.setAllowedOverRoaming(true);
                            // Takes a name from the Content-Disposition header if there is one,
                            // otherwise from the URL path, with the MIME type used for the
                            // extension; a URL ending in /file.apk with no header gives file.apk.
                            String guessFileName = URLUtil.guessFileName(s, s2, s3);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,guessFileName);
                            // The decoded service name must resolve to a DownloadManager for this
                            // cast to succeed; a ClassCastException lands in the catch below.
                            DownloadManager manager = (DownloadManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            manager.enqueue(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        dialog.dismiss();
                    }

                });
                // The variable is reused for the negative button, whose listener dismisses first
                // and then puts s on the clipboard under a decoded label.
                button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                // Copy the download link to the clipboard
                button.setOnClickListener(view -> {
                    dialog.dismiss();
                    ((ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), s));
                });

            });
            //显示对话框
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Window attributes are read after show, so the width set below is applied to the
            // created window.
            dialog.show();

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Integer division happens before the multiply: a 1080 px wide screen gives 108 * 9 =
            // 972, and a 1085 px screen also gives 972.
            params.width=width/10*9;
            androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(dialog, params, R.style.AnimationDialog);
        });
    }

    @Override
    public void onBackPressed() {
        // back() steps back through the web view's history when it can and reports whether it did;
        // only when it did not does the activity close.
        if (!mAgentWeb.back())
            finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0 to 2 must match the checks in onOptionsItemSelected; only item 0 shows as a
        // toolbar icon, and the other two go to the overflow menu.
        menu.add(Menu.NONE, 0, 0, StringDecoder.decode(new byte[]{}, new byte[]{})).setIcon(R.drawable.ic_reload).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, 0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        menu.add(Menu.NONE, 2, 0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String title = (String) item.getTitle();
        // The ids are exclusive, so at most one branch runs, and the superclass result is returned
        // for every item.
        if (id == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (id == 1) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Copies the address the web view shows now, which after navigation or redirects can
            // differ from the URL first loaded.
            ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), mAgentWeb.getWebCreator().getWebView().getUrl());
            clipboard.setPrimaryClip(clip);
            DialogFactory.create(this, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
        }
        if (id == 2) {
            Uri uri = Uri.parse(mAgentWeb.getWebCreator().getWebView().getUrl());
            Intent intent = new Intent();
            // The current page address goes out as intent data for another app to handle;
            // startActivity throws ActivityNotFoundException if nothing matches the action.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(uri);
            startActivity(intent);
        }


        return super.onOptionsItemSelected(item);
    }

    // Entry point used by the click listener classes
    public static void onViewClick(BrowserActivity activity, View view) {
        // Ignores the view and finishes the given activity.
        activity.finish();
    }
}
