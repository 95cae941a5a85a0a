/*
 * Formats and parses timestamps with SimpleDateFormat patterns, pulls single date fields out of a
 * timestamp, and turns second offsets from now into day labels and duration text. Most formatters
 * take milliseconds, but transferLongToDateFormat2 and transferLongToDateFormat6 take seconds. The
 * getXxxByTimeStamp methods format with DateFormat1 and cut fixed character positions out of the
 * result. isToday, isNextDay, isExceedTwoDay and getDayDescription build on one another, each
 * adding the offset in seconds to the current Calendar.
 */
package com.norrifen.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ZhDateTimeUtils {
    /**
     * The field getters below slice DateFormat1's output by character position, so changing this
     * pattern breaks them.
     */
    public static final String DateFormat1 = "yyyy-MM-dd HH:mm:ss";
    public static final String DateFormat2 = "yyyy-MM-dd";
    public static final String DateFormat3 = "yyyy-MM-dd HH:mm";
    public static final String DateFormat4 = "MM-dd HH:mm";
    public static final String DateFormat5 = "HH:mm";
    public static final String DateFormat6 = "yyyy年MM月dd日 HH:mm";


    public static String getCurrentTime(String dateFormat) {
        // A new formatter is built on every call, so calls share no SimpleDateFormat state; the
        // device's default locale applies.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return formatter.format(new Date());
    }

    /**
     * 获取当前时间
     */
    public static String getCurrentTime() {
        return getCurrentTime(DateFormat1);
    }

    /**
     * 获取当前时间戳，单位毫秒
     */
    public static String getSystemTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 获取当前时间戳，单位毫秒
     */
    public static long getSystemCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String transferLongToDate(long times, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date date = new Date(times);
        return sdf.format(date);
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String transferLongToDateFormat1(long times) {
        return transferLongToDate(times, DateFormat1);
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param times 单位秒
     */
    public static String transferLongToDateFormat2(long times) {
        // times is in seconds and is multiplied by 1000 to get milliseconds; passing milliseconds
        // here would format a date far in the future.
        return transferLongToDate(times * 1000, DateFormat2);
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String transferLongToDateFormat3(long times) {
        return transferLongToDate(times, DateFormat3);
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String transferLongToDateFormat4(long times) {
        return transferLongToDate(times, DateFormat4);
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String transferLongToDateFormat5(long times) {
        return transferLongToDate(times, DateFormat5);
    }

    /**
     * 时间戳转换成字符窜
     *
     * @param times 单位秒
     */
    public static String transferLongToDateFormat6(long times) {
        // As in transferLongToDateFormat2, the value in seconds is multiplied by 1000 before
        // formatting.
        return transferLongToDate(times * 1000, DateFormat6);
    }

    /**
     * 日期转时间戳
     */
    public static long dateToStamp(String date_str, String DateFormat) {
        // Null or empty input returns 0, the same value returned when parsing fails, so a result
        // of 0 cannot be told apart from the epoch.
        if (TextUtils.isEmpty(date_str)) {
            return 0;
        }
        // This constructor applies the default locale implicitly.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormat);
        Date date;
        try {
            date = simpleDateFormat.parse(date_str);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 日期转时间戳
     */
    public static long dateToStamp(String date_str) {
        // The input must follow DateFormat3, yyyy-MM-dd HH:mm.
        return dateToStamp(date_str, DateFormat3);
    }

    public static int getYearByTimeStamp(long times) {
        String strTime = transferLongToDateFormat1(times);
        // In yyyy-MM-dd HH:mm:ss the year sits at characters 0 to 3, the month at 5 to 6, the day
        // at 8 to 9, the hour at 11 to 12, the minute at 14 to 15 and the second at 17 to 18. Each
        // getter cuts out its field and parses it as an int, so "07" gives 7.
        String strYear = strTime.substring(0, 4);
        return Integer.parseInt(strYear);
    }

    public static int getMonthByTimeStamp(long times) {
        String strTime = transferLongToDateFormat1(times);
        String strMonth = strTime.substring(5, 7);
        return Integer.parseInt(strMonth);
    }

    public static int getDayByTimeStamp(long times) {
        String strTime = transferLongToDateFormat1(times);
        String strDate = strTime.substring(8, 10);
        return Integer.parseInt(strDate);
    }

    public static int getHourByTimeStamp(long times) {
        String strTime = transferLongToDateFormat1(times);
        String strHour = strTime.substring(11, 13);
        return Integer.parseInt(strHour);
    }

    public static int getMinuteByTimeStamp(long times) {
        String strTime = transferLongToDateFormat1(times);
        String strMinute = strTime.substring(14, 16);
        return Integer.parseInt(strMinute);
    }

    public static int getSecondByTimeStamp(long times) {
        String strTime = transferLongToDateFormat1(times);
        String strSecond = strTime.substring(17, 19);
        return Integer.parseInt(strSecond);
    }

    public static String getTime(Date date) {
        // Logs the value in milliseconds, then formats with the same pattern as DateFormat3.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        //时间的格式化工具
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //获取时间
        return simpleDateFormat.format(date);
    }

	/**
	 * Pads 0 to 9 with one leading zero: 7 gives "07" and 12 gives "12". Negative values get no
	 * padding, so -3 gives "-3".
	 */
	public static String getFormatTimeString(int time){
        String msg = "";
        if(time>=0&&time<10){
            msg = "0";
        }
        msg = msg+time;
        return msg;
    }
    
    /**
     * 判断是否同一天
     * @param time 距当前时间的秒数
     */
    public static boolean isToday(int time) {
    	// Only the day-of-month field of now is compared with that of now plus time seconds; the
    	// month and year are not compared.
    	int dayNow = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    	
    	Calendar then = Calendar.getInstance();
    	// time may be negative, which moves the calendar back.
    	then.add(Calendar.SECOND, time);
    	int dayThen = then.get(Calendar.DAY_OF_MONTH);
    	
    	return dayThen == dayNow;
    }
    
    /**
     * 当前时间加上给定秒数之后，是不是明天。
     * @param time 距当前时间的秒数
     */
    public static boolean isNextDay(int time) {
    	Calendar tomorrow = Calendar.getInstance();
    	// The target is the day-of-month of now plus one day, and it is compared with the
    	// day-of-month of now plus time seconds.
    	tomorrow.add(Calendar.DATE, 1);
    	int dayNow = tomorrow.get(Calendar.DAY_OF_MONTH);
    	
    	Calendar then = Calendar.getInstance();
    	then.add(Calendar.SECOND, time);
    	int dayThen = then.get(Calendar.DAY_OF_MONTH);
    	
    	return dayThen == dayNow;
    }
    
    /**
     * 当前时间加上给定秒数之后，是不是超过两天
     * 返回true=是否第三天，false=今明两天
     * @param time 距当前时间的秒数
     */
    public static boolean isExceedTwoDay(int time) {
    	// True when the offset lands on neither today's nor tomorrow's day-of-month number.
    	return !isToday(time) && !isNextDay(time);
    }
    
    /**
     * 今天返回空串；明天为明天；之后为星期x
     * @param time 距当前时间的秒数
     */
    public static String getDayDescription(int time) {
    	String des = "";
    	// Today falls through both branches and leaves des as an empty string.
    	if(isNextDay(time)) {
    		des = "明天";
    	}else if(isExceedTwoDay(time)) {
    		Calendar c = Calendar.getInstance();
    		// The weekday is read in GMT+8, while isNextDay and isExceedTwoDay use the default
    		// time zone.
    		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
    		c.add(Calendar.SECOND, time);
    		switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                des =  "周日";
                break;
            case Calendar.MONDAY:
                des = "周一";
                break;
            case Calendar.TUESDAY:
                des = "周二";
                break;
            case Calendar.WEDNESDAY:
                des = "周三";
                break;
            case Calendar.THURSDAY:
                des = "周四";
                break;
            case Calendar.FRIDAY:
                des = "周五";
                break;
            case Calendar.SATURDAY:
                des = "周六";
                break;
    		}
    	}
    	
    	return des;
    }
    
    /**
     * 时间单位转换（天小时分钟），仅返回大于0的单位
     * @param time 单位秒
     */
    public static String  timeUnitTransform2(int time) {
    	// Splits the seconds into whole days, hours and minutes and drops leftover seconds; for
    	// example, 90061 gives day 1, hrs 1 and min 1.
    	int day = time / (24 * 60 * 60);
    	int hrs = (time - (day * 24 * 60 * 60)) / ( 60 * 60);
    	int min = (time - (day * 24 * 60 * 60) - (hrs * 60 * 60)) / 60;
    	// Under 60 seconds all three values are 0, so min is forced to 1 and the text reads "1分钟"
    	// instead of being empty.
    	if(day == 0 && hrs == 0 && min == 0) {
    		min = 1;
    	}
    	String result = "";
    	if(day > 0) result += (day + "天");
    	if(hrs > 0) result += (hrs + "小时");
    	if(min > 0) {
    		// When there are days, minutes are dropped and "约" is prefixed: 90061 gives "约1天1小时",
    		// 86400 has min 0 and gives "1天" with no prefix, and 3700 gives "1小时1分钟".
    		if(day > 0) { //有天去掉分钟，显示成 约xx天xxx小时
    			result = "约" + result;
    		}else {
    			result += (min + "分钟");
    		}
    	}
    	return result;
    }
    
    /**
     * 时间单位转换（天小时分钟），仅返回大于0的单位
     * @param time 单位秒
     */
    public static String  timeUnitTransform(int time) {
    	// Splits the time the same way as timeUnitTransform2 but keeps every nonzero unit: 90061
    	// gives "1天1小时1分钟" and 30 gives "1分钟".
    	int day = time / (24 * 60 * 60);
    	int hrs = (time - (day * 24 * 60 * 60)) / ( 60 * 60);
    	int min = (time - (day * 24 * 60 * 60) - (hrs * 60 * 60)) / 60;
    	if(day == 0 && hrs == 0 && min == 0) {
    		min = 1;
    	}
    	String result = "";
    	if(day > 0) result += (day + "天");
    	if(hrs > 0) result += (hrs + "小时");
    	if(min > 0) result += (min + "分钟");
    	return result;
    }

    /**
     * 根据当前时间获得到达时间
     *@param sec 需要增加的秒数
     *@return 到达的时间
     */
    public static String getNewTimeStr(int sec) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.SECOND, sec);
        // "H:mm" has no leading zero on the hour and no date, so an arrival on a later day shows
        // only the clock time.
        return new SimpleDateFormat("H:mm").format(instance.getTime());
    }

}
