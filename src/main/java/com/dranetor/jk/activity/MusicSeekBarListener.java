/*
 * When the user releases the seek bar thumb, moves both the lyric view and the given MediaPlayer
 * to the bar's position. Progress changes during the drag are ignored.
 */
package com.dranetor.jk.activity;

import android.media.MediaPlayer;
import android.widget.SeekBar;

final public class MusicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final public MusicActivity.PreparedSong owner;
    final public MediaPlayer player;
    public MusicSeekBarListener(MusicActivity.PreparedSong owner, MediaPlayer player) {
        this.owner=owner;
        this.player=player;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Both calls take the same progress value, so the bar's range must be in the unit
        // MediaPlayer.seekTo expects, milliseconds, for lyrics and audio to stay aligned.
        owner.activity.lrcView.updateTime(seekBar.getProgress());
        player.seekTo(seekBar.getProgress());
    }
}
