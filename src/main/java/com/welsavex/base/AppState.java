package com.welsavex.base;

import android.webkit.WebView;

public final class AppState {
    /** Runs the given script in the WebView; with no script there is nothing to run. */
    public static void register(WebView webView, String script) {
        if (script != null) {
            webView.evaluateJavascript(script, null);
        }
    }
}
