package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal: options handed to OptionsCallback. It has no members.
 */
public final class ListenerOptions {
}
