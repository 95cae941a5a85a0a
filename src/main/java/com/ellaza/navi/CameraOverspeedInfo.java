/*
 * Plain record of a camera's speed limit and the current speed as floats, with public mutable
 * fields and a toString that prints both.
 */
package com.ellaza.navi;

public class CameraOverspeedInfo {

    public float cameraSpeedLimit;
    public float currentSpeed;

    public CameraOverspeedInfo(float cameraSpeedLimit, float currentSpeed) {
        this.cameraSpeedLimit = cameraSpeedLimit;
        this.currentSpeed = currentSpeed;
    }

    @Override
    public String toString() {
        return "CameraOverspeedInfo{" +
                "cameraSpeedLimit=" + cameraSpeedLimit +
                ", currentSpeed=" + currentSpeed +
                '}';
    }
}
