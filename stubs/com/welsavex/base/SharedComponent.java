/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * The shared component that CoreUtils.getDefaultInstance hands out. The ads SDK is not part of
 * this build, so it has no members.
 */
public interface SharedComponent {
}
