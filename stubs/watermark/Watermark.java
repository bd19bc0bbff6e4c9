/*
 * Stand-in for the watermark library's text watermark (not served here): its text, colour, size, alpha
 * and tile margin.
 */
package watermark;

import android.graphics.Color;

/** A text watermark: its text, colour, text size, alpha (0-255) and the margin between its tiles. */
public class Watermark {

    public static class Style {
        public double alpha = 255;
    }

    public final String text;
    public int color = Color.BLACK;
    public int size = 20;
    public int margin = 0;
    public final Style style = new Style();

    public Watermark(String text) {
        this.text = text;
    }
}
