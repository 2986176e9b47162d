package com.welsavex.base;

/**
 * The two holders of one change animation: the old one fades out, the new one fades in.
 */
public final class ChangeRecord {
    public ItemHolder oldHolder;
    public ItemHolder newHolder;

    public ChangeRecord(ItemHolder oldHolder, ItemHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
