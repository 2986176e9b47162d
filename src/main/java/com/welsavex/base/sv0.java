package com.welsavex.base;

import java.util.AbstractList;

/** Base of the repeated-field lists; u tells whether the list may still change. */
public abstract class sv0 extends AbstractList<Object> {
    public boolean u = true;
}
