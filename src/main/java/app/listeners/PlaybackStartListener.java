/*
 * Starts video playback as soon as the media player reports that it is prepared.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.dranetor.jk.activity.VideoPlayerHolder;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayerHolder owner;

    public PlaybackStartListener(VideoPlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Starts the player stored on the activity, reached through two owner links, rather than
        // the mp argument.
        this.owner.owner.activity.mediaPlayer.start();
    }
}
