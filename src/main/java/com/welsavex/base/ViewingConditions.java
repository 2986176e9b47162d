/*
 * The static initializer builds one shared DEFAULT set of color-appearance viewing parameters from
 * IntentFactory's white point, its RGB_TO_XYZ matrix and backgroundY. This runs once, in
 * dependency order, when the class loads. Otherwise instances only hold values: the constructor
 * stores its ten arguments in final fields as given, and it keeps the rgbFactors array by
 * reference instead of copying it.
 */
package com.welsavex.base;

public final class ViewingConditions {
    static {
        float[] DEFAULT_WHITE_POINT = IntentFactory.WHITE_POINT;
        double f = IntentFactory.backgroundY() * 63.66197723675813 / 100.0;
        float adaptingLuminance = (float) f;

        float[][] matrix = IntentFactory.RGB_TO_XYZ;
        float[] arr0 = DEFAULT_WHITE_POINT;
        // Each channel is one row of the matrix times the white point; row 0 gives the first
        // channel's white response.
        float rgbWhitePoints0 = arr0[0] * matrix[0][0] + arr0[1] * matrix[0][1] + arr0[2] * matrix[0][2];
        float rgbWhitePoints1 = arr0[0] * matrix[1][0] + arr0[1] * matrix[1][1] + arr0[2] * matrix[1][2];
        float rgbWhitePoints2 = arr0[0] * matrix[2][0] + arr0[1] * matrix[2][1] + arr0[2] * matrix[2][2];
        // The surround value is the constant 1.0, so this test always picks 0.69.
        float surroundFactor = (1.0f >= 0.9d) ? 0.69f : 0.655f;
        // Computed as 1 minus exp((-La - 42)/92)/3.6. La = 0 gives 1 - 0.634/3.6 ≈ 0.824, and the
        // value approaches 1 as La grows.
        float discountingFactor = 1.0f * (1.0f - (((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)) * 0.2777778f));
        // Clamped to [0, 1], so each channel factor below stays a blend between full and no
        // adaptation.
        discountingFactor = (discountingFactor > 1.0d) ? 1.0f : (discountingFactor < 0.0d) ? 0.0f : discountingFactor;
        // Weights 100/white by that value and 1 by the rest, so a channel whose white response is
        // 100 gets exactly 1.
        float rgbFactors0 = (100.0f / rgbWhitePoints0 * discountingFactor) + 1.0f - discountingFactor;
        float rgbFactors1 = (100.0f / rgbWhitePoints1 * discountingFactor) + 1.0f - discountingFactor;
        float rgbFactors2 = (100.0f / rgbWhitePoints2 * discountingFactor) + 1.0f - discountingFactor;
        float[] rgbFactors = new float[]{rgbFactors0, rgbFactors1, rgbFactors2};
        // k = 1/(5La + 1); fl mixes k^4·La with 0.1·(1 − k^4)^2·cbrt(5La), so La = 0 gives k = 1
        // and fl = 0.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float flAdapt = (k * k * k * k * adaptingLuminance) + (0.1f * (1.0f - (k * k * k * k)) * (1.0f - (k * k * k * k)) * ((float) Math.cbrt(5.0d * adaptingLuminance)));
        // Background relative to the white point's second component. It must be positive: zero
        // makes pow(0, 0.2) zero and nbb infinite.
        float backgroundLuminance = IntentFactory.backgroundY() / DEFAULT_WHITE_POINT[1];
        float z = 1.48f + ((float) Math.sqrt(backgroundLuminance));
        float nbb = 0.725f / ((float) Math.pow((double) backgroundLuminance, 0.2d));
        // Each channel's adapted white is raised to 0.42, then 400p/(p + 27.13) compresses it; p =
        // 0 maps to 0.
        float rgbAFactors0 = (float) Math.pow(rgbFactors[0] * flAdapt * rgbWhitePoints0 / 100.0d, 0.42d);
        float rgbAFactors1 = (float) Math.pow(rgbFactors[1] * flAdapt * rgbWhitePoints1 / 100.0d, 0.42d);
        float rgbAFactors2 = (float) Math.pow(rgbFactors[2] * flAdapt * rgbWhitePoints2 / 100.0d, 0.42d);
        float[] rgbAFactors = new float[]{(400.0f * rgbAFactors0) / (rgbAFactors0 + 27.13f), (400.0f * rgbAFactors1) / (rgbAFactors1 + 27.13f), (400.0f * rgbAFactors2) / (rgbAFactors2 + 27.13f)};
        // Holds the same value as nbb.
        float ncb = nbb;
        // Weights the three channels by 2, 1 and 0.05, then scales the sum by nbb.
        float ac = ((rgbAFactors[0] * 2.0f) + rgbAFactors[1] + (rgbAFactors[2] * 0.05f)) * nbb;
        // In order, the arguments are the background ratio, achromatic response, nbb, ncb,
        // surround 0.69, the constant 1.0 as discountingFactor, rgbFactors, fl, fl to the 1/4
        // power, and z. The clamped local discountingFactor only shaped rgbFactors.
        DEFAULT = new ViewingConditions(backgroundLuminance, ac, nbb, ncb, surroundFactor, 1.0f, rgbFactors, flAdapt, (float) Math.pow((double) flAdapt, 0.25d), z);
    }

    /**
     * Background luminance relative to the white point
     */
    public final float adaptingLuminance;

    /**
     * Achromatic Response
     */
    public final float achromaticResponse;

    /**
     * Nb
     */
    public final float nbb;

    /**
     * Cb
     */
    public final float ncb;

    /**
     * Surround Factor
     */
    public final float surroundFactor;

    /**
     * Discounting Factor
     */
    public final float discountingFactor;

    /**
     * Per-channel degree-of-adaptation factors
     */
    public final float[] rgbFactors;

    /**
     * fl
     */
    public final float fl;

    /**
     * Fourth root of fl
     */
    public final float flRoot;

    /**
     * z, base exponential nonlinearity
     */
    public final float zCoefficient;

    /**
     * Viewing Conditions
     *
     * @param adaptingLuminance   Background luminance relative to the white point
     * @param achromaticResponse  Achromatic Response
     * @param nbb                 Nb
     * @param ncb                 Cb
     * @param surroundFactor      Surround Factor
     * @param discountingFactor   Discounting Factor
     * @param rgbFactors          Per-channel degree-of-adaptation factors
     * @param fl                  fl
     * @param flRoot              Fourth root of fl
     * @param zCoefficient               z, base exponential nonlinearity
     */
    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float surroundFactor, float discountingFactor, float[] rgbFactors, float fl, float flRoot, float zCoefficient) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.discountingFactor = discountingFactor;
        this.rgbFactors = rgbFactors;
        this.fl = fl;
        this.flRoot = flRoot;
        this.zCoefficient = zCoefficient;
    }


    /**
     * Assigned only by the static block, which runs once when the class is initialized.
     */
    public static final ViewingConditions DEFAULT;
}
