/*
 * Stand-in for the key type of the PianoView library (com.chengtao.pianoview, not served here; the app names it
 * entity.Key): one key of the 88-key keyboard (A0 to C8), its colour, its note, its octave and its place in the
 * octave, and where it is drawn.
 */
package entity;

import android.graphics.RectF;

public class Key {

    public enum Type {
        WHITE, BLACK
    }

    /** The note of a white key, or the note a black key is the sharp of. */
    public enum Note {
        DO, RE, MI, FA, SO, LA, SI
    }

    public final int midi;
    public final Type type;
    public final Note note;
    /** Octave number as in scientific pitch: C4 is middle C, A0 the lowest key. */
    public final int octaveIndex;
    /** Place in its octave among the keys of its colour: white C..B = 0..6, black C#..A# = 0..4. */
    public final int row;
    public final RectF bounds = new RectF();
    public boolean pressed;

    private static final int[] WHITE_ROW = {0, -1, 1, -1, 2, 3, -1, 4, -1, 5, -1, 6};
    private static final int[] BLACK_ROW = {-1, 0, -1, 1, -1, -1, 2, -1, 3, -1, 4, -1};

    public Key(int midi) {
        this.midi = midi;
        int pitch = midi % 12;
        octaveIndex = midi / 12 - 1;
        if (WHITE_ROW[pitch] >= 0) {
            type = Type.WHITE;
            row = WHITE_ROW[pitch];
            note = Note.values()[row];
        } else {
            type = Type.BLACK;
            row = BLACK_ROW[pitch];
            note = Note.values()[WHITE_ROW[pitch - 1]];
        }
    }

    /** Pitch of the key in hertz (equal temperament, A4 = 440 Hz). */
    public double frequency() {
        return 440.0 * Math.pow(2.0, (midi - 69) / 12.0);
    }
}
