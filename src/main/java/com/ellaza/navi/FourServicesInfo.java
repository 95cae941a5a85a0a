/*
 * Carries one service outlet's name, address, sale and service phone numbers, brand detail,
 * position and distance as public fields, with a toString for logging.
 */
package com.ellaza.navi;

import android.graphics.Point;

public class FourServicesInfo {
    public String address;
    public String brandDetial;
    public int distance;
    public String name;
    public Point pos;
    public String salePhonesNumber;
    public String servicePhonesNumber;

    /**
     * Private, so no other Java class can call it directly; the x and y values are wrapped in a
     * new android Point stored in pos.
     */
    private FourServicesInfo(String name, String address, String salePhonesNumber,
                             String servicePhonesNumber, String brandDetial, int x, int y, int distance) {
        this.name = name;
        this.address = address;
        this.salePhonesNumber = salePhonesNumber;
        this.servicePhonesNumber = servicePhonesNumber;
        this.brandDetial = brandDetial;
        pos = new Point(x, y);
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "FourServicesInfo [name=" + name + ", address=" + address
                + ", salePhonesNumber=" + salePhonesNumber + ", servicePhonesNumber="
                + servicePhonesNumber + ", brandDetial=" + brandDetial + ", pos=" + pos
                + ", distance=" + distance + "]";
    }

}
