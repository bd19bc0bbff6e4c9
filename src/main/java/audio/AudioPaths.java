package audio;

import java.io.File;

/**
 * Folder of the sound-level meter's temporary recording, inside the app's temporary directory
 * (Android points java.io.tmpdir at the app's cache); made when first used.
 */
public final class AudioPaths {
    public static String directory = System.getProperty("java.io.tmpdir") + File.separator + "decibel" + File.separator;

    static {
        new File(directory).mkdirs();
    }

    private AudioPaths() {
    }
}
