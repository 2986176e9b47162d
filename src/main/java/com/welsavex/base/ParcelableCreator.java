/*
 * Parcel creator that rebuilds a Coupon through Coupon's Parcel constructor and makes Coupon
 * arrays of the requested size.
 */
package com.welsavex.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.welsavex.base.coupon.Coupon;

/**
 * Parcelable creators by kind: 6 Coupon.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new Coupon(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new Coupon[size];
    }
}
