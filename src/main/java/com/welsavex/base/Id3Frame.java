package com.welsavex.base;

/** An ID3 frame, named by its frame id. */
public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
