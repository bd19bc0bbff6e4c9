/*
 * Runs a WebView with JavaScript, DOM storage and caching enabled, and exposes a JsBridge object
 * to pages under a decoded name. Each time a page finishes loading and its URL equals the view's
 * current URL, requestHtml starts a 50 ms timer. When the timer fires, a ConsumerAction built from
 * this view runs on the main thread. Page HTML comes back through JsBridge.getSource, and when the
 * HtmlCallback rejects it another request is scheduled. The cycle therefore repeats until the
 * callback accepts. Every timer subscription is added to the shared disposables container.
 */
package com.dranetor.jk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import bytetext.StringDecoder;

import app.media.ConsumerAction;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;


public class KWebView extends WebView {
    public static final int defaultValue = 0;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Must be set before a page calls getSource, because getSource dereferences it without a
     * check.
     */
    public HtmlCallback htmlCallback;

    /**
     * With defaultValue 0, Math.max gives a 50 ms delay. observeOn delivers the consumer on the
     * main thread, where WebView methods must be called. The method is synchronized because it is
     * reached both from the UI thread and from the bridge thread.
     */
    private synchronized void getHtml(){
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        disposables.add(
                Observable.timer(Math.max(50, defaultValue), unit, scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new ConsumerAction(this, 7))
        );
    }

    public KWebView(Context context) {
        super(context);
        initWebView();
    }

    public KWebView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    /**
     * Static entry point used by the page-finished hook and by the bridge to schedule getHtml.
     */
    public static void requestHtml(KWebView webView) {
        webView.getHtml();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    public final class JsBridge {
        @JavascriptInterface
        public void getSource(String html){
            // When the HTML is rejected, a new delayed request is scheduled. When it is accepted,
            // nothing further is scheduled.
            if(!htmlCallback.shouldHandle(html)){
                requestHtml(KWebView.this);
                return;
            }

            HtmlCallback callback = htmlCallback;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView(){
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Compatibility mode allows some insecure subresources to load on secure pages.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        addJavascriptInterface(new JsBridge(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // TextUtils.equals treats two nulls as equal. Only a finish whose URL matches the
                // view's current URL starts a request.
                if(TextUtils.equals(url, view.getUrl()))requestHtml(KWebView.this);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating on its own. Only URLs starting
                // with one of the two decoded prefixes are loaded again explicitly, and all others
                // are dropped.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    public interface HtmlCallback{
        boolean shouldHandle(String html);
    }
}
