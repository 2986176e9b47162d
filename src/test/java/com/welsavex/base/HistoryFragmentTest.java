/*
 * Drives the History page of MainActivity under Robolectric against the app's database. Rows are
 * inserted through the item DAO on the io scheduler, the pager is moved to page 2, and the test
 * idles the main looper until the fragment's list settles. It then checks row order, the date
 * column, live updates, where a tapped row leads, and deleting one row or all rows through
 * confirmation dialogs. The database singleton and AppState.lastEntry are cleared before each test
 * so no rows or last entry carry over between tests.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welsavex.tts.activity.MainActivity;
import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The History page (MainActivity's page 2) as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    /**
     * JUnit creates a new instance of this class per test, so each test gets its own controller
     * and activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    private MainActivity activity;
    private HistoryFragment page;

    @Before
    public void setUp() {
        // With the singleton cleared, getInstance builds a new database, so rows from an earlier
        // test are not visible.
        AppDatabase.instance = null;
        AppState.lastEntry = null;
    }

    @After
    public void tearDown() {
        // Both tests call openHistory, which runs setup, so the controller is always set up by the
        // time it is torn down here.
        controller.pause().stop().destroy();
    }

    /** A row as the Read page (type 0) or the URL entry (type 1) writes it. */
    private static void insert(String text, int type, long time) {
        HistoryEntry entry = new HistoryEntry(0L, text, type, time);
        // The save is asynchronous on the io scheduler; SaveCallback receives 1 - type, so a read
        // entry passes 1 and a URL entry passes 0.
        AppDatabase.getInstance().getItemDao().insert(entry).subscribeOn(BackgroundSchedulers.io).subscribe(new SaveCallback(entry, 1 - type));
    }

    /** Idles the main looper until the condition holds (io thread work included). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep, roughly five seconds plus looper work, before
        // the final assert fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void openHistory() throws InterruptedException {
        activity = controller.setup().get();
        // Page 2 is History; false skips the smooth-scroll animation, so the switch happens at
        // once.
        activity.binding.pager.setCurrentItem(2, false);
        // The page's fragment is found by its tag "f2" only once the pager has created it, hence
        // the wait.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") != null);
        page = (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f2");
        // The progress view going GONE marks the end of the first load, so items is filled from
        // here on.
        await(() -> page.binding.progress.getVisibility() == View.GONE);
    }

    private View row(int position) {
        // Idling first lets pending RecyclerView layout run; findViewByPosition gives null for a
        // position that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) page.binding.list).getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void rowsShowNewestFirstFollowNewOnesAndOpenWhereTheyCameFrom() throws Exception {
        insert("read text", 0, 1000L);
        insert("https://example.org/", 1, 2000L);
        openHistory();
        await(() -> page.items.size() == 2);
        // The URL row, inserted at time 2000, sits above the text row inserted at 1000: newest
        // first.
        assertEquals("https://example.org/", text(row(0), R.id.content_tv));
        assertEquals("read text", text(row(1), R.id.content_tv));
        // The time column follows the device's default time zone, so the expected string is
        // formatted the same way instead of being written out.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1000L)), text(row(1), R.id.time_tv));

        // A row inserted while the page is open appears without reopening the page, at the top.
        insert("newest text", 0, 3000L);
        await(() -> page.items.size() == 3);
        assertEquals("newest text", text(row(0), R.id.content_tv));

        // Row 1 is now the URL entry (type 1); tapping it starts WebActivity with the URL in the
        // "DATA" extra.
        row(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.welsavex.tts.activity.WebActivity", web.getComponent().getClassName());
        assertEquals("https://example.org/", web.getStringExtra("DATA"));

        // Row 2 is the oldest entry, a read entry (type 0); tapping it moves the pager back to
        // page 0 and fills its edit text.
        row(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.pager.getCurrentItem());
        assertEquals("read text", ((TextView) activity.findViewById(R.id.edit_text)).getText().toString());
        // pendingText ends up null once the text has been handed to the Read page.
        assertNull(activity.pendingText);
    }

    @Test
    public void aLongClickDeletesItsRowAndDeleteAllTheRestAfterTheirConfirmations() throws Exception {
        insert("a text", 0, 1000L);
        insert("another text", 0, 2000L);
        openHistory();
        await(() -> page.items.size() == 2);
        // Row 0 is the newer "another text", so after it is deleted only "a text" remains.
        row(0).performLongClick();
        confirm();
        await(() -> page.items.size() == 1);
        assertEquals("a text", ((HistoryEntry) page.items.get(0)).text);

        // The delete-all button removes every remaining row, but only after its own confirmation.
        page.binding.button.performClick();
        confirm();
        await(() -> page.items.isEmpty());
        // Once the list is empty, the empty view shows and the delete-all button is hidden.
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        assertEquals(View.GONE, page.binding.button.getVisibility());
        // Queries storage directly, so the check covers the database and not only the adapter's
        // list.
        assertTrue(((List<?>) AppDatabase.getInstance().perform(true, new HistoryQuery(0))).isEmpty());
    }
}
