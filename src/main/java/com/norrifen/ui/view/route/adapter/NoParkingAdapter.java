/*
 * Fills no-parking rows from SNoParking records, showing the road description, a vehicle-scope
 * label and the time text.
 */
package com.norrifen.ui.view.route.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ellaza.navi.noparking.SNoParking;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemNoparkingContentBinding;

public class NoParkingAdapter extends BaseQuickAdapter<SNoParking, BaseDataBindingHolder> {
    public NoParkingAdapter() {
        super(R.layout.zhnavi_item_noparking_content);
    }

    @Override
    protected void convert(BaseDataBindingHolder dataBindingHolder, SNoParking noParking) {
        ZhnaviItemNoparkingContentBinding binding=(ZhnaviItemNoparkingContentBinding)dataBindingHolder.getDataBinding();
        binding.roadText.setText(noParking.description);
        // An npVehicle value of 2 shows the all-trucks label. Any other value shows the
        // all-vehicles label.
        if(noParking.npVehicle==2){
            binding.vehicleTypeText.setText("全部货车");
        }else{
            binding.vehicleTypeText.setText("全部车辆");
        }
        binding.timeText.setText(noParking.time);
    }
}
