package com.welsavex.base;

import android.view.View;

import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.concurrent.TimeUnit;

/**
 * The delete-all button of the History page (kind 0): after a confirmation the table is emptied
 * on the IO scheduler, and the page's stream shows the empty list.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final ClickTimer clickTimer;
    public final HistoryFragment fragment;

    public HistoryClickListener(ClickTimer clickTimer, HistoryFragment fragment, int kind) {
        this.clickTimer = clickTimer;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (clickTimer.accept()) {
            AlertBuilder builder = new AlertBuilder(fragment.requireContext());
            builder.setMessage(R.string.delete_all_history_confirm);
            builder.setNegativeButton(android.R.string.cancel);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                // The last row is gone, so the same text may be added again.
                AppState.lastEntry = null;
                BackgroundSchedulers.io.scheduleDirect(() -> AppDatabase.getInstance().getItemDao().deleteAll(), 0L, TimeUnit.MILLISECONDS);
            });
            builder.show();
        }
    }
}
