/*
 * Only holds the WebView that BridgeActivity hands in; unlike Capacitor's Bridge, it sets up no
 * plugins.
 */
package com.getcapacitor;

import android.webkit.WebView;

/** Plain stand-in for Capacitor's Bridge. */
public class Bridge {

    private final WebView webView;

    Bridge(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
