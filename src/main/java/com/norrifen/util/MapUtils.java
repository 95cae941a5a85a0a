/*
 * Shrinks a padding Rect in place: 15% of its width off each side, and 10% (isRoutepayload) or 20%
 * of its height off top and bottom.
 */
package com.norrifen.util;

import android.graphics.Rect;

public class MapUtils {

    public static void appropriateSpace(Rect padding, boolean isRoutepayload) {
        if (isRoutepayload) {
            padding.inset((int) (0.15f * padding.width()), (int) (0.1f * padding.height()));
        } else {
            padding.inset((int) (0.15f * padding.width()), (int) (0.2f * padding.height()));
        }
    }
}
