package com.welsavex.base;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.welsavex.tts.texttospeech.readaloud.R;

/**
 * The tick mark of a seek bar: read from the tickMark attribute and drawn at every step.
 */
public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable drawable;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        drawable = ta.getDrawable(R.styleable.AppCompatSeekBar_tickMark);
        ta.recycle();
        if (drawable != null) {
            drawable.setCallback(view);
            drawable.setLayoutDirection(view.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
        }
        view.invalidate();
    }

    /**
     * Draws the tick mark centred on each of the max + 1 steps along the track, when there are
     * more than two.
     */
    public void draw(Canvas canvas) {
        int count = view.getMax();
        if (drawable == null || count <= 1) {
            return;
        }
        int halfWidth = Math.max(drawable.getIntrinsicWidth(), 2) / 2;
        int halfHeight = Math.max(drawable.getIntrinsicHeight(), 2) / 2;
        drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
        float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
        int saveCount = canvas.save();
        canvas.translate(view.getPaddingLeft(), view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            drawable.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
