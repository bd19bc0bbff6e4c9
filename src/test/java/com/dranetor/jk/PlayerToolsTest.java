package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import app.util.MediaRemuxer;
import callback.ShortVideoCopyTarget;
import parser.VideoElementParser;

@RunWith(RobolectricTestRunner.class)
public class PlayerToolsTest {

    static File writeFile(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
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
