package com.dranetor.jk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranetor.jk.activity.ExtractAudioActivity;
import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.IptvActivity;
import com.dranetor.jk.activity.LiveListActivity;
import com.dranetor.jk.activity.MusicActivity;
import com.dranetor.jk.activity.PlayerActivity;
import com.dranetor.jk.activity.ShortVideoWebActivity;
import com.dranetor.jk.activity.VideoDetailsActivity;
import com.dranetor.jk.activity.VideoSearchActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.activity.YellowActivity;
import com.dranetor.jk.adapter.IptvAdapter;
import com.dranetor.jk.base.BaseAdapter;
import com.dranetor.jk.fragment.YellowOneFragment;
import com.dranetor.jk.videowallpaper.VideoLiveWallpaper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import app.util.MediaRemuxer;
import callback.ShortVideoCopyTarget;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import parser.VideoElementParser;
import web.PageClient;
import web.PageLoader;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * The players, video, music and wallpaper screens. Every hidden string is empty at run time, so the
 * intent and JSON keys the screens use are all "".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerToolsTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        FirstActivity.video.clear();
        FirstActivity.config.clear();
        PageLoader.instance = null;
    }

    static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void setField(Object owner, String name, Object value) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /** Runs the main looper until the condition holds (network replies and worker threads post to it). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Binds row {@code position} of a list and taps it, as a user does. */
    static void tapRow(RecyclerView rv, int position) {
        BaseAdapter<?> adapter = (BaseAdapter<?>) rv.getAdapter();
        BaseAdapter.ViewHolder holder = adapter.onCreateViewHolder(rv, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    static HashMap<String, Object> row(Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("", value);
        return map;
    }

    static File writeFile(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    // ---- one test per job ----

    @Test
    public void playerPlaysTheStreamFromItsIntent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("", "file:///sdcard/stream.m3u8");
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals("file:///sdcard/stream.m3u8", field(activity.binding.videoView, BaseVideoView.class, "mUrl"));
    }

    @Test
    public void iptvFilterKeepsTheMatchingChannels() throws Exception {
        IptvActivity activity = Robolectric.buildActivity(IptvActivity.class).setup().get();
        // the downloaded list as the screen's reply callback stores it: one map and one line per channel
        ArrayList<HashMap<String, Object>> channels = new ArrayList<>(Arrays.asList(row("http://tv/CCTV-1"), row("http://tv/news")));
        IptvAdapter adapter = new IptvAdapter(channels);
        setField(activity, "listmap", channels);
        setField(activity, "list", new ArrayList<>(Arrays.asList("a", "b")));
        setField(activity, "iptvAdapter", adapter);
        activity.binding.rv.setAdapter(adapter);

        activity.binding.textInputEditText.setText("cctv");
        assertEquals(1, adapter.getItemCount());
        activity.binding.textInputEditText.setText("");
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void liveListEndsInItsErrorPathAndClosesTheLoadingDialog() throws Exception {
        server.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveListActivity.class);
        intent.putExtra("", server.url("/rooms").toString());
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class, intent).setup().get();
        assertTrue(AppUtils.loadingDialog.isShowing());
        // the user-agent header has a hidden (empty) name, which the request refuses
        idleUntil(() -> !AppUtils.loadingDialog.isShowing());
        assertNull(activity.binding.rv.getAdapter());
    }

    @Test
    public void videoSearchReplyReachesTheScreensList() throws Exception {
        server.enqueue(new MockResponse().setBody("ab"));
        server.start();
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        // the search address is a hidden prefix (empty) and the keyword
        activity.binding.textInputEditText.setText(server.url("/search").toString());
        VideoSearchActivity.dispatchSearchClick(activity, activity.binding.textInputLayout);
        idleUntil(() -> activity.binding.rv.getAdapter() != null);
        assertEquals("/search", server.takeRequest().getPath());
        // the reply is cut at the hidden (empty) separator: one result per character
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
        assertFalse(AppUtils.loadingDialog.isShowing());
    }

    @Test
    public void videoDetailsEpisodeVideoGoesToThePlayer() throws Exception {
        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class).setup().get();
        VideoDetailsActivity.onListItemClick(activity, activity.binding.rv, row("https://site/episode/1"), 0);
        PageLoader loader = PageLoader.instance;
        assertEquals("https://site/episode/1", loader.url);
        assertTrue(AppUtils.loadingDialog.isShowing());
        // the hidden page requests its stream
        loader.onVideoFound("https://cdn/ep1.m3u8");
        assertFalse(AppUtils.loadingDialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasExtra(""));
    }

    @Test
    public void yellowVipGateRefusesANonVipUser() throws Exception {
        FirstActivity.video.add(row(""));
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", 0).edit().putString("", "not-vip").commit();
        YellowActivity activity = Robolectric.buildActivity(YellowActivity.class).setup().get();
        YellowOneFragment[] one = new YellowOneFragment[1];
        idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof YellowOneFragment && ((YellowOneFragment) f).binding.rv.getAdapter() != null) {
                    one[0] = (YellowOneFragment) f;
                }
            }
            return one[0] != null;
        });
        tapRow(one[0].binding.rv, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void musicSongPlaysPausesAndStopsWithItsDialog() throws Exception {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // an empty keyword is refused before any request
        MusicActivity.onActionClick(activity, activity.binding.textInputLayout);
        assertNotNull(ShadowToast.getLatestToast());

        String song = "file:///sdcard/song.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AppUtils.showLoadingDialog(activity); // as the song request shows it
        activity.dialog(row(song), row("[00:01.00]la"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(AppUtils.loadingDialog.isShowing());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(60000, activity.seekBar.getMax());

        dialog.findViewById(R.id.icon_card).performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        dialog.findViewById(R.id.icon_card).performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        dialog.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void shortVideoLinkPicksAParserThatFindsThePagesVideo() throws Exception {
        ShortVideoWebActivity activity = Robolectric.buildActivity(ShortVideoWebActivity.class).setup().get();
        activity.binding.textInputEditText.setText("look https://v.example/s/abc");
        activity.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertTrue(field(activity, ShortVideoWebActivity.class, "mParser") instanceof VideoElementParser);

        // the web view hands the loaded page to the picked parser
        assertTrue(activity.binding.webView.htmlCallback.shouldHandle("<html><video src=\"https://cdn/v.mp4\"></video></html>"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://cdn/v.mp4", activity.video_url);
        assertEquals(View.VISIBLE, activity.binding.linear.getVisibility());
        assertEquals("https://cdn/v.mp4", field(activity.binding.videoview, BaseVideoView.class, "mUrl"));
    }

    @Test
    public void videoWallpaperChosenOpensTheLiveWallpaperPreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoWallpaperActivity activity = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        Intent sound = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER, sound.getAction());
        assertTrue(sound.getBooleanExtra(VideoLiveWallpaper.EXTRA_WALLPAPER_COMPONENT, false));

        File video = writeFile("clip.mp4", new byte[]{1, 2, 3});
        VideoWallpaperActivity.dispatchVideoPicked(activity, Uri.fromFile(video));
        // the picked uri's scheme is matched against hidden (empty) names, so no path is found: refused
        VideoWallpaperActivity.dispatchSetWallpaperClick(activity, activity.binding.button2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());
        setField(activity, "path", video.getPath()); // the path a resolved pick gives
        VideoWallpaperActivity.dispatchSetWallpaperClick(activity, activity.binding.button2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        assertEquals(new ComponentName(activity, VideoLiveWallpaper.class),
                started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        activity.binding.b2.performClick();
        sound = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertFalse(sound.getBooleanExtra(VideoLiveWallpaper.EXTRA_WALLPAPER_COMPONENT, true));
    }

    @Test
    public void extractAudioToAHiddenPathEndsInItsErrorPath() throws Exception {
        File clip = writeFile("clip.mp4", new byte[16]);
        addTracks(clip);
        ExtractAudioActivity activity = Robolectric.buildActivity(ExtractAudioActivity.class).setup().get();
        activity.binding.path.setText(clip.getPath());
        activity.binding.button2.performClick();
        assertTrue(AppUtils.loadingDialog.isShowing());
        // the output name is hidden (empty): the target is the storage folder itself, which cannot be written
        idleUntil(() -> !AppUtils.loadingDialog.isShowing());
    }

    // ---- the rules the jobs rest on ----

    static final byte[] AUDIO = {7, 7, 7, 7};

    static void addTracks(File file) {
        MediaFormat videoFormat = MediaFormat.createVideoFormat("video/avc", 16, 16);
        MediaFormat audioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), videoFormat, new byte[]{1, 1, 1, 1, 1, 1});
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.getPath()), audioFormat, AUDIO);
    }

    @Test
    public void remuxerCopiesOnlyTheAudioTrackAndRefusesAFileWithout() throws Exception {
        File clip = writeFile("withAudio.mp4", new byte[16]);
        addTracks(clip);
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "audio.m4a");
        assertTrue(MediaRemuxer.remuxTrack(clip.getPath(), out.getPath()));
        assertTrue(out.length() > 0);

        File silent = writeFile("silent.mp4", new byte[16]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(silent.getPath()),
                MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[]{1});
        assertFalse(MediaRemuxer.remuxTrack(silent.getPath(), out.getPath() + "2"));
    }

    static final class Target extends ShortVideoCopyTarget {
        int finished;

        @Override
        public void onParseFinished() {
            finished++;
        }
    }

    @Test
    public void videoElementParserTakesTheSourceAndWaitsForAPlayableVideo() {
        VideoElementParser parser = new VideoElementParser();
        Target target = new Target();
        assertFalse(parser.parse("<html><p>loading</p></html>", target));
        assertFalse(parser.parse("<video src=\"blob:https://v.example/1\"></video>", target));
        assertEquals(0, target.finished);
        assertTrue(parser.parse("<video><source src=\"https://cdn/a.mp4\"></video>", target));
        assertEquals("https://cdn/a.mp4", target.videoUrl);
        assertEquals(1, target.finished);
    }

    @Test
    public void pageLoaderKnowsAStreamAndGivesUpAfterItsTimeout() throws Exception {
        assertTrue(PageClient.isVideo(Uri.parse("https://cdn/x/index.M3U8?token=1")));
        assertTrue(PageClient.isVideo(Uri.parse("https://cdn/a.mp4")));
        assertFalse(PageClient.isVideo(Uri.parse("https://site/episode.html")));

        VideoDetailsActivity activity = Robolectric.buildActivity(VideoDetailsActivity.class).setup().get();
        VideoDetailsActivity.onListItemClick(activity, activity.binding.rv, row("https://site/episode/2"), 0);
        assertTrue(AppUtils.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(51));
        assertFalse(AppUtils.loadingDialog.isShowing());
        PageLoader.instance.onVideoFound("https://cdn/late.m3u8");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
