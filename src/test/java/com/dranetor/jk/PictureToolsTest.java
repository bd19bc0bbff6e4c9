package com.dranetor.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.util.AlphaPreservingPixelWriter;
import app.util.BitmapPixelTransform;
import app.util.GrayscalePixelWriter;
import app.util.PixelFilter;
import app.util.SketchTransformation;
import image.WatermarkRenderer;
import watermark.Watermark;

/** The picture screens' rules; their per-job tests join when the screens are in the build. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureToolsTest {

    private static Bitmap filled(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void pixelWritersGreyKeepAlphaAndDodge() {
        Bitmap source = filled(2, 1, Color.argb(255, 30, 60, 90));
        int[] greys = new int[2];
        PixelFilter.apply(source, new GrayscalePixelWriter(greys, 2));
        assertEquals(Color.rgb(60, 60, 60), greys[0]);

        Bitmap alphaSource = filled(2, 1, Color.argb(77, 0, 0, 0));
        int[] kept = new int[2];
        PixelFilter.apply(source, new AlphaPreservingPixelWriter(alphaSource, kept, 2));
        assertEquals(Color.argb(77, 30, 60, 90), kept[1]);

        // colour dodge: 255 * base / blend, never past 255
        Bitmap base = filled(2, 1, Color.rgb(50, 100, 200));
        int[] dodged = new int[2];
        PixelFilter.apply(filled(2, 1, Color.rgb(100, 100, 100)), new BitmapPixelTransform(base, dodged, 2));
        assertEquals(Color.rgb(127, 255, 255), dodged[0]);
    }

    @Test
    public void watermarkRendererTilesTextWithItsMargin() {
        Watermark text = new Watermark("I");
        text.color = Color.WHITE;
        text.size = 10;
        text.margin = 30;
        Context context = RuntimeEnvironment.getApplication();
        Bitmap once = new WatermarkRenderer(context, filled(300, 300, Color.BLACK), new java.util.ArrayList<>(), text, new java.util.ArrayList<>(), false).result;
        Bitmap tiled = new WatermarkRenderer(context, filled(300, 300, Color.BLACK), new java.util.ArrayList<>(), text, new java.util.ArrayList<>(), true).result;
        assertTrue(count(tiled) > 4 * count(once));
        assertTrue(count(once) > 0);
    }

    private static int count(Bitmap bitmap) {
        int lit = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.red(bitmap.getPixel(x, y)) > 0) {
                    lit++;
                }
            }
        }
        return lit;
    }

    @Test
    public void sketchWhitensFlatAreasAndKeepsEdgesDark() {
        Bitmap picture = filled(40, 40, Color.rgb(180, 180, 180));
        for (int y = 0; y < 40; y++) {
            picture.setPixel(20, y, Color.rgb(20, 20, 20));
        }
        Bitmap sketch = SketchTransformation.sketch(picture);
        assertEquals(255, Color.red(sketch.getPixel(2, 20)));
        assertTrue(Color.red(sketch.getPixel(20, 20)) < 128);
    }
}
