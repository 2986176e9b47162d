/* Stand-in for a missing piece of the ad SDK plumbing copied into this package (not rebuilt). */
package com.welsavex.base;

/** Options handed on, unread, to the out-of-context tester. */
public final class OutOfContextTesterOptions {
}
