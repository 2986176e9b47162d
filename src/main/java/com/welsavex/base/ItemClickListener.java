package com.welsavex.base;

import android.content.Intent;
import android.view.View;

import com.welsavex.tts.activity.MainActivity;
import com.welsavex.tts.activity.WebActivity;

/**
 * A click on a history row: a web address opens in WebActivity, a text goes to the Read page
 * (MainActivity's pendingText, handed on when page 0 is selected).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ClickTimer clickTimer;
    public final MergedBinding binding;
    public final AboutItemAdapter adapter;

    public ItemClickListener(ClickTimer clickTimer, MergedBinding binding, AboutItemAdapter adapter) {
        this.clickTimer = clickTimer;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (clickTimer.accept()) {
            HistoryEntry entry = (HistoryEntry) binding.root.getTag();
            HistoryFragment fragment = (HistoryFragment) adapter.host;
            if (entry.type == 1) {
                Intent intent = new Intent(fragment.requireContext(), WebActivity.class);
                intent.putExtra("DATA", entry.text);
                fragment.startActivity(intent);
            } else {
                MainActivity activity = (MainActivity) fragment.requireActivity();
                activity.pendingText = entry.text;
                activity.binding.pager.setCurrentItem(0);
            }
        }
    }
}
