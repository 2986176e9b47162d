/*
 * Tests the TextToSpeechManager singleton from TtsManager against Robolectric's TextToSpeech
 * shadow and a test MediaStore registration. Each test marks the engine initialized and adds a
 * listener that records speech, save and share state changes, asserting that every one arrives on
 * the main looper. The tests then drive speaking, stopping, saving a WAV per chunk, copying to the
 * public audio folder, failures in synthesis or copying, and sharing through a chooser. Because
 * the manager is shared across tests, tearDown removes the listener, stops the manager and clears
 * its current file task.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.core.content.FileProvider;

import com.welsavex.tts.MediaStoreHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The engine, MediaStore and the chooser are the host's: these tests play them.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToSpeechManagerTest {
    /** Two sentences that don't fit one utterance together: two chunks. */
    private static final String TEXT = ("word ".repeat(700).trim() + ". ").repeat(2);

    /**
     * Events in arrival order; tests compare the whole list to check both order and that no extra
     * events came.
     */
    private final List<String> events = new ArrayList<>();
    private final DataListener recorder = new DataListener() {
        @Override
        public void onSpeechStateChanged(SpeechBatch batch) {
            record("speech " + batch.state);
        }

        @Override
        public void onFileSaveStateChanged(AudioFileTask task) {
            record("save " + task.state);
        }

        @Override
        public void onShareStateChanged(AudioFileTask task) {
            record("share " + task.state);
        }
    };
    private Application app;
    private TextToSpeechManager manager;

    private void record(String event) {
        // Every listener callback must come on the main thread; record fails the test otherwise.
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        events.add(event);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        manager = TtsManager.getInstance();
        // The engine's init callback is invoked directly with SUCCESS.
        manager.onInit(TextToSpeech.SUCCESS);
        manager.listeners.add(recorder);
    }

    @After
    public void tearDown() {
        manager.listeners.remove(recorder);
        // Stopping and clearing currentFileTask keeps a batch or file task from one test out of
        // the next.
        manager.stop();
        manager.currentFileTask = null;
    }

    /** Idles the main looper until the event arrives from the io thread. */
    private void awaitEvent(String event) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep; on failure the message lists the events seen
        // so far.
        for (int i = 0; i < 500 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(events.toString(), events.contains(event));
    }

    /** The engine writes each file and reports its start and done while it is asked. */
    private AudioFileTask startFileTask(SaveMode mode) {
        shadowOf(manager.tts).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        // true means the batch started; the task is then read back from currentFileTask.
        assertTrue(manager.synthesizeFileInBatches(TEXT, mode));
        return manager.currentFileTask;
    }

    @Test
    public void speakQueuesEachChunkAndStopEndsTheBatch() {
        assertTrue(manager.speak(TEXT));
        List<SpeechChunk> chunks = manager.currentBatch.chunks;
        List<String> spoken = shadowOf(manager.tts).getSpokenTextList();
        // Both chunks are queued at once: they are the last two texts the engine received, in
        // order, with different utterance ids.
        assertEquals(2, chunks.size());
        assertEquals(chunks.get(0).text, spoken.get(spoken.size() - 2));
        assertEquals(chunks.get(1).text, spoken.get(spoken.size() - 1));
        assertNotEquals(chunks.get(0).id, chunks.get(1).id);
        // Speaking alone does not make the manager busy.
        assertFalse(manager.isBusy());

        // the engine starts and finishes both chunks; only the head chunk's events count
        shadowOf(Looper.getMainLooper()).idle();
        // Two chunks play, but the listener sees a single START and a single DONE.
        assertEquals(List.of("speech START", "speech DONE"), events);

        assertTrue(manager.speak(TEXT));
        manager.stop();
        shadowOf(Looper.getMainLooper()).idle();
        // stop reports IDLE, clears currentBatch and stops the engine.
        assertEquals(List.of("speech START", "speech DONE", "speech IDLE"), events);
        assertNull(manager.currentBatch);
        assertTrue(shadowOf(manager.tts).isStopped());
    }

    @Test
    public void engineCallbacksFromItsOwnThreadReachListenersLaterOnTheMainThread() throws Exception {
        assertTrue(manager.speak(TEXT));
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
        String head = ((SpeechChunk) manager.currentBatch.chunks.get(0)).id;
        // onStart runs on another thread, the way the engine calls it, with the head chunk's id.
        Thread engine = new Thread(() -> manager.onStart(head));
        engine.start();
        engine.join();
        // Nothing arrives until the main looper runs, so the callback is posted to the main thread
        // rather than delivered on the engine's thread.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("speech START"), events);
    }

    @Test
    public void saveWritesAWavPerChunkAndCopiesThemToThePublicAudioFolder() throws Exception {
        // MediaStore is registered so the copy step has somewhere to write.
        MediaStoreHost.register();
        AudioFileTask task = startFileTask(SaveMode.SAVE_FILE);
        File cache = new File(app.getCacheDir(), "audio");
        assertEquals(2, task.files.size());
        for (int i = 0; i < 2; i++) {
            AudioFile file = task.files.get(i);
            // Names are tts_, eight digits, an underscore, six digits, then the 1-based chunk
            // number in parentheses, so the first chunk ends in (1).wav.
            assertTrue(file.name, file.name.matches("tts_\\d{8}_\\d{6}\\(" + (i + 1) + "\\)\\.wav"));
            // Recordings are written first into the audio folder under the app's cache directory.
            assertEquals(new File(cache, file.name), file.file);
        }
        // The copy runs on the io thread; the wait lasts until DONE comes back on the main looper.
        awaitEvent("save DONE");

        assertEquals(List.of("save START", "save DONE"), events);
        assertNull(manager.currentFileTask);
        File folder = new File(Environment.getExternalStorageDirectory(), AudioFileTask.directoryName());
        for (AudioFile file : task.files) {
            assertTrue(new File(folder, file.name).isFile());
            // After a successful copy each cached file is gone, and the task's message names every
            // file and the folder.
            assertFalse(file.file.exists());
            assertTrue(task.getMessage().contains(file.name));
        }
        assertTrue(task.getMessage().contains(AudioFileTask.directoryName()));
        // One media scan broadcast per copied file: two files, two scans.
        long scans = shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())).count();
        assertEquals(2, scans);
    }

    @Test
    public void aFailedCopyEndsTheSaveAsErrorAndKeepsTheRecordings() throws Exception {
        MediaStoreHost.register();
        // An ordinary file created at the Music directory's path makes the copy fail.
        File music = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
        music.getParentFile().mkdirs();
        assertTrue(music.createNewFile());
        AudioFileTask task = startFileTask(SaveMode.SAVE_FILE);
        awaitEvent("save ERROR");

        assertEquals(List.of("save START", "save ERROR"), events);
        // On a failed copy the result is FALSE and the cached recordings stay in place.
        assertEquals(Boolean.FALSE, task.result);
        for (AudioFile file : task.files) {
            assertTrue(file.file.isFile());
        }
    }

    @Test
    public void aFailingChunkEndsTheTaskAsErrorAndDeletesItsFiles() {
        AudioFileTask task = startFileTask(SaveMode.SAVE_FILE);
        // The first chunk's file exists before the failure is set up.
        assertTrue(task.files.get(0).file.exists());
        // the second chunk fails in the engine
        shadowOf(manager.tts).simulateSynthesizeToFileResult(TextToSpeech.ERROR_SYNTHESIS);
        // Idling lets the next synthesis run and fail; the task ends in ERROR, clears
        // currentFileTask and deletes every file, the first chunk's included.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("save START", "save ERROR"), events);
        assertEquals(PlayState.ERROR, task.state);
        assertNull(manager.currentFileTask);
        for (AudioFile file : task.files) {
            assertFalse(file.file.exists());
        }
    }

    @Test
    public void shareKeepsTheFilesAndItsChooserReportsToTheReceiver() throws Exception {
        AudioFileTask task = startFileTask(SaveMode.SAVE_FILE_AND_SHARE);
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing reports START and DONE and no save event, and the files stay in the cache.
        assertEquals(List.of("share START", "share DONE"), events);
        assertNull(manager.currentFileTask);

        // FileProvider keeps its roots for the process; each test has its own cache dir
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ArrayList<Uri> uris = new ArrayList<>();
        for (AudioFile file : task.files) {
            assertTrue(file.file.isFile());
            // toUri gives content: URIs for the cached files, as the scheme check below confirms.
            uris.add(CoreUtils.toUri(file.file));
        }
        Intent chooser = IntentFactory.getSmartAudioIntent(uris);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("audio/*", send.getType());
        assertEquals("content", uris.get(0).getScheme());
        assertEquals(uris, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // the host's chooser (API 35) reports the picked target
        IntentSender callback = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER", IntentSender.class);
        Intent picked = new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("host", "host.Target"));
        // Sending the picked component through the chooser's IntentSender produces a broadcast
        // carrying that same component, the last one recorded.
        callback.sendIntent(app, 0, picked, null, null);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent report = broadcasts.get(broadcasts.size() - 1);
        assertEquals(picked.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class),
                report.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class));
        // Robolectric delivers no action-less broadcast to a manifest receiver: deliver it as the host
        ((BroadcastReceiver) Class.forName(report.getComponent().getClassName()).newInstance()).onReceive(app, report);
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream()
                .anyMatch(log -> log.msg.contains("ShareCallbackBroadcastReceiver")));
    }
}
