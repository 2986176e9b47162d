/*
 * Click handler for UrlEditTextActivity whose behaviour depends on the mode fixed at construction.
 * In the URL flow it takes text from the edit field, or fills the field from the clipboard and
 * stops there. It then checks the text against a URL pattern and drops rapid repeat clicks using
 * the activity's timestamp field. Next it stores the URL in history when it differs from the last
 * entry, opens WebActivity with the text and finishes the activity.
 */
package com.welsavex.base;

import android.content.Intent;
import android.view.View;

import com.welsavex.tts.activity.UrlEditTextActivity;
import com.welsavex.tts.activity.WebActivity;
import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class UrlActionClickListener implements View.OnClickListener {
    public final int mode;
    public final UrlEditTextActivity activity;

    /**
     * Mode 0 hands off to AppContext.closeScreen. Any other value runs the URL flow below.
     */
    public UrlActionClickListener(UrlEditTextActivity activity, int value) {
        this.mode = value;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        UrlEditTextActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Dereferences the activity so that a null activity fails here, before closeScreen
                // is called.
                activity.getClass();
                AppContext.closeScreen(activity);
                return;
            default:
                CharSequence rawText = activity.urlEditText.getText();
                if (rawText == null || rawText.length() == 0) {
                    CharSequence clipboardText = AppContext.getClipboardText();
                    if (clipboardText == null || clipboardText.length() == 0) {
                        Toaster.showError(R.string.vv_clipboard_is_empty);
                        return;
                    } else {
                        // Pasting ends this click; a second click is needed to submit the pasted
                        // URL.
                        activity.urlEditText.setText(clipboardText);
                        activity.urlEditText.post(new Runner(13, activity));
                        return;
                    }
                }

                String text = rawText.toString();
                if (text == null || text.length() <= 0 || !Pattern.matches("[a-zA-z]+://[^\\s]*", text)) {
                    Toaster.showError(R.string.invalid_url);
                    return;
                }

                long now = System.currentTimeMillis();
                // A click within 2000 ms of the last accepted one is dropped: with timestamp
                // 10000, a click at 11500 is ignored and one at 12001 proceeds.
                if (now - activity.timestamp <= 2000L) {
                    return;
                }
                activity.timestamp = now;

                {
                    Intrinsics.checkNotNullParameter(text, "text");
                    HistoryEntry lastEntry = AppState.lastEntry;
                    // Inserting is skipped when the text equals the last entry's text; a null
                    // lastEntry always leads to an insert.
                    if (!Intrinsics.areEqual(lastEntry != null ? lastEntry.text : null, text)) {
                        HistoryEntry entry = new HistoryEntry(
                                0L,
                                text,
                                1,
                                System.currentTimeMillis()
                        );
                        // The insert runs on the io scheduler, so navigation below does not wait
                        // for it to finish.
                        AppDatabase.getInstance().getItemDao().insert(entry).subscribeOn(BackgroundSchedulers.io).subscribe(new SaveCallback(entry, 0));
                    }

                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("DATA", text);
                    activity.startActivity(intent);
                    activity.finish();
                }
        }
    }
}
