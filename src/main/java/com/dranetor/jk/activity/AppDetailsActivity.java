package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityAppDetailsBinding;

import java.util.HashMap;
import java.util.Objects;

import app.listeners.ActivityClickListener;
import app.listeners.DialogShowListener;
import app.listeners.ToolClickListener;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import bytetext.StringDecoder;
import com.dranetor.jk.R;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import app.util.StringValueAdapter;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.dranetor.jk.adapter.AppAdapter;
import java.util.ArrayList;
import app.callback.ActivityActionHandler;
import com.google.gson.reflect.TypeToken;

/**
 * An app of the app store (AppListFragment, SearchActivity and this screen's own list of related apps
 * open it with the app's id as the one extra): its details and related apps come from the server
 * ({@link DetailsCallback}, {@link RelatedAppsCallback}); its file is downloaded through Aria.
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    /** The icon's address: the download's extend field, shown by DownloadActivity. */
    public String image;
    /** The details the server sent; null until they came. */
    public DetailsCallback details;
    /** The address whose download this screen follows. */
    public String url;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.status_bar).autoDarkModeEnable(true)
                .navigationBarColor(com.dranetor.jk.R.color.main_bg)
                .init();
        binding.toolbar.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        Aria.download(this).register();
        binding.webview.setWebViewClient(new DetailsWebClient());
        binding.download.setOnClickListener(new ActivityClickListener(this, 0));
        binding.icon.setOnClickListener(new ToolClickListener(this, 0));
        String id = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder detailsRequest = new UrlRequestBuilder();
            detailsRequest.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
            detailsRequest.build().enqueue(new DetailsCallback(this));
            UrlRequestBuilder relatedRequest = new UrlRequestBuilder();
            relatedRequest.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
            relatedRequest.build().enqueue(new RelatedAppsCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /** The download button: asks how to download once the details are there. */
    private void showDownloadDialog(View view) {
        if (details == null || details.map == null) {
            android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
            return;
        }
        url = String.valueOf(details.map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(binding.name.getText())
                .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                .create();
        dialog.setOnShowListener(new DialogShowListener(details, dialog, details.map));
        dialog.show();
    }

    public void running(DownloadTask task) {
        if (task.getKey().equals(url)) {
            binding.download.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + task.getPercent() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void taskComplete(DownloadTask task) {
        if (task.getKey().equals(url)) {
            binding.download.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Entry point used by the click listener classes
    public static void onDownloadClick(AppDetailsActivity activity, View view) {
        activity.showDownloadDialog(view);
    }

    /** The server's reply with an app's details: name, size, icon and description. */
    public static final class DetailsCallback extends StringValueAdapter {
        public final AppDetailsActivity activity;
        public HashMap<String, Object> map;

        public DetailsCallback(AppDetailsActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object result, int id) {
            try {
                map = new com.google.gson.Gson().fromJson((String) result, new MapType().getType());
            } catch (com.google.gson.JsonSyntaxException e) {
                e.printStackTrace();
                return;
            }
            if (map == null) {
                return;
            }
            activity.details = this;
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            activity.binding.name.setText(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            activity.binding.size.setText(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            activity.image = String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            android.support.v4.media.ImageRequestHelper.apply(300, true, Glide.with(activity).load(activity.image).centerCrop().priority(Priority.IMMEDIATE)).into(activity.binding.icon);
            activity.binding.webview.loadData(String.valueOf(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), null, null);
        }

        @Override
        public void onError(Exception e) {
        }

        public static final class MapType extends TypeToken<HashMap<String, Object>> {}
    }

    public static final class DetailsWebClient extends WebViewClient {@Override
          public final boolean shouldOverrideUrlLoading(WebView _webView, String _url) {
              _webView.loadUrl(_url);
            return true;
          }}

    /** The server's reply with the apps related to this one; a tap opens that app's details. */
    public static final class RelatedAppsCallback extends StringValueAdapter {
        public final AppDetailsActivity activity;

        public RelatedAppsCallback(AppDetailsActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object result, int id) {
            ArrayList<HashMap<String, Object>> list;
            try {
                list = new com.google.gson.Gson().fromJson((String) result, new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            } catch (com.google.gson.JsonSyntaxException e) {
                e.printStackTrace();
                return;
            }
            if (list == null) {
                return;
            }
            AppAdapter adapter = new AppAdapter(list);
            adapter.setOnItemClickListener(new ActivityActionHandler(this, 1));
            activity.binding.rv.setAdapter(adapter);
        }

        @Override
        public void onError(Exception e) {
        }
    }
}
