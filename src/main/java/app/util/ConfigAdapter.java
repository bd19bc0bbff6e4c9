/*
 * Gathers static helpers behind a TypeAdapter singleton: reading a point from JSON, reading system
 * properties as strings, booleans and range-checked numbers, probing a byte buffer for a packed
 * value, reflective view binding inflation, and small list and char-array helpers. The numeric
 * property readers all go through parseLongInRange, which gets its text from getSystemProperty. An
 * absent or unreadable property yields the caller's fallback, while malformed or out-of-range text
 * throws IllegalStateException. The other methods share no state, and defaultValue is the only
 * non-final field.
 */
package app.util;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import bytetext.ByteReader;
import bytetext.StringDecoder;
import json.JsonException;
import json.JsonReader;
import lang.CharUtils;
import parser.PointParser;
import parser.TypeAdapter;
import settings.SettingsConfig;
import settings.SettingsStore;
import sync.Constants;
import sync.Decision;
import app.trace.NetworkUtils;

public class ConfigAdapter implements TypeAdapter {
    /**
     * Shared instance for callers that need no settings, since the no-argument constructor
     * configures nothing.
     */
    public static final ConfigAdapter INSTANCE = new ConfigAdapter();

    /**
     * Public and non-final, so any code can change this value for every user of the class.
     */
    public static float defaultValue = 40.0f;

    public static final Decision noDecision = new Decision("NO_DECISION");

    public ConfigAdapter() {}

    /**
     * Passes every config field, in this order, to a new SettingsStore; the store is not kept by
     * this adapter.
     */
    public ConfigAdapter(SettingsConfig config) {
        new SettingsStore(
                config.settingsRoot,
                config.extensionServiceNames,
                config.webSearchExtensionServiceName,
                config.extensionsUpdateUrl,
                config.extensionRepoId,
                config.extensionPublicKey,
                config.memCacheSize,
                config.diskCacheSize,
                config.gitHubOAuth,
                config.additionalJuint,
                config.proxyAddress,
                config.proxyPort
        );
    }


    @Override
    public Object readPoint(JsonReader reader, float scale) throws JsonException {
        int token = reader.peek();
        switch (token) {
            case 1:
            case 3:
                return PointParser.parsePoint(reader, scale);
            case 7:
                // Reads two numbers in a row as x then y, each multiplied by scale, so 1.5 and 3
                // with scale 2 give (3.0, 6.0); any further values are then skipped.
                PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return point;
            default:
                // Every other token code fails, with the code appended to the message.
                throw new IllegalArgumentException(android.support.v4.media.u628ufe99u630u646_2.ﺯﺵتﻝ("Cannot convert json to point. Next token is ")
                        .append(androidx.concurrent.futures.ufeddu628u640u642_2.ﺵﺱﻭع(token)).toString());
        }
    }

    /**
     * Reads the property text and parses it as a signed decimal long. An absent property returns
     * fallback without checking it against minimum and maximum, while text that fails to parse or
     * falls outside minimum..maximum throws IllegalStateException.
     */
    public static final long parseLongInRange(String key, long fallback, long minimum, long maximum) {
        String str = getSystemProperty(key);
        if (str != null) {
            NetworkUtils.checkRadix(10);
            // signed decimal parse; value stays null when the text is malformed or overflows
            int length = str.length();
            Long value;
            parsed: {
                invalid: {
                    if (length != 0) {
                        char first = str.charAt(0);
                        int firstOrder = CharUtils.compare(first, 48);
                        // Digits are accumulated as negative numbers so that Long.MIN_VALUE, which
                        // has no positive counterpart, can be reached; limit is the most negative
                        // allowed result, -Long.MAX_VALUE unless a '-' sign lowers it to
                        // Long.MIN_VALUE.
                        long limit = -9223372036854775807L;
                        int index;
                        boolean negative;
                        // A first character ordering below 48 must be a '-' or '+' followed by at
                        // least one more character; a lone sign or any other such leading
                        // character is rejected.
                        if (firstOrder < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first == '-') {
                                limit = Long.MIN_VALUE;
                                negative = true;
                            } else {
                                if (first != '+') {
                                    break invalid;
                                }
                                negative = false;
                            }
                            index = 1;
                        } else {
                            negative = false;
                            index = 0;
                        }
                        long result = 0L;
                        // Coarse bound checked before multiplying: the first time result falls
                        // below it, it is replaced by limit / 10 and checked again, and failing
                        // that second check means result times ten would overflow.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // Undoes the negative accumulation for positive text: "42" builds
                                // -4 then -42 and returns 42, while "-42" keeps -42.
                                value = negative ? result : -result;
                                break parsed;
                            }
                            int digit = Character.digit(str.charAt(index), 10);
                            // Any non-digit, including one in first position, rejects the whole
                            // text.
                            if (digit < 0) {
                                break;
                            }
                            if (result < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (result < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long multiplied = result * 10;
                            // Comparing against limit + digit keeps the check itself from
                            // overflowing; passing it guarantees multiplied - digit stays at or
                            // above limit.
                            if (multiplied < limit + digit) {
                                break;
                            }
                            result = multiplied - digit;
                            index++;
                        }
                    }
                }
                // Reached from every rejecting break: empty text, a bad sign, a non-digit or
                // overflow.
                value = null;
            }
            if (value == null) {
                throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + str + "'");
            }

            fallback = value;
            // Both bounds are inclusive.
            if (!(minimum <= fallback && fallback <= maximum)) {
                throw new IllegalStateException("System property '" + key + "' should be in range " + minimum + ".." + maximum
                        + ", but is '" + fallback + "'");
            }
        }

        return fallback;
    }



    /**
     * Returns null both when the property is unset and when a SecurityException blocks reading it,
     * so callers fall back in either case.
     */
    public static final String getSystemProperty(String key) {
        // reading the field makes sure Constants is initialised first
        int ignored = Constants.value;
        String value;
        try {
            value = System.getProperty(key);
        } catch (SecurityException e) {
            value = null;
        }

        return value;
    }

    /**
     * Probes the bytes at pos and returns a value packed there. Each rejected case returns the
     * same -9223372036854775807 (-Long.MAX_VALUE), which the caller must test for. The reader is
     * left wherever the last read stopped.
     */
    public static long readCoordinates(ByteReader reader, int pos, int p) {
        reader.setPosition(pos);

        // At least five bytes must remain for the header int and the byte after it.
        if (reader.limit - reader.position < 5) {
            return -9223372036854775807L;
        }

        int zigzagEncodedDataAndRepresentation = reader.readInt();

        if ((0x800000 & zigzagEncodedDataAndRepresentation) != 0) {
            return -9223372036854775807L;
        }

        // Bits 8 to 20 of the header must equal p.
        int p2 = (0x1FFF00 & zigzagEncodedDataAndRepresentation) >> 8;

        if (p2 != p) {
            return -9223372036854775807L;
        }

        if ((0x20 & zigzagEncodedDataAndRepresentation) == 0) {
            return -9223372036854775807L;
        }

        // This byte must be at least 7, and seven more bytes are then required: one flag byte and
        // six data bytes.
        if (reader.readUnsignedByte() < 7) {
            return -9223372036854775807L;
        }

        if (reader.limit - reader.position < 7) {
            return -9223372036854775807L;
        }


        // Bit 16 of this flag byte must be set for the data bytes to be read.
        if ((reader.readUnsignedByte() & 16) == 16) {
            byte[] dst = new byte[6];
            reader.readBytes(dst, 0, 6);

            long firstByte = (long) (dst[0] & 0xFF);
            long secondByte = (long) (dst[1] & 0xFF);
            long thirdByte = (long) (dst[2] & 0xFF);
            long fourthByte = (long) (dst[3] & 0xFF);
            long fifthByte = (long) (dst[4] & 0xFF);

            // Builds a 33-bit result from every bit of the first four bytes plus the top bit of
            // the fifth; bytes 00 00 00 01 80 give (1 << 1) | 1 = 3.
            long lat = ((firstByte << 25) | (secondByte << 17) | (thirdByte << 9) | (fourthByte << 1) | (fifthByte >> 7));

            return lat;
        } else {
            return -9223372036854775807L;
        }
    }

    public static final boolean getBooleanProperty(String key, boolean fallback) {
        String value = getSystemProperty(key);

        boolean result;
        if (value != null) {
            // Only "true" in any letter case gives true; any other set value gives false rather
            // than fallback.
            result = Boolean.parseBoolean(value);
        } else {
            result = fallback;
        }

        return result;
    }

    /**
     * Adds count boxed copies of value; a zero or negative count adds nothing.
     */
    public static void addRepeated(List list, int count, int value) {
        for (int i = 0; i < count; ++i) {
            list.add(Integer.valueOf(value));
        }
    }


    /**
     * Finds the ViewBinding type argument of clazz's generic superclass and calls its public
     * static method taking (LayoutInflater, ViewGroup, boolean), passing false for the boolean. A
     * superclass that is not parameterized fails the cast. If no type argument is a ViewBinding,
     * or the call fails after its exception is printed, the final requireNonNull throws
     * NullPointerException, so null is never returned.
     */
    public static ViewBinding inflateBinding(Class clazz, LayoutInflater inflater, ViewGroup viewGroup) {
        ViewBinding binding = null;
        ParameterizedType type = (ParameterizedType) clazz.getGenericSuperclass();
        Objects.requireNonNull(type);
        Type[] types = type.getActualTypeArguments();
        Class target = null;
        for (Type type1 : types) {
            // When several type arguments are ViewBinding classes, the last one wins.
            if (type1 instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) type1)) {
                target = (Class<?>) type1;
            }
        }
        if (target != null) {
            try {
                Method method = target.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (ViewBinding) method.invoke(null, inflater, viewGroup, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Objects.requireNonNull(binding);
    }



    /**
     * Returns the first index from startIndex whose character is not in chars, or text.length when
     * all remaining ones are. chars is tested with boxed Character values, so only Character
     * elements can match.
     */
    public static int skipCharsIn(char[] text, int startIndex, Set chars) {
        for (; startIndex < text.length; startIndex++) {
            if (!chars.contains(text[startIndex])) {
                return startIndex;
            }
        }

        return text.length;
    }

    public static long getLongProperty(String key, long fallback) {
        // Only positive values are accepted, so a property of "0" throws; fallback itself is not
        // checked.
        return parseLongInRange(key, fallback, 1L, Long.MAX_VALUE);
    }


    public static int getIntProperty(String key, int fallback, int minimum, int maximum, int flags) {
        // flag bits 4 and 8 replace the given bounds with 1 and Integer.MAX_VALUE
        long longValue = parseLongInRange(key, fallback, (flags & 4) != 0 ? 1 : minimum, (flags & 8) != 0 ? Integer.MAX_VALUE : maximum);
        // The cast loses no bits, because a parsed value passed int bounds and otherwise the int
        // fallback is returned.
        return (int) longValue;
    }
}
