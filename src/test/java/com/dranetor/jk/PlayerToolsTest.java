package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;


import com.dranetor.jk.activity.FirstActivity;
import com.dranetor.jk.activity.PlayerActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.videowallpaper.VideoLiveWallpaper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.util.MediaRemuxer;
import callback.ShortVideoCopyTarget;
import parser.VideoElementParser;
import web.PageLoader;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * The players, video, music and wallpaper screens. Every hidden string is empty at run time, so the
 * intent and JSON keys the screens use are all "".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerToolsTest {
    @After
    public void tearDown() throws Exception {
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

    static File writeFile(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    // ---- one test per job ----

    /** Lets Robolectric's MediaPlayer (behind DKPlayer's player) prepare these addresses. */
    static void playable(String... urls) {
        for (String url : urls) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    @Test
    public void playerPlaysTheStreamFromItsIntent() throws Exception {
        playable("file:///sdcard/stream.m3u8");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class);
        intent.putExtra("", "file:///sdcard/stream.m3u8");
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals("file:///sdcard/stream.m3u8", field(activity.binding.videoView, BaseVideoView.class, "mUrl"));
    }

    @Test
    public void videoWallpaperChosenOpensTheLiveWallpaperPreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        playable("null");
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

}
