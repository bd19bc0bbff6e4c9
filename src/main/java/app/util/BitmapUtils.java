/*
 * Helpers that average colors and copy a rectangle of bitmap pixels into a row-major int array.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BitmapUtils
{
  public static int averageColor(int[] colors)
  {
    int greenSum = 0;
    int redSum = 0;
    int blueSum = 0;
    int count = colors.length;
    int index = 0;
    while (index < count)
    {
      int color = colors[index];
      int red = (color & 0xFF0000) >> 16;
      int green = (color & 0xFF00) >> 8;
      int blue = color & 0xFF;
      index++;
      redSum += red;
      greenSum += green;
      blueSum += blue;
    }
    // Alpha is ignored and the result is opaque; an empty array gives 0/0f, NaN, which Math.round
    // turns to 0, so opaque black.
    float f = colors.length;
    return Color.argb(255, Math.round(redSum / f), Math.round(greenSum / f), Math.round(blueSum / f));
  }

  public static int[] readPixelRegion(Bitmap bitmap, int left, int top, int width, int height)
  {
    int index = 0;
    int[] pixels = new int[width * height];
    int y = top;
    while (y < height + top)
    {
      int x = left;
      // Index restarts at each row's start, so pixels past the bitmap's right or bottom edge stay
      // 0; e.g. width 3, row y - top = 1 starts at 3.
      index = (y - top) * width;
      if (y >= bitmap.getHeight())
        break;
      while (x < width + left)
      {
        if (x >= bitmap.getWidth())
          break;
        pixels[index] = bitmap.getPixel(x, y);
        x++;
        index++;
      }
      y++;
    }
    return pixels;
  }
}
