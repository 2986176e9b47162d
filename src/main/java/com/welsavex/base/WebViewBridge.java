/*
 * Hosts a session in an off-screen WebView. setUp creates and configures the WebView and then
 * records its start time. start hands a fresh JSONObject to publishStart. finish schedules cleanup
 * after a delay computed from that start time and drops the WebView field.
 */
package com.welsavex.base;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewBridge extends SessionPublisher {
    public WebView webView;

    /**
     * Null until setUp runs; finish treats null as zero remaining time, giving the 2000 ms
     * minimum.
     */
    public Long startNanos = null;

    public final Map options;

    public WebViewBridge(String name, Map options) {
        super(name);
        this.options = options;
    }

    @Override // com.welsavex.base.SessionPublisher
    public final void finish() {
        super.finish();
        Long startTime = this.startNanos;
        // Keep the WebView alive for at least 2 s and until 4 s have passed since it was set up.
        long max = Math.max(4000L - (startTime == null ? 4000L : TimeUnit.MILLISECONDS.convert(System.nanoTime() - startTime.longValue(), TimeUnit.NANOSECONDS)), 2000L);
        // E.g. setUp 1 s earlier gives 3000 ms; 3 s or more earlier, or no setUp, gives 2000 ms.
        new Handler().postDelayed(new WebViewCleanup(this), max);
        this.webView = null;
    }

    @Override // com.welsavex.base.SessionPublisher
    public final void start(Session session, SessionContext request) {
        JSONObject jSONObject = new JSONObject();
        Map unmodifiableMap = Collections.unmodifiableMap(request.resourceMap);
        Iterator it = unmodifiableMap.keySet().iterator();
        if (it.hasNext()) {
            unmodifiableMap.get((String) it.next()).getClass();
            throw new ClassCastException();
        }
        publishStart(session, request, jSONObject);
    }

    @Override // com.welsavex.base.SessionPublisher
    public final void setUp() {
        // The WebView is built from the context held in SdkState.current, so that state must be
        // set before setUp.
        WebView webView = new WebView(SdkState.current.context);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is on, but content-provider and file access are both off.
        this.webView.getSettings().setAllowContentAccess(false);
        this.webView.getSettings().setAllowFileAccess(false);
        this.webView.setWebViewClient(new WebClient(2, this));
        WebView webView2 = this.webView;
        this.webViewReference = new WebViewReference(webView2);
        AppState.register(webView2, null);
        Map map = this.options;
        Iterator it = map.keySet().iterator();
        if (it.hasNext()) {
            map.get((String) it.next()).getClass();
            throw new ClassCastException();
        }
        // Recorded last, once the WebView is fully configured; nanoTime is monotonic, so finish's
        // elapsed time is unaffected by wall-clock changes.
        this.startNanos = Long.valueOf(System.nanoTime());
    }
}
