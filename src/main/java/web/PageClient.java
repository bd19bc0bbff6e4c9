package web;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Locale;

/**
 * The hidden web view's client for {@link PageLoader}: watches every request the page makes and reports
 * the first one for a video stream (an HLS playlist or an MP4 file) to the loader on the main thread.
 */
public class PageClient extends com.just.agentweb.WebViewClient {

    public PageLoader loader;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        checkRequest(request.getUrl());
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        checkRequest(Uri.parse(url));
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (loader != null) {
            loader.onPageFinished();
        }
    }

    private void checkRequest(Uri uri) {
        if (isVideo(uri)) {
            final String videoUrl = uri.toString();
            mainHandler.post(() -> {
                if (loader != null) {
                    loader.onVideoFound(videoUrl);
                }
            });
        }
    }

    /** A request is a video when its path ends in .m3u8 or .mp4. */
    public static boolean isVideo(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        if (path == null) {
            return false;
        }
        path = path.toLowerCase(Locale.ROOT);
        return path.endsWith(".m3u8") || path.endsWith(".mp4");
    }
}
