package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.InputStream;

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

  /** Reads the picture behind a picked Uri as a mutable ARGB bitmap; null when it cannot be read. */
  public static Bitmap decodeUri(Context context, Uri uri)
  {
    try (InputStream in = context.getContentResolver().openInputStream(uri))
    {
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
}
