package com.welsavex.base;

import android.view.View;

import com.welsavex.tts.db.AppDatabase;
import com.welsavex.tts.texttospeech.readaloud.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A long click on a history row: after a confirmation its row is deleted on the IO scheduler.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MergedBinding binding;
    public final AboutItemAdapter adapter;

    public ItemLongClickListener(MergedBinding binding, AboutItemAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        HistoryEntry entry = (HistoryEntry) binding.root.getTag();
        AlertBuilder builder = new AlertBuilder(((HistoryFragment) adapter.host).requireContext());
        builder.setMessage(R.string.delete_history_item_confirm);
        builder.setNegativeButton(android.R.string.cancel);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            HistoryEntry last = AppState.lastEntry;
            // Once the last text's row is gone, the same text may be added again.
            if (last != null && Objects.equals(last.text, entry.text)) {
                AppState.lastEntry = null;
            }
            BackgroundSchedulers.io.scheduleDirect(() -> AppDatabase.getInstance().getItemDao().delete(entry), 0L, TimeUnit.MILLISECONDS);
        });
        builder.show();
        return true;
    }
}
