package audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Microphone recording into {@link #file}, so that the sound-level meter can read its maximum amplitude.
 */
public final class AudioRecorder {
    public MediaRecorder recorder;
    public File file;

    /** Starts recording into {@link #file}; false when the recorder cannot start. */
    public boolean prepare() {
        if (file == null) {
            return false;
        }
        release();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            release();
            return false;
        }
    }

    /** Stops and frees the recorder. */
    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }
}
