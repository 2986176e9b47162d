package com.welsavex.base;

import androidx.core.view.OnReceiveContentListener;

/**
 * Takes what it can of the content and returns the rest, or null when it took everything.
 */
public interface ContentReceiver extends ContentListener, OnReceiveContentListener {
}
