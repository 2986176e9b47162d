package com.welsavex.base;

import com.welsavex.tts.texttospeech.readaloud.R;

/**
 * SettingsItemView's attributes: 0 settingsItemDivider (boolean), 1 settingsItemTitle (string).
 */
public final class SettingsItemAttrs {
    public static final int[] STYLEABLE = R.styleable.SettingsItemView;
}
