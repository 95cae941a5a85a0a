/*
 * Receives vehicle heading updates from HeadingSensor after MapLocation.addSensorListener
 * registers it.
 */
package com.welvivik.api.location;

public interface MySensorListener {

    /**
     * 
     * @param orientation
     *            朝向
     */
    public void UpdateCarHeading(float orientation);

}
