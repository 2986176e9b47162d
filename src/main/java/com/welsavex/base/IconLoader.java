package com.welsavex.base;

import com.drakeet.about.ImageLoader;

/**
 * Loads a recommendation's icon from its URL into an ImageView.
 */
public interface IconLoader extends ImageLoader {
}
