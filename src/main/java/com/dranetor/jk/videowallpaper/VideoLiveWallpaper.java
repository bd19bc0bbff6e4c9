/*
 * Each VideoEngine owns at most one MediaPlayer tied to its surface. The player is created when
 * the surface appears and the video file exists. It starts and pauses as the wallpaper is shown
 * and hidden, and it is released when the surface or the engine goes away. Every engine registers
 * its own receiver for the sound broadcast. muted is static, so a player created later starts with
 * the last sound state sent, even in a new engine.
 */
package com.dranetor.jk.videowallpaper;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;

import app.util.FileUtils;
import bytetext.StringDecoder;

/**
 * The video live wallpaper: plays the video that VideoWallpaperActivity copied, in a loop, on the
 * wallpaper's surface. The screen's sound toggle reaches it as a broadcast.
 */
public class VideoLiveWallpaper extends WallpaperService {

    /** Action of the sound toggle broadcast. */
    public static final String ACTION_LIVE_WALLPAPER_CHOOSER = "com.dranetor.jk.videowallpaper.SOUND";
    /** Boolean extra of that broadcast: true = the wallpaper plays without sound. */
    public static final String EXTRA_WALLPAPER_COMPONENT = "com.dranetor.jk.videowallpaper.MUTED";

    /** The last sound state the screen sent (silent until told otherwise). */
    static volatile boolean muted = true;

    /** Opens the system's live-wallpaper preview for this wallpaper. */
    public static void requestLiveWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
    }

    /** The copy of the chosen video that VideoWallpaperActivity writes. */
    static String videoPath() {
        // The video's location is the external storage path joined with a fixed relative name. The
        // writer of the video and this engine must agree on it.
        return FileUtils.getExternalStoragePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    final class VideoEngine extends Engine {
        private MediaPlayer player;

        private final BroadcastReceiver soundReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The current value is the default, so a broadcast without the extra leaves the
                // sound state unchanged.
                muted = intent.getBooleanExtra(EXTRA_WALLPAPER_COMPONENT, muted);
                applyVolume();
            }
        };

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            IntentFilter filter = new IntentFilter(ACTION_LIVE_WALLPAPER_CHOOSER);
            // Context.RECEIVER_NOT_EXPORTED exists from API 33; it keeps broadcasts from other
            // apps from reaching this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(soundReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(soundReceiver, filter);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Drops any player left from an earlier surface, so only one player writes to this
            // engine's surface.
            release();
            File video = new File(videoPath());
            // With no copied video the player stays null, and later visibility changes do nothing.
            if (!video.isFile()) {
                return;
            }
            player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(video.getAbsolutePath());
                player.setLooping(true);
                // Volume is applied before prepare, so playback begins in the shared muted state.
                applyVolume();
                // prepare is synchronous and blocks this callback until the file is ready to play.
                player.prepare();
                // Starts only while the wallpaper is shown; otherwise onVisibilityChanged starts
                // it once it becomes visible.
                if (isVisible()) {
                    player.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the partly set-up player is released, so the other callbacks see
                // null.
                release();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (player == null) {
                return;
            }
            if (visible) {
                player.start();
            } else if (player.isPlaying()) {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Released before super, so the player stops using the surface before the surface is
            // torn down.
            release();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            // Unregisters first so no broadcast reaches applyVolume while the player is being
            // released.
            unregisterReceiver(soundReceiver);
            release();
            super.onDestroy();
        }

        private void applyVolume() {
            if (player != null) {
                // Full volume or silence, the same on both channels; there is no level in between.
                float volume = muted ? 0f : 1f;
                player.setVolume(volume, volume);
            }
        }

        private void release() {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
