/*
 * Defines FLAGS_ALL as 15, with the four lowest bits set (1, 2, 4 and 8 summed).
 */
package com.norrifen.ui.app;

public class FlagMask {
    public static int FLAGS_ALL = 1 + 2 + 4 + 8;
}
