/*
 * Attached to a MediaPlayer as its prepared callback, it starts the player stored at
 * activity.parent.activity.mediaPlayer rather than the mediaPlayer argument, so the prepared
 * player starts only if that field refers to the same instance.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.dranetor.jk.activity.DictionaryResponseCallback;

// Starts the media player once it is prepared.
public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DictionaryResponseCallback activity;

    public StartOnPreparedListener(DictionaryResponseCallback activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.parent.activity.mediaPlayer.start();
    }
}
