/*
 * Collects a URL, headers, form parameters and file parts, then packs them into a MultipartBody
 * wrapped in an HttpCall. The url, params and headers fields come from RequestBuilder, while files
 * is kept here. There is no method for adding files, so callers append FileInput entries to the
 * public files list before calling build.
 */
package app.net.request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.net.http.HttpCall;
import app.net.http.MultipartBody;

public final class MultipartRequestBuilder extends RequestBuilder<MultipartRequestBuilder> {

    /**
     * One file part: the form field key, the filename sent for that part, and the local File it
     * refers to.
     */
    public static final class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String key, String name, File file) {
            this.key = key;
            this.filename = name;
            this.file = file;
        }

        @Override
        public final String toString() {
            return "FileInput{" +
                    "key='" + key + '\'' +
                    ", filename='" + filename + '\'' +
                    ", file=" + file +
                    '}';
        }
    }

    /**
     * Starts empty and is passed to the body as this same list; nothing here rejects duplicate
     * keys or null files.
     */
    public ArrayList<FileInput> files = new ArrayList<>();

    public MultipartRequestBuilder() {


        super();
    }


    /**
     * Creates the map lazily on first use. LinkedHashMap keeps insertion order, and a repeated key
     * replaces the earlier value while keeping its original position.
     */
    public final MultipartRequestBuilder addParam(String key, String value) {
        if (this.params == null) {
            this.params = new LinkedHashMap<String,String>();
        }
        this.params.put(key, value);
        return this;

    }


    public final HttpCall build(){
        // params or headers can still be null here if addParam or addHeader was never called.
        MultipartBody body = new MultipartBody(this.url, this.params, this.headers, this.files);

        return new HttpCall(body);
    }


}
