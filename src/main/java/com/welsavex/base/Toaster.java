/*
 * Shows short toasts on the application context, from a string resource or from text.
 */
package com.welsavex.base;

import android.widget.Toast;

public final class Toaster {
    public static void showError(int resId) {
        showText(AppContext.getContext().getText(resId));
    }

    public static void showMessage(int resId) {
        // Messages and errors look the same: both become the same short toast.
        showError(resId);
    }

    /** A short toast; null shows nothing. */
    public static void showText(CharSequence text) {
        if (text != null) {
            Toast.makeText(AppContext.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
