package com.welsavex.base;

/**
 * A coupon's kind. Parcels carry the ordinal, so the order of the constants is fixed.
 */
public enum CouponType {
    LINK,
    PASSWORD;
}
