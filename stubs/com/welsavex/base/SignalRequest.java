package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal: a signal request, only passed on to the ads SDK stand-in.
 */
public final class SignalRequest {
}
