/*
 * Shows a full-screen digital clock and keeps the screen on. A Timer fires once per second on a
 * background thread and posts the formatted current time to an animated ticker view on the UI
 * thread. The static onButtonClick lets an outside click listener reach toggleColors. toggleColors
 * flips a flag and animates the background and both text views between black and white in opposite
 * directions. The timer keeps running until onDestroy cancels it.
 */
package com.dranetor.jk.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityClockBinding;

import app.listeners.ActivityClickListener4;
import bytetext.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ClockActivity extends BaseActivity<ActivityClockBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        var delegate = ImmersionBar.with(this);
        delegate.transparentBar();
        delegate.fullScreen(true);
        delegate.init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Limits the ticker to the digit characters, and the overshoot interpolator makes each
        // digit change bounce slightly past its target.
        binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
        binding.tickerView.setCharacterLists("0123456789");
        var timerTask = new TimerTask() {
            // Runs on the Timer's background thread. A new SimpleDateFormat is built on each tick,
            // so no formatter is shared across threads.
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                // Refresh the displayed time on the UI thread
                runOnUiThread(() -> binding.tickerView.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date())));
            }
        };
        // The zero delay shows the time at once, then updates it every 1000 ms. Fixed-rate
        // scheduling catches up on late ticks instead of drifting.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
        binding.root.setOnClickListener(new ActivityClickListener4(this, 1));
    }

    /**
     * Field initializers run during construction, so timer already exists when initActivity uses
     * it above.
     */
    private final Timer timer = new Timer();
    /**
     * false stands for the starting colors; each toggleColors call flips it before starting its
     * animations.
     */
    private boolean is = false;

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks, so no more updates are posted to the destroyed
        // activity's views.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * -1 is the color int 0xFFFFFFFF, white. When is is false, the root fades from black to white
     * and both text views fade from white to black; the other branch reverses each pair.
     * ArgbEvaluator interpolates alpha, red, green and blue separately; plain int interpolation
     * between these values would pass through unrelated colors. Each call starts three 800 ms
     * animations together.
     */
    private void toggleColors(View v) {
        if (is) {
            is = false;
            var toWhite2 = ObjectAnimator.ofInt(binding.root, StringDecoder.decode(new byte[]{}, new byte[]{}), -1, Color.BLACK);
            toWhite2.setDuration(800);
            toWhite2.setEvaluator(new ArgbEvaluator());
            toWhite2.setRepeatMode(ValueAnimator.RESTART);
            toWhite2.start();

            var toWhite3 = ObjectAnimator.ofInt(binding.tickerView, StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLACK, -1);
            toWhite3.setDuration(800);
            toWhite3.setEvaluator(new ArgbEvaluator());
            toWhite3.setRepeatMode(ValueAnimator.RESTART);
            toWhite3.start();

            var toWhite = ObjectAnimator.ofInt(binding.textView, StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLACK, -1);
            toWhite.setDuration(800);
            toWhite.setEvaluator(new ArgbEvaluator());
            toWhite.setRepeatMode(ValueAnimator.RESTART);
            toWhite.start();

        } else {
            is = true;
            var toBlack1 = ObjectAnimator.ofInt(binding.root, StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLACK, -1);
            toBlack1.setDuration(800);
            toBlack1.setEvaluator(new ArgbEvaluator());
            toBlack1.setRepeatMode(ValueAnimator.RESTART);
            toBlack1.start();

            var toBlack3 = ObjectAnimator.ofInt(binding.tickerView, StringDecoder.decode(new byte[]{}, new byte[]{}), -1, Color.BLACK);
            toBlack3.setDuration(800);
            toBlack3.setEvaluator(new ArgbEvaluator());
            toBlack3.setRepeatMode(ValueAnimator.RESTART);
            toBlack3.start();

            var toBlack2 = ObjectAnimator.ofInt(binding.textView, StringDecoder.decode(new byte[]{}, new byte[]{}), -1, Color.BLACK);
            toBlack2.setDuration(800);
            toBlack2.setEvaluator(new ArgbEvaluator());
            toBlack2.setRepeatMode(ValueAnimator.RESTART);
            toBlack2.start();

        }

    }

    // Entry point used by the click dispatcher
    public static void onButtonClick(ClockActivity activity, View v) {
        activity.toggleColors(v);
    }
}
