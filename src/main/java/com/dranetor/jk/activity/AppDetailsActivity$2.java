package com.dranetor.jk.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AppDetailsActivity$2 extends WebViewClient {@Override
      public final boolean shouldOverrideUrlLoading(WebView _webView, String _url) {
          _webView.loadUrl(_url);
        return true;
      }}
