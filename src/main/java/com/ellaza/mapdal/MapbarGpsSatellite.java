package com.ellaza.mapdal;

/**
 * One satellite of a GPS status report, read by the engine.
 */
public class MapbarGpsSatellite {
}
