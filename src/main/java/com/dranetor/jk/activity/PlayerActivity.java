/*
 * Plays a video full screen from a URL and title taken from the launching intent. A boolean intent
 * extra selects live mode, which sets screen scale type 1, adds live controls and turns seeking
 * off; otherwise on-demand controls are used and seeking stays on. Completion, error, prepare,
 * gesture and title components are added in both modes, and the controller is attached before
 * playback starts. The lifecycle overrides pause, resume and release the video view along with the
 * activity.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPlayerBinding;

import bytetext.StringDecoder;
import app.ui.handlers.ClickDispatcher;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {

    private StandardVideoController controller;
    private String speed = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String proportion = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void onCloseClicked(PlayerActivity activity, View v) {
        activity.finish();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentBar();
        mImmersionBar.init();
        // Uses the platform MediaPlayer as the playback backend.
        binding.videoView.setPlayerFactory(AndroidMediaPlayerFactory.create());
        // Full screen is entered before the URL and controller are set; playback begins only at
        // the start() call once everything is attached.
        binding.videoView.startFullScreen();
        binding.videoView.setUrl(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        // The extra defaults to false, so the on-demand controls are used when it is absent.
        if(getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)){
            binding.videoView.setScreenScaleType(1);
            controller.addControlComponent(new LiveControlView(this));
        } else {
            VodControlView vodControlView = new VodControlView(this);
            controller.addControlComponent(vodControlView);
        }
        // Added after the mode-specific controls, in both modes.
        controller.addControlComponent(new GestureView(this));
        // Seeking is disabled for live streams
        controller.setCanChangePosition(!getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        TitleView titleView = new TitleView(this);
        titleView.findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 8));
        titleView.setTitle(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        controller.addControlComponent(titleView);
        // Attached only once every component has been added to the controller.
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the activity is destroyed.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in the foreground.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback when the activity returns to the foreground.
        binding.videoView.resume();
    }
}
