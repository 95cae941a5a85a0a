/*
 * Plain data holder for aimless mode trip statistics: counts of hard braking, idle speed and quick
 * acceleration, plus top speed, trip length, average speed and trip time. All fields are public
 * and start at zero.
 */
package com.welvivik.api.navi;

public class AimLessModeStat {
    /**
     * 急刹车次数
     */
    public int countOfHardBraking;
    /**
     * 怠速次数
     */
    public int countOfIdleSpeed;
    /**
     * 急加速次数
     */
    public int countOfQuickAcceleration;
    /**
     * 行程最高时速
     */
    public float topSpeed;
    /**
     * 行程长度
     */
    public float tripLength;
    /**
     * 行程平均时速
     */
    public int tripSpeed;
    /**
     * 行程时间
     */
    public int tripTime;

    /**
     * tripSpeed and tripTime are ints, so they print with no decimal part, while topSpeed and
     * tripLength print as floats.
     */
    @Override
    public String toString() {
        return "AimLessModeStat{" +
                "countOfQuickAcceleration=" + countOfQuickAcceleration +
                ", countOfHardBraking=" + countOfHardBraking +
                ", countOfIdleSpeed=" + countOfIdleSpeed +
                ", tripLength=" + tripLength +
                ", tripTime=" + tripTime +
                ", tripSpeed=" + tripSpeed +
                ", topSpeed=" + topSpeed +
                '}';
    }
}
