/*
 * Robolectric tests for the CoreUtils helpers, reached through CoreUtils.Companion except
 * wrapText. They cover text wrapping, byte joining and XOR, binary searches, list and set helpers,
 * FLAC frame headers, glyph names, manifest parsing, Room trigger cleanup, database threading and
 * coroutine helpers. Each test builds its input inline and traces it through one helper.
 */
package com.welsavex.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreUtilsTest {
    private static final CoreUtils.Companion UTILS = CoreUtils.Companion;

    @Test
    public void wrapTextPacksSentencesSplitsLongOnesAtWordsAndCutsLongWords() {
        // With a limit of 12, 'One. Two. ' (10 chars) holds two whole sentences. The third is too
        // long, so it is split at words: 'Three is a ' (11) fits, and adding 'long ' would make
        // 16. 'long sentence.' is 14, so 'long ' and 'sentence.' stand alone.
        assertEquals(Arrays.asList("One. Two. ", "Three is a ", "long ", "sentence."),
                CoreUtils.wrapText(12, "One. Two. Three is a long sentence."));
        // A word longer than 4 is cut into 4-char pieces, 'abcd' and 'efgh'; 'ij x' fills the next
        // 4 chars, leaving '.' on its own.
        assertEquals(Arrays.asList("abcd", "efgh", "ij x", "."), CoreUtils.wrapText(4, "abcdefghij x."));
        assertEquals(Collections.emptyList(), CoreUtils.wrapText(4, ""));
    }

    @Test
    public void concatArraysJoinsInOrderAndRefusesATotalPastIntMax() throws Exception {
        assertArrayEquals(new byte[] {1, 2, 3}, UTILS.concatArrays(new byte[] {1}, new byte[0], new byte[] {2, 3}));
        byte[][] many = new byte[2200][];
        // All 2200 slots share one 1 MiB array, so little memory is used. The total, 2200 ×
        // 1,048,576 = 2,306,867,200 bytes, passes Integer.MAX_VALUE (2,147,483,647).
        Arrays.fill(many, new byte[1 << 20]);
        assertThrows(GeneralSecurityException.class, () -> UTILS.concatArrays(many));
    }

    @Test
    public void xorHelpersRefuseShortBuffersBeforeWriting() {
        ByteBuffer output = ByteBuffer.allocate(2);
        assertThrows(IllegalArgumentException.class,
                () -> UTILS.xorBuffers(output, ByteBuffer.wrap(new byte[] {1, 2}), ByteBuffer.wrap(new byte[] {3}), 2));
        assertEquals(0, output.position());
        UTILS.xorBuffers(output, ByteBuffer.wrap(new byte[] {1, 2}), ByteBuffer.wrap(new byte[] {3, 3}), 2);
        // 1 ^ 3 = 2 and 2 ^ 3 = 1.
        assertArrayEquals(new byte[] {2, 1}, output.array());
        assertThrows(IllegalArgumentException.class, () -> UTILS.xorBlock(1, new byte[16], new byte[16]));
    }

    @Test
    public void binarySearchesGiveTheIndexOrTheInvertedInsertionPoint() {
        int[] ints = {1, 3, 7, 99};
        // The first argument bounds the search to the first 3 elements. 7 is found at index 2. 5
        // would go in at 2, giving -(2)-1 = -3. 99, at index 3, lies outside, so it gives -(3)-1 =
        // -4.
        assertEquals(2, UTILS.binarySearchInt(3, 7, ints));
        assertEquals(-3, UTILS.binarySearchInt(3, 5, ints));
        assertEquals(-4, UTILS.binarySearchInt(3, 99, ints));
        long[] longs = {1L, 3L, 7L};
        // Within 3 elements, 1 is at index 0, and 0 would go in at 0, giving -1.
        assertEquals(0, UTILS.binarySearchLong(longs, 3, 1L));
        assertEquals(-1, UTILS.binarySearchLong(longs, 3, 0L));
    }

    @Test
    public void collectionHelpersKeepIndexEndAndTakeTheFirstOfEitherSet() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "x", "e", "x"));
        // Here b and c, at indexes 1 and 2, are dropped along with both x entries, leaving a, d,
        // e.
        UTILS.trimList(list, "x"::equals, 1, 3);
        assertEquals(Arrays.asList("a", "d", "e"), list);

        LinkedHashSet<String> empty = new LinkedHashSet<>();
        // Both sets empty gives the default; when only the first set is empty, the second set's
        // first element is returned.
        assertEquals("none", UTILS.firstOrDefault(new SetPair(empty, empty), "none"));
        assertEquals("b", UTILS.firstOrDefault(new SetPair(empty, new LinkedHashSet<>(Arrays.asList("b"))), "none"));
    }

    @Test
    public void tryParseHeaderAcceptsAValidFlacFrameHeaderAndRefusesBadOnes() {
        // Sync code, block size 4096 and 44.1 kHz, stereo 16 bit, frame 100 (one byte), CRC-8.
        byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, 0x64, (byte) 0xF9};
        StreamInfo info = new StreamInfo();
        info.channels = 2;
        info.bitsPerSampleKey = 4;
        info.maxBlockSize = 4096;
        info.sampleRate = 44100;
        info.sampleRateKey = 9;
        SampleHolder holder = new SampleHolder();
        // The StreamInfo fields must agree with the header the comment above describes. On success
        // the sample number is frame 100 times block size 4096, which is 409600.
        assertTrue(UTILS.tryParseHeader(new ByteReader(header), info, 0xFFF8, holder));
        assertEquals(100L * 4096, holder.sampleNumber);

        header[5] = (byte) 0xF8;
        // Altering the last byte, the CRC-8 per the comment above, makes the header fail.
        assertFalse(UTILS.tryParseHeader(new ByteReader(header), info, 0xFFF8, holder));
        header[4] = (byte) 0x80;
        assertFalse(UTILS.tryParseHeader(new ByteReader(header), info, 0xFFF8, holder));
        info.channels = 1;
        assertFalse(UTILS.tryParseHeader(new ByteReader(header), info, 0xFFF8, holder));
    }

    @Test
    public void toGlyphNamePadsToFourDigits() {
        assertEquals("uni0041", UTILS.toGlyphName(0x41));
        assertEquals("uni1F600", UTILS.toGlyphName(0x1F600));
    }

    @Test
    public void parseManifestReadsTheAppsOwnManifest() throws Exception {
        // Cookie 1 is the framework's package, 2 the app's.
        ManifestInfo manifest = UTILS.parseManifest(RuntimeEnvironment.getApplication(), 2);
        // The expected counts and limits come from the app's own manifest, so they change when its
        // permissions or activities do.
        assertEquals("com.welsavex.tts.texttospeech.readaloud", manifest.packageName);
        assertEquals(3, manifest.permissions.size());
        assertEquals("android.permission.INTERNET", manifest.permissions.get(0).name);
        assertEquals(Integer.MAX_VALUE, manifest.permissions.get(0).maxSdkVersion);
        assertEquals(28, manifest.permissions.get(2).maxSdkVersion);
        assertEquals(4, manifest.activities.size());
        assertTrue(manifest.services.isEmpty());
    }

    @Test
    public void dropFtsSyncTriggersDropsOnlyRoomContentSyncTriggers() {
        // SQLiteDatabase.create(null) gives an in-memory database; of the three triggers below,
        // only the two with the room_fts_content_sync_ prefix are expected to go.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (x)");
        db.execSQL("CREATE TRIGGER room_fts_content_sync_t_BEFORE_UPDATE BEFORE UPDATE ON t BEGIN SELECT 1; END");
        db.execSQL("CREATE TRIGGER room_fts_content_sync_t_AFTER_INSERT AFTER INSERT ON t BEGIN SELECT 1; END");
        db.execSQL("CREATE TRIGGER keep_me AFTER DELETE ON t BEGIN SELECT 1; END");
        UTILS.dropFtsSyncTriggers(new DbConnection(db));
        try (Cursor triggers = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null)) {
            assertEquals(1, triggers.getCount());
            triggers.moveToFirst();
            assertEquals("keep_me", triggers.getString(0));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void databaseHelpersRefuseTheMainThreadAndRunTransactionsOffIt() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        BaseDatabase database = new BaseDatabase() {
            @Override
            public OpenHelper createOpenHelper() {
                return () -> new SqlDatabase(db);
            }
        };
        DbQuery query = new DbQuery("SELECT ? + 1", new String[] {"6"});
        // On the test thread, query throws IllegalStateException; the same query on a new thread
        // returns 6 + 1 = 7.
        assertThrows(IllegalStateException.class, () -> UTILS.query(database, query));
        FutureTask<Integer> offMain = new FutureTask<>(() -> {
            try (Cursor cursor = UTILS.query(database, query)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
        new Thread(offMain).start();
        assertEquals(7, (int) offMain.get());

        Thread caller = Thread.currentThread();
        // The block reports true only inside a transaction on a thread other than the caller's, so
        // a true result shows runInTransaction moved it into a transaction and off the calling
        // thread.
        ConnectionBlock block = connection -> connection.database.inTransaction() && Thread.currentThread() != caller;
        Object ran = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> UTILS.runInTransaction(database, false, true, block, continuation));
        assertEquals(true, ran);
    }

    @Test
    public void openWithFlagsMapsItsTwoBits() {
        CompletableJob job = JobKt.Job(null);
        job.complete();
        List<Throwable> calls = new ArrayList<>();
        // The job is already complete; with flags 0 the handler gets no call, and with both bits
        // set it gets exactly one.
        UTILS.openWithFlags(new TaskHandleImpl(job), calls::add, 0);
        assertTrue(calls.isEmpty());
        UTILS.openWithFlags(new TaskHandleImpl(job), calls::add, 3);
        assertEquals(1, calls.size());
    }

    @Test
    public void startCoroutineHandsTheBlocksResultToTheContinuation() {
        Object[] result = new Object[1];
        // The block finishes without suspending, so its return value 'hi!' arrives unwrapped in
        // resumeWith.
        UTILS.startCoroutine((receiver, continuation) -> receiver + "!", "hi", new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
            }
        });
        assertEquals("hi!", result[0]);
    }

    @Test
    public void notificationSettingsIntentFallsBackToAppDetails() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = UTILS.getNotificationSettingsIntent(context);
        // Under Robolectric the helper gives this package's app details screen, not a notification
        // settings action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.welsavex.tts.texttospeech.readaloud", intent.getDataString());
    }
}
