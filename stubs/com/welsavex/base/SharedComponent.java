package com.welsavex.base;

/**
 * Stand-in for an ads SDK internal: the shared component that CoreUtils.getDefaultInstance hands
 * out. The ads SDK is not part of this build, so it has no members.
 */
public interface SharedComponent {
}
