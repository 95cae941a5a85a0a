/*
 * Holds the summary of one trail as plain mutable fields: identity and state, start and end places
 * as ZHTrailName, start and end times as ZHTrailDate, and totals in meters, seconds and whole
 * km/h. ZHTrailServer returns it from its list, lookup, share and search methods. Nothing here
 * derives one field from another or checks one against another; every value is exactly what the
 * constructor or a setter stored.
 */
package com.welvivik.api.trail;

public class ZHTrailInfo {
    private int type;//轨迹类型
    private int id;//轨迹id
    private int state;//轨迹状态
    private int totalLength;//总公里数 单位米
    private String fileName;//文件名字
    /**
     * This end time is held as a long, while totalTime below is an int count of seconds.
     */
    private long timestamp;//秒数 结束时间
    private String fileUrl;//文件地址
    private ZHTrailName startName;//开始点信息
    /**
     * Kept separately from endName. Neither the constructor nor the setters compare it with
     * endName.length, so callers keep the two in step.
     */
    private int endTrailCount;//终点个数
    private ZHTrailName[] endName;//终点信息
    private int totalTime;//总用时 单位 秒
    /**
     * Not computed here: a trail of 12000 m over 1800 s would average 24 km/h, but this field
     * holds whatever integer was set.
     */
    private int averSpeed;//平均速度 公里/小时 取整数
    private int highSpeed;//最高速度 公里/小时 取整数
    private ZHTrailDate startTime;//开始时间
    private ZHTrailDate endTime;//结束时间
    private int overSpeedCount;//超速次数
    /**
     * Set only through the constructor or setShareid; nothing here ties it to shareCode.
     */
    private int shareid;
    private String shareCode;

    public int getAverSpeed() {
        return averSpeed;
    }

    /**
     * Returns the stored array itself, so changes made through it show up in this object.
     */
    public ZHTrailName[] getEndName() {
        return endName;
    }

    public ZHTrailDate getEndTime() {
        return endTime;
    }

    public int getEndTrailCount() {
        return endTrailCount;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getHighSpeed() {
        return highSpeed;
    }

    public int getId() {
        return id;
    }

    public int getOverSpeedCount() {
        return overSpeedCount;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getShareid() {
        return shareid;
    }

    public ZHTrailName getStartName() {
        return startName;
    }

    public ZHTrailDate getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getType() {
        return type;
    }

    public void setAverSpeed(int averSpeed) {
        this.averSpeed = averSpeed;
    }

    public void setEndName(ZHTrailName[] endName) {
        this.endName = endName;
    }

    public void setEndTime(ZHTrailDate endTime) {
        this.endTime = endTime;
    }

    public void setEndTrailCount(int endTrailCount) {
        this.endTrailCount = endTrailCount;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setHighSpeed(int highSpeed) {
        this.highSpeed = highSpeed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOverSpeedCount(int overSpeedCount) {
        this.overSpeedCount = overSpeedCount;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShareid(int shareid) {
        this.shareid = shareid;
    }

    public void setStartName(ZHTrailName startName) {
        this.startName = startName;
    }

    public void setStartTime(ZHTrailDate startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every reference null and every number zero, so readers must allow for null names,
     * dates, strings and arrays.
     */
    public ZHTrailInfo() {
    }

    /**
     * Parameter order differs from field order, with type, fileName, fileUrl, state and the share
     * fields at the end. Most parameters are ints, so a misplaced argument still compiles. Arrays
     * and objects are stored by reference.
     */
    public ZHTrailInfo(int id, long timestamp, ZHTrailName startName, int endTrailCount, ZHTrailName[] endName, int totalLength, int totalTime,
                       int averSpeed, int highSpeed, ZHTrailDate startTime, ZHTrailDate endTime, int overSpeedCount,
                       int type, String fileName, String fileUrl, int state, int shareid, String shareCode) {
        this.id = id;
        this.timestamp = timestamp;
        this.startName = startName;
        this.endTrailCount = endTrailCount;
        this.endName = endName;
        this.totalLength = totalLength;
        this.totalTime = totalTime;
        this.averSpeed = averSpeed;
        this.highSpeed = highSpeed;
        this.startTime = startTime;
        this.endTime = endTime;
        this.overSpeedCount = overSpeedCount;
        this.type = type;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.state = state;
        this.shareid = shareid;
        this.shareCode = shareCode;
    }
}
