/*
 * A song search and player. The search reply fills the list through showSongs, and a tap calls
 * requestSong. Its reply reaches DialogCallback, wrapped in SongRequest, which builds the player
 * through dialog(). MusicPreparedListener shows that dialog once the MediaPlayer is ready. While a
 * song plays, the progress runnable reposts itself on the main handler, and stopPlayer is the
 * shared cleanup for dismissal, errors, a new song and onDestroy.
 */
package com.dranetor.jk.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dranetor.jk.adapter.MusicAdapter;
import com.dranetor.jk.base.BaseActivity;
import com.dranetor.jk.databinding.ActivityMusicBinding;
import com.dranetor.jk.databinding.DialogMusicBinding;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.concurrent.futures.MapOutline;
import app.listeners.ActivityClickListener;
import app.listeners.DialogActionListener;
import app.listeners.GenericClickListener;
import app.listeners.MusicPreparedListener;
import app.listeners.ToolClickListener2;
import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;
import app.util.StringValueAdapter;
import bytetext.StringDecoder;
import me.wcy.lrcview.LrcView;

/**
 * Music search and player: a keyword lists songs; a song's details open a player dialog with its
 * cover, lyrics and a seek bar, playing the song with a MediaPlayer.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    /**
     * Bound to the main looper, so the posted runnable touches views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The same instance is posted and removed, so removeCallbacks finds it. It must be set in
     * initActivity before any song plays.
     */
    public Runnable runnable;
    /**
     * Both point at the views of the dialog built last, and dialog() repoints them each time.
     */
    public SeekBar seekBar;
    public LrcView lrcView;
    /**
     * null when no song is loaded; stopPlayer releases it and sets it back to null.
     */
    public MediaPlayer mediaPlayer;
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = android.support.v4.media.StatusBarUtils.setup(ImmersionBar.with(this),
                binding.toolbar, android.R.color.transparent);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.ctl.setSubtitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.textInputLayout.setEndIconOnClickListener(new GenericClickListener(this, 4));
        runnable = this::updateProgress;
    }

    /** Moves the seek bar and the lyrics with the playing song, twice a second. */
    private void updateProgress() {
        // The loop ends on its own once the player pauses or is released, and onPlayClick posts it
        // again on resume.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            lrcView.updateTime(mediaPlayer.getCurrentPosition());
            handler.postDelayed(runnable, 500);
        }
    }

    /** Searches the songs for the keyword typed in the text field. */
    private void search() {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            android.support.v4.media.ToastUtils.showToast(new byte[]{}, new byte[]{}, context);
            return;
        }
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder requestBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
            requestBuilder.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + binding.textInputEditText.getText();
            requestBuilder.build().enqueue(new StringValueAdapter(1) {
                @Override
                public void onSuccess(Object result, int id) {
                    AppUtils.loadingDialog.dismiss();
                    // A JsonSyntaxException is only logged, and the shown list stays as it was.
                    try {
                        HashMap<String, Object> map = new Gson().fromJson((String) result, new TypeToken<HashMap<String, Object>>(){}.getType());
                        // If the list key is missing, toJson(null) yields "null", fromJson returns
                        // null, and showSongs falls back to an empty list.
                        ArrayList<HashMap<String, Object>> list = new Gson().fromJson(new Gson().toJson(map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                        showSongs(list);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception e) {
                    AppUtils.loadingDialog.dismiss();
                }
            });
        }
    }

    /** Lists the found songs; a tap asks for the song's details. */
    void showSongs(ArrayList<HashMap<String, Object>> list) {
        // A null list becomes empty, so the adapter always gets a list.
        listmap = list == null ? new ArrayList<>() : list;
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        MusicAdapter adapter = new MusicAdapter(listmap);
        // Items are cast back to the maps the list holds, and a tap fetches that song's details.
        adapter.setOnItemClickListener((view, item, position) -> requestSong((HashMap<String, Object>) item));
        binding.rv.setAdapter(adapter);
    }

    private void requestSong(HashMap<String, Object> song) {
        if (!AppUtils.isNetworkInterfaceUp()) {
            UrlRequestBuilder requestBuilder = androidx.exifinterface.media.UrlRequestFactory.create(context);
            requestBuilder.url = StringDecoder.decode(new byte[]{}, new byte[]{}) + MapOutline.decodedValue(new byte[]{}, new byte[]{}, song);
            requestBuilder.build().enqueue(new DialogCallback(new SongRequest(this)));
        }
    }

    /**
     * Builds the player dialog of a song (its details and their inner part, as DialogCallback reads
     * them) and prepares the song; the dialog shows once the song is ready (MusicPreparedListener).
     */
    public void dialog(HashMap<String, Object> dataMap, HashMap<String, Object> innerMap) {
        DialogMusicBinding dialogBinding = DialogMusicBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).create();
        // Repointing the fields lets the progress runnable drive this dialog's seek bar and
        // lyrics.
        seekBar = dialogBinding.seekbar;
        lrcView = dialogBinding.lrcview;
        dialogBinding.title.setText(MapOutline.decodedValue(new byte[]{}, new byte[]{}, dataMap));
        Glide.with(context).load(MapOutline.decodedValue(new byte[]{}, new byte[]{}, dataMap)).into(dialogBinding.icon);
        lrcView.loadLrc(MapOutline.decodedValue(new byte[]{}, new byte[]{}, innerMap));
        dialogBinding.iconCard.setOnClickListener(new ActivityClickListener(this, 4));
        dialogBinding.button1.setOnClickListener(new ToolClickListener2(this, dataMap, 0));
        dialogBinding.button2.setOnClickListener(new DialogActionListener(dialog, 1));
        // Any dismissal, including the second button's, releases the player.
        dialog.setOnDismissListener(d -> stopPlayer());
        // Releases the previous song and removes pending progress updates before the new player is
        // created.
        stopPlayer();
        mediaPlayer = new MediaPlayer();
        // The dialog is shown from the prepared listener, not here, so it appears only once
        // playback can start.
        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(new PreparedSong(this), dialog));
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            AppUtils.loadingDialog.dismiss();
            stopPlayer();
            // Returning true marks the error as handled, so MediaPlayer does not also report
            // completion.
            return true;
        });
        try {
            mediaPlayer.setDataSource(MapOutline.decodedValue(new byte[]{}, new byte[]{}, dataMap));
            // prepareAsync returns at once; setDataSource failures land in the catch, which closes
            // the loading dialog and releases the player.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.loadingDialog.dismiss();
            stopPlayer();
        }
    }

    private void stopPlayer() {
        handler.removeCallbacks(runnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** The search field's end icon. */
    public static void onActionClick(MusicActivity activity, View view) {
        activity.search();
    }

    /** The cover in the player dialog: pauses or goes on playing. */
    public static void onPlayClick(MusicActivity activity, View view) {
        MediaPlayer player = activity.mediaPlayer;
        // Nothing happens when no song is loaded or the player has already been released.
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            activity.handler.removeCallbacks(activity.runnable);
        } else {
            player.start();
            // Posting restarts the progress loop, which the pause branch removed.
            activity.handler.post(activity.runnable);
        }
    }

    /** The player dialog's first button: saves the song. */
    public static void onItemClick(MusicActivity activity, HashMap<String, Object> song, View view) {
        AppUtils.showSaveFileDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                MapOutline.decodedValue(new byte[]{}, new byte[]{}, song),
                MapOutline.decodedValue(new byte[]{}, new byte[]{}, song),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** The player dialog's second button: closes it, which stops the song. */
    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // The player is released even when the screen closes while a song is playing.
        super.onDestroy();
        stopPlayer();
    }

    /** The song being prepared, as its prepared listener and seek bar listener receive it. */
    public static final class PreparedSong {
        public final MusicActivity activity;

        public PreparedSong(MusicActivity activity) {
            this.activity = activity;
        }
    }

    /** The music screen's song request as DialogCallback receives it. */
    public static final class SongRequest {
        public final MusicActivity activity;

        public SongRequest(MusicActivity activity) {
            this.activity = activity;
        }
    }
}
