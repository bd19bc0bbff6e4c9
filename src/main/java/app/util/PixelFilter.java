package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Walks the pixels of a bitmap and hands each one, split into its channels, to a setter.
 */
public final class PixelFilter {

    public interface PixelSetter {
        void transformPixel(int x, int y, int alpha, int red, int green, int blue);
    }

    /** Calls the setter for every pixel of the bitmap, row by row. */
    public static void apply(Bitmap bitmap, PixelSetter setter) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                setter.transformPixel(x, y, Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel));
            }
        }
    }

    /** A bitmap of the given size made of the pixels. */
    public static Bitmap toBitmap(int[] pixels, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
