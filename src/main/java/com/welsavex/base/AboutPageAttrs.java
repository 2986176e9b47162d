package com.welsavex.base;

import com.welsavex.tts.texttospeech.readaloud.R;

/**
 * The about page's theme attributes, in index order: 0 header background, 1 header content
 * scrim, 2 header text color, 3 navigation icon.
 */
public final class AboutPageAttrs {
    public static final int[] STYLEABLE = R.styleable.AbsAboutActivity;
}
