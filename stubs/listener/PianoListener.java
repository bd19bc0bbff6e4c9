/*
 * Stand-in for the key listener of the PianoView library (com.chengtao.pianoview, not served here; the app
 * names it listener.PianoListener).
 */
package listener;

import entity.Key;

public interface PianoListener {
    /** A key was pressed (by touch or by auto-play). */
    void onPianoClick(Key.Note note, Key.Type type, int octaveIndex, int row);

    /** The keyboard has been laid out. */
    void onPianoInitFinish();
}
