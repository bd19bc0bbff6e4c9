/*
 * Stand-in for the auto-play step of the PianoView library (com.chengtao.pianoview, not served here; the app
 * names it entity.LitterStar): which key to play and how long to wait after it.
 */
package entity;

public class LitterStar {
    public final Key.Type type;
    public final int octaveIndex;
    public final int row;
    /** Pause after this key, in milliseconds. */
    public final long delay;

    public LitterStar(Key.Type type, int octaveIndex, int row, long delay) {
        this.type = type;
        this.octaveIndex = octaveIndex;
        this.row = row;
        this.delay = delay;
    }
}
