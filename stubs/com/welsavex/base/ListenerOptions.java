/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * Options handed to OptionsCallback. It has no members.
 */
public final class ListenerOptions {
}
