/*
 * Holds one set of trip readings as public mutable fields: three event counts, trip length, trip
 * time, trip speed and top speed, all set once by the constructor.
 */
package com.ellaza.navi;

public class DashboardReadings {
    public int countOfQuickAcceleration;
    public int countOfHardBraking;
    public int countOfIdleSpeed;
    public float tripLength;
    public int tripTime;
    public int tripSpeed;
    public float topSpeed;

    /**
     * Copies each argument into the field of the same name; no range or sign checks are made, so a
     * negative count is stored unchanged.
     */
    public DashboardReadings(int _countOfQuickAcceleration, int _countOfHardBraking,
                      int _countOfIdleSpeed, float _tripLength, int _tripTime, int _tripSpeed,
                      float _topSpeed) {
        countOfQuickAcceleration = _countOfQuickAcceleration;
        countOfHardBraking = _countOfHardBraking;
        countOfIdleSpeed = _countOfIdleSpeed;
        tripLength = _tripLength;
        tripTime = _tripTime;
        tripSpeed = _tripSpeed;
        topSpeed = _topSpeed;
    }

    @Override
    public String toString() {
        // Lists every field by name and value, for logging one reading.
        return "DashboardReadings{" + "countOfQuickAcceleration="
                + countOfQuickAcceleration + ", countOfHardBraking="
                + countOfHardBraking + ", countOfIdleSpeed=" + countOfIdleSpeed
                + ", tripLength=" + tripLength + ", tripTime=" + tripTime
                + ", tripSpeed=" + tripSpeed + ", topSpeed=" + topSpeed + '}';
    }

}
