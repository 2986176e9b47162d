/*
 * Base for SeekMap wrappers that pass every call straight to the wrapped delegate. Subclasses may
 * override getSeekPoints and getDurationUs, but isSeekable is final and always reports the
 * delegate's answer.
 */
package com.welsavex.base;

public abstract class ForwardingSeekMap implements SeekMap {
    /**
     * 被转发调用的 SeekMap
     */
    public final SeekMap delegate;

    public ForwardingSeekMap(SeekMap obj) {
        this.delegate = obj;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return delegate.getSeekPoints(timeUs);
    }

    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return delegate.isSeekable();
    }
}
