/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

import org.json.JSONObject;

/** Publishes an ad measurement session to a WebView that runs the measurement script. */
public abstract class SessionPublisher {
    public WebViewReference webViewReference;

    public SessionPublisher(String name) {
    }

    public abstract void setUp();

    public abstract void start(Session session, SessionContext context);

    /** Lets go of the WebView. */
    public void finish() {
        if (webViewReference != null) {
            webViewReference.clear();
        }
    }

    /** The script's start message isn't in the files, so nothing is sent to the WebView. */
    public void publishStart(Session session, SessionContext context, JSONObject startJson) {
    }
}
