package com.zy.gamapp.utils;

import java.math.BigDecimal;

/** Exact decimal arithmetic for amounts kept as text. */
public final class ArithUtils {
    private ArithUtils() {
    }

    /** a + b without binary rounding (0.1 + 0.2 gives 0.3). */
    public static double add(double a, double b) {
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
