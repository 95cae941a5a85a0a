/*
 * Holds a route's summary figures (length, travel time, light count, congested length and traffic
 * sections) as public fields set once by the constructor.
 */
package com.ellaza.navi;

public class RouteBrief {
    /**
     * 路段长度
     */
    public int routeLength;
    public int routeEta;
    /**
     * 灯数
     */
    public int trafficLightCount;
    public int congestionLength;
    public TmcSections tmcSections;


    public RouteBrief(int routeLength, int routeEta, int trafficLightCount, int congestionLength, TmcSections tmcSections) {
        this.routeLength = routeLength;
        this.routeEta = routeEta;
        this.trafficLightCount = trafficLightCount;
        this.tmcSections = tmcSections;
        this.congestionLength = congestionLength;
    }

    /**
     * The text includes every field except congestionLength.
     */
    @Override
    public String toString() {
        return new StringBuilder("RouteBrief{")
                .append("routeLength=").append(routeLength)
                .append(", routeEta=").append(routeEta)
                .append(", trafficLightCount=").append(trafficLightCount)
                .append(", tmcSections=").append(tmcSections)
                .append('}').toString();
    }
}
