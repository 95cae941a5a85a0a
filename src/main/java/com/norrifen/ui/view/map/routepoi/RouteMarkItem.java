/*
 * Plain holder pairing a route mark type with an icon resource id and display label; all fields
 * are public and mutable.
 */
package com.norrifen.ui.view.map.routepoi;

public class RouteMarkItem {
    public RouteMarkType type;
    public int iconRes;
    public String label;

    public RouteMarkItem(RouteMarkType type, int icon, String label) {
        this.type = type;
        this.iconRes = icon;
        this.label = label;
    }
}
