/*
 * Options for a brief route summary. ETA and light count default to on, congestion length and
 * tiBar default to off, and tiBar length defaults to 100.
 */
package com.welvivik.api.navi.model;

public class RouteBriefParam {
    public boolean enableEta = true;
    public boolean enableTrafficLightCount = true;
    public boolean enableCongestionLength = false;
    public int tiBarLength = 100;
    public boolean enableTiBar = false;
}
