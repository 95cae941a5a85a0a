/*
 * Formats byte counts as short size strings and reads the free and total space of the device data
 * directory and of external storage through StatFs. Results come back either as raw bytes or as
 * text formatted by Android's Formatter. The hand-written formatters use 1024-based units.
 */
package com.norrifen.util.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

public class StorageUtil {

    /**
     * 格式化大小，原单位为byte
     */
    public static String checkStorage(long sizeInbyte) {
        long KB = 1024;
        long MB = KB * 1024;
        long GB = MB * 1024;
        // The unit is chosen by threshold and the value is cut down by integer division: 1536
        // bytes gives 1536/1024 = 1, shown as "1K", and 1.99 GB shows as "1G".
        if (sizeInbyte < KB)
            return sizeInbyte + "B";
        else if (sizeInbyte < MB)
            return sizeInbyte / KB + "K";
        else if (sizeInbyte < GB)
            return sizeInbyte / MB + "M";
        else
            return "" + sizeInbyte / GB + "G";
    }

    public static String formatStorage(Context context, long sizeInbyte) {
        return Formatter.formatFileSize(context, sizeInbyte);
    }

    public static long getRomAvailableSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Block size and block count are widened to long before they are multiplied, so a large
        // volume's byte total does not wrap at the int limit.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    public static String getRomAvailableSize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    public static long getRomTotalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long blocks = stat.getBlockCount();
        return blockSize * blocks;
    }

    public static String getRomTotalSize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long blocks = stat.getBlockCount();
        return Formatter.formatFileSize(context, blockSize * blocks);
    }

    public static String getSDAvailableSize(Context context) {
        // Same calculation as the data-directory variants, but taken on the external storage root.
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    public static String getSDTotalSize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long blocks = stat.getBlockCount();
        return Formatter.formatFileSize(context, blockSize * blocks);
    }

    /**
     * 格式化大小，原单位为byte
     */
    public static String getStorage(long sizeInbyte) {
        // -1 is returned as an empty string rather than formatted.
        if (sizeInbyte == -1)
            return "";

        long unit = 1024;
        // The first division is integer division, so leftover bytes below 1 KB are dropped before
        // the float division to MB: 1,572,864 bytes gives 1536 KB, which is 1.5 MB.
        float sizeInMB = sizeInbyte / unit / (float) unit;

        // The tenths digit picks the pattern: 1.5 gives 15 % 10 = 5 and prints "1.5 M"; 2.04 gives
        // 0 and prints "2 M"; 1.96 gives 9 and prints "2.0 M".
        int tenths = (int) (sizeInMB * 10) % 10;
        if (tenths == 0) {
            return String.format("%.0f M", sizeInMB);
        }

        return String.format("%.1f M", sizeInMB);
    }

    public static String getUpdateSizeString(long sizeInbyte) {
        // The limit of 50 MB is inclusive and only changes the leading word (仅 "only" versus 需
        // "needs"); the size text comes from checkStorage.
        if (sizeInbyte <= 50 * 1024 * 1024) {
            return "有更新，仅" + checkStorage(sizeInbyte);
        } else {
            return "有更新，需" + checkStorage(sizeInbyte);
        }
    }
}
