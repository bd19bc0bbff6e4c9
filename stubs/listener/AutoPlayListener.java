/*
 * Stand-in for the auto-play listener of the PianoView library (com.chengtao.pianoview, not served here; the
 * app names it listener.AutoPlayListener).
 */
package listener;

public interface AutoPlayListener {
    void onPianoAutoPlayStart();

    void onPianoAutoPlayEnd();
}
