package app.net.http;

import app.net.request.MultipartRequestBuilder;
import app.net.request.UrlRequestBuilder;
import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    private static OkHttpClient client;

    private HttpClientHolder() {
    }

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static UrlRequestBuilder newRequest() {
        return new UrlRequestBuilder();
    }

    public static MultipartRequestBuilder create() {
        return new MultipartRequestBuilder();
    }

    public static MultipartRequestBuilder builder() {
        return new MultipartRequestBuilder();
    }
}
