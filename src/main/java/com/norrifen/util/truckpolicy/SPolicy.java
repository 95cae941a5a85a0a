/*
 * Holds parsed truck limits: axle-weight pairs, maximum dimensions and version.
 */
package com.norrifen.util.truckpolicy;

public class SPolicy {
    public int weightLimt[][];
    public double height;
    public double length;
    public double width;
    public String ver;
}
