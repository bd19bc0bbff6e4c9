/*
 * Appends text to a builder the caller owns and returns the whole built string. Text accumulates
 * if the builder is reused.
 */
package androidx.concurrent.futures;

import bytetext.StringDecoder;

public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Appends the text that StringDecoder decodes from data and key.
     */
    public static String concat(byte[] data, byte[] key, StringBuilder builder) {
        builder.append(StringDecoder.decode(data, key));
        return builder.toString();
    }

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
