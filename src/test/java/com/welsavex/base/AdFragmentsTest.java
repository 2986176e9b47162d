/*
 * Robolectric tests for ad-side helpers. InterstitialEventForwarder turns callbacks into JSON
 * event strings for an EventSink's listener. VideoEventForwarder passes video events to a listener
 * found through two suppliers. OutOfContextTesterProvider returns nothing with default options.
 * WebViewBridge creates a configured WebView and destroys it only after a main-looper delay.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzcr;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzeg;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void interstitialForwarderTurnsEachCallbackIntoItsEvent() throws Exception {
        AdSession session = new AdSession();
        session.id = 42;
        List<String> received = new ArrayList<>();
        EventSink sink = new EventSink();
        // The sink's listener just collects every JSON string it is given, in arrival order.
        sink.listener = (AdListenerProxy) received::add;
        InterstitialEventForwarder forwarder = new InterstitialEventForwarder(session, sink);
        forwarder.zzi();
        forwarder.zzj();
        forwarder.zzc();
        forwarder.zzd();
        forwarder.zze(3);
        forwarder.zzf(new zze(5));
        forwarder.zzg();
        forwarder.zzh();
        forwarder.zzk();
        // Nine callbacks give six events. The error codes 3 and 5 sit at indexes 4 and 5, so the
        // four calls before zze(3) give the first four events in order, and zzg, zzh and zzk give
        // none.
        String[] names = {"onAdLoaded", "onAdOpened", "onAdClicked", "onAdClosed",
                "onAdFailedToLoad", "onAdFailedToLoad"};
        assertEquals(names.length, received.size());
        for (int i = 0; i < names.length; i++) {
            JSONObject event = new JSONObject(received.get(i));
            assertEquals("interstitial", event.getString("format"));
            // Each event carries the session's id 42 and the interstitial format besides its name.
            assertEquals(42, event.getLong("id"));
            assertEquals(names[i], event.getString("eventName"));
        }
        assertEquals(3, new JSONObject(received.get(4)).getInt("errorCode"));
        assertEquals(5, new JSONObject(received.get(5)).getInt("errorCode"));
    }

    @Test
    public void videoForwarderPassesEventsToTheControllersListenerOrDropsThem() {
        List<String> calls = new ArrayList<>();
        zzeg listener = new zzeg() {
            @Override
            public void zze() {
                calls.add("end");
            }

            @Override
            public void zzg() {
                calls.add("pause");
            }

            @Override
            public void zzi() {
                calls.add("start");
            }
        };
        // The outer lambda yields an object whose lambda yields the listener; a null at either
        // level must make the forwarder drop the event, as the two calls below check.
        VideoEventForwarder forwarder = new VideoEventForwarder(() -> () -> listener);
        forwarder.onVideoEnd();
        forwarder.onVideoPause();
        forwarder.onVideoStart();
        assertEquals(List.of("end", "pause", "start"), calls);

        new VideoEventForwarder(() -> null).onVideoEnd();
        new VideoEventForwarder(() -> () -> null).onVideoStart();
        // Still three: neither null path reached the listener or threw.
        assertEquals(3, calls.size());
    }

    @Test
    public void testerProviderGivesNothingWhileItsFlagIsOff() {
        List<Object> asked = new ArrayList<>();
        zzcr clientApi = (wrappedContext, options, version) -> asked.add(options);
        OutOfContextTesterProvider provider = new OutOfContextTesterProvider(context, new OutOfContextTesterOptions());
        assertNull(provider.runLocal());
        // The client API lambda records each call, so an empty list proves the provider never
        // asked it.
        assertNull(provider.runByClientApi(clientApi));
        assertNull(provider.runRemote());
        assertTrue(asked.isEmpty());
    }

    @Test
    public void webViewBridgeSetsUpAWebViewAndKeepsItAliveAfterFinish() {
        // An SdkState for the Robolectric application is installed before the bridge is set up.
        SdkState.current = new SdkState(context);
        WebViewBridge bridge = new WebViewBridge("session", new HashMap());
        bridge.setUp();
        WebView webView = bridge.webView;
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertFalse(webView.getSettings().getAllowFileAccess());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof WebClient);
        assertEquals(webView, bridge.webViewReference.get());

        // finish empties both the field and the weak reference at once, while the WebView itself
        // is only destroyed later.
        bridge.finish();
        assertNull(bridge.webView);
        assertNull(bridge.webViewReference.get());
        // Idling is cumulative: destroy hasn't run after 1999 ms but has after 4000 ms in all, so
        // it is posted with a delay between those bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(shadowOf(webView).wasDestroyCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
