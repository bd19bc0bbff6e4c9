/*
 * Shows a live sound-level dial by polling a recorder's peak amplitude on the main thread.
 * `onResume` checks two permissions. If they are held, it creates a fresh file, gives it to
 * `AudioRecorder` and, once `prepare` succeeds, starts a self-rescheduling `Handler` loop that
 * turns each amplitude into decibels, smooths the result and draws it. Without permission it shows
 * a dialog whose buttons lead to the static entry points at the end, which either request
 * permission or close the screen. `onPause` and `onDestroy` stop the loop, release the recorder
 * and delete its file, and they rely on `initData` having created `mHandler` and `mRecorder`.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import audio.AudioPaths;
import audio.AudioRecorder;
import app.dialog.DialogFactory;
import app.listeners.DialogClickListener;
import app.listeners.DialogClickListener2;
import app.listeners.ToolClickListener;
import permission.MessageBuilder;
import permission.PermissionHelper;
import bytetext.StringDecoder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityDecibelBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.dranetor.jk.R;

public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {

    /** The smoothed sound level that the dial shows (app.util.ConfigAdapter held it beside library code). */
    static final class ConfigAdapter {
        /**
         * Static, so the smoothed level survives across instances of this screen within the same
         * process; it starts at 40 and each valid tick moves it.
         */
        static float defaultValue = 40.0f;
    }

    /**
     * Tags every poll message; `hasMessages`, `sendEmptyMessageDelayed` and both `removeMessages`
     * calls must all use this same value.
     */
    private static final int msgWhat = 0x1001;

    /**
     * Delay in milliseconds between polls, so about ten readings a second.
     */
    private static final int refreshTime = 100;

    private AudioRecorder mRecorder;

    private Handler mHandler;

    /**
     * Each tick assigns this before reading it, so the starting value does not affect what the
     * dial shows.
     */
    private float volume = 10000;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ib = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        ib.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        ib.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        ib.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(new ToolClickListener(this, 2));
        // The view is set up first so the dial starts at 0 before any polling exists.
        initView();
        initData();
    }

    public void initData() {

        mRecorder = new AudioRecorder();
        // Bound to the main looper so `setPointerDecibel` runs on the UI thread.
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // If another poll message is already queued, this tick ends without rescheduling,
                // so at most one polling chain stays alive, for example after `startListenAudio`
                // runs again on a later resume.
                if (hasMessages(msgWhat)) {
                    return;
                }
                // With no recorder this 5 is used, which gives 20*log10(5) ≈ 14 dB, so the dial
                // drifts toward about 14.
                float ratio = 5;
                if (mRecorder.recorder != null) {
                    try {
                        ratio = mRecorder.recorder.getMaxAmplitude();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        // Zero fails the range check below, so a failed read leaves the dial
                        // unchanged for this tick.
                        ratio = 0;
                    }
                }
                volume = ratio;
                // Zero or less is excluded because log10 has no finite value there; the upper
                // bound corresponds to 120 dB.
                if ((volume > 0) && (volume < 1000000)) {
                    //求解分贝值
                    float decibel = (float) Math.log10(volume) * 20;
                    //平滑：向测得的分贝值移动差值的0.2倍，差值至少按0.5计
                    float step;
                    // Example: a reading of 1000 gives 60 dB; from 40 the gap is 20, so the step
                    // is 20 and the level becomes 40 + 20*0.2 = 44. A reading of 40.2 dB gives a
                    // gap of 0.2, so the step becomes 0.5 and the level becomes 40.1.
                    if (decibel > ConfigAdapter.defaultValue) {
                        step = 0.5f;
                        if ((decibel - ConfigAdapter.defaultValue) > 0.5f) {
                            step = decibel - ConfigAdapter.defaultValue;
                        }
                    } else {
                        step = -0.5f;
                        if ((decibel - ConfigAdapter.defaultValue) < -0.5f) {
                            step = decibel - ConfigAdapter.defaultValue;
                        }
                    }
                    //获取到计算出来的音量分贝
                    ConfigAdapter.defaultValue = step * 0.2f + ConfigAdapter.defaultValue;
                    // The cast truncates, so a smoothed 44.9 is drawn as 44.
                    binding.compassServant.setPointerDecibel((int) ConfigAdapter.defaultValue);
                }
                // Rescheduled whether or not the reading was in range, so the loop runs until a
                // `removeMessages` call stops it.
                mHandler.sendEmptyMessageDelayed(msgWhat,
                        refreshTime
                );
            }
        };
    }

    public void initView() {
        // 无需回调
        binding.compassServant.setServantListener(() -> {
        });
        binding.compassServant.setPointerDecibel(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Queued polls are removed before the recorder is released so that no tick reads a
        // released recorder.
        mHandler.removeMessages(msgWhat);
        mRecorder.release();
        // The file is deleted and cleared so the next `onResume` starts with a fresh one.
        if (mRecorder.file != null) {
            mRecorder.file.delete();
            mRecorder.file = null;
        }
    }

    @Override
    public void onDestroy() {
        // Performs the same cleanup as `onPause`, in the same order, before the base class is
        // destroyed.
        mHandler.removeMessages(msgWhat);
        mRecorder.release();
        if (mRecorder.file != null) {
            mRecorder.file.delete();
            mRecorder.file = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the permission dialog, so recording
        // starts once permission has been granted.
        if (checkPermission()) {
            String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
            File file = new File(androidx.concurrent.futures.UrlUtils.concat(new StringBuilder(),
                    AudioPaths.directory, fileName));
            // Any old file is removed so each session records into an empty file; a failed create
            // is only logged, and `startRecord` still runs.
            if (file.exists())
                file.delete();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            startRecord(file);
        } else {
            getPermission();
        }
    }

    public void startRecord(File file) {
        try {
            mRecorder.file = file;
            // A false return and a thrown exception both end in an error dialog and no polling
            // loop.
            if (mRecorder.prepare()) {
                startListenAudio();
            } else {
                DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            }
        } catch (Exception e) {
            DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{})).show();
            e.printStackTrace();
        }
    }

    private boolean checkPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return PermissionHelper.hasPermissions(this, permissions);
    }

    private void getPermission() {
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null).setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), null)
                .create();
        dialog.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The buttons are fetched only once the dialog is shown; both handlers below dismiss the
        // dialog themselves.
        dialog.setOnShowListener(dialogInterface -> {
                    // 获取Dialog中的按钮
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    positiveButton.setOnClickListener(new DialogClickListener2(this, dialog, 0));
                    negativeButton.setOnClickListener(new DialogClickListener(this, dialog, 0));
                }
        );
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Division happens first, so a 1085-pixel-wide screen gives 108*9 = 972.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        androidx.appcompat.graphics.drawable.DialogStyler.applyStyle(dialog, layoutParams, R.style.AnimationDialog);
    }

    private void onPermissionDialogConfirm(AlertDialog dialogInterface, View views) {
        dialogInterface.dismiss();

        MessageBuilder builder = new MessageBuilder(context);
        builder.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The callback only reports the outcome; recording begins on the next `onResume` that
        // passes the permission check.
        builder.show((permissionsList, isGranted) -> onPermissionResult(permissionsList, isGranted));
    }

    private void onPermissionResult(List<String> permissionsList, boolean isGranted) {
        (isGranted
                ? DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                : DialogFactory.create(context, StringDecoder.decode(new byte[]{}, new byte[]{}))).show();
    }

    private void onPermissionDialogCancel(AlertDialog dialogInterface, View views) {
        dialogInterface.dismiss();
        // Without permission the dial cannot work, so cancelling closes the screen.
        finish();
    }

    private void startListenAudio() {

        // The first reading arrives one refresh interval after recording starts.
        mHandler.sendEmptyMessageDelayed(msgWhat,
                refreshTime
        );
    }


    // Entry points used by the click dispatchers
    public static void onNavigationClick(DecibelActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onPermissionDialogConfirm(DecibelActivity activity, AlertDialog dialog, View view) {
        activity.onPermissionDialogConfirm(dialog, view);
    }

    public static void onPermissionDialogCancel(DecibelActivity activity, AlertDialog dialog, View view) {
        activity.onPermissionDialogCancel(dialog, view);
    }
}
