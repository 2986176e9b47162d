package com.welsavex.base;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welsavex.tts.activity.WebActivity;

/**
 * The WebView client of one owner; kind 2 (a WebViewBridge) keeps the default behaviour, kind 0
 * shows a WebActivity's page load: the progress bar while loading, pageLoaded once finished.
 */
public final class WebClient extends WebViewClient {
    public final int kind;
    public final Object owner;

    public WebClient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (kind == 0) {
            WebActivity activity = (WebActivity) owner;
            activity.pageLoaded = false;
            activity.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 0) {
            WebActivity activity = (WebActivity) owner;
            activity.pageLoaded = true;
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
