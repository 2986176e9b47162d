package com.welsavex.base.coupon;

/**
 * The A/B ad configuration stored as JSON in the "ab_config" preferences (read with Gson).
 */
public final class Ab {
    public boolean enabled;
    public boolean isPriorityShow;
}
