package app.listeners;

import app.util.AppUtils;

public final class MusicPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
    public final com.dranetor.jk.activity.MusicActivity$1 activity;
    public final androidx.appcompat.app.AlertDialog dialog;
    public MusicPreparedListener (com.dranetor.jk.activity.MusicActivity$1 activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override public final void onPrepared(android.media.MediaPlayer player) {
        com.dranetor.jk.activity.MusicActivity$1 activity = this.activity;
        android.app.Dialog dialog = this.dialog;
        java.util.Objects.requireNonNull(activity);
        AppUtils.loadingDialog.dismiss();
        player.start();
        activity.this$0.seekBar.setMax(player.getDuration());
        activity.this$0.seekBar.setProgress(0);
        activity.this$0.seekBar.setOnSeekBarChangeListener(new com.dranetor.jk.activity.MusicSeekBarListener(activity, player));
        dialog.show();
        activity.this$0.handler.post(activity.this$0.runnable);
    }
}
