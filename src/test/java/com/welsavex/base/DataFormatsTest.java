/*
 * Checks ViewingConditions.DEFAULT against expected values and a Coupon's Parcel round trip, with
 * and without a CouponType.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.welsavex.base.coupon.Coupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataFormatsTest {
    @Test
    public void defaultViewingConditionsAreCam16sForAMidGreyBackground() {
        ViewingConditions conditions = ViewingConditions.DEFAULT;

        assertEquals(0.184187f, conditions.adaptingLuminance, 1e-5f);
        assertEquals(29.981f, conditions.achromaticResponse, 1e-3f);
        assertEquals(1.016919f, conditions.nbb, 1e-5f);
        // These two are compared exactly, the rest within small tolerances; flRoot agrees with the
        // fourth root of fl, 0.388481^0.25 ≈ 0.78948.
        assertEquals(0.69f, conditions.surroundFactor, 0f);
        assertEquals(1.0f, conditions.discountingFactor, 0f);
        assertEquals(0.388481f, conditions.fl, 1e-5f);
        assertEquals(0.789483f, conditions.flRoot, 1e-5f);
        assertEquals(1.909170f, conditions.zCoefficient, 1e-5f);
    }

    @Test
    public void couponSurvivesAParcelRoundTripWithOrWithoutAType() {
        for (CouponType type : new CouponType[]{CouponType.PASSWORD, null}) {
            Coupon coupon = new Coupon(7, "Gift", "ABC-123", type, "https://example.com/c.png",
                    "copy", "com.example", "{}");
            Parcel parcel = Parcel.obtain();
            coupon.writeToParcel(parcel, 0);
            // Rewinding to 0 is needed so createFromParcel reads from the start of what
            // writeToParcel wrote.
            parcel.setDataPosition(0);

            Coupon read = Coupon.CREATOR.createFromParcel(parcel);

            assertEquals(coupon.toString(), read.toString());
            // The null pass checks that a missing type reads back as null, not as some default.
            assertEquals(type, read.getType());
        }
    }
}
