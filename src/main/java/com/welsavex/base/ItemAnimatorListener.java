/*
 * Listens for the end of one half of a list item change animation: kind 0 tracks the old holder
 * and any other kind the new one. When the animation ends it detaches itself, restores full
 * opacity and zero translation on the view so a recycled view shows normally, and reports that
 * holder as finished. It then removes the holder from the animator's set of running change
 * animations before asking the animator to dispatch if everything is done. The start callback
 * takes no action.
 */
package com.welsavex.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final ChangeRecord change;
    public final ListItemAnimator itemAnimator;

    public ItemAnimatorListener(ListItemAnimator itemAnimator, ChangeRecord change, ViewPropertyAnimator viewPropertyAnimator, View view, int kind) {
        this.kind = kind;
        this.itemAnimator = itemAnimator;
        this.change = change;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // Clearing the listener first stops a reused animator from calling this end
                // handler again for a later animation.
                this.animator.setListener(null);
                View view = this.view;
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                ChangeRecord change = this.change;
                ItemHolder oldHolder = change.oldHolder;
                ListItemAnimator itemAnimator = this.itemAnimator;
                itemAnimator.dispatchFinished(oldHolder);
                // Removal must come before dispatchIfDone, so that check no longer counts this
                // animation as running.
                itemAnimator.changeAnimations.remove(change.oldHolder);
                itemAnimator.dispatchIfDone();
                return;
            default:
                this.animator.setListener(null);
                View view2 = this.view;
                view2.setAlpha(1.0f);
                view2.setTranslationX(0.0f);
                view2.setTranslationY(0.0f);
                ChangeRecord change2 = this.change;
                ItemHolder newHolder = change2.newHolder;
                ListItemAnimator itemAnimator2 = this.itemAnimator;
                itemAnimator2.dispatchFinished(newHolder);
                itemAnimator2.changeAnimations.remove(change2.newHolder);
                itemAnimator2.dispatchIfDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ItemHolder oldHolder = this.change.oldHolder;
                // Has no effect apart from throwing if the item animator is null.
                this.itemAnimator.getClass();
                return;
            default:
                ItemHolder newHolder = this.change.newHolder;
                this.itemAnimator.getClass();
                return;
        }
    }
}
