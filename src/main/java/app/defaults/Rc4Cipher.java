package app.defaults;

import java.io.UnsupportedEncodingException;

/**
 * RC4 stream cipher over the bytes of a text; the key is taken as the bytes of its text.
 * An empty charset means the platform default.
 */
public final class Rc4Cipher {

    private Rc4Cipher() {
    }

    public static String encryptString(String text, String key, String charset) throws UnsupportedEncodingException {
        if (charset == null || charset.isEmpty()) {
            return new String(encrypt(text.getBytes(), key));
        }
        return new String(encrypt(text.getBytes(charset), key), charset);
    }

    public static byte[] encrypt(byte[] input, String key) {
        byte[] k = key.getBytes();
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + s[i] + (k[i % k.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[input.length];
        int x = 0;
        int y = 0;
        for (int n = 0; n < input.length; n++) {
            x = (x + 1) & 0xff;
            y = (y + s[x]) & 0xff;
            int t = s[x];
            s[x] = s[y];
            s[y] = t;
            out[n] = (byte) (input[n] ^ s[(s[x] + s[y]) & 0xff]);
        }
        return out;
    }
}
