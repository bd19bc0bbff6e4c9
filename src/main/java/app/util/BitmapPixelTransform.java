/*
 * Acts as a PixelFilter.PixelSetter that writes colour-corrected pixels from a bitmap into a
 * caller-supplied array, stored row by row with the given width.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BitmapPixelTransform implements PixelFilter.PixelSetter {
    public final Bitmap bitmap;
    public final int[] pixels;
    public final int width;

    public BitmapPixelTransform(Bitmap bitmap, final int[] pixels, final int width) {
        this.bitmap = bitmap;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void transformPixel(int x, int y, @SuppressWarnings("unused") int totalRed, int newRed, int newGreen, int newBlue) {
        int pixel = bitmap.getPixel(x, y);
        // Each channel becomes 255 * source / new, capped at 255 and truncated. For example,
        // source red 100 with newRed 200 gives 127. A zero source channel yields 0. Alpha is
        // always 255, and totalRed is ignored.
        float factor = 255F / ((float) newRed / Color.red(pixel));
        int math = (int) factor;
        int a = 255;
        float factor1 = 255F / ((float) newGreen / Color.green(pixel));
        int math1 = (int) factor1;

        float factor2 = 255F / ((float) newBlue / Color.blue(pixel));
        pixels[((y * width) + x)] = Color.argb(a, Math.min(255, math), Math.min(255, math1), Math.min(255, (int) factor2));
    }
}
