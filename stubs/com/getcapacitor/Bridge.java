package com.getcapacitor;

import android.webkit.WebView;

/** Plain stand-in for Capacitor's bridge: holds the web app's WebView. */
public class Bridge {

    private final WebView webView;

    Bridge(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
