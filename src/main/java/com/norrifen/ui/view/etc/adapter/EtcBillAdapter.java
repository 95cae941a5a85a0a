/*
 * Binds each EtcBillBean to one row of the bill item layout by picking a vehicle icon, formatting
 * the creation stamp, filling entrance, exit and both costs, and hiding the delete button; taps on
 * the more and delete buttons go to the list's child click listener.
 */
package com.norrifen.ui.view.etc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.util.DateFormatUtils;

import java.util.List;

public class EtcBillAdapter extends BaseQuickAdapter {

    public EtcBillAdapter(List<EtcBillBean> list) {
        super(R.layout.zhnavi_item_etc_bill, list);
        addChildClickViewIds(R.id.btn_more);
        addChildClickViewIds(R.id.btn_etc_pop_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        EtcBillBean item = (EtcBillBean) o;
        // A vehicle type of 0 selects the truck icon, and any other value gets the car icon.
        int resId = item.getVehicleType() == 0 ? R.mipmap.zhnavi_icon_etc_truck : R.mipmap.zhnavi_icon_etc_car;
        baseViewHolder.setImageResource(R.id.img_car_logo, resId);
        baseViewHolder.setText(R.id.tv_plate, item.getPlate());
        baseViewHolder.setText(R.id.tv_date, DateFormatUtils.stampToDate2(item.getCreatedAt()));
        baseViewHolder.setText(R.id.txt_start, item.getTollGateEntrance());
        baseViewHolder.setText(R.id.txt_end, item.getTollGateExit());
        baseViewHolder.setText(R.id.tv_estimate_money, item.getEstimatedCost()+ "");
        // An actual cost of exactly 0 is shown as "--" instead of an amount; any non-zero cost
        // shows getActualCostString().
        String actualCost = item.getActualCost() == 0 ? "--" : item.getActualCostString() + "";
        baseViewHolder.setText(R.id.tv_actual_money, actualCost);
        // The delete button is hidden on every row this method binds.
        baseViewHolder.setGone(R.id.btn_etc_pop_delete, true);
    }
}
