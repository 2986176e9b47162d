/*
 * SeekBar that hands extra styling to a SeekBarHelper. The helper loads its attributes in the
 * constructor, and the view forwards drawable state changes, state jumps and drawing to the
 * helper's drawable.
 */
package com.welsavex.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.welsavex.tts.texttospeech.readaloud.R;

public final class TintedSeekBar extends SeekBar {
    public final SeekBarHelper styleHelper;

    /**
     * Uses the seekBarStyle theme attribute as the default style for both the superclass and the
     * helper's attribute loading, so both read the same themed values.
     */
    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        ViewTintHelper.check(getContext(), this);
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.styleHelper = seekBarHelper;
        seekBarHelper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.styleHelper;
        View view = seekBarHelper.view;
        Drawable drawable = seekBarHelper.drawable;
        // setState returns true only when the state actually changed, so the drawable is redrawn
        // only then. Absent or stateless drawables are skipped.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        // Also skips any running state-transition animation on the helper's drawable, as the
        // superclass does for its own drawables.
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.styleHelper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // The helper draws after the superclass, so its output appears on top of what the SeekBar
        // painted.
        super.onDraw(canvas);
        this.styleHelper.draw(canvas);
    }
}
