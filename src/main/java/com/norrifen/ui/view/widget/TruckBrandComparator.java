/*
 * Orders TruckBrandBean.DataBean objects by their getItem_en value, for sorting calls that take a
 * raw Comparator. An element of any other type fails the cast with ClassCastException.
 */
package com.norrifen.ui.view.widget;

import com.norrifen.netapi.model.zh.TruckBrandBean;

import java.util.Comparator;

public class TruckBrandComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        TruckBrandBean.DataBean left = (TruckBrandBean.DataBean) o1;
        TruckBrandBean.DataBean right = (TruckBrandBean.DataBean) o2;
        // "@" 排在最前，"#" 排在最后，其余按字符串顺序
        if (left.getItem_en().equals(right.getItem_en())) {
            // Equal keys return 0 before the special cases, so two "@" entries or two "#" entries
            // compare as equal.
            return 0;
        } else if (left.getItem_en().equals("@") || right.getItem_en().equals("#")) {
            return -1;
        } else if (left.getItem_en().equals("#") || right.getItem_en().equals("@")) {
            return 1;
        } else {
            return left.getItem_en().compareTo(right.getItem_en());
        }
    }

}
