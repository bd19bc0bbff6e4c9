/*
 * Once the MediaPlayer is prepared, closes the shared loading dialog and starts playback. It then
 * sizes the activity's seek bar to the track and attaches a seek listener bound to this player.
 * Finally it shows the stored dialog and posts the activity's runnable to its handler.
 */
package app.listeners;

import app.util.AppUtils;

public final class MusicPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    public final com.dranetor.jk.activity.MusicActivity.PreparedSong activity;
    public final androidx.appcompat.app.AlertDialog dialog;
    public MusicPreparedListener (com.dranetor.jk.activity.MusicActivity.PreparedSong activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override public final void onPrepared(android.media.MediaPlayer player) {
        com.dranetor.jk.activity.MusicActivity.PreparedSong activity = this.activity;
        android.app.Dialog dialog = this.dialog;
        java.util.Objects.requireNonNull(activity);
        AppUtils.loadingDialog.dismiss();
        player.start();
        // getDuration is in milliseconds, so a 3-minute track gives the seek bar a maximum of
        // 180000.
        activity.activity.seekBar.setMax(player.getDuration());
        activity.activity.seekBar.setProgress(0);
        activity.activity.seekBar.setOnSeekBarChangeListener(new com.dranetor.jk.activity.MusicSeekBarListener(activity, player));
        dialog.show();
        activity.activity.handler.post(activity.activity.runnable);
    }
}
