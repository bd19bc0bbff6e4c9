/*
 * Writes each filtered pixel as gray into a row-major array, keeping the alpha it is given.
 */
package app.util;

import android.graphics.Color;

public final class GrayscalePixelWriter
  implements PixelFilter.PixelSetter
{
  public final int[] pixels;

  public final int width;

  public GrayscalePixelWriter(int[] pixels, int width)
  {
    this.pixels = pixels;
    this.width = width;
  }

  @Override
  public final void transformPixel(int x, int y, int alpha, int red, int green, int blue)
  {
    // Unweighted mean with truncation: (10 + 10 + 11) / 3 = 10.
    int gray = (red + green + blue) / 3;
    this.pixels[(y * this.width + x)] = Color.argb(alpha, gray, gray, gray);
  }
}
