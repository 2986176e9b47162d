/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * The one SharedComponent there is.
 */
public final class SharedComponentImpl implements SharedComponent {
}
