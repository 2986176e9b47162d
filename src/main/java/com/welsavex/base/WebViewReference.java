package com.welsavex.base;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** A weak reference to a session's WebView. */
public final class WebViewReference extends WeakReference<WebView> {
    public WebViewReference(WebView webView) {
        super(webView);
    }
}
