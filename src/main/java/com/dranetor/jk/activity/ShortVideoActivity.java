package com.dranetor.jk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.media.StatusBarUtils;
import android.support.v4.media.ToastUtils;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DialogStyler;
import androidx.concurrent.futures.MapOutline;
import androidx.concurrent.futures.TransitionOutline;
import androidx.exifinterface.media.UrlRequestFactory;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.net.request.UrlRequestBuilder;
import task.AddressProbeTask;
import app.trace.NetworkUtils;
import app.dialog.DialogFactory;
import app.listeners.HomeToolsClickListener;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityShortVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.dranetor.jk.R;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {

    private StandardVideoController controller;
    private int position = 0;
    private String api;
    private java.util.ArrayList<java.util.HashMap<String, Object>> listmap = new ArrayList<>();
    private void getVideoUrl(String api, String url) {
        if (!AppUtils.isNetworkInterfaceUp()) {
            binding.videoview.release();
            UrlRequestBuilder urlRequestBuilder = UrlRequestFactory.create(context);
            urlRequestBuilder.url = new StringBuilder(api).append(NetworkUtils.findMatch(url)).toString();
            urlRequestBuilder.build().execute(new ShortVideoCallback(ShortVideoActivity.this) {
                @Override
                @SuppressLint("SimpleDateFormat")
                public void onSuccess(Object response, int i) {
                    String responseString = (String) response;
                    AppUtils.loadingDialog.dismiss();
                    try {
                        if (responseString.contains(StringDecoder.decode(new byte[]{(byte) 0x0A, (byte) 0x17, (byte) 0x16, (byte) 0x13},new byte[]{}))) {
                            Context context = ShortVideoActivity.this.context;
                            String[] returnresponse = AppUtils.extractBetween(responseString, StringDecoder.decode(new byte[]{},new byte[]{}), "").split(StringDecoder.decode(new byte[]{},new byte[]{}));
                            for (String b : returnresponse) {
                                new Thread(new AddressProbeTask(this, b, 3)).start();
                            }
                        } else {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                            binding.linear.setVisibility(View.INVISIBLE);
                            DialogFactory.create(context, StringDecoder.decode(new byte[]{},new byte[]{})).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TransitionOutline.beginTransition(ShortVideoActivity.this.binding.getRoot());
                        binding.linear.setVisibility(View.INVISIBLE);
                        Context context = ShortVideoActivity.this.context;
                        ToastUtils.showToast(new byte[]{},new byte[]{},context);
                    }
                }

                @Override
                public void onError(Exception e) {
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }

    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        var immersionBar = StatusBarUtils.setup(ImmersionBar.with(this), binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(!(this.getResources().getConfiguration().uiMode == 0x00000021));
        immersionBar.navigationBarDarkIcon(!(this.getResources().getConfiguration().uiMode == 0x00000021));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.videoview.setPlayerFactory(AndroidMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);
        HashMap<String, Object> map = FirstActivity.shortvideo_api.get(0);
        api = MapOutline.decodedValue(new byte[]{},new byte[]{}, map);
        {
            binding.textInputLayout.setEndIconOnClickListener(new HomeToolsClickListener(this, 6));
        }
    }

    // Entry point used by the click dispatcher
    public static void onEndIconClick(ShortVideoActivity activity, View v) {
        activity.onEndIconClick(v);
    }

    private void onEndIconClick(View v) {
                if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                    ToastUtils.showToast(new byte[]{},new byte[]{},context);
                } else {
                    getVideoUrl(api, String.valueOf(binding.textInputEditText.getText()));
                }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        if (!binding.videoview.isFullScreen()) {
            finish();
        } else {
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                binding.videoview.stopFullScreen();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, StringDecoder.decode(new byte[]{},new byte[]{})).setIcon(R.drawable.ic_menu_video).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0x00000000:
                java.lang.String[] strings = new java.lang.String[FirstActivity.shortvideo_api.size()];
                for (int index = 0; index < FirstActivity.shortvideo_api.size(); index++) {
                    HashMap<String, Object> map = FirstActivity.shortvideo_api.get(index);
                    strings[index] = MapOutline.decodedValue(new byte[]{},new byte[]{}, map);
                }
                final AlertDialog create = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setPositiveButton(StringDecoder.decode(new byte[]{},new byte[]{}), (dialogInterface, i) -> {
                    int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                    if (checkedItemPosition != -1) {
                        HashMap<String, Object> map = FirstActivity.shortvideo_api.get(checkedItemPosition);
                        api = MapOutline.decodedValue(new byte[]{},new byte[]{}, map);
                        position = checkedItemPosition;
                        DialogFactory.create(context, StringDecoder.decode(new byte[]{},new byte[]{})).show();
                    }
                }).setNegativeButton(StringDecoder.decode(new byte[]{},new byte[]{}), null).setSingleChoiceItems(strings, position, null).create();
                create.setTitle(StringDecoder.decode(new byte[]{},new byte[]{}));
                create.show();
                android.view.WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
                attributes.width = context.getResources().getDisplayMetrics().widthPixels / 0x0000000A * 0x00000009;
                DialogStyler.applyStyle(create, attributes, R.style.AnimationDialog);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
