/*
 * Defines three response models for road data, each a wrapper holding an integer code, a message
 * and a list of records, plus one static helper that converts BD-09 coordinates to GCJ-02. Records
 * keep coordinates as decimal strings. Their position methods parse those strings, run them
 * through bd09togcj02 and return integers scaled by 1e5, and two of the record types then pass
 * that point to CoordinateConverter.toLatLng. Time fields are strings in yyyyMMddHHmmss form,
 * which helper methods turn into epoch seconds or display text, falling back to 0 or an empty
 * string when parsing fails. Every nested model is an inner rather than a static class, so
 * creating a wrapper needs an enclosing ZHGdTrafficEventInfo instance, and creating a record needs
 * an enclosing wrapper instance.
 */
package com.welvivik.api.map;

import android.graphics.Point;
import android.text.TextUtils;

import com.welvivik.api.core.LatLng;
import com.norrifen.truck.sdk.util.CoordinateConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 高德交通事件信息对象
 */
public class ZHGdTrafficEventInfo {
    /**
     * Frequency factor for the small sine and cosine correction terms in bd09togcj02. It
     * multiplies a coordinate in degrees before each trig call, so changing it shifts every
     * converted position produced by all three record types.
     */
    private static double x_PI = 52.35987755982988;

    /**
     * 百度 BD-09 坐标转 GCJ-02 坐标，返回放大 1e5 倍后取整的经度(x)和纬度(y)
     */
    public static Point bd09togcj02 (double bd_lon, double bd_lat) {
        // Removes fixed offsets from both axes and treats the remainder as a polar vector. z is
        // its length nudged by a sine term of latitude, and theta is its angle nudged by a cosine
        // term of longitude. The vector is then turned back into longitude and latitude.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_PI);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        // Multiplying by 1e5 and casting keeps five decimal places and truncates toward zero, so a
        // longitude of 116.397519 becomes 11639751. Negative results also move toward zero. Any
        // code turning the Point back into degrees has to divide by 1e5.
        return new Point((int)(gg_lon*1e5),(int)(gg_lat*1e5));
    }


    /**
     * Wrapper whose records carry start-spot coordinates, four begin and end date-time strings and
     * a reminder distance. Unlike the other two record types, its DataBean has no getLatLng and
     * exposes positions only as scaled Points.
     */
    public class GDTrafficPublicityinfoModel {

        /**
         * Response status as filled in from outside; nothing in this class reads or checks it.
         */
        private int code;
        private String msg;
        /**
         * Stays null until setData is called. getData returns this same list object, so callers
         * share it and see each other's changes.
         */
        private ArrayList<DataBean> data;
        /**
         * One record. Coordinates and times stay raw strings and are converted only on demand by
         * the helper methods near the end of the class.
         */
        public class DataBean {

            private int datetipstype;
            private String locationset;
            private String eventbegintime;
            private String openlr1;
            private int direction;
            private int eventstatus;
            private String eventbegindate;
            /**
             * Kept as text. getRemindDistance converts it to an int and falls back to 0.
             */
            private String tipsdistance;
            private String openlr2;
            private String xy;
            /**
             * Decimal latitude text that every position method parses together with startspotlng.
             * Both must parse as doubles, or those methods throw.
             */
            private String startspotlat;
            private String planretarr;
            private String eventenddate;
            private String eventendtime;
            /**
             * Numeric here, whereas the other two record types store createtime as a String.
             */
            private long createtime;
            private int tipskind;
            private String deptcode;
            private String eventcode;
            private String startspot;
            private String id;
            private String startspotlng;
            private String voicetype;
            private int timetipstype;
            private String publicitycontent;

            public int getDatetipstype() {
                return datetipstype;
            }

            public void setDatetipstype(int datetipstype) {
                this.datetipstype = datetipstype;
            }

            public String getLocationset() {
                return locationset;
            }

            public void setLocationset(String locationset) {
                this.locationset = locationset;
            }

            public String getEventbegintime() {
                return eventbegintime;
            }

            public void setEventbegintime(String eventbegintime) {
                this.eventbegintime = eventbegintime;
            }

            public String getOpenlr1() {
                return openlr1;
            }

            public void setOpenlr1(String openlr1) {
                this.openlr1 = openlr1;
            }

            public int getDirection() {
                return direction;
            }

            public void setDirection(int direction) {
                this.direction = direction;
            }

            public int getEventstatus() {
                return eventstatus;
            }

            public void setEventstatus(int eventstatus) {
                this.eventstatus = eventstatus;
            }

            public String getEventbegindate() {
                return eventbegindate;
            }

            public void setEventbegindate(String eventbegindate) {
                this.eventbegindate = eventbegindate;
            }

            public String getTipsdistance() {
                return tipsdistance;
            }

            public void setTipsdistance(String tipsdistance) {
                this.tipsdistance = tipsdistance;
            }

            public String getOpenlr2() {
                return openlr2;
            }

            public void setOpenlr2(String openlr2) {
                this.openlr2 = openlr2;
            }

            public String getXy() {
                return xy;
            }

            public void setXy(String xy) {
                this.xy = xy;
            }

            public String getStartspotlat() {
                return startspotlat;
            }

            public void setStartspotlat(String startspotlat) {
                this.startspotlat = startspotlat;
            }

            public String getPlanretarr() {
                return planretarr;
            }

            public void setPlanretarr(String planretarr) {
                this.planretarr = planretarr;
            }

            public String getEventenddate() {
                return eventenddate;
            }

            public void setEventenddate(String eventenddate) {
                this.eventenddate = eventenddate;
            }

            public String getEventendtime() {
                return eventendtime;
            }

            public void setEventendtime(String eventendtime) {
                this.eventendtime = eventendtime;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public int getTipskind() {
                return tipskind;
            }

            public void setTipskind(int tipskind) {
                this.tipskind = tipskind;
            }

            public String getDeptcode() {
                return deptcode;
            }

            public void setDeptcode(String deptcode) {
                this.deptcode = deptcode;
            }

            public String getEventcode() {
                return eventcode;
            }

            public void setEventcode(String eventcode) {
                this.eventcode = eventcode;
            }

            public String getStartspot() {
                return startspot;
            }

            public void setStartspot(String startspot) {
                this.startspot = startspot;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStartspotlng() {
                return startspotlng;
            }

            public void setStartspotlng(String startspotlng) {
                this.startspotlng = startspotlng;
            }

            public String getVoicetype() {
                return voicetype;
            }

            public void setVoicetype(String voicetype) {
                this.voicetype = voicetype;
            }

            public int getTimetipstype() {
                return timetipstype;
            }

            public void setTimetipstype(int timetipstype) {
                this.timetipstype = timetipstype;
            }

            public Point getPosition(){
                // Longitude is passed first because bd09togcj02 takes (lon, lat).
                // Double.parseDouble throws NullPointerException for a null field and
                // NumberFormatException for non-numeric text, and neither is caught here.
                return bd09togcj02(Double.parseDouble(startspotlng), Double.parseDouble(startspotlat));
            }

            public long getEventbeginDateLong(){
                // A new formatter is built per call. The pattern reads 14 digits (year, month,
                // day, 24-hour hour, minute, second) in the device's default time zone, so one
                // string yields different epoch values on devices set to different zones.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d =null;
                try {
                    // Any failure, including a null eventbegindate, lands in the empty catch below
                    // and leaves d null.
                    java.util.Date utilDate = sdf.parse(eventbegindate);
                    d = new Date(utilDate.getTime());
                }catch (Exception e){

                }
                if(d==null)return 0;
                // Integer division turns milliseconds into whole epoch seconds, so 1,700 ms
                // becomes 1. A failed parse returns 0 instead, which cannot be told apart from the
                // epoch itself.
                return d.getTime()/1000;
            }
            /**
             * Same parse-and-divide steps as getEventbeginDateLong, applied to eventbegintime.
             */
            public long getEventbegintimeLong(){
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d =null;
                try {
                    java.util.Date utilDate = sdf.parse(eventbegintime);
                    d = new Date(utilDate.getTime());
                }catch (Exception e){

                }
                if(d==null)return 0;
                return d.getTime()/1000;
            }
            /**
             * Same steps applied to eventenddate, returning 0 on a missing or malformed value.
             */
            public long getEventEndDateLong(){
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d =null;
                try {
                    java.util.Date utilDate = sdf.parse(eventenddate);
                    d = new Date(utilDate.getTime());
                }catch (Exception e){

                }
                if(d==null)return 0;
                return d.getTime()/1000;
            }
            /**
             * Same steps applied to eventendtime.
             */
            public long getEventEndtimeLong(){
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d =null;
                try {
                    java.util.Date utilDate = sdf.parse(eventendtime);
                    d = new Date(utilDate.getTime());
                }catch (Exception e){

                }
                if(d==null)return 0;
                return d.getTime()/1000;
            }

            /**
             * Integer.parseInt throws for null, empty text, spaces, a decimal point or values
             * beyond int range, and each of those cases leaves ret at 0. For example, "500" gives
             * 500 but "500.0" gives 0.
             */
            public int getRemindDistance(){
                int ret =0;
                try{
                    ret = Integer.parseInt(tipsdistance);
                }catch (Exception e){

                }
                return ret;
            }

            /**
             * Repeats the full parse and conversion on every call, so reading X and then Y does
             * the work twice. getPosition supplies both from one conversion.
             */
            public int getPositionX() {
                Point point = new Point(0, 0);
                point = bd09togcj02(Double.parseDouble(startspotlng), Double.parseDouble(startspotlat));
                return point.x;
            }
            /**
             * Same conversion as getPositionX, returning the scaled latitude instead.
             */
            public int getPositionY(){
                Point point = new Point(0, 0);
                point = bd09togcj02(Double.parseDouble(startspotlng), Double.parseDouble(startspotlat));
                return point.y;
            }

            public String getPublicitycontent() {
                return publicitycontent;
            }

            public void setPublicitycontent(String publicitycontent) {
                this.publicitycontent = publicitycontent;
            }
        }

        /**
         * Returned as deserialized; no value is treated specially here.
         */
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Exposed under the name message although the backing field is msg.
         */
        public String getMessage() {
            return msg;
        }

        public void setMessage(String message) {
            this.msg = message;
        }

        public ArrayList<DataBean> getData() {
            return data;
        }

        public void setData(ArrayList<DataBean> data) {
            this.data = data;
        }
    }

    /**
     * Wrapper for event records carrying type, direction, traffic-impact and closure codes. Its
     * DataBean turns those codes into Chinese text and joins them into a one-line description.
     */
    public class GDTrafficEventModel {

        private int code;
        private String msg;
        private ArrayList<DataBean> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return msg;
        }

        public void setMessage(String message) {
            this.msg = message;
        }

        public ArrayList<DataBean> getData() {
            return data;
        }

        public void setData(ArrayList<DataBean> data) {
            this.data = data;
        }

        /**
         * One event record. Its code-to-text helpers feed getDesString, and its time helpers parse
         * the 14-digit begin and end strings.
         */
        public class DataBean {

            private int eventlevel;
            private String endspot;
            private int eventtype;
            private String eventbegintime;
            private String openlr1;
            private int direction;
            private int eventstatus;
            private long staletime;
            private String eventcode;
            /**
             * The only field held as a Date rather than a string or number; no helper in this
             * class reads it.
             */
            private Date rksj;
            private String passlocation;
            private String createtime;
            private String eventdesc;
            private String endlat;
            private String startspot;
            private String id;
            /**
             * Read by getforbiddenturnString: 1 and 2 select a turn ban, and any other value gives
             * empty text.
             */
            private int forbiddenturn;
            private String eventendtime;
            /**
             * Start latitude text parsed by getPosition and the methods built on it; it must hold
             * a valid double.
             */
            private String startlat;
            private String xy;
            private String resource;
            private String planretarr;
            /**
             * Read by getTrafficString, where codes 1 and 2 give the same affects-traffic text, 3
             * gives the does-not-affect text, and others give nothing.
             */
            private int traffic;
            private String deptcode;
            private String openlr2;
            private String startlng;
            private String endlng;
            private String locationset;
            /**
             * Read by getForbiddenwayString: 1 means full closure, 2 partial closure, and anything
             * else yields empty text.
             */
            private int forbiddenway;

            public int getEventlevel() {
                return eventlevel;
            }

            public void setEventlevel(int eventlevel) {
                this.eventlevel = eventlevel;
            }

            public String getEndspot() {
                return endspot;
            }

            public void setEndspot(String endspot) {
                this.endspot = endspot;
            }

            public int getEventtype() {
                return eventtype;
            }

            public void setEventtype(int eventtype) {
                this.eventtype = eventtype;
            }

            public String getEventbegintime() {
                return eventbegintime;
            }

            public void setEventbegintime(String eventbegintime) {
                this.eventbegintime = eventbegintime;
            }

            public String getOpenlr1() {
                return openlr1;
            }

            public void setOpenlr1(String openlr1) {
                this.openlr1 = openlr1;
            }

            public int getDirection() {
                return direction;
            }

            public void setDirection(int direction) {
                this.direction = direction;
            }

            public int getEventstatus() {
                return eventstatus;
            }

            public void setEventstatus(int eventstatus) {
                this.eventstatus = eventstatus;
            }

            public long getStaletime() {
                return staletime;
            }

            public void setStaletime(long staletime) {
                this.staletime = staletime;
            }

            public String getEventcode() {
                return eventcode;
            }

            public void setEventcode(String eventcode) {
                this.eventcode = eventcode;
            }

            public Date getRksj() {
                return rksj;
            }

            public void setRksj(Date rksj) {
                this.rksj = rksj;
            }

            public String getPasslocation() {
                return passlocation;
            }

            public void setPasslocation(String passlocation) {
                this.passlocation = passlocation;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getEventdesc() {
                return eventdesc;
            }

            public void setEventdesc(String eventdesc) {
                this.eventdesc = eventdesc;
            }

            public String getEndlat() {
                return endlat;
            }

            public void setEndlat(String endlat) {
                this.endlat = endlat;
            }

            public String getStartspot() {
                return startspot;
            }

            public void setStartspot(String startspot) {
                this.startspot = startspot;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getForbiddenturn() {
                return forbiddenturn;
            }

            public void setForbiddenturn(int forbiddenturn) {
                this.forbiddenturn = forbiddenturn;
            }

            public String getEventendtime() {
                return eventendtime;
            }

            public void setEventendtime(String eventendtime) {
                this.eventendtime = eventendtime;
            }

            public String getStartlat() {
                return startlat;
            }

            public void setStartlat(String startlat) {
                this.startlat = startlat;
            }

            public String getXy() {
                return xy;
            }

            public void setXy(String xy) {
                this.xy = xy;
            }

            public String getResource() {
                return resource;
            }

            public void setResource(String resource) {
                this.resource = resource;
            }

            public String getPlanretarr() {
                return planretarr;
            }

            public void setPlanretarr(String planretarr) {
                this.planretarr = planretarr;
            }

            public int getTraffic() {
                return traffic;
            }

            public void setTraffic(int traffic) {
                this.traffic = traffic;
            }

            public String getDeptcode() {
                return deptcode;
            }

            public void setDeptcode(String deptcode) {
                this.deptcode = deptcode;
            }

            public String getOpenlr2() {
                return openlr2;
            }

            public void setOpenlr2(String openlr2) {
                this.openlr2 = openlr2;
            }

            public String getStartlng() {
                return startlng;
            }

            public void setStartlng(String startlng) {
                this.startlng = startlng;
            }

            public String getEndlng() {
                return endlng;
            }

            public void setEndlng(String endlng) {
                this.endlng = endlng;
            }

            public String getLocationset() {
                return locationset;
            }

            public void setLocationset(String locationset) {
                this.locationset = locationset;
            }

            public int getForbiddenway() {
                return forbiddenway;
            }

            public void setForbiddenway(int forbiddenway) {
                this.forbiddenway = forbiddenway;
            }

            public String getDirectionString(){
                // Codes 1 to 4 give east-to-west, west-to-east, north-to-south and south-to-north
                // text. Any other value gives an empty string, which getDesString then inserts as
                // nothing.
                switch (direction){
                    case 1:
                        return "由东向西";
                    case 2:
                        return "由西向东";
                    case 3:
                        return "由北向南";
                    case 4:
                        return "由南向北";
                    default:
                        return "";
                }

            }
            public String getTypeString(){
                // Codes 101 to 104 name an accident, congestion, traffic control and roadworks.
                // Every other value, including an unset 0, falls to the generic "other" label, so
                // this text is never empty.
                switch (eventtype){
                    case 101:
                        return "交通事故";
                    case 102:
                        return "交通拥堵";
                    case 103:
                        return "交通管制";
                    case 104:
                        return "施工";
                    default:
                        return "其它";
                }

            }
            public String getTrafficString(){
                // Only codes 1 to 3 produce text; getDesString appends it only for types 101 and
                // 102.
                switch (traffic){
                    case 1:
                        return "影响通行";
                    case 2:
                        return "影响通行";
                    case 3:
                        return "不影响通行";
                    default:
                        return "";
                }
            }
            public String getForbiddenwayString(){
                // The empty default lets getDesString leave the closure part out entirely.
                switch (forbiddenway){
                    case 1:
                        return "道路全部封闭";
                    case 2:
                        return "道路部分封闭";
                        default:
                            return "";
                }
            }

            public String getforbiddenturnString(){
                // As with closures, an empty result means getDesString adds no turn restriction.
                switch (forbiddenturn){
                    case 1:
                        return "禁止左转";
                    case 2:
                        return "禁止右转";
                    default:
                        return "";
                }
            }
            public LatLng getLatLng(){
                // Hands the 1e5-scaled GCJ-02 point from getPosition to
                // CoordinateConverter.toLatLng, so the same parse exceptions as getPosition
                // surface here.
                return CoordinateConverter.toLatLng(getPosition());
            }

            public String getDesString(){
                String str = "";
                // Accidents and congestion read as place, "nearby", direction, "occurred", type
                // and traffic impact. All other types omit the "occurred" word and the impact
                // text. A null startspot is joined in as the text null.
                if(eventtype ==102 || eventtype==101)
                    str = startspot+"附近"+getDirectionString()+"发生"+ getTypeString()+getTrafficString();
                else{
                    str = startspot+"附近"+getDirectionString()+ getTypeString();
                 }
                // Only traffic-control records (103) list restrictions: a comma, then each
                // non-empty turn and closure text followed by a slash.
                if (eventtype == 103) {
                    str +=",";
                    if(!TextUtils.isEmpty(getforbiddenturnString())){
                        str+=getforbiddenturnString()+"/";
                    }
                    if(!TextUtils.isEmpty(getForbiddenwayString())){
                        str+=getForbiddenwayString()+"/";
                    }
                    // Drops the one trailing slash. The comma appended above keeps str non-empty,
                    // so the slice never runs with a negative end. Example: forbiddenturn 1 and
                    // forbiddenway 0 give text ending ",禁止左转/", which becomes ",禁止左转". If both
                    // codes are unknown, the text ends in a bare comma.
                    if(str.lastIndexOf("/")== str.length()-1){
                        str = str.substring(0,str.length()-1);
                    }
                }
                return  str;
            }

            public Point getPosition(){
                // Same (lon, lat) order and parse rules as the other records' getPosition, using
                // startlng and startlat.
                return bd09togcj02(Double.parseDouble(startlng), Double.parseDouble(startlat));
            }

            /**
             * Parses and converts again on each call, like getPositionY below.
             */
            public int getPositionX() {
                Point point = new Point(0, 0);
                point = bd09togcj02(Double.parseDouble(startlng), Double.parseDouble(startlat));
                return point.x;
            }
            public int getPositionY(){
                Point point = new Point(0, 0);
                point = bd09togcj02(Double.parseDouble(startlng), Double.parseDouble(startlat));
                return point.y;
            }

            /**
             * Formats eventendtime, not a begin time, for display. It returns an empty string when
             * that field is null or does not parse.
             */
            public String getEventTimeString(){
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d =null;
                try {
                    java.util.Date utilDate = sdf.parse(eventendtime);
                    d = new Date(utilDate.getTime());
                }catch (Exception e){

                }
                if(d==null)return "";
                // Decided before formatting: an end time in the current calendar year is shown
                // without its year.
                boolean y = isTimeYear(d);
                Calendar calendar = Calendar.getInstance(); // 得到日历
                calendar.setTime(d);
                String year = calendar.get(Calendar.YEAR)+"";
                // Calendar.MONTH counts from 0, so an index of 2 prints as 3. No part is
                // zero-padded, so minute 5 shows as 5, not 05.
                String month = (calendar.get(Calendar.MONTH) + 1)+"";
                String day = calendar.get(Calendar.DAY_OF_MONTH)+"";
                String h = calendar.get(Calendar.HOUR_OF_DAY)+"";
                String mi = calendar.get(Calendar.MINUTE)+"";
                if(y){
                    return month+"月"+day+"日"+h+"时"+mi+"分";

                }else
                    return  year+"年"+month+"月"+day+"日"+h+"时"+mi+"分";
            }

            /**
             * Epoch seconds of eventendtime, or 0 when it is missing or malformed.
             */
            public long getEventEndtimeLong(){
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d =null;
                try {
                    java.util.Date utilDate = sdf.parse(eventendtime);
                    d = new Date(utilDate.getTime());
                }catch (Exception e){

                }
                if(d==null)return 0;
                return d.getTime()/1000;
            }

            /**
             * Reads the current year before setTime overwrites the calendar, then compares it with
             * the year of eventime. Both use the default time zone, so a time near a year boundary
             * can count as this year on one device and not on another.
             */
            public boolean isTimeYear(Date eventime){
                Calendar calendar = Calendar.getInstance(); // 得到日历
                int y = calendar.get(Calendar.YEAR);
                calendar.setTime(eventime);
                if(y == calendar.get(Calendar.YEAR))
                    return true;
                else
                    return false;
            }

            /**
             * Epoch seconds of eventbegintime, parsed in the default time zone, or 0 on failure.
             */
            public long getEventbegintimeLong(){
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d =null;
                try {
                    java.util.Date utilDate = sdf.parse(eventbegintime);
                    d = new Date(utilDate.getTime());
                }catch (Exception e){

                }
                if(d==null)return 0;
                return d.getTime()/1000;
            }
        }
    }

    /**
     * Wrapper whose records describe fixed spots rather than timed events. They carry start and
     * end coordinates, spot type codes and a name, but no time helpers.
     */
    public class GDAccidentProneModel{

        private int code;
        private String msg;
        private ArrayList<Model> data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return msg;
        }

        public void setMessage(String message) {
            this.msg = message;
        }

        public ArrayList<Model> getData() {
            return data;
        }

        public void setData(ArrayList<Model> data) {
            this.data = data;
        }

        /**
         * One spot record. Only its start coordinates feed the position methods and getLatLng.
         */
        public class Model{

            private String endspot;
            private String openlr1;
            private String openlr2;
            private int unfallgeneigtspottype;
            private int direction;
            private String eventcode;
            private String iswarnsign;
            private int spottype;
            private String startspot;
            /**
             * Start longitude text used by every position method below. The end coordinates are
             * stored but never converted in this class.
             */
            private String startlng;
            private int eventstatus;
            private String startlat;
            private String endlat;
            private String passlocation;
            private String createtime;
            private String eventdesc;
            private String deptcode;
            private String endlng;
            private String locationset;
            private String planretarr;
            private String spotname;
            private String id;
            private String resource;

            public String getEndspot() {
                return endspot;
            }

            public void setEndspot(String endspot) {
                this.endspot = endspot;
            }

            public String getOpenlr1() {
                return openlr1;
            }

            public void setOpenlr1(String openlr1) {
                this.openlr1 = openlr1;
            }

            public String getOpenlr2() {
                return openlr2;
            }

            public void setOpenlr2(String openlr2) {
                this.openlr2 = openlr2;
            }

            public int getUnfallgeneigtspottype() {
                return unfallgeneigtspottype;
            }

            public void setUnfallgeneigtspottype(int unfallgeneigtspottype) {
                this.unfallgeneigtspottype = unfallgeneigtspottype;
            }

            public int getDirection() {
                return direction;
            }

            public void setDirection(int direction) {
                this.direction = direction;
            }

            public String getEventcode() {
                return eventcode;
            }

            public void setEventcode(String eventcode) {
                this.eventcode = eventcode;
            }

            public String getIswarnsign() {
                return iswarnsign;
            }

            public void setIswarnsign(String iswarnsign) {
                this.iswarnsign = iswarnsign;
            }

            public int getSpottype() {
                return spottype;
            }

            public void setSpottype(int spottype) {
                this.spottype = spottype;
            }

            public String getStartspot() {
                return startspot;
            }

            public void setStartspot(String startspot) {
                this.startspot = startspot;
            }

            public String getStartlng() {
                return startlng;
            }

            public void setStartlng(String startlng) {
                this.startlng = startlng;
            }

            public int getEventstatus() {
                return eventstatus;
            }

            public void setEventstatus(int eventstatus) {
                this.eventstatus = eventstatus;
            }

            public String getStartlat() {
                return startlat;
            }

            public void setStartlat(String startlat) {
                this.startlat = startlat;
            }

            public String getEndlat() {
                return endlat;
            }

            public void setEndlat(String endlat) {
                this.endlat = endlat;
            }

            public String getPasslocation() {
                return passlocation;
            }

            public void setPasslocation(String passlocation) {
                this.passlocation = passlocation;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getEventdesc() {
                return eventdesc;
            }

            public void setEventdesc(String eventdesc) {
                this.eventdesc = eventdesc;
            }

            public String getDeptcode() {
                return deptcode;
            }

            public void setDeptcode(String deptcode) {
                this.deptcode = deptcode;
            }

            public String getEndlng() {
                return endlng;
            }

            public void setEndlng(String endlng) {
                this.endlng = endlng;
            }

            public String getLocationset() {
                return locationset;
            }

            public void setLocationset(String locationset) {
                this.locationset = locationset;
            }

            public String getPlanretarr() {
                return planretarr;
            }

            public void setPlanretarr(String planretarr) {
                this.planretarr = planretarr;
            }

            public String getSpotname() {
                return spotname;
            }

            public void setSpotname(String spotname) {
                this.spotname = spotname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getResource() {
                return resource;
            }

            public void setResource(String resource) {
                this.resource = resource;
            }
            /**
             * Converts the start point only, with the same parse exceptions as the other records.
             */
            public Point getPosition(){
                return bd09togcj02(Double.parseDouble(startlng), Double.parseDouble(startlat));
            }

            /**
             * Full parse and conversion per call, returning the scaled longitude.
             */
            public int getPositionX() {
                Point point = new Point(0, 0);
                point = bd09togcj02(Double.parseDouble(startlng), Double.parseDouble(startlat));
                return point.x;
            }
            /**
             * Full parse and conversion per call, returning the scaled latitude.
             */
            public int getPositionY(){
                Point point = new Point(0, 0);
                point = bd09togcj02(Double.parseDouble(startlng), Double.parseDouble(startlat));
                return point.y;
            }
            /**
             * Passes the scaled point from getPosition on to CoordinateConverter.toLatLng, the
             * same as the traffic-event record does.
             */
            public LatLng getLatLng(){
                return CoordinateConverter.toLatLng(getPosition());
            }

        }
    }


}
