package androidx.exifinterface.media;

import android.widget.TextView;

import java.util.Map;

import bytetext.StringDecoder;

public final class MapTextHelper {

    private MapTextHelper() {
    }

    public static void bindText(byte[] data, byte[] key, Map<?, ?> map, TextView view) {
        view.setText(String.valueOf(map.get(StringDecoder.decode(data, key))));
    }
}
