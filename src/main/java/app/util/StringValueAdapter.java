/*
 * Turns an OkHttp Response into a String. Kind 0 returns one header, and any other kind reads the
 * whole body and closes it. read ignores its length argument and forwards to readString, while
 * subclasses provide onSuccess and onError.
 */
package app.util;

import java.io.IOException;
import java.nio.charset.Charset;

import bytetext.StringDecoder;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;
import java.nio.charset.StandardCharsets;

public abstract class StringValueAdapter {
    public final int kind;

    public abstract void onSuccess(Object result, int id);

    public abstract void onError(Exception e);

    public final Object read(Response jsonReader, @SuppressWarnings("unused") int length) throws IOException {
        return readString(jsonReader);
    }

    public final String readString(Response jsonReader) throws IOException {
        // kind is fixed at construction, so each adapter always takes the same branch.
        switch (kind) {
            case 0:
                // OkHttp returns null here when the response lacks the header.
                return jsonReader.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
            default:
                ResponseBody source = jsonReader.body();
                BufferedSource buffer = source.source();

                String readString;
                try {
                    MediaType contentType = source.contentType();
                    Charset charset;
                    // A missing content type, or one without a charset parameter, falls back to
                    // UTF-8.
                    if (contentType != null) {
                        charset = contentType.charset(StandardCharsets.UTF_8);

                        if (charset == null) {
                            charset = StandardCharsets.UTF_8;
                        }
                    } else {
                        charset = StandardCharsets.UTF_8;
                    }

                    // bomAwareCharset lets a byte-order mark at the start of the body override the
                    // chosen charset.
                    readString = buffer.readString(Util.bomAwareCharset(buffer, charset));
                } catch (Throwable e) {
                    // On any failure the source is closed quietly and the original exception is
                    // rethrown, so the body is released on both paths.
                    Util.closeQuietly(buffer);
                    throw e;
                }
                buffer.close();

                return readString;
        }
    }

    public StringValueAdapter(int kind) {
        super();

        this.kind = kind;
    }
}
