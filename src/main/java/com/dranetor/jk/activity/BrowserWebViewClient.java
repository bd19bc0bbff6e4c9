/*
 * Supplies the AgentWeb web client that BrowserActivity installs, and leaves URL loading decisions
 * to the library's handling.
 */
package com.dranetor.jk.activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class BrowserWebViewClient extends com.just.agentweb.WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(webview, request);
    }

    /**
     * The body is empty, so nothing runs when a page starts loading.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

}
