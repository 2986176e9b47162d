/* Stand-in for an ads SDK internal (not rebuilt here). */
package com.welsavex.base;

/**
 * The receiver of an ads request's outcome. The ads SDK is not part of this build, so it has no
 * members.
 */
public interface ResultListener {
}
