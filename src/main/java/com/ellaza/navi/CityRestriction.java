/*
 * Public-field record of one city's admin code, name and list of restriction items, printable
 * through toString.
 */
package com.ellaza.navi;

import java.util.ArrayList;

public class CityRestriction {
    public int adminCode;
    public String cityName;
    public ArrayList<RestrictionItem> restrictionItems;

    /**
     * The list starts empty rather than null, so callers can append items directly.
     */
    public CityRestriction() {
        restrictionItems = new ArrayList<RestrictionItem>();
    }

    @Override
    public String toString() {
        return "CityRestriction{" +
                "adminCode=" + adminCode +
                ", cityName='" + cityName + '\'' +
                ", restrictionItems=" + restrictionItems +
                '}';
    }
}
