/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * A signal request, only passed on to the ads SDK stand-in.
 */
public final class SignalRequest {
}
