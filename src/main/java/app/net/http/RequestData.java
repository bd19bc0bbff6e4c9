package app.net.http;

import java.util.Map;

import okhttp3.Request;

//GET 请求: 参数已由 UrlRequestBuilder 拼进 url
public class RequestData {
    public final String url;
    public final Map<?, ?> params;
    public final Map<?, ?> headers;

    public RequestData(String url, Map<?, ?> params, Map<?, ?> headers) {
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    final Request.Builder newBuilder() {
        Request.Builder builder = new Request.Builder().url(this.url);
        if (this.headers != null) {
            for (Map.Entry<?, ?> header : this.headers.entrySet()) {
                builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return builder;
    }

    Request buildRequest() {
        return newBuilder().get().build();
    }
}
