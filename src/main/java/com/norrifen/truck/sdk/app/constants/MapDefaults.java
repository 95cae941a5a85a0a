/*
 * Supplies one shared, fixed default map center as an integer point.
 */
package com.norrifen.truck.sdk.app.constants;

import android.graphics.Point;

public class MapDefaults {
    /**
     * 天安门广场
     */
    public static final Point defaultCenter = new Point(11639750, 3990850);

}
