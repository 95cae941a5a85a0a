/*
 * Holds one row of a trip plan list, as returned by ZHTripServer's getTripPlanList,
 * getTripPlanListByTime and getTripPlanListByKeyword. The fields are plain values with getters and
 * setters, and the place names are strings rather than ZHTripPointInfo objects. Nothing here
 * computes one field from another.
 */
package com.welvivik.api.trip;

public class ZHTripPageInfo {
    private int key;//主键
    private int type;//目的地类型
    private long startTime;//开始时间
    private long endTime;//结束时间
    private int useTime;//用时（秒）
    /**
     * speed and averSpeed are both described as average km/h, but they are two independent fields,
     * and neither is derived from length and useTime. For example, 30000 m in 3600 s would be 30
     * km/h, yet each field holds only what was set.
     */
    private int speed;//平均速度  公里每小时
    private int length;//行驶总路程， 单位米
    private int averSpeed;//平均时速   公里每小时
    private String startName;//开始点名称
    private String endName;//结束点名称

    public int getAverSpeed() {
        return averSpeed;
    }

    public String getEndName() {
        return endName;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getKey() {
        return key;
    }

    public int getLength() {
        return length;
    }

    public int getSpeed() {
        return speed;
    }

    public String getStartName() {
        return startName;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setAverSpeed(int averSpeed) {
        this.averSpeed = averSpeed;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    /**
     * Leaves the numbers zero and both names null.
     */
    public ZHTripPageInfo() {
    }

    /**
     * Takes ten positional arguments, eight of them numeric. speed comes before length and
     * averSpeed comes after it, so mixing them up still compiles.
     */
    public ZHTripPageInfo(int key, int type, long startTime, long endTime, int useTime, int speed, int length, int averSpeed, String startName, String endName) {
        this.key = key;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.useTime = useTime;
        this.speed = speed;
        this.length = length;
        this.averSpeed = averSpeed;
        this.startName = startName;
        this.endName = endName;
    }
}
