package app.util;

import java.io.IOException;
import java.nio.charset.Charset;

import bytetext.StringDecoder;
import encoding.EncodingUtils;
import http.ContentType;
import http.HttpBody;
import http.HttpResponse;
import parser.ValueParser;
import stream.BufferedInput;
import text.CharsetConstants;
import util.CharUtils;

public abstract class StringValueAdapter extends ValueParser {
    public final int kind;

    @Override
    public final Object read(HttpResponse jsonReader, @SuppressWarnings("unused") int length) throws IOException {
        return readString(jsonReader);
    }

    public final String readString(HttpResponse jsonReader) throws IOException {
        switch (kind) {
            case 0:
                return HttpResponse.getString(jsonReader, StringDecoder.decode(new byte[]{}, new byte[]{}));
            default:
                HttpBody source = jsonReader.body;
                BufferedInput buffer = source.source();

                String readString;
                try {
                    ContentType contentType = source.contentType();
                    Charset charset;
                    if (contentType != null) {
                        charset = contentType.charset(CharsetConstants.DEFAULT);

                        if (charset == null) {
                            charset = CharsetConstants.DEFAULT;
                        }
                    } else {
                        charset = CharsetConstants.DEFAULT;
                    }

                    readString = buffer.readString(EncodingUtils.detectCharset(buffer, charset));
                } catch (Throwable e) {
                    CharUtils.closeFinally(buffer, e);
                    throw e;
                }
                CharUtils.closeFinally(buffer, null);

                return readString;
        }
    }

    public StringValueAdapter(int kind) {
        super();

        this.kind = kind;
    }
}
