package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * Pencil sketch: the picture in grey, colour-dodged with its own blurred grey
 * (grey * 255 / blurred grey), so that flat areas turn white and edges stay dark.
 */
public final class SketchTransformation extends BitmapTransformation {

    private static final String ID = SketchTransformation.class.getName();
    private static final int RADIUS = 8;

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return sketch(toTransform);
    }

    public static Bitmap sketch(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] greys = new int[width * height];
        PixelFilter.apply(source, new GrayscalePixelWriter(greys, width));
        Bitmap grey = PixelFilter.toBitmap(greys, width, height);
        Bitmap blurred = FastBlur.blur(grey.copy(Bitmap.Config.ARGB_8888, true), RADIUS, true);
        int[] pixels = new int[width * height];
        PixelFilter.apply(blurred, new BitmapPixelTransform(grey, pixels, width));
        return PixelFilter.toBitmap(pixels, width, height);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SketchTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
