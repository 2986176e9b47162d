package com.welsavex.base;

import android.webkit.WebViewClient;

/** The WebView client of one owner; kind 2 (a WebViewBridge) keeps the default behaviour. */
public final class WebClient extends WebViewClient {
    public final int kind;
    public final Object owner;

    public WebClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
