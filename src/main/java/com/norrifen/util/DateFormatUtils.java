package com.norrifen.util;

import java.util.Calendar;

/**
 * Time stamps to display text, in the patterns of ZhDateTimeUtils. stampToDateN take seconds;
 * formatChatTime and formatDateLead take milliseconds.
 */
public class DateFormatUtils {

    public static String stampToDate2(long seconds) {
        return ZhDateTimeUtils.transferLongToDate(seconds * 1000, ZhDateTimeUtils.DateFormat2);
    }

    public static String stampToDate4(long seconds) {
        return ZhDateTimeUtils.transferLongToDate(seconds * 1000, ZhDateTimeUtils.DateFormat4);
    }

    /**
     * Today "HH:mm", otherwise "MM-dd HH:mm".
     */
    public static String formatChatTime(long millis) {
        return ZhDateTimeUtils.transferLongToDate(millis, isToday(millis) ? ZhDateTimeUtils.DateFormat5 : ZhDateTimeUtils.DateFormat4);
    }

    /**
     * Today "HH:mm", otherwise "yyyy-MM-dd".
     */
    public static String formatDateLead(long millis) {
        return ZhDateTimeUtils.transferLongToDate(millis, isToday(millis) ? ZhDateTimeUtils.DateFormat5 : ZhDateTimeUtils.DateFormat2);
    }

    private static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
