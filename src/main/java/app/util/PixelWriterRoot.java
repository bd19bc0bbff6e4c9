package app.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import util.function.IoFunction;
import util.function.ValueConsumer;

/**
 * Cuts a bitmap into pieces off the main thread and hands the pieces (or null when the cut
 * failed) to a consumer on the main thread.
 */
public class PixelWriterRoot {

    /** Receives the outcome of a cut. */
    public interface Token {
    }

    public Bitmap bitmap;
    public Token token;

    public void slice(final IoFunction<Bitmap, List<Bitmap>> cut, final ValueConsumer<List<Bitmap>> consumer) {
        final Bitmap source = bitmap;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<Bitmap> pieces = null;
            try {
                if (source != null) {
                    pieces = cut.apply(source);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final List<Bitmap> result = pieces;
            main.post(() -> consumer.accept(result));
        }).start();
    }
}
