package com.welsavex.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click listeners by kind: 4 goes back from a fragment's toolbar.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((Fragment) target).requireActivity().onBackPressed();
                return;
            default:
                return;
        }
    }
}
