/*
 * Holds one page of GPS track results: a code, a count, an error message and a list of
 * GpsTrackListItem entries. Each item keeps its track details as JSON text and turns it into a
 * TrackDataBean, with nested TrailName and TrailTime objects, only when getTrackDataBean() is
 * called. The outer class has getters only, so its fields are never changed through methods shown
 * here.
 */
package com.norrifen.netapi.model.zh;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class ZHGpsTrackModel {

    private int code;
    /**
     * Stored separately from gpsTrackList; nothing here keeps it equal to the list's size.
     */
    private int count;
    private String errmsg;
    /**
     * Starts empty, so getTrackDataList() returns a non-null list on a new instance.
     */
    private ArrayList<GpsTrackListItem> gpsTrackList = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Returns the field itself rather than a copy, so additions or removals by the caller change
     * this model.
     */
    public ArrayList<GpsTrackListItem> getTrackDataList() {
        return gpsTrackList;
    }

    /**
     * Only Datetime and GpsTrackFlag have setters; the other capitalised fields are only read
     * through getters or not at all in this class.
     */
    public static class GpsTrackListItem implements Serializable {

            private int UserId;
            // JSON text, parsed by getTrackDataBean()
            private String TrackData;

            private String TrackFileUrl;
            private int Datetime;
            private int Hash;
            private int GpsTrackFlag;

            public int getDatetime() {
                return Datetime;
            }

            public int getGpsTrackFlag() {
                return GpsTrackFlag;
            }

            public int getHash() {
                return Hash;
            }

            /**
             * Parses TrackData again on each call with a new Gson instance, so each call returns a
             * separate object and edits to it are not kept here. A null or empty TrackData gives
             * null, and text that is not valid JSON for TrackDataBean makes Gson throw
             * JsonSyntaxException.
             */
            public TrackDataBean getTrackDataBean() {
                Gson gson = new Gson();
                return gson.fromJson(TrackData, TrackDataBean.class);
            }

            public int getUserId() {
                return UserId;
            }

            public void setDatetime(int datetime) {
                Datetime = datetime;
            }

            public void setGpsTrackFlag(int gpsTrackFlag) {
                GpsTrackFlag = gpsTrackFlag;
            }


            /**
             * Default Gson matches JSON keys to these field names exactly, so keys such as
             * StartTrailName, EndTrailName0 and TrailEndTime must use the same case; a key missing
             * from the JSON leaves the TrailName or TrailTime object created by its initializer.
             */
            public static class TrackDataBean {
                /**
                 * Public while the other fields are private, so it can be read directly or through
                 * getType().
                 */
                public int type;
                private int averSpeed;
                private TrailName EndTrailName0 = new TrailName();
                private int highSpeed;
                private TrailName StartTrailName = new TrailName();
                private int totalLength;
                private int totalTime;
                private TrailTime TrailEndTime = new TrailTime();
                private TrailTime TrailTime = new TrailTime();

                public int getAverSpeed() {
                    return averSpeed;
                }

                public TrailName getEndTrailName0() {
                    return EndTrailName0;
                }

                public int getHighSpeed() {
                    return highSpeed;
                }

                public TrailName getStartTrailName() {
                    return StartTrailName;
                }

                public int getTotalLength() {
                    return totalLength;
                }

                public int getTotalTime() {
                    return totalTime;
                }

                public com.norrifen.netapi.model.zh.ZHGpsTrackModel.GpsTrackListItem.TrackDataBean.TrailTime getTrailEndTime() {
                    return TrailEndTime;
                }

                public com.norrifen.netapi.model.zh.ZHGpsTrackModel.GpsTrackListItem.TrackDataBean.TrailTime getTrailTime() {
                    return TrailTime;
                }

                public int getType() {
                    return type;
                }

                /**
                 * Holds a city id, start and end names and int x and y values; names left out of
                 * the parsed JSON stay null and the ints stay 0.
                 */
                public static class TrailName {

                    private int cityid;
                    private String endName;
                    private String startName;
                    private int x;
                    private int y;

                    public int getCityid() {
                        return cityid;
                    }

                    public String getEndName() {
                        return endName;
                    }

                    public String getStartName() {
                        return startName;
                    }

                    public int getX() {
                        return x;
                    }

                    public int getY() {
                        return y;
                    }

                    public void setCityid(int cityid) {
                        this.cityid = cityid;
                    }

                    public void setEndName(String endName) {
                        this.endName = endName;
                    }

                    public void setStartName(String startName) {
                        this.startName = startName;
                    }

                    public void setX(int x) {
                        this.x = x;
                    }

                    public void setY(int y) {
                        this.y = y;
                    }
                }

                /**
                 * Keeps year, month, day, hour and minute next to a separate long timeStamp;
                 * nothing here derives one from the other or checks that they agree.
                 */
                public static class TrailTime {

                    private int day;
                    private int hour;
                    private int minute;
                    private int month;
                    private long timeStamp;
                    private int year;

                    public int getDay() {
                        return day;
                    }

                    public int getHour() {
                        return hour;
                    }

                    public int getMinute() {
                        return minute;
                    }

                    public int getMonth() {
                        return month;
                    }

                    public long getTimeStamp() {
                        return timeStamp;
                    }

                    public int getYear() {
                        return year;
                    }

                    public void setDay(int day) {
                        this.day = day;
                    }

                    public void setHour(int hour) {
                        this.hour = hour;
                    }

                    public void setMinute(int minute) {
                        this.minute = minute;
                    }

                    public void setMonth(int month) {
                        this.month = month;
                    }

                    public void setTimeStamp(long timeStamp) {
                        this.timeStamp = timeStamp;
                    }

                    public void setYear(int year) {
                        this.year = year;
                    }
                }
            }
    }
}
