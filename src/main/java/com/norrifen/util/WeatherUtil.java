/*
 * Turns weather codes and day offsets into display values: image resource ids for a weather code,
 * a "MM/dd" date and a weekday label. The three lookup methods share one code set (0 to 33, 49 and
 * 53 to 58), and each maps a code to the resource carrying the same number. Any other code falls
 * back to the 99 resource. The night lookup and the isDay flag change the picture only for codes
 * 0, 1, 3, 13 and 18, and every other code gets the same image by day and by night. The date
 * helpers read the device clock on each call and hold no state.
 */
package com.norrifen.util;

import com.norrifen.naviui.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeatherUtil {

    /**
     * Day lookup in the zhnavi_current_ family, e.g. 7 gives zhnavi_current_7; each code matches
     * exactly one branch.
     */
    public static int currentWeatherIconId2ActionIconResourceId(int nddWDIconId) {
        // Codes 0 to 33 form one unbroken run that stops at 33 and resumes at 49.
        if (nddWDIconId == 0) {
            return R.mipmap.zhnavi_current_0;
        } else if (nddWDIconId == 1) {
            return R.mipmap.zhnavi_current_1;
        } else if (nddWDIconId == 2) {
            return R.mipmap.zhnavi_current_2;
        } else if (nddWDIconId == 3) {
            return R.mipmap.zhnavi_current_3;
        } else if (nddWDIconId == 4) {
            return R.mipmap.zhnavi_current_4;
        } else if (nddWDIconId == 5) {
            return R.mipmap.zhnavi_current_5;
        } else if (nddWDIconId == 6) {
            return R.mipmap.zhnavi_current_6;
        } else if (nddWDIconId == 7) {
            return R.mipmap.zhnavi_current_7;
        } else if (nddWDIconId == 8) {
            return R.mipmap.zhnavi_current_8;
        } else if (nddWDIconId == 9) {
            return R.mipmap.zhnavi_current_9;
        } else if (nddWDIconId == 10) {
            return R.mipmap.zhnavi_current_10;
        } else if (nddWDIconId == 11) {
            return R.mipmap.zhnavi_current_11;
        } else if (nddWDIconId == 12) {
            return R.mipmap.zhnavi_current_12;
        } else if (nddWDIconId == 13) {
            return R.mipmap.zhnavi_current_13;
        } else if (nddWDIconId == 14) {
            return R.mipmap.zhnavi_current_14;
        } else if (nddWDIconId == 15) {
            return R.mipmap.zhnavi_current_15;
        } else if (nddWDIconId == 16) {
            return R.mipmap.zhnavi_current_16;
        } else if (nddWDIconId == 17) {
            return R.mipmap.zhnavi_current_17;
        } else if (nddWDIconId == 18) {
            return R.mipmap.zhnavi_current_18;
        } else if (nddWDIconId == 19) {
            return R.mipmap.zhnavi_current_19;
        } else if (nddWDIconId == 20) {
            return R.mipmap.zhnavi_current_20;
        } else if (nddWDIconId == 21) {
            return R.mipmap.zhnavi_current_21;
        } else if (nddWDIconId == 22) {
            return R.mipmap.zhnavi_current_22;
        } else if (nddWDIconId == 23) {
            return R.mipmap.zhnavi_current_23;
        } else if (nddWDIconId == 24) {
            return R.mipmap.zhnavi_current_24;
        } else if (nddWDIconId == 25) {
            return R.mipmap.zhnavi_current_25;
        } else if (nddWDIconId == 26) {
            return R.mipmap.zhnavi_current_26;
        } else if (nddWDIconId == 27) {
            return R.mipmap.zhnavi_current_27;
        } else if (nddWDIconId == 28) {
            return R.mipmap.zhnavi_current_28;
        } else if (nddWDIconId == 29) {
            return R.mipmap.zhnavi_current_29;
        } else if (nddWDIconId == 30) {
            return R.mipmap.zhnavi_current_30;
        } else if (nddWDIconId == 31) {
            return R.mipmap.zhnavi_current_31;
        } else if (nddWDIconId == 32) {
            return R.mipmap.zhnavi_current_32;
        } else if (nddWDIconId == 33) {
            return R.mipmap.zhnavi_current_33;
        } else if (nddWDIconId == 49) {
            return R.mipmap.zhnavi_current_49;
        } else if (nddWDIconId == 53) {
            return R.mipmap.zhnavi_current_53;
        } else if (nddWDIconId == 54) {
            return R.mipmap.zhnavi_current_54;
        } else if (nddWDIconId == 55) {
            return R.mipmap.zhnavi_current_55;
        } else if (nddWDIconId == 56) {
            return R.mipmap.zhnavi_current_56;
        } else if (nddWDIconId == 57) {
            return R.mipmap.zhnavi_current_57;
        } else if (nddWDIconId == 58) {
            return R.mipmap.zhnavi_current_58;
        } else {
            return R.mipmap.zhnavi_current_99;
        }
    }

    /**
     * Has the same code set, family and fallback as the day lookup, except that codes 0, 1, 3, 13
     * and 18 return their _night variants; a caller picks this method or the day one depending on
     * the time of day.
     */
    public static int currentWeatherIconId2ActionIconResourceNightId(int nddWDIconId) {
        // Codes 0 and 1 both switch to night images.
        if (nddWDIconId == 0) {
            return R.mipmap.zhnavi_current_0_night;
        } else if (nddWDIconId == 1) {
            return R.mipmap.zhnavi_current_1_night;
        } else if (nddWDIconId == 2) {
            return R.mipmap.zhnavi_current_2;
        } else if (nddWDIconId == 3) {
            return R.mipmap.zhnavi_current_3_night;
        } else if (nddWDIconId == 4) {
            return R.mipmap.zhnavi_current_4;
        } else if (nddWDIconId == 5) {
            return R.mipmap.zhnavi_current_5;
        } else if (nddWDIconId == 6) {
            return R.mipmap.zhnavi_current_6;
        } else if (nddWDIconId == 7) {
            return R.mipmap.zhnavi_current_7;
        } else if (nddWDIconId == 8) {
            return R.mipmap.zhnavi_current_8;
        } else if (nddWDIconId == 9) {
            return R.mipmap.zhnavi_current_9;
        } else if (nddWDIconId == 10) {
            return R.mipmap.zhnavi_current_10;
        } else if (nddWDIconId == 11) {
            return R.mipmap.zhnavi_current_11;
        } else if (nddWDIconId == 12) {
            return R.mipmap.zhnavi_current_12;
        } else if (nddWDIconId == 13) {
            return R.mipmap.zhnavi_current_13_night;
        } else if (nddWDIconId == 14) {
            return R.mipmap.zhnavi_current_14;
        } else if (nddWDIconId == 15) {
            return R.mipmap.zhnavi_current_15;
        } else if (nddWDIconId == 16) {
            return R.mipmap.zhnavi_current_16;
        } else if (nddWDIconId == 17) {
            return R.mipmap.zhnavi_current_17;
        } else if (nddWDIconId == 18) {
            return R.mipmap.zhnavi_current_18_night;
        } else if (nddWDIconId == 19) {
            return R.mipmap.zhnavi_current_19;
        } else if (nddWDIconId == 20) {
            return R.mipmap.zhnavi_current_20;
        } else if (nddWDIconId == 21) {
            return R.mipmap.zhnavi_current_21;
        } else if (nddWDIconId == 22) {
            return R.mipmap.zhnavi_current_22;
        } else if (nddWDIconId == 23) {
            return R.mipmap.zhnavi_current_23;
        } else if (nddWDIconId == 24) {
            return R.mipmap.zhnavi_current_24;
        } else if (nddWDIconId == 25) {
            return R.mipmap.zhnavi_current_25;
        } else if (nddWDIconId == 26) {
            return R.mipmap.zhnavi_current_26;
        } else if (nddWDIconId == 27) {
            return R.mipmap.zhnavi_current_27;
        } else if (nddWDIconId == 28) {
            return R.mipmap.zhnavi_current_28;
        } else if (nddWDIconId == 29) {
            return R.mipmap.zhnavi_current_29;
        } else if (nddWDIconId == 30) {
            return R.mipmap.zhnavi_current_30;
        } else if (nddWDIconId == 31) {
            return R.mipmap.zhnavi_current_31;
        } else if (nddWDIconId == 32) {
            return R.mipmap.zhnavi_current_32;
        } else if (nddWDIconId == 33) {
            return R.mipmap.zhnavi_current_33;
        } else if (nddWDIconId == 49) {
            return R.mipmap.zhnavi_current_49;
        } else if (nddWDIconId == 53) {
            return R.mipmap.zhnavi_current_53;
        } else if (nddWDIconId == 54) {
            return R.mipmap.zhnavi_current_54;
        } else if (nddWDIconId == 55) {
            return R.mipmap.zhnavi_current_55;
        } else if (nddWDIconId == 56) {
            return R.mipmap.zhnavi_current_56;
        } else if (nddWDIconId == 57) {
            return R.mipmap.zhnavi_current_57;
        } else if (nddWDIconId == 58) {
            return R.mipmap.zhnavi_current_58;
        } else {
            return R.mipmap.zhnavi_current_99;
        }
    }

    /**
     * Returns the date the given number of days from today as "MM/dd", using the default time zone and locale.
     * Calendar.add carries across month and year ends, so days = 1 on 12/31 gives "01/01". A negative
     * days counts back.
     */
    public static String getAfterDate(final int days) {
        // "MM" and "dd" pad to two digits, e.g. March 5 gives "03/05"; the year does not appear in
        // the output.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        // Only the date moves; the time of day carried along does not reach the "MM/dd" text.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        String after = "";
        try {
            date = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The returned text is formatted straight from the shifted calendar time.
        after = new SimpleDateFormat("MM/dd").format(calendar.getTime());
        return after;
    }

    /**
     * days == 1 gives "明天". Otherwise it gives the weekday that many days ahead; days = 0 gives today's name.
     */
    public static String getAfterWeek(final int days) {
        // Checked before any weekday arithmetic, so days = 1 gives "明天" rather than tomorrow's
        // weekday name.
        if (days == 1) {
            return "明天";
        } else {
            String mWay = "";
            // Today's weekday comes from the current time in the default time zone.
            final Calendar c = Calendar.getInstance();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the sum modulo 7 is 1 to 6 for
            // Sunday to Friday and 0 for Saturday. For example, today Wednesday (4) and days = 2
            // gives 6, which is 周五. A negative sum leaves a negative remainder, which matches no
            // branch, so "" is returned.
            int mDay = (days + c.get(Calendar.DAY_OF_WEEK)) % 7;

            // Offsets wrap every seven days, e.g. from Wednesday (4), days = 9 gives 13 % 7 = 6,
            // the same 周五 as days = 2.
            if (mDay == 1) {
                mWay = "周日";
            } else if (mDay == 2) {
                mWay = "周一";
            } else if (mDay == 3) {
                mWay = "周二";
            } else if (mDay == 4) {
                mWay = "周三";
            } else if (mDay == 5) {
                mWay = "周四";
            } else if (mDay == 6) {
                mWay = "周五";
            } else if (mDay == 0) {
                mWay = "周六";
            } else if (mDay == 7) {
                mWay = "周六";
            }
            return mWay;
        }
    }

    /**
     * Picks from the zhnavi_ic_map_*_info family, with the same code set and 99 fallback as the
     * two current-weather lookups; isDay chooses between day and night images.
     */
    public static int getWeatherPicNoSharp(final int weather_type, final boolean isDay) {
        // isDay is read only for codes 0, 1, 3, 13 and 18, the same codes that have _night images
        // in the night lookup.
        if (weather_type == 0) {
            if (isDay) {
                return R.mipmap.zhnavi_ic_map_0_info;
            } else {
                return R.mipmap.zhnavi_ic_map_0_night_info;
            }
        } else if (weather_type == 1) {
            if (isDay) {
                return R.mipmap.zhnavi_ic_map_1_info;
            } else {
                return R.mipmap.zhnavi_ic_map_1_night_info;
            }
        } else if (weather_type == 2) {
            // Code 2 ignores isDay, e.g. (2, false) gives zhnavi_ic_map_2_info.
            return R.mipmap.zhnavi_ic_map_2_info;
        } else if (weather_type == 3) {
            if (isDay) {
                return R.mipmap.zhnavi_ic_map_3_info;
            } else {
                return R.mipmap.zhnavi_ic_map_3_night_info;
            }
        } else if (weather_type == 4) {
            // From 4 to 12 isDay is not consulted.
            return R.mipmap.zhnavi_ic_map_4_info;
        } else if (weather_type == 5) {
            return R.mipmap.zhnavi_ic_map_5_info;
        } else if (weather_type == 6) {
            return R.mipmap.zhnavi_ic_map_6_info;
        } else if (weather_type == 7) {
            return R.mipmap.zhnavi_ic_map_7_info;
        } else if (weather_type == 8) {
            return R.mipmap.zhnavi_ic_map_8_info;
        } else if (weather_type == 9) {
            return R.mipmap.zhnavi_ic_map_9_info;
        } else if (weather_type == 10) {
            return R.mipmap.zhnavi_ic_map_10_info;
        } else if (weather_type == 11) {
            return R.mipmap.zhnavi_ic_map_11_info;
        } else if (weather_type == 12) {
            return R.mipmap.zhnavi_ic_map_12_info;
        } else if (weather_type == 13) {
            // 13 and 18 are the last two codes with night images.
            if (isDay) {
                return R.mipmap.zhnavi_ic_map_13_info;
            } else {
                return R.mipmap.zhnavi_ic_map_13_night_info;
            }
        } else if (weather_type == 14) {
            return R.mipmap.zhnavi_ic_map_14_info;
        } else if (weather_type == 15) {
            return R.mipmap.zhnavi_ic_map_15_info;
        } else if (weather_type == 16) {
            return R.mipmap.zhnavi_ic_map_16_info;
        } else if (weather_type == 17) {
            return R.mipmap.zhnavi_ic_map_17_info;
        } else if (weather_type == 18) {
            if (isDay) {
                return R.mipmap.zhnavi_ic_map_18_info;
            } else {
                return R.mipmap.zhnavi_ic_map_18_night_info;
            }
        } else if (weather_type == 19) {
            // From 19 onward no branch reads isDay.
            return R.mipmap.zhnavi_ic_map_19_info;
        } else if (weather_type == 20) {
            return R.mipmap.zhnavi_ic_map_20_info;
        } else if (weather_type == 21) {
            return R.mipmap.zhnavi_ic_map_21_info;
        } else if (weather_type == 22) {
            return R.mipmap.zhnavi_ic_map_22_info;
        } else if (weather_type == 23) {
            return R.mipmap.zhnavi_ic_map_23_info;
        } else if (weather_type == 24) {
            return R.mipmap.zhnavi_ic_map_24_info;
        } else if (weather_type == 25) {
            return R.mipmap.zhnavi_ic_map_25_info;
        } else if (weather_type == 26) {
            return R.mipmap.zhnavi_ic_map_26_info;
        } else if (weather_type == 27) {
            return R.mipmap.zhnavi_ic_map_27_info;
        } else if (weather_type == 28) {
            return R.mipmap.zhnavi_ic_map_28_info;
        } else if (weather_type == 29) {
            return R.mipmap.zhnavi_ic_map_29_info;
        } else if (weather_type == 30) {
            return R.mipmap.zhnavi_ic_map_30_info;
        } else if (weather_type == 31) {
            return R.mipmap.zhnavi_ic_map_31_info;
        } else if (weather_type == 32) {
            return R.mipmap.zhnavi_ic_map_32_info;
        } else if (weather_type == 33) {
            return R.mipmap.zhnavi_ic_map_33_info;
        } else if (weather_type == 49) {
            // As in the other lookups, 49 is the only code between 34 and 52.
            return R.mipmap.zhnavi_ic_map_49_info;
        } else if (weather_type == 53) {
            return R.mipmap.zhnavi_ic_map_53_info;
        } else if (weather_type == 54) {
            return R.mipmap.zhnavi_ic_map_54_info;
        } else if (weather_type == 55) {
            return R.mipmap.zhnavi_ic_map_55_info;
        } else if (weather_type == 56) {
            return R.mipmap.zhnavi_ic_map_56_info;
        } else if (weather_type == 57) {
            return R.mipmap.zhnavi_ic_map_57_info;
        } else if (weather_type == 58) {
            return R.mipmap.zhnavi_ic_map_58_info;
        } else {
            // Any unlisted code gives this image whatever isDay is, e.g. (60, true) or (-5,
            // false).
            return R.mipmap.zhnavi_ic_map_99_info;

        }
    }
}
