package com.welsavex.base;

import android.content.Intent;
import android.view.View;

import com.welsavex.tts.activity.UrlEditTextActivity;
import com.welsavex.tts.activity.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on WebActivity's toolbar: the URL screen opens with the page's address to edit.
 */
public final class ToolbarAction implements Function1<View, Unit> {
    public final WebActivity activity;

    public ToolbarAction(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Intent intent = new Intent(activity, UrlEditTextActivity.class);
        intent.putExtra("DATA", activity.data);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
