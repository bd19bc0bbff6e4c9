/*
 * Stores filtered RGB values into a row-major pixel array, taking each pixel's alpha from the
 * source bitmap instead of the alpha argument.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class AlphaPreservingPixelWriter
  implements PixelFilter.PixelSetter
{
  public final Bitmap source;
  public final int[] pixels;
  public final int width;

  public AlphaPreservingPixelWriter(Bitmap source, int[] pixels, int width)
  {
    this.source = source;
    this.pixels = pixels;
    this.width = width;
  }

  @Override
  public final void transformPixel(int x, int y, int alpha, int r, int g, int b)
  {
    // Slot y * width + x assumes width is the array's row length.
    this.pixels[(y * this.width + x)] = Color.argb(Color.alpha(this.source.getPixel(x, y)), r, g, b);
  }
}
