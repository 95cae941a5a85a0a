/*
 * Binds each row of a report list: every item is cast to ReportInfoBase and handed to the row's
 * data binding, and then three views are filled in by hand from it. The update time is read as
 * seconds, turned into milliseconds and printed as "yyyy-MM-dd HH:mm". The upload marker is shown
 * only when getUpset() returns 0x65. The icon is picked by the numeric report type, and types not
 * listed fall back to the type-200 icon. BaseQuickAdapter calls convert for each row it binds, and
 * all of this work happens there.
 */
package com.norrifen.ui.view.report.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ellaza.android.report.ReportInfoBase;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemReportListBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Items are typed as Object, so any list can be set, but convert only works when every item is a
 * ReportInfoBase.
 */
public class ReportListItemAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder<ZhnaviItemReportListBinding>> {

    /**
     * The layout id goes to BaseQuickAdapter, which inflates it for each row holder it creates.
     */
    public ReportListItemAdapter(Context context) {
        super(R.layout.zhnavi_item_report_list);

    }

    @Override
    protected void convert(BaseDataBindingHolder<ZhnaviItemReportListBinding> baseDataBindingHolder, Object o) {
        // A list item of any other type throws ClassCastException here, before anything is bound.
        ReportInfoBase reportInfoBase = (ReportInfoBase) o;
        ZhnaviItemReportListBinding binding = baseDataBindingHolder.getDataBinding();
        // getDataBinding is null when the row layout is not a data-binding layout, and then the
        // row is left entirely unbound, time and icon included.
        if (binding != null) {
            binding.setReportBase(reportInfoBase);
            long time = reportInfoBase.getUpdatetime();
            // A new formatter is built for every row, and SimpleDateFormat uses the default locale
            // and time zone, so the same record can print differently on devices set to different
            // zones.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // getUpdatetime holds seconds while Date wants milliseconds, so 90 becomes 90000 ms.
            // Because time is a long, the product is computed in long arithmetic.
            Date date = new Date(time * 1000);
            String t1 = simpleDateFormat.format(date);
            baseDataBindingHolder.setText(R.id.item_time,t1);

            // setGone(id, false) makes the upload marker visible and setGone(id, true) hides it.
            // Every other value hides it, so a recycled row is always reset.
            if(reportInfoBase.getUpset() == 0x65){               
                baseDataBindingHolder.setGone(R.id.item_upload,false);
            }else {
                baseDataBindingHolder.setGone(R.id.item_upload,true);
            }

            int type = reportInfoBase.getType();
            // Type codes are compared in no numeric order, and each listed code has its own icon.
            // Code 200 is the one ReportAccidentView reports and 114 the one
            // ReportAddressErrorView reports, so those forms' records get these branches.
            if (type == 200) {
                //事故
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_accidentinfo);
            } else if (type == 201) {
                //施工
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_construction_info);
            } else if (type == 202) {
                //拥堵
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_traffic_jaminfo);
            } else if (type == 203) {
                //危险
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_danger_info);
            } else if (type == 204) {
                //道路封闭
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_roadclosureinfo);
            } else if (type == 205) {
                // 积水
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_water_info);
            } else if (type == 111) {
                //新增道路
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_addroadinfo);
            } else if (type == 206) {
                // 道路关闭
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_closeroad_info);
            } else if (type == 113) {
                // 其他
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_limit_otherinfo);
            } else if (type == 114) {
                //错误地址
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_addresserror_info);
            } else if (type == 115) {
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_updateinfo_info);
            } else if (type == 116) {
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_noplaceinfo);
            } else if (type == 104) {
                //维修站
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_repairinfo);
            } else if (type == 105) {
                //收费站
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_toll_gateinfo);
            } else if (type == 106) {
                // 电子眼
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_violation_info);
            } else if (type == 109) {
                // 加油站
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_gas_station);
            } else if (type == 110) {
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_stole_oilinfo);
            } else if (type == 108) {
                // 停车场
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_parking_info);
            } else if (type == 100) {
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_car_checkinginfo);
            } else if (type == 102) {
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_limit_messageinfo);
            } else if (type == 103) {
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_limit_rowinfo);
            } else if (type == 101) {
                // 问题反馈
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_limitfeedback);
            } else {
                // Any code not listed, including 0 or a negative value, shows the same icon as
                // type 200.
                baseDataBindingHolder.setImageResource(R.id.img_icon, R.mipmap.zhnavi_icon_report_accidentinfo);
            }
            // Applies the reportBase binding now instead of on the next frame, so a recycled row
            // does not briefly show the previous item's bound data.
            binding.executePendingBindings();
        }
    }
}
