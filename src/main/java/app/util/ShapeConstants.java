/*
 * Exposes one int constant, ZERO; loading the class also runs two StringDecoder.decode calls.
 */
package app.util;

import bytetext.StringDecoder;

public final class ShapeConstants {
    public static final int ZERO = 0;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
