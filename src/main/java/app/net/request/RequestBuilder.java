/*
 * Shared base of the request builders, holding the URL, parameters and headers. The self-type T
 * lets setUrl and addHeader return the concrete subclass, so calls chain without casts.
 */
package app.net.request;

import java.util.LinkedHashMap;

public abstract class RequestBuilder<T extends RequestBuilder> {
    public String url;
    public LinkedHashMap<String, String> params;
    public LinkedHashMap<String, String> headers;

    public RequestBuilder() {


    }

    @SuppressWarnings("unchecked")
    public final T setUrl(String url) {
        this.url = url;
        return (T) this;
    }


    @SuppressWarnings("unchecked") //公用方法 普通请求追加请求头
    public final T addHeader(String name, String value) {
        // headers stays null until the first header is added, and a repeated name overwrites the
        // previous value.
        if (this.headers == null) {
            this.headers = new LinkedHashMap<>();
        }
        this.headers.put(name, value);
        return (T) this;
    }

}
