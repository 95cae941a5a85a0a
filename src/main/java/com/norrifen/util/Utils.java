/*
 * Formats values for display and handles small Android chores. It splits and formats distances,
 * durations, heights and plate numbers, enlarges a view's touch area, copies or measures asset
 * files, recycles bitmaps, reads the app's version name and debounces clicks.
 * distanceUnitTransform returns its number and unit together in a DisStr, and formDistanceUnit
 * depends on getNumber to strip the numeric part. The only shared state is lastClickTime, which
 * isFastClick reads and updates for every caller.
 */
package com.norrifen.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.TouchDelegate;
import android.view.View;

import common.base.app.util.BundleHelper;

import com.norrifen.naviui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

public class Utils {
    private static long lastClickTime;

    /**
     * Removes the run of digits and dots that getNumber extracts and leaves the unit, e.g.
     * "12.5公里" gives "12.5" and then "公里". The extracted run must appear as one piece for replace
     * to match, so "1a2" extracts "12", finds nothing and comes back unchanged.
     */
    public static String formDistanceUnit(final String distance) {
        return distance.replace(getNumber(distance), "");
    }

    private static final int MIN_CLICK_DELAY_TIME = 400;

    /***
     * 加入默认触控区域
     */
    public static void addDefaultScreenArea(final View view, final int top, final int bottom, final int left, final int right) {
        ((View) view.getParent()).post(new Runnable() {

            @Override
            public void run() {
                Rect rect = new Rect();

                view.setEnabled(true);

                view.getHitRect(rect);

                // Each side grows outward by its own amount, e.g. a hit rect of (10, 10, 50, 50)
                // with all four set to 5 becomes (5, 5, 55, 55).
                rect.top -= top;
                rect.bottom += bottom;
                rect.left -= left;
                rect.right += right;

                TouchDelegate touch = new TouchDelegate(rect, view);

                // A parent holds a single touch delegate, so a later call for another child of the
                // same parent replaces this one.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touch);
                }

            }
        });
    }

    /**
     * 把assets 文件夹中的文件 拷贝到 指定文件中
     *
     * @param context
     * @param fileName assets中的文件路径
     * @param file     目标文件
     */
    public static void copyAssetJsonFile(Context context, String fileName, File file) {
        // Any IOException is printed and swallowed, so the caller gets no signal when the target
        // file was not written.
        AssetManager assetManager = context.getAssets();
        try {
            InputStream is = assetManager.open(fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            copyFile(is, fileOutputStream);
            is.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 格式化距离为公里或米
     */
    public static DisStr distanceUnitTransform(int distance) {
        // Negative gives empty strings, 0 to 999 gives metres, 1000 to 99999 gives kilometres with
        // at most one decimal, and 100000 and up gives whole kilometres, truncated, e.g. 123456
        // gives "123".
        DisStr disStr = new DisStr();

        if (distance >= 1000) {
            if (distance >= 100000) {
                disStr.dis = BundleHelper.startBuilder("").append(distance / 1000).toString();
                disStr.unit = "公里";
            } else {
                // A remainder under 100 prints no decimal, e.g. 2050 gives "2". Otherwise one
                // rounded decimal is printed, e.g. 2500 gives "2.5" and 2960 gives "3.0". The
                // default locale sets the decimal separator.
                int disRemainder = distance % 1000;
                if (disRemainder >= 0 && disRemainder < 100) {
                    disStr.dis = String.format("%.0f", (float) distance / 1000);
                } else {
                    disStr.dis = String.format("%.1f", (float) distance / 1000);
                }
                disStr.unit = "公里";
            }
        } else if (distance >= 0) {
            disStr.dis = BundleHelper.concatInt("", distance);
            disStr.unit = "米";
        } else {
            disStr.dis = "";
            disStr.unit = "";
        }

        return disStr;
    }

    /**
     * @param inputStream  输入流
     * @param outputStream 输出流
     */
    public static void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
        // caller owns both.
        int read;
        byte[] b = new byte[1024];
        while ((read = inputStream.read(b)) != -1) {
            outputStream.write(b, 0, read);
        }
    }

    /**
     * 获取assets文件夹中对应文件的大小
     *
     * @param context
     * @param fileName
     * @return
     */
    public static int getAssetsLen(Context context, String fileName) {
        // Returns 0 when the asset cannot be opened.
        AssetManager assetManager = context.getAssets();
        int len = 0;
        try {
            InputStream is = assetManager.open(fileName);
            len = is.available();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return len;

    }

    /**
     * 格式化车高，保留两位小数
     */
    public static String getFormatHeight(float height) {
        // "#.##" keeps up to two decimals and drops trailing zeros, e.g. 3.5f gives "3.5" and 4.0f
        // gives "4".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(height);
    }

    /**
     * 去除字符串中的非数字符号
     */
    public static String getNumber(String text) {
        // Keeps only ASCII digits (48 to 57) and dots, in order, e.g. " v1.2km " gives "1.2"; text
        // with neither gives "".
        text = text.trim();
        String ss = "";
        if (text != null && !"".equals(text)) {
            for (int i = 0; i < text.length(); i++) {
                if ((text.charAt(i) >= 48 && text.charAt(i) <= 57) || text.charAt(i) == '.')
                    ss = BundleHelper.startBuilder(ss).append(text.charAt(i)).toString();
            }
        }
        return ss;
    }

    /**
     * Longer than six characters gives the first two, "..." and the last character, upper-cased,
     * e.g. "ab12345" gives "AB...5"; null or six characters or fewer give "".
     */
    public static String getSimplifiedPlateNumber(String rawNumber) {
        String simplifiedNumber = "";
        if (rawNumber != null &&
                rawNumber.length() > 6) {
            int number_length = rawNumber.length();
            simplifiedNumber =
                    rawNumber.substring(0, 2) + "..." +
                            rawNumber.substring(number_length - 1, number_length);
        }
        return simplifiedNumber.toUpperCase();
    }

    /**
     * 车高格式化，大号字体显示数字，小号字体显示m
     *
     * @param context
     * @param height
     * @return
     */
    public static SpannableString getSpannableHeight(Context context, final float height) {
        // The last character is the "m", so the first two spans style only the number (large and
        // bold) and the third styles only the "m" (small), e.g. "3.5m".
        SpannableString spannableString = new SpannableString(getFormatHeight(height) + "m");
        spannableString.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_13)), 0,
                spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0,
                spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_10)), spannableString.length() - 1, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 防多次点击
     *
     * @return
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A click within 400 ms of the last accepted one returns true without updating
        // lastClickTime, so repeats are measured from the accepted click. For example, if a click
        // is accepted at 1000, calls at 1300 and 1401 return true and then false. Math.abs also
        // counts a clock set back by up to 400 ms as a repeat.
        if (Math.abs(time - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 释放BitmapDrawable内存
     *
     * @param background BitmapDrawable背景
     */
    public static void recycleBitmapDrawable(BitmapDrawable background) {
        if (background != null) {
            Bitmap bitmap = background.getBitmap();
            recycleBitmap(bitmap);
        }
    }

    /**
     * 释放bitmap内存
     *
     * @param bitmap bitmap
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already recycled bitmaps are skipped, so a second call does nothing.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * 格式化时间为天、小时、分钟
     */
    public static String timeUnitTransform(int time) {
        // time is in seconds and leftover seconds are dropped, e.g. 90061 gives 1 day, 1 hour and
        // 1 minute.
        int day = time / 86400;
        int hour = (time - 86400 * day) / 3600;
        int minute = (time - 86400 * day - 3600 * hour) / 60;
        // Anything under a minute shows as one minute, e.g. 30 gives 1 with "分钟".
        if (day == 0 && hour == 0 && minute == 0) {
            minute = 1;
        }
        String text = "";
        if (day > 0) {
            text = day + "天";
        }
        if (hour > 0) {
            text = BundleHelper.concatIntSuffix(text, hour, "小时");
        }
        if (minute > 0) {
            // The short "分" follows a day or hour part; minutes alone take "分钟", e.g. 150 gives 2
            // with "分钟".
            if (hour > 0 || day > 0) {
                text = BundleHelper.concatIntSuffix(text, minute, "分");
            } else {
                text = BundleHelper.concatIntSuffix(text, minute, "分钟");
            }
        }
        return text;
    }

    /**
     * 获取当前版本号
     *
     * @param context
     * @return
     */
    public static String getAppVersion(Context context) {
        // Any lookup failure returns ""; a null versionName becomes the text "null" through the
        // concatenation.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // 当前应用的版本名称
            return info.versionName + "";
        } catch (Exception e) {
        }
        return "";
    }

    public static class DisStr {
        public String dis;
        public String unit;
    }
}
