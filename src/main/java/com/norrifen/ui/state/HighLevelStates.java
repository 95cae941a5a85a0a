package com.norrifen.ui.state;

import com.norrifen.ui.map.CameraController;

/**
 * App-level states derived from the sensors.
 */
public class HighLevelStates {
    private static final HighLevelStates instance = new HighLevelStates();

    public static HighLevelStates getInstance() {
        return instance;
    }

    /**
     * Turns a following heading-up camera with the car; the heading is the raw sensor value.
     */
    public void onCarHeadingChanged(float heading) {
        float angle = 360 - heading;
        CameraController.getInstance().turnWithCar(angle < 0 ? angle + 360 : angle);
    }
}
