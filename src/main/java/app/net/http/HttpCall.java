package app.net.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.util.StringValueAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//请求在 OkHttp 的线程上执行, 结果与错误回到主线程
public final class HttpCall {
    public final RequestData request;
    public final int id = 0;

    public HttpCall(RequestData request) {
        this.request = request;
    }

    public void execute(StringValueAdapter callback) {
        enqueue(callback);
    }

    public void enqueue(final StringValueAdapter callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        Call call;
        try {
            call = HttpClientHolder.client().newCall(this.request.buildRequest());
        } catch (final Exception e) {
            handler.post(() -> callback.onError(e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final Object result = callback.read(response, id);
                    handler.post(() -> callback.onSuccess(result, id));
                } catch (final Exception e) {
                    handler.post(() -> callback.onError(e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
