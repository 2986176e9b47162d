/*
 * Drives the URL entry screen and the web page activity under Robolectric, feeding in the
 * WebView's page events and JavaScript answers by hand through its shadow. setUp clears the last
 * history entry and marks the shared speech engine ready, and tearDown destroys any page built by
 * page(). The tests follow a URL from paste or typing, through validation and a two-second repeat
 * guard, to loading, saving, reading aloud, reloading, going back and closing.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;

import com.welsavex.tts.activity.UrlEditTextActivity;
import com.welsavex.tts.activity.WebActivity;
import com.welsavex.tts.texttospeech.readaloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The URL screen and the web page. The WebView is the host's: the tests play its page load and
 * the answer of its JavaScript.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    static final String URL = "https://example.com/page";
    Application app;
    ActivityController<WebActivity> page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Cleared so that a test can wait for the new history write by polling until the entry is
        // non-null.
        AppState.lastEntry = null;
        // The engine is a process-wide singleton; reporting success makes it usable with the
        // shadowed TextToSpeech.
        TtsManager.getInstance().onInit(TextToSpeech.SUCCESS);
    }

    UrlEditTextActivity urlScreen() {
        return Robolectric.buildActivity(UrlEditTextActivity.class).setup().get();
    }

    WebActivity page() {
        // The page reads its URL from the "DATA" extra.
        Intent intent = new Intent(app, WebActivity.class).putExtra("DATA", URL);
        // Kept in the field so tearDown can destroy it.
        page = Robolectric.buildActivity(WebActivity.class, intent).setup();
        return page.get();
    }

    /** A page left open would hear the engine's events of later tests. */
    @After
    public void tearDown() {
        if (page != null) {
            page.destroy();
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void urlScreenPastesTheClipboardThenWritesHistoryAndOpensThePage() throws Exception {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", URL));
        UrlEditTextActivity screen = urlScreen();
        View go = screen.findViewById(R.id.go_btn);
        // The field starts empty, so the first click only pastes the clipboard and starts nothing.
        go.performClick();
        assertEquals(URL, screen.urlEditText.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The second click, with a valid URL now in the field, opens the page and finishes this
        // screen.
        go.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(URL, started.getStringExtra("DATA"));
        assertTrue(screen.isFinishing());
        // History is written off the main thread. The loop polls up to 500 times, 10 ms apart
        // (about five seconds), and idles the looper each round.
        for (int i = 0; i < 500 && AppState.lastEntry == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(URL, AppState.lastEntry.text);
        // A URL entry is stored with type 1.
        assertEquals(1, AppState.lastEntry.type);
    }

    @Test
    public void pageIsSavedAndReadAloudAndReloadsGoesBackAndCloses() throws Exception {
        WebActivity page = page();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(URL, web.getLastLoadedUrl());
        View play = page.findViewById(R.id.play_btn);
        play.performClick();
        // Before the page has loaded, Play only shows the loading toast.
        assertEquals(app.getString(R.string.loading_web), toast());

        // Page start and finish are sent through the client to show and then hide the progress
        // bar.
        web.getWebViewClient().onPageStarted(page.webView, URL, null);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        web.getWebViewClient().onPageFinished(page.webView, URL);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        TextToSpeechManager engine = TtsManager.getInstance();
        page.findViewById(R.id.save_btn).performClick();
        // The JavaScript answer reaches file synthesis unchanged, JSON quotes included.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"Saved\"");
        assertEquals("\"Saved\"", shadowOf(engine.tts).getLastSynthesizeToFileText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Clearing the file task frees the engine for speech, and the pause keeps the next Play
        // click apart from the Save click.
        engine.currentFileTask = null;
        Thread.sleep(600);
        play.performClick();
        // Play asks the page for its innerText through JavaScript.
        assertTrue(web.getLastEvaluatedJavascript().contains("innerText"));
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"Hello\\nweb\"");
        // The line break in the page text is spoken as a full stop, so "Hello\nweb" becomes
        // "Hello.web".
        assertEquals("\"Hello.web\"", shadowOf(engine.tts).getLastSpokenText());
        assertEquals(app.getString(R.string.stop), ((android.widget.Button) play).getText().toString());

        shadowOf(page).clickMenuItem(R.id.action_refresh);
        assertEquals(1, web.getReloadInvocations());
        web.setCanGoBack(true);
        // While the WebView has history, Back navigates the WebView instead of closing the page.
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // The toolbar's navigation button is an ImageButton child, and clicking it closes the
        // page.
        for (int i = 0; i < page.toolbar.getChildCount(); i++) {
            if (page.toolbar.getChildAt(i) instanceof ImageButton) {
                page.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());
    }

    @Test
    public void urlRulesPatternAndTwoSecondGuard() throws Exception {
        UrlEditTextActivity screen = urlScreen();
        View go = screen.findViewById(R.id.go_btn);
        // Each of these is rejected: one has no scheme, one has a space, and one has a character
        // before the scheme.
        for (String bad : new String[] {"example.com", "http://a b", "1http://x"}) {
            screen.urlEditText.setText(bad);
            go.performClick();
            assertEquals(app.getString(R.string.invalid_url), toast());
        }
        // An ftp address is accepted, so the scheme is not limited to http.
        screen.urlEditText.setText("ftp://example.com");
        go.performClick();
        // The second click falls inside the two-second guard, so only one activity starts.
        go.performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        // After 2001 ms the guard has passed, and a click opens the page again.
        Thread.sleep(2001);
        go.performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyPageTextIsReported() {
        WebActivity page = page();
        // An empty JavaScript answer gives the empty-data toast instead of speaking.
        page.onReceiveValue("");
        assertEquals(app.getString(R.string.the_data_is_empty), toast());
    }
}
