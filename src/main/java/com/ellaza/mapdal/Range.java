/*
 * Holds an integer pair printed as [lower, upper], for example [3, 7]; no ordering is checked.
 */
package com.ellaza.mapdal;

public class Range {
    public int lower;
    public int upper;

    public Range(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public String toString() {
        return "[" + lower + ", " + upper + "]";
    }
}
