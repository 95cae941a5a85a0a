/*
 * Plain record pairing a camera broadcast text with the car's distance from the route start; both
 * fields are public and mutable, and toString prints them.
 */
package com.ellaza.navi;

public class BroadcastCamera {
    public String text;
    public int carDistanceFromRouteStart;

    public BroadcastCamera(String text, int carDistanceFromRouteStart) {
        this.text = text;
        this.carDistanceFromRouteStart = carDistanceFromRouteStart;
    }

    @Override
    public String toString() {
        return "BroadcastCamera{" +
                "text='" + text + '\'' +
                ", carDistanceFromRouteStart=" + carDistanceFromRouteStart +
                '}';
    }
}
