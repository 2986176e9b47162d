package com.welsavex.base;

/** An item that BaseListener is told about. */
public class QueuedItem {
}
