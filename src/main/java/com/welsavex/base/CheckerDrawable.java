/*
 * Fills its bounds with white first, then paints grey squares on alternate cells, offset by one
 * cell on every other row.
 */
package com.welsavex.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A grey and white checkerboard of cellSize-pixel squares, the usual sign of a transparent color.
 */
public final class CheckerDrawable extends Drawable {
    public int cellSize;
    private final Paint paint = new Paint();

    public CheckerDrawable(int cellSize) {
        this.cellSize = cellSize;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        paint.setColor(0xffffffff);
        canvas.drawRect(bounds, paint);
        paint.setColor(0xffcccccc);
        for (int y = bounds.top, row = 0; y < bounds.bottom; y += cellSize, row++) {
            // Odd rows start one cell in, so the grey squares alternate: with cellSize 8 and left
            // 0, row 0 paints at x 0, 16, 32 and row 1 at x 8, 24, 40.
            for (int x = bounds.left + (row % 2) * cellSize; x < bounds.right; x += 2 * cellSize) {
                // Clamping to the bounds trims the last squares of a row or column when the size
                // is not a multiple of cellSize.
                canvas.drawRect(x, y, Math.min(x + cellSize, bounds.right), Math.min(y + cellSize, bounds.bottom), paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // The white fill covers every pixel of the bounds, so the result is opaque, and setAlpha
        // and setColorFilter leave the paint as it is.
        return PixelFormat.OPAQUE;
    }
}
