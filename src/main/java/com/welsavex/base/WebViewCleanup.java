package com.welsavex.base;

import android.webkit.WebView;

/** Destroys the bridge's WebView as it was when the cleanup was made (finish clears the field). */
public final class WebViewCleanup implements Runnable {
    public final WebView webView;

    public WebViewCleanup(WebViewBridge bridge) {
        this.webView = bridge.webView;
    }

    @Override
    public void run() {
        if (webView != null) {
            webView.destroy();
        }
    }
}
