package com.lorririx.skyrccharge.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic without binary float drift, e.g. 0.1 + 0.2 gives exactly 0.3.
 */
public class ArithUtil {
    public static float add(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).add(new BigDecimal(Float.toString(v2))).floatValue();
    }

    public static float subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).floatValue();
    }
}
