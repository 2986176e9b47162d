package com.welsavex.base;

public final class IntentFactory {
    /**
     * The D65 white point in XYZ, Y = 100.
     */
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    /**
     * XYZ to the cone responses (RGB) of CAM16.
     */
    public static final float[][] RGB_TO_XYZ = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    /**
     * Y of the default background, a mid grey of L* 50: ((50 + 16) / 116)^3 x 100.
     */
    public static float backgroundY() {
        return (float) Math.pow(66.0 / 116.0, 3.0) * 100.0f;
    }
}
