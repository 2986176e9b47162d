package com.welsavex.base;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

/**
 * An item animator that tracks the holders of its running change animations.
 */
public class ListItemAnimator extends DefaultItemAnimator {
    public final ArrayList<ItemHolder> changeAnimations = new ArrayList<>();

    public void dispatchFinished(ItemHolder holder) {
        dispatchAnimationFinished(holder);
    }

    /**
     * Tells the listeners that all animations are done once none is running.
     */
    public void dispatchIfDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return !changeAnimations.isEmpty() || super.isRunning();
    }
}
