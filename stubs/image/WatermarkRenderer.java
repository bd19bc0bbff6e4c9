/*
 * Stand-in for the text-watermark library the picture watermark screen used (not served here): draws a
 * text watermark, once or tiled, on a copy of the picture.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

import watermark.Watermark;

/**
 * Draws a text watermark on a copy of a picture: once in its top left corner, or repeated over
 * the whole picture (tiled), each tile being the text plus the margin. No picture gives no result.
 */
public class WatermarkRenderer {

    public final Bitmap result;

    public WatermarkRenderer(Context context, Bitmap background, List<?> images, Watermark text, List<?> texts, boolean tiled) {
        if (background == null) {
            this.result = null;
            return;
        }
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        if (text != null && text.text != null && !text.text.isEmpty()) {
            Bitmap tile = textTile(context, text);
            Canvas canvas = new Canvas(out);
            if (tiled) {
                Paint paint = new Paint();
                paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                canvas.drawRect(0, 0, out.getWidth(), out.getHeight(), paint);
            } else {
                canvas.drawBitmap(tile, 0, 0, null);
            }
        }
        this.result = out;
    }

    /** The text, line by line, on a transparent tile with the margin to its right and below it. */
    static Bitmap textTile(Context context, Watermark text) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(text.color);
        paint.setAlpha((int) Math.max(0, Math.min(255, text.style.alpha)));
        paint.setTextSize(Math.max(1, text.size) * density);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        String[] lines = text.text.split("\n", -1);
        float width = 1;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        int margin = (int) (Math.max(0, text.margin) * density);
        Bitmap tile = Bitmap.createBitmap((int) Math.ceil(width) + margin, (int) Math.ceil(lineHeight * lines.length) + margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, lineHeight * i - metrics.ascent, paint);
        }
        return tile;
    }
}
