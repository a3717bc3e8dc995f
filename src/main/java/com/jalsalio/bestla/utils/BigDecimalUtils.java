package com.jalsalio.bestla.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算
 */
public class BigDecimalUtils {

    /**
     * v1 / v2 rounded half up to scale decimals
     */
    public static double divide(double v1, double v2, int scale) {
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounded half up to 2 decimals
     */
    public static double getBigDecimal_2(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
