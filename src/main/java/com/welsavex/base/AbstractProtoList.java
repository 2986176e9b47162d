package com.welsavex.base;

import java.util.AbstractList;

/** Base of the repeated-field lists; isMutable tells whether the list may still change. */
public abstract class AbstractProtoList extends AbstractList<Object> {
    public boolean isMutable = true;
}
