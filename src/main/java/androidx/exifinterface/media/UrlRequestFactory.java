package androidx.exifinterface.media;

import android.content.Context;

import app.net.request.UrlRequestBuilder;
import app.util.AppUtils;

public final class UrlRequestFactory {

    private UrlRequestFactory() {
    }

    // shows the loading dialog (the request's callbacks dismiss it) and starts a new request
    public static UrlRequestBuilder create(Context context) {
        AppUtils.showLoadingDialog(context);
        return new UrlRequestBuilder();
    }
}
