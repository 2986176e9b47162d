package com.welsavex.base;

/**
 * A receiver of content pasted or dropped into a view (see ContentReceiver).
 */
public interface ContentListener {
}
