package com.welsavex.base;

/** The callback BaseListener.onAdded is given. */
public interface ItemCallback {
}
