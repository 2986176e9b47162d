/*
 * Setters fill an AlertParams with text read from string resources through its context. show()
 * then copies every field into a fresh AlertDialog.Builder and shows it. Fields never set stay
 * null.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Collects an alert's parts in params and shows them as an AppCompat AlertDialog.
 */
public final class AlertBuilder {
    public final AlertParams params;

    public AlertBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    /**
     * The text is read at call time, and a later call replaces the earlier message.
     */
    public void setMessage(int resId) {
        params.message = params.context.getText(resId);
    }

    /** A button that only closes the dialog. */
    public void setNegativeButton(int resId) {
        params.negativeText = params.context.getText(resId);
    }

    /**
     * The listener runs on a positive click; AlertDialog's default behaviour then closes the
     * dialog.
     */
    public void setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        params.positiveText = params.context.getText(resId);
        params.positiveListener = listener;
    }

    /**
     * Title, neutral button and dismiss listener have no setter here, so they stay null unless
     * params is filled directly, and a null button text adds no button. Each call builds and shows
     * a new dialog.
     */
    public AlertDialog show() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, null)
                .setNeutralButton(params.neutralText, params.neutralListener)
                .setOnDismissListener(params.onDismissListener)
                .show();
    }
}
