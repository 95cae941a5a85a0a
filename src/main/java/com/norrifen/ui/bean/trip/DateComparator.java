/*
 * Orders trip list rows by the formatted form of their destination update time. Two marker strings
 * take priority: "@" pulls a row to the front and "#" pushes it to the back. All other rows sort
 * by their formatted strings in descending order.
 */
package com.norrifen.ui.bean.trip;

import com.norrifen.util.ZhDateTimeUtils;

import java.util.Comparator;

/**
 * 按时间对日程进行排序
 */
public class DateComparator implements Comparator<MultiTripDest> {
    @Override
    public int compare(MultiTripDest o1, MultiTripDest o2) {
        // The checks run in order, so if o1 is "@" and o2 is also "@", the first check already
        // returns -1.
        if (ZhDateTimeUtils.transferLongToDateFormat6((o1.getSttripDest().getUpdateTime())).equals("@") ||
                ZhDateTimeUtils.transferLongToDateFormat6((o2.getSttripDest().getUpdateTime())).equals("#")) {
            return -1;
        }

        if (ZhDateTimeUtils.transferLongToDateFormat6((o1.getSttripDest().getUpdateTime())).equals("#") ||
                ZhDateTimeUtils.transferLongToDateFormat6((o2.getSttripDest().getUpdateTime())).equals("@")) {
            return 1;
        }

        // The comparison is o2 against o1, which reverses plain string order: for example "b"
        // sorts before "a".
        return (ZhDateTimeUtils.transferLongToDateFormat6((o2.getSttripDest().getUpdateTime()))).compareTo(ZhDateTimeUtils.transferLongToDateFormat6((o1.getSttripDest().getUpdateTime())));
    }
}
