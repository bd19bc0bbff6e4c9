/*
 * Handles two UI callbacks: activity results carrying an image Uri, and item clicks that switch
 * the video being played. Activity results go to the compress screen for route 3 and to the
 * nine-image screen for any other route. Item clicks ignore route, reload the activity's shared
 * MediaPlayer with the source taken from the clicked listmap entry, and hand playback start to
 * PlaybackStartListener.
 */
package app.media;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import bytetext.StringDecoder;


import com.dranetor.jk.activity.PictureCompressActivity;
import com.dranetor.jk.activity.PictureNineActivity;
import com.dranetor.jk.activity.VideoPlayerHolder;
import com.dranetor.jk.adapter.DictionaryAdapter;

import java.io.IOException;
import java.util.HashMap;

import app.listeners.NoOpCompletionListener;
import app.listeners.PlaybackStartListener;

public final class MediaPlayerCallback implements DictionaryAdapter.OnItemClickListener, ActivityResultCallback {

    // Selects which of the bundled callback bodies this instance runs.
    public final int route;

    public final Object target;

    @Override
    public final void onActivityResult(Object obj) {
        switch (route) {
            case 3:
                PictureCompressActivity
                        .setImage((PictureCompressActivity) this.target, (Uri) obj);
                return;
            default:
                PictureNineActivity
                        .setImage((PictureNineActivity) this.target, (Uri) obj);
                return;
        }
    }

    @Override
    public final void onItemClick(int i) {
        // The target must be a VideoPlayerHolder whenever this adapter callback fires, whatever
        // the route.
        VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) this.target;
        try {
            // Reset returns the player to its idle state, which setDataSource requires even while
            // another clip is loaded or playing.
            videoPlayerHolder.owner.activity.mediaPlayer.reset();
            videoPlayerHolder.owner.activity.mediaPlayer
                    .setDataSource(String.valueOf(((HashMap) videoPlayerHolder.owner.activity.listmap
                            .get(i)).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // Preparation runs asynchronously; the listener attached next receives the prepared
            // event and gets the holder, so it can reach the same player.
            videoPlayerHolder.owner.activity.mediaPlayer.prepareAsync();
            videoPlayerHolder.owner.activity.mediaPlayer
                    .setOnPreparedListener(new PlaybackStartListener(videoPlayerHolder));
            videoPlayerHolder.owner.activity.mediaPlayer.setOnCompletionListener(NoOpCompletionListener.INSTANCE);
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }

    public MediaPlayerCallback(Object obj, int i) {
        this.route = i;
        this.target = obj;
    }

}
