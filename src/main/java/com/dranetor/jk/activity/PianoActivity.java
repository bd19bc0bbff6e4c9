/*
 * Runs a full-screen piano keyboard. initActivity wires the PianoView, a SeekBar and three image
 * buttons to this activity, which receives the audio-loading, key, auto-play, seek and click
 * callbacks. The SeekBar position drives the keyboard's horizontal scroll, and the arrow buttons
 * move that position by one visible screen width at a time. The music button starts an
 * AutoPlayThread over the note list built by littleStar, and onDestroy releases the view's sound
 * resources.
 */
package com.dranetor.jk.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.chengtao.pianoview.view.PianoView;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.R;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityPianoBinding;

import autoplay.AutoPlayThread;
import app.dialog.DialogFactory;
import entity.Key;
import entity.LitterStar;
import listener.AutoPlayListener;
import listener.LoadAudioListener;
import listener.PianoListener;
import bytetext.StringDecoder;

import java.util.ArrayList;

public class PianoActivity extends BaseActivity<ActivityPianoBinding> implements PianoListener, AutoPlayListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, LoadAudioListener {
    /**
     * In dp; converted to pixels once in initActivity.
     */
    private static final float SEEKBAR_OFFSET_SIZE = -20.0F;
    /**
     * The percentage of the keyboard shown at once. 0 means not yet measured, so onClick computes
     * it on first use.
     */
    private int scrollProgress = 0 ^ 0 ;
    /**
     * Cleared when auto-play ends; onClick starts playback only while it is false.
     */
    private boolean isPlay = false;
    private ArrayList<LitterStar> litterStarList = null;


    @Override
    public void loadPianoAudioFinish() {
        DialogFactory.create(context,StringDecoder.decode(new byte[]{},new byte[]{})).show();
    }

    @Override
    public void loadPianoAudioProgress(int progress) {
        Log.e(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + progress);
    }

    @Override
    public void loadPianoAudioStart() {
        DialogFactory.create(context,StringDecoder.decode(new byte[]{},new byte[]{}),0).show();
    }

    @Override
    public void loadPianoAudioError(Exception e) {
        android.support.v4.media.ToastUtils.showToast(new byte[]{},new byte[]{},context) ;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.fullScreen(true);
        immersionBar.init();
        binding.pv.setSoundPollMaxStream(10);
        binding.sb.setThumbOffset((int) convertDpToPixel(SEEKBAR_OFFSET_SIZE));
        binding.pv.setPianoListener(this);
        binding.pv.setAutoPlayListener(this);
        binding.pv.setLoadAudioListener(this);
        binding.sb.setOnSeekBarChangeListener(this);
        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
        // Built once per activity and reused by every auto-play run.
        litterStarList = littleStar();   }

    // 小星星: white keys of octave 4 (C..B = 0..6), a beat of 400 ms, the last note of each line held
    private static ArrayList<LitterStar> littleStar() {
        int[] rows = {0, 0, 4, 4, 5, 5, 4, 3, 3, 2, 2, 1, 1, 0, 4, 4, 3, 3, 2, 2, 1, 4, 4, 3, 3, 2, 2, 1, 0, 0, 4, 4, 5, 5, 4, 3, 3, 2, 2, 1, 1, 0};
        ArrayList<LitterStar> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            // Every seventh note (indices 6, 13, 20, 27, 34 and 41) gets 800 ms, which closes each
            // of the six lines of the 42-note tune.
            list.add(new LitterStar(Key.Type.WHITE, 4, rows[i], i % 7 == 6 ? 800 : 400));
        }
        return list;
    }

    private float convertDpToPixel(float dp) {
        // densityDpi / 160 is the dp scale: at 480 dpi the -20 dp offset becomes 3 × -20 = -60 px,
        // which the int cast in initActivity keeps as -60.
        return getResources().getDisplayMetrics().densityDpi / 160f * dp;    }

    @Override
    public void onPianoClick(Key.Note note, Key.Type type, int octaveIndex, int row) {
    }

    @Override
    public void onPianoInitFinish() {

    }

    @Override
    public void onPianoAutoPlayStart() {
        Toast.makeText(this, StringDecoder.decode(new byte[]{},new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoAutoPlayEnd() {
        Toast.makeText(this, StringDecoder.decode(new byte[]{},new byte[]{}), Toast.LENGTH_SHORT).show();
        isPlay = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Called both for user drags and for setProgress from the arrow buttons, so both paths
        // scroll the keyboard the same way.
        binding.pv.scroll(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared first so no load callback reaches this destroyed activity. Then
        // the SoundPool is released and each map is emptied and dropped.
        if (null != binding.pv.audio) {
            binding.pv.audio.listener = null;
            binding.pv.audio.soundPool.release();
            binding.pv.audio.soundPool = null;
            binding.pv.audio.sampleMap.clear();
            binding.pv.audio.sampleMap = null;
            binding.pv.audio.noteMap.clear();
            binding.pv.audio.noteMap = null;
        }
    }

    @Override
    public void onResume() {
        // Requests orientation 0, the platform's landscape value, each time the activity resumes,
        // before super.onResume.
        if (getRequestedOrientation() != 0 ) {
            setRequestedOrientation(0 ^ 0 );
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Measured at the first click, when layout sizes are known; 1080 px visible of 3600 px
        // gives 1080*100/3600 = 30. If it throws or yields 0, it stays 0 and is retried on the
        // next click.
        if (0 == scrollProgress) {
            try {
                // visible part of the keyboard, in percent of its full width
                scrollProgress = binding.pv.getLayoutWidth() * 100 / binding.pv.getPianoWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (v.getId()) {
            case R.id.iv_left_arrow:
                // Moves back one screen, clamped at 0; with no measured step it jumps straight to
                // 0.
                binding.sb.setProgress(0 != scrollProgress ? binding.sb.getProgress() - scrollProgress >= 0 ? binding.sb.getProgress() - scrollProgress : 0 : 0);
                break;
            case R.id.iv_right_arrow:
                // Moves forward one screen, clamped at 100: from 80 with a step of 30, 110 is
                // capped to 100. With no step it jumps to 100.
                binding.sb.setProgress(0 != scrollProgress ? binding.sb.getProgress() + scrollProgress <= 100 ? binding.sb.getProgress() + scrollProgress : 100 : 100);
                break;
            case R.id.iv_music:
                if (!isPlay) {
                    PianoView pv = binding.pv;
                    // autoPlaying is set and key presses are disabled before the thread starts, so
                    // a second tap during playback starts no second thread.
                    if (!pv.autoPlaying) {
                        pv.autoPlaying = true;
                        pv.setCanPress(false);
                        new AutoPlayThread(pv, litterStarList).start();
                    }
                }
                break;
        }
    }
}
