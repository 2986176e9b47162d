/*
 * Subclasses ShapeableImageView with only the Context constructor, so XML inflation cannot build
 * it.
 */
package com.welsavex.base;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapedImageView extends ShapeableImageView {
    public ShapedImageView(Context context) {
        super(context);
    }
}
