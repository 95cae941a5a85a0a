package com.norrifen.ui.view.widget;

import com.norrifen.netapi.model.zh.TruckBrandBean;

import java.util.Comparator;

/**
 * Both arguments must be TruckBrandBean.DataBean with a non-null getItem_en(), or the cast or
 * equals call throws.
 */
public class TruckBrandComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        TruckBrandBean.DataBean mContent1 = (TruckBrandBean.DataBean) o1;
        TruckBrandBean.DataBean mContent2 = (TruckBrandBean.DataBean) o2;
        // "@" 排在最前，"#" 排在最后，其余按字符串顺序
        if (mContent1.getItem_en().equals(mContent2.getItem_en())) {
            return 0;
        } else if (mContent1.getItem_en().equals("@") || mContent2.getItem_en().equals("#")) {
            return -1;
        } else if (mContent1.getItem_en().equals("#") || mContent2.getItem_en().equals("@")) {
            return 1;
        } else {
            return mContent1.getItem_en().compareTo(mContent2.getItem_en());
        }
    }

}
