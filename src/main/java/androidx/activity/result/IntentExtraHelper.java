package androidx.activity.result;

import android.content.Intent;

import java.util.Map;

import bytetext.StringDecoder;

public final class IntentExtraHelper {

    private IntentExtraHelper() {
    }

    // puts the map's value under a hidden key into the intent under extraKey
    public static void putExtra(byte[] data, byte[] key, Map<?, ?> map, Intent intent, String extraKey) {
        intent.putExtra(extraKey, String.valueOf(map.get(StringDecoder.decode(data, key))));
    }
}
