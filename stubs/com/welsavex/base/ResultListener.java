package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal: the receiver of an ads request's outcome. The ads SDK is not
 * part of this build, so it has no members.
 */
public interface ResultListener {
}
