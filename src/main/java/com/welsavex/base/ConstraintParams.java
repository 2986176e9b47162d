package com.welsavex.base;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout params of a child added to a ConstraintLayout in code.
 */
public final class ConstraintParams extends ConstraintLayout.LayoutParams {
    public ConstraintParams(int width, int height) {
        super(width, height);
    }
}
