/*
 * Decodes a message from the data and key through StringDecoder and shows it as a short toast on
 * the given context.
 */
package android.support.v4.media;

import android.content.Context;
import android.widget.Toast;

import bytetext.StringDecoder;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(byte[] data, byte[] key, Context context) {
        Toast.makeText(context, StringDecoder.decode(data, key), Toast.LENGTH_SHORT).show();
    }
}
