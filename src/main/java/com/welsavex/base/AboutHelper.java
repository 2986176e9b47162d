package com.welsavex.base;

import com.drakeet.about.provided.GlideImageLoader;

/**
 * The About page's icon loader: Glide loads the URL into the view.
 */
public class AboutHelper extends GlideImageLoader implements IconLoader {
}
