/*
 * Drives the app's media and search screens under Robolectric: first one test per job, then the
 * rules and error paths those jobs rest on. Each test starts a screen through the start helpers
 * and feeds it input: an intent, a picker result, or a reply string handed straight to a request
 * callback. It then drains the main looper so that posted work runs before it asserts. Playback
 * tests first register the address through playable so the shadow media player can prepare it. The
 * static short video interface list and the loading dialog are assigned by tests and reset in
 * tearDown after each one.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.jk.activity.DialogCallback;
import com.dranetor.jk.activity.ExtractAudioActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.HotSearchActivity;
import com.dranetor.jk.activity.LivePlayActivity;
import com.dranetor.jk.activity.MusicActivity;
import com.dranetor.jk.activity.SearchActivity;
import com.dranetor.jk.activity.ShortVideoActivity;
import com.dranetor.jk.activity.ShortVideoWebActivity;
import com.dranetor.jk.activity.VideoDetailsActivity;
import com.dranetor.jk.activity.VideoSearchActivity;
import com.dranetor.jk.activity.VideoWallpaperPlayerActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import app.util.AppUtils;
import app.util.StringValueAdapter;
import xyz.doikki.videocontroller.component.LiveControlView;

/** The media and search screens. Every hidden string is empty at run time: intent and JSON keys are "". */
@RunWith(RobolectricTestRunner.class)
public class MediaToolsTest {
    /**
     * Resets the static fields the tests assign, so an interface list or a loading dialog left by
     * one test cannot reach the next test's screens; the list is replaced with an empty one rather
     * than null.
     */
    @After
    public void tearDown() {
        FirstActivity.shortvideo_api = new ArrayList<>();
        AppUtils.loadingDialog = null;
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible, so its
     * binding and views exist by the time it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * For screens that read nothing from their intent.
     */
    private static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /**
     * Robolectric's main looper runs posted work only when drained, so tests call this after any
     * action whose effect is posted rather than done at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void playable(String url) {
        // MediaInfo gives a duration of 60000 ms and a preparation delay of 0, so a player handed
        // this source prepares as soon as the looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    // ---- one test per job ----

    @Test
    public void livePlayShowsTheLiveBarItsListAsksForAndItsBackFinishes() {
        // LiveListActivity's item: url, title and the live flag, all under the hidden (empty) key
        Intent intent = new Intent().putExtra("", "u").putExtra("", "t").putExtra("", true);
        // All three extras share one key, so each put replaces the last and the intent holds only
        // true under it; the screen must still build its live control bar.
        LivePlayActivity activity = start(LivePlayActivity.class, intent);
        View root = activity.getWindow().getDecorView();
        assertNotNull(Views.find(root, LiveControlView.class));
        // A click on the back control must call finish, which makes isFinishing true.
        root.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperPlayerPlaysTheChosenVideoFullScreen() {
        // Registered before the screen starts, so the address is known to the shadow player by the
        // time the screen hands it over.
        playable("file:///sdcard/w.mp4");
        // VideoWallpaperTwoActivity's item: the video's address under the hidden key
        VideoWallpaperPlayerActivity activity = start(VideoWallpaperPlayerActivity.class, new Intent().putExtra("", "file:///sdcard/w.mp4"));
        // Lets the posted preparation finish so the video view can report playing.
        idle();
        View root = activity.getWindow().getDecorView();
        assertTrue(activity.binding.videoView.isFullScreen());
        assertTrue(activity.binding.videoView.isPlaying());
        root.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extractAudioShowsThePickedVideoAndRefusesWithoutAPath() {
        ExtractAudioActivity activity = start(ExtractAudioActivity.class);
        // The pick button starts an activity for a result; the shadow replays that request with
        // RESULT_OK and a file Uri, as the system picker would answer.
        activity.binding.button1.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/v.mp4")));
        assertEquals(View.VISIBLE, activity.binding.card.getVisibility());
        // the uri's scheme is matched against hidden names: no path is found, so extracting is refused
        activity.binding.button2.performClick();
        // getLatestToast stays null until some toast is shown, so a non-null value proves the
        // refusal message.
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void musicPlaysTheSongOfItsReplyInTheDialog() {
        MusicActivity activity = start(MusicActivity.class);
        // "{=x}" is how a Java map holding x under the empty key prints, which is the level of the
        // reply that reaches the player here.
        playable("{=x}");
        // The song callback closes AppUtils.loadingDialog, so one must be in place before
        // onSuccess is called.
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).create();
        // the song's details: every key is hidden, so each value is the next level of the reply
        new DialogCallback(new MusicActivity.SongRequest(activity)).onSuccess("{\"\":{\"\":{\"\":\"x\"}}}", 0);
        // One second of looper time lets preparation finish and the progress updates run, so the
        // bar has moved past 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(activity.mediaPlayer.isPlaying());
        // The bar's maximum is the 60000 ms duration that playable registered.
        assertEquals(60000, activity.seekBar.getMax());
        assertTrue(activity.seekBar.getProgress() > 0);
        SeekBar seekBar = activity.seekBar; // the user drags it to the middle
        seekBar.setProgress(30000);
        // setProgress alone does not seek; the release callback does, so the player must land at
        // the dragged 30000 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle();
        assertEquals(30000, activity.mediaPlayer.getCurrentPosition());
        // The icon card toggles playback, here from playing to paused.
        dialog.findViewById(R.id.icon_card).performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        dialog.findViewById(R.id.button1).performClick(); // save: the save-file dialog opens over the player
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // Closing the player dialog must also release the player, leaving the activity's field
        // null.
        dialog.findViewById(R.id.button2).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void shortVideoTakesTheApiChosenInItsMenu() {
        // two interfaces, as the splash's config left them
        FirstActivity.shortvideo_api = new ArrayList<>(Arrays.asList(new HashMap<>(), new HashMap<>()));
        ShortVideoActivity activity = start(ShortVideoActivity.class);
        // Menu item 0 opens a single-choice list of the two interfaces. Position 1 is checked and
        // confirmed, and reopening the list must show position 1 still checked.
        shadowOf(activity).clickMenuItem(0);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        shadowOf(activity).clickMenuItem(0);
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void shortVideoWebPlaysTheVideoItsParserFound() {
        playable("https://cdn/a.mp4");
        ShortVideoWebActivity activity = start(ShortVideoWebActivity.class);
        // The parse target is given the found address and told that parsing finished, as the web
        // page parse would do.
        ShortVideoWebActivity.ParseTarget target = new ShortVideoWebActivity.ParseTarget(activity);
        target.videoUrl = "https://cdn/a.mp4";
        target.onParseFinished();
        idle();
        assertEquals(View.VISIBLE, activity.binding.linear.getVisibility());
        assertTrue(activity.binding.videoview.isPlaying());
        // copy asks for the clipboard by a hidden service name: nothing is copied
        activity.binding.button1.performClick();
        assertFalse(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void videoSearchListsTheReplyAndOpensAVideo() throws Exception {
        VideoSearchActivity activity = start(VideoSearchActivity.class);
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).create();
        // the page comes to the screen's reply callback; with hidden markers each character is a result
        Constructor<?> made = Class.forName(VideoSearchActivity.class.getName() + "$MusicInfoCallback").getDeclaredConstructors()[0];
        made.setAccessible(true);
        ((StringValueAdapter) made.newInstance(activity)).onSuccess("ab", 0);
        RecyclerView rv = activity.binding.rv;
        assertEquals(2, rv.getAdapter().getItemCount());
        // Measuring with zero specs and laying out at 1000 by 1000 makes the list create its rows,
        // so child 1 exists to be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The second row carries b, the second character of the reply, to the details screen under
        // the empty key.
        assertEquals("b", intent.getStringExtra(""));
    }

    @Test
    public void hotSearchRefreshesOnOpenAndEndsInTheErrorPath() {
        HotSearchActivity activity = start(HotSearchActivity.class);
        ArrayList<Boolean> finished = new ArrayList<>();
        // The listener is added after start and still sees the refresh end, because the refresh
        // only finishes as looper time passes.
        activity.binding.srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                finished.add(success);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Exactly one header finish, and it failed; no adapter is set since no data arrived.
        assertEquals(Collections.singletonList(false), finished);
        assertNull(activity.binding.rv.getAdapter());
    }

    @Test
    public void searchMarksAnEmptyFieldAndClearsTheMarkOnTyping() {
        SearchActivity activity = start(SearchActivity.class);
        TextInputLayout layout = activity.findViewById(R.id.textInputLayout);
        // The fab with an empty field turns the layout's error on instead of searching.
        activity.findViewById(R.id.fab).performClick();
        assertTrue(layout.isErrorEnabled());
        layout.getEditText().setText("q");
        assertFalse(layout.isErrorEnabled());
        // The toolbar's navigation button is the ImageButton inside it; tapping it ends the
        // screen.
        Views.find(activity.findViewById(R.id.tool_bar), android.widget.ImageButton.class).performClick();
        assertTrue(activity.isFinishing());
    }

    // ---- the rules and error paths the jobs rest on ----

    @Test
    public void musicSongThePlayerRefusesClosesTheLoadingDialogAndKeepsNoPlayer() {
        MusicActivity activity = start(MusicActivity.class);
        // The shadow player throws IOException when handed this source, so the song fails at
        // setDataSource.
        ShadowMediaPlayer.addException(DataSource.toDataSource("{=bad}"), new java.io.IOException());
        AppUtils.loadingDialog = new AlertDialog.Builder(activity).create();
        AppUtils.loadingDialog.show();
        new DialogCallback(new MusicActivity.SongRequest(activity)).onSuccess("{\"\":{\"\":{\"\":\"bad\"}}}", 0);
        idle();
        assertFalse(AppUtils.loadingDialog.isShowing());
        assertNull(activity.mediaPlayer);
    }

    /** An empty field gets a toast; a filled one starts the request, which shows the loading dialog. */
    private static void refusesEmptyThenReachesLoading(TextInputLayout layout) {
        layout.getEditText().setText("");
        // The end icon is the search button inside each TextInputLayout.
        Views.refusedWithAToast(layout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        layout.getEditText().setText("see https://v.example/x");
        LoadingDialogEnd.reached(() -> Views.tapEndIcon(layout));
    }

    @Test
    public void searchesReachTheLoadingDialogAndEmptyFieldsAreRefused() {
        refusesEmptyThenReachesLoading(start(MusicActivity.class).binding.textInputLayout);
        refusesEmptyThenReachesLoading(start(VideoSearchActivity.class).binding.textInputLayout);
        // ShortVideoActivity is given one interface before it starts, as the splash config leaves
        // it.
        FirstActivity.shortvideo_api = new ArrayList<>(Collections.singletonList(new HashMap<>()));
        refusesEmptyThenReachesLoading(start(ShortVideoActivity.class).binding.textInputLayout);
        refusesEmptyThenReachesLoading(start(ShortVideoWebActivity.class).binding.textInputLayout);

        SearchActivity search = start(SearchActivity.class);
        ((TextInputLayout) search.findViewById(R.id.textInputLayout)).getEditText().setText("app");
        LoadingDialogEnd.reached(() -> search.findViewById(R.id.fab).performClick());

        ExtractAudioActivity extract = start(ExtractAudioActivity.class);
        // The path is typed directly, because a picked Uri yields no path, as the extract test
        // above shows.
        extract.binding.path.setText("/sdcard/v.mp4"); // the path a resolved pick gives
        LoadingDialogEnd.reached(() -> extract.binding.button2.performClick());
    }
}
