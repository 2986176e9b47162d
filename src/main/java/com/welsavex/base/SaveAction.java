package com.welsavex.base;

/**
 * Saves the Read page's text as audio once storage may be written.
 */
public final class SaveAction implements Runnable {
    public final ReadAloudFragment fragment;
    public final String source;
    public final String text;
    public final int kind;

    public SaveAction(ReadAloudFragment fragment, String source, String text, int kind) {
        this.fragment = fragment;
        this.source = source;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.saveText(source, text);
    }
}
