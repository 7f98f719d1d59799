/*
 * Makes a JavaScript-enabled WebView the whole content view, loads the bundled index page and
 * wraps the view in a Bridge, which getBridge returns.
 */
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Plain stand-in for Capacitor's BridgeActivity. */
public class BridgeActivity extends Activity {

    private Bridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // Loads the page straight from a file URL, whereas Capacitor serves app assets through its
        // own local server.
        webView.loadUrl("file:///android_asset/public/index.html");
        bridge = new Bridge(webView);
    }

    public Bridge getBridge() {
        return bridge;
    }
}
