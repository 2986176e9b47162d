package com.welsavex.base;

import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatEditText;

import com.welsavex.tts.activity.UrlEditTextActivity;
import com.welsavex.tts.activity.WebActivity;

/**
 * A posted step, picked by kind: 7 puts the Read page's cursor after its text, 13 the URL
 * screen's after its address; 15 shows the web page's address as its title; 27 fills a
 * ToolbarActionBar's options menu from its window callback, or leaves it empty when the callback
 * creates or prepares none.
 */
public final class Runner implements Runnable {
    public final int kind;
    public final Object target;

    public Runner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                AppCompatEditText input = (AppCompatEditText) ((ReadAloudFragment) target).binding.textInput;
                input.setSelection(input.length());
                return;
            }
            case 13: {
                AppCompatEditText input = ((UrlEditTextActivity) target).urlEditText;
                input.setSelection(input.length());
                return;
            }
            case 15: {
                WebActivity activity = (WebActivity) target;
                activity.toolbar.setTitle(activity.data);
                return;
            }
            case 27:
                ToolbarActionBar bar = (ToolbarActionBar) target;
                Menu menu = bar.getMenu();
                MenuBuilder builder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (builder != null) {
                    builder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    if (!bar.windowCallback.onCreatePanelMenu(0, menu) || !bar.windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (builder != null) {
                        builder.startDispatchingItemsChanged();
                    }
                }
                return;
            default:
                return;
        }
    }
}
