package com.welsavex.base.coupon;

/**
 * The A/B config, read from the "ab_config" preferences.
 */
public class Ab {
    public boolean enabled;
    public boolean isPriorityShow;
}
