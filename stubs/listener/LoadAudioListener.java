/*
 * Stand-in for the sound-loading listener of the PianoView library (com.chengtao.pianoview, not served here;
 * the app names it listener.LoadAudioListener).
 */
package listener;

public interface LoadAudioListener {
    void loadPianoAudioStart();

    void loadPianoAudioFinish();

    void loadPianoAudioError(Exception e);

    /** Percentage of the key sounds loaded. */
    void loadPianoAudioProgress(int progress);
}
