/*
 * Dictionary-item click listener that plays the entry at the tapped position. It uses the
 * DictionaryActivity's shared MediaPlayer, reached through the response callback the listener was
 * built with.
 */
package listeners;

import com.dranetor.jk.activity.DictionaryActivity;
import com.dranetor.jk.activity.DictionaryResponseCallback;
import com.dranetor.jk.adapter.DictionaryAdapter;

import java.io.IOException;

import app.listeners.NoOpCompletionListener;
import app.listeners.StartOnPreparedListener;
import bytetext.StringDecoder;

/** A tap on a dictionary entry plays its sound. */
public final class ItemClickListener implements DictionaryAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(int position) {
        DictionaryResponseCallback callback = (DictionaryResponseCallback) target;
        DictionaryActivity activity = callback.parent.activity;
        try {
            // reset returns the player to its idle state, which setDataSource needs if an earlier
            // sound was loaded or playing.
            activity.mediaPlayer.reset();
            activity.mediaPlayer.setDataSource(String.valueOf(activity.listmap.get(position).get(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            activity.mediaPlayer.prepareAsync();
            activity.mediaPlayer.setOnPreparedListener(new StartOnPreparedListener(callback));
            activity.mediaPlayer.setOnCompletionListener(NoOpCompletionListener.INSTANCE);
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
        }
    }
}
