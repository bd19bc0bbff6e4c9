/*
 * Lets the user pick a video, preview it in an embedded player, and make it the live wallpaper.
 * The picked file's path is kept in path, so setting the wallpaper must come after a pick, or the
 * screen shows a dialog instead. A two-button toggle sends the live wallpaper chooser broadcast
 * with a true or false flag. A checked first button also empties a file on external storage, and a
 * checked second button deletes a path there. Pause, resume and destroy are passed on to the
 * player, and back leaves full screen before it closes the screen.
 */
package com.dranetor.jk.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityVideoWallpaperBinding;
import com.dranetor.jk.videowallpaper.VideoLiveWallpaper;

import app.media.TranslationListener;
import app.dialog.DialogFactory;
import app.listeners.ActivityClickListener2;
import app.listeners.ToolClickListener;
import app.listeners.WallpaperLaunchClickListener;
import app.util.FileUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

/**
 * 视频动态壁纸
 */
public class VideoWallpaperActivity extends BaseActivity<ActivityVideoWallpaperBinding> {
    /**
     * Stays null until a video has been picked.
     */
    private String path;
    private StandardVideoController controller;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ToolClickListener(this, 9));

        // Playback uses the platform MediaPlayer backend.
        binding.videoview.setPlayerFactory(AndroidMediaPlayerFactory.create());
        // 创建控制器
        controller = new StandardVideoController(this);
        controller.addControlComponent(new TitleView(this)); // 标题栏
        controller.addControlComponent(new CompleteView(this)); // 自动完成播放界面
        controller.addControlComponent(new ErrorView(this)); // 错误界面
        controller.addControlComponent(new PrepareView(this)); // 准备播放界面
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new VodControlView(this)); // 点播控制条
        // 设置控制器
        binding.videoview.setVideoController(controller);

        // AndroidX needs result launchers registered during setup, before the activity is started,
        // so this cannot move into a click handler.
        var button1Launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new TranslationListener(this, 8));

        String ACTION = VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER;
        // On start the screen does the same steps as a newly checked first toggle button: a
        // broadcast with the flag true, then an emptied file.
        Intent startIntent = new Intent(VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER);
        startIntent.putExtra(VideoLiveWallpaper.EXTRA_WALLPAPER_COMPONENT, true);
        sendBroadcast(startIntent);
        FileUtils.truncateFile(FileUtils.getExternalStoragePath() + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));

        var toggle = binding.toggle;
        // The listener fires on both check and uncheck, so the isChecked guard means only the
        // newly checked button acts.
        toggle.addOnButtonCheckedListener((g, checkedId, isChecked) -> {
            if (checkedId == R.id.button1 && isChecked) {
                var ACTION9 = VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER;
                var startIntent9 = new Intent(VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER);
                startIntent9.putExtra(VideoLiveWallpaper.EXTRA_WALLPAPER_COMPONENT, true);
                sendBroadcast(startIntent9);
                FileUtils.truncateFile(FileUtils.getExternalStoragePath() + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (checkedId == R.id.button2 && isChecked) {
                var ACTION3 = VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER;
                var startIntent3 = new Intent(VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER);
                // The second button sends the flag as false and removes the storage path instead
                // of emptying it.
                startIntent3.putExtra(VideoLiveWallpaper.EXTRA_WALLPAPER_COMPONENT, false);
                sendBroadcast(startIntent3);
                FileUtils.deleteRecursively(FileUtils.getExternalStoragePath() + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // The first button opens the content picker through the launcher registered above.
        binding.button1.setOnClickListener(new WallpaperLaunchClickListener(button1Launcher, 1));
        binding.button2.setOnClickListener(new ActivityClickListener2(this, 7));
    }

    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    private void handleVideoPicked(Uri o) {
        // GetContent returns a null Uri when the user backs out of the picker, and then nothing
        // changes.
        if (o == null) {
            return;
        }
        path = FileUtils.getPath(context, o);
        // The player is released before the new URL is set, so the old video stops before the new
        // one starts.
        binding.videoview.release();
        binding.videoview.setUrl(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}) + FileUtils.getPath(context, o));
        binding.videoview.start();
    }

    private static void handlePickVideoClick(ActivityResultLauncher button1Launcher, View view) {
        // For GetContent the launch input is the content type filter shown by the picker.
        button1Launcher.launch(bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void handleSetWallpaperClick(View view) {
        if (path != null) {
            try {
                // If the copy throws, the wallpaper request is skipped and the error is only
                // printed.
                FileUtils.copyFile(path, FileUtils.getExternalStoragePath() + bytetext.StringDecoder.decode(new byte[]{}, new byte[]{}));
                VideoLiveWallpaper.requestLiveWallpaper(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a picked video, a dialog is shown instead of a wallpaper request.
            DialogFactory.create(this, bytetext.StringDecoder.decode(new byte[]{}, new byte[]{})).show();
        }
    }

    // Entry points used by the listener classes
    public static void dispatchNavigationClick(VideoWallpaperActivity activity, View view) {
        activity.handleNavigationClick(view);
    }

    public static void dispatchVideoPicked(VideoWallpaperActivity activity, Uri uri) {
        activity.handleVideoPicked(uri);
    }

    public static void dispatchSetWallpaperClick(VideoWallpaperActivity activity, View view) {
        activity.handleSetWallpaperClick(view);
    }

    public static void dispatchPickVideoClick(ActivityResultLauncher launcher, View view) {
        handlePickVideoClick(launcher, view);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only returns the player to portrait inline view, and a second back
        // closes the screen.
        if (!binding.videoview.isFullScreen()) {
            finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.videoview.stopFullScreen();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player here frees its media resources when the screen goes away.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing with the screen stops playback while the app is in the background.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback is resumed when the screen comes back.
        binding.videoview.resume();
    }
}
