/*
 * Applies a time-range choice from the picker dialog to the ETC bill screen: it shows the label,
 * stores a start time in the fragment's carId field and reloads the bill list.
 */
package com.norrifen.ui.view.etc;

import com.norrifen.ui.view.dialog.ZHEasyPickerDialog;

import java.util.Calendar;
import java.util.Date;

class EtcBillDatePickListener implements ZHEasyPickerDialog.EasyPickerOkListener {
    final EtcBillFragment fragment;

    EtcBillDatePickListener(EtcBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(String date) {
        // Only the all-bills label gets a suffix for display; the comparisons below still use the
        // raw date string.
        fragment.binding.txtFilterTime.setText(date.equals("全部") ? date + "账单" : date);
        Date currentDate = new Date();            //当前日期
        Calendar cd = Calendar.getInstance();
        cd.setTime(currentDate);
        if (date.equals("近一周")) {
            cd.add(Calendar.WEEK_OF_MONTH, -1);
            // Start of the range in epoch seconds, found by subtracting one week from now and
            // dividing the milliseconds by 1000; for example 1,700,000,000,000 ms becomes
            // 1,700,000,000.
            fragment.carId = cd.getTime().getTime() / 1000;
        } else if (date.equals("近一个月")) {
            cd.add(Calendar.MONTH, -1);
            fragment.carId = cd.getTime().getTime() / 1000;
        } else if (date.equals("近三个月")) {
            cd.add(Calendar.MONTH, -3);
            fragment.carId = cd.getTime().getTime() / 1000;
        } else {
            // Any other label, including the all-bills one, stores 0.
            fragment.carId = 0;
        }
        // The reset comes before queryData because the load callback appends results to billList.
        EtcBillFragment.resetBillList(fragment);

        fragment.queryData();
    }
}
