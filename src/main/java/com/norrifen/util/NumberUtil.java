/*
 * Formats a float with at most two decimals, rounded half up, trailing zeros dropped.
 */
package com.norrifen.util;

import java.math.BigDecimal;

public class NumberUtil {

    public static String toFloatString(float input) {
        return new BigDecimal(input).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

}
