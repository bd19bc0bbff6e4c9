package androidx.concurrent.futures;

import java.util.Map;

import bytetext.StringDecoder;

public final class MapOutline {

    private MapOutline() {
    }

    // the map's value under a hidden key, as text
    public static String decodedValue(byte[] data, byte[] key, Map<?, ?> map) {
        return String.valueOf(map.get(StringDecoder.decode(data, key)));
    }
}
