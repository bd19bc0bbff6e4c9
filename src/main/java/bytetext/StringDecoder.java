package bytetext;

/**
 * The app's strings are hidden: every text the app had was replaced by a call to
 * {@link #decode(byte[], byte[])} with empty arrays. Nothing is decoded here; each call
 * gives an empty string.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
