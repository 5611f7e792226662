/*
 * Multiplies by CC_LENGTH and divides by DEFAULT_SCALE, so 28 becomes 1.54.
 */
package com.lordebex.util;

public class DimensionConverter {
    public static final Double CC_LENGTH = 1.54;
    public static final Double DEFAULT_SCALE = 28.0;

    double fromViewToAtomic(double value) {
        return value * CC_LENGTH / DEFAULT_SCALE;
    }

}
