/*
 * Ties a dialog to media playback: attached to a MediaPlayer as its completion callback, it closes
 * the stored AlertDialog and does not use the player argument.
 */
package app.listeners;

import android.media.MediaPlayer;

import androidx.appcompat.app.AlertDialog;

// Dismisses the dialog when playback finishes.
public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AlertDialog dialog;

    public DismissOnCompletionListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.dialog.dismiss();
    }
}
