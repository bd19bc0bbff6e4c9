/*
 * Drives the player and video wallpaper activities under Robolectric and checks what they show,
 * start, broadcast and finish. Each test first registers its media address with the shadow
 * MediaPlayer through playable, so the video view can prepare it. shows and find walk the decor
 * view tree depth-first to test whether any view of a given class is present, and lastBroadcast
 * reads the newest intent the application has sent. The wallpaper test depends on call order: the
 * file is created before the activity starts, and the broadcast count is taken before the toggle
 * clicks so that any new broadcast would change it.
 */
package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.dranetor.jk.activity.PlayerActivity;
import com.dranetor.jk.activity.VideoWallpaperActivity;
import com.dranetor.jk.videowallpaper.VideoLiveWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import app.util.FileUtils;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * The player and the video wallpaper screens. Every hidden string is empty at run time, so the
 * intent keys the screens use are all "".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerToolsTest {

    /** Lets Robolectric's MediaPlayer (behind DKPlayer's player) prepare these addresses. */
    static void playable(String... urls) {
        for (String url : urls) {
            // Registers each address as media lasting 60000 ms with no preparation delay; an
            // address the shadow holds no media info for is not playable.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    static boolean shows(Activity activity, Class<? extends View> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    static boolean find(View view, Class<? extends View> type) {
        // Checks the view itself before its children, so a match at the root returns at once; a
        // leaf that is neither a ViewGroup nor of the type ends with false.
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    static Intent lastBroadcast() {
        List<Intent> sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Takes the last element, so it throws IndexOutOfBoundsException when nothing has been
        // broadcast yet.
        return sent.get(sent.size() - 1);
    }

    // ---- one test per job ----

    @Test
    public void playerPlaysTheStreamOfItsIntentWithTheBarOfItsKind() throws Exception {
        String stream = "file:///sdcard/stream.m3u8";
        playable(stream);
        PlayerActivity vod = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("", stream)).setup().get();
        // The field is read by reflection from BaseVideoView's declared fields, so
        // getDeclaredField must name that class and not a subclass; matching the stream shows the
        // intent's string reached the video view.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals(stream, url.get(vod.binding.videoView));
        assertTrue(shows(vod, VodControlView.class));
        assertFalse(shows(vod, LiveControlView.class));
        // Clicking the back view found from the decor view must finish the activity.
        vod.getWindow().getDecorView().findViewById(R.id.back).performClick();
        assertTrue(vod.isFinishing());
        // a channel of IptvActivity: its last extra is the live flag
        PlayerActivity live = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("", true)).setup().get();
        // The live screen gets only the boolean flag, no stream address, and must show the live
        // bar instead of the on-demand one.
        assertTrue(shows(live, LiveControlView.class));
        assertFalse(shows(live, VodControlView.class));
    }

    @Test
    public void videoWallpaperStartsWithSoundKeepsStorageOnTheToggleRefusesAPickWhosePathIsHiddenAndBackLeavesTheFullScreenFirst() throws Exception {
        // the picked video plays at "" + its path, and the path is read with hidden names: "null"
        playable("null");
        // The file is put in external storage before the activity starts, so the later exists
        // check shows the toggle clicks left storage alone.
        File kept = new File(FileUtils.getExternalStoragePath(), "kept.txt");
        kept.getParentFile().mkdirs();
        // createNewFile returns false when the file remains from an earlier run, so exists covers
        // that case.
        assertTrue(kept.createNewFile() || kept.exists());
        VideoWallpaperActivity activity = Robolectric.buildActivity(VideoWallpaperActivity.class).setup().get();
        // Starting the screen sends a broadcast with the chooser action whose component extra is
        // true.
        assertEquals(VideoLiveWallpaper.ACTION_LIVE_WALLPAPER_CHOOSER, lastBroadcast().getAction());
        assertTrue(lastBroadcast().getBooleanExtra(VideoLiveWallpaper.EXTRA_WALLPAPER_COMPONENT, false));
        // the toggle's handler compares the checked button with the ids of the pick and set buttons: nothing happens
        int sent = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        // b2 then b1 are clicked; the broadcast count taken just before must not change.
        activity.binding.b2.performClick();
        activity.binding.b1.performClick();
        assertEquals(sent, shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
        assertTrue(kept.exists());

        activity.binding.button1.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands back a file URI as the picker's result; button2 then starts nothing and a toast is
        // shown instead.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/clip.mp4")));
        activity.binding.button2.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(ShadowToast.getLatestToast());

        // The first back press only leaves full screen and keeps the activity; the second finishes
        // it.
        activity.binding.videoview.startFullScreen();
        activity.onBackPressed();
        assertFalse(activity.binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
