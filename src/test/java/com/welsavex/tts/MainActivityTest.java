/*
 * Runs the main activity's read page as a user would, through clicks, dialogs and the main looper,
 * with the shared speech engine and MediaStoreHost playing the host's services. Each test gets a
 * freshly set-up activity and a ready engine, and tearDown stops the engine and takes the activity
 * down. Helpers wrap the 500 ms click guard, looper idling, polling for background results and
 * reading the latest dialog. The tests cover paging, text shared in, speaking with history, saving
 * and sharing audio, the clear prompt, ad counting, and the empty, repeated and not-ready cases.
 */
package com.welsavex.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.welsavex.base.AppState;
import com.welsavex.base.ReadAloudFragment;
import com.welsavex.base.TextToSpeechManager;
import com.welsavex.base.TtsManager;
import com.welsavex.tts.activity.MainActivity;
import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Read page as a user runs it; the engine and MediaStore are played as the host. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own controller.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private MainActivity activity;
    /**
     * A process-wide singleton shared by every test, so its state carries over between tests
     * unless reset.
     */
    private final TextToSpeechManager engine = TtsManager.getInstance();

    /** FileProvider keeps the folders of the first test app that used it, for the process. */
    private static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Before
    public void setUp() {
        // Cleared before setup so FileProvider resolves the folders of this test's application.
        forgetFileProviderRoots();
        activity = controller.setup().get();
        engine.onInit(TextToSpeech.SUCCESS);
    }

    @After
    public void tearDown() {
        // Cleared again so the next test starts without this test's folders.
        forgetFileProviderRoots();
        engine.stop();
        // The activity goes through pause, stop and destroy in lifecycle order.
        controller.pause().stop().destroy();
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    /** A click past the buttons' 500 ms guard (wall clock), as a user's. */
    private void click(int id) throws InterruptedException {
        // 510 ms clears the 500 ms guard with 10 ms to spare.
        Thread.sleep(510);
        view(id).performClick();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (io thread work included). */
    private void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, 10 ms apart (about five seconds); the final assert fails the test if
        // the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The engine runs its callbacks until it speaks. */
    private void speaking() {
        // Runs one task at a time so the test stops as soon as the engine is busy, before a later
        // callback could end the speech.
        while (!engine.isBusy()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private AlertDialog dialog() {
        // Returns the latest dialog of any kind, cast to AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void press(int button) {
        // Idling after the click lets the button's handler and anything it posts finish.
        dialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void startShowsThePagesAndSharedTextLandsInTheReadPage() {
        // Three pages; selecting history moves the pager to index 2.
        assertEquals(3, activity.binding.pager.getAdapter().getItemCount());
        activity.binding.navigation.setSelectedItemId(R.id.nav_history);
        assertEquals(2, activity.binding.pager.getCurrentItem());
        shadowOf(activity).clickMenuItem(R.id.about);
        assertEquals("com.welsavex.tts.activity.AboutActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second activity, built with a share intent, opens on page 0 with the shared text in
        // the field.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared")).setup().get();
        idle();
        assertEquals(0, activity.binding.pager.getCurrentItem());
        assertEquals("shared", text(R.id.edit_text));
    }

    @Test
    public void playSpeaksTheTextWritesOneHistoryRowAndStopStops() throws Exception {
        // nanoTime keeps the text unique, so the history count below matches only this test's row.
        String typed = "first line\nsecond " + System.nanoTime();
        view(R.id.edit_text).setText(typed);
        click(R.id.play_btn);
        assertEquals("Stop", text(R.id.play_btn));
        // The line break is spoken as a full stop.
        assertEquals(typed.replace("\n", "."), shadowOf(engine.tts).getLastSpokenText());
        // Idling runs the engine's completion, which turns the button back to Play.
        idle();
        assertEquals("Play", text(R.id.play_btn));
        // History is written off the main thread, so the test waits for the entry.
        await(() -> AppState.lastEntry != null && typed.equals(AppState.lastEntry.text));
        click(R.id.play_btn);
        // Waiting until busy makes the next click land mid-speech, so it stops the engine.
        speaking();
        click(R.id.play_btn);
        assertTrue(shadowOf(engine.tts).isStopped());
        assertEquals("Play", text(R.id.play_btn));
        // Two plays of the same text still leave exactly one history row.
        assertEquals(1, DatabaseUtils.longForQuery(AppDatabase.getInstance().openHelper().writableDatabase().database,
                "SELECT COUNT(*) FROM Item WHERE text = ?", new String[]{typed}));
    }

    @Test
    public void saveWhileSpeakingAsksToStopThenGivesTheResultAndThePublicFile() throws Exception {
        // The host provider receives the saved file's MediaStore insert and keeps its file.
        MediaStoreHost host = MediaStoreHost.register();
        view(R.id.edit_text).setText("Saved text.");
        click(R.id.play_btn);
        speaking();
        click(R.id.save_btn);
        AlertDialog prompt = dialog();
        assertEquals(activity.getString(R.string.stop_play_prompt), message());
        // The synthesis result is set before confirming, so the save completes successfully.
        shadowOf(engine.tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        press(AlertDialog.BUTTON_POSITIVE);
        // Waits for a new AlertDialog other than the prompt, which is the result dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && dialog() != prompt);
        assertTrue(host.files.get(0).length() > 0);
        // The result message names the public file that the provider created.
        assertTrue(message().contains(host.files.get(0).getName()));
    }

    @Test
    public void shareOpensAChooserWithTheAudio() throws Exception {
        shadowOf(engine.tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        view(R.id.edit_text).setText("Shared text.");
        click(R.id.share_btn);
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("audio/*", send.getType());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getPath().endsWith(".wav"));
    }

    @Test
    public void clearAsksAndItsThirdButtonStopsTheQuestion() throws Exception {
        view(R.id.edit_text).setText("some text");
        click(R.id.clear_btn);
        AlertDialog ask = dialog();
        // The neutral button clears the field and turns the question off. The next clear click
        // then opens no new dialog, so the latest dialog is still this one, and the field is
        // cleared straight away.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("", text(R.id.edit_text));
        view(R.id.edit_text).setText("more text");
        click(R.id.clear_btn);
        assertSame(ask, dialog());
        assertEquals("", text(R.id.edit_text));
    }

    @Test
    public void threeFinishedPlaysGiveOneInterstitial() throws Exception {
        // The read page is found by its fragment tag "f0".
        ReadAloudFragment page = (ReadAloudFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        // Two seconds of looper time lets the ad controller be set up before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(page.adController);
        for (int i = 0; i < 4; i++) {
            view(R.id.edit_text).setText("Play " + i);
            click(R.id.play_btn);
            idle();
            // Plays 0 and 1 leave the count at 0, the third finished play raises it to 1, and the
            // fourth leaves it at 1.
            assertEquals(i < 2 ? 0 : 1, page.adController.shows);
        }
    }

    @Test
    public void emptyFieldQuickRepeatsAndAnEngineNotReadyAreHandled() throws Exception {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "from the clipboard"));
        int spoken = shadowOf(engine.tts).getSpokenTextList().size();
        // With an empty field, Play first pastes the clipboard into it.
        click(R.id.play_btn);
        idle();
        assertEquals("from the clipboard", text(R.id.edit_text));
        // The cursor is placed at the end of the pasted text, 18 characters in.
        assertEquals(18, view(R.id.edit_text).getSelectionStart());
        // within 500 ms of the last accepted click: dropped
        view(R.id.play_btn).performClick();
        // The quick second click spoke nothing, so the spoken list has not grown.
        assertEquals(spoken, shadowOf(engine.tts).getSpokenTextList().size());

        view(R.id.edit_text).setText("");
        clipboard.clearPrimaryClip();
        // With both the field and the clipboard empty, Play only shows the clipboard-empty toast.
        click(R.id.play_btn);
        assertEquals(activity.getString(R.string.vv_clipboard_is_empty), ShadowToast.getTextOfLatestToast());
        // Save on an empty field moves focus to the field and opens no dialog.
        click(R.id.save_btn);
        assertTrue(view(R.id.edit_text).hasFocus());
        assertNull(ShadowDialog.getLatestDialog());

        // After an init error, Share reports init_failed instead of synthesizing.
        engine.onInit(TextToSpeech.ERROR);
        view(R.id.edit_text).setText("text");
        click(R.id.share_btn);
        assertEquals(activity.getString(R.string.init_failed), ShadowToast.getTextOfLatestToast());
    }
}
