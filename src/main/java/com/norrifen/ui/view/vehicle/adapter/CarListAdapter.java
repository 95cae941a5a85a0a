/*
 * Binds CarBean items into a single-layout vehicle list showing the uppercased licence plate, a
 * fixed car icon and a new-energy label, with the parameter and weight views hidden. Taps on
 * lay_edit are registered as child clicks. The row whose adapter position equals currentPosition
 * gets a distinct circle background.
 */
package com.norrifen.ui.view.vehicle.adapter;

import com.welvivik.api.database.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;

/**
 * Describe: 车辆列表
 */
public class CarListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Starts at 10, so until setCurrentPosition is called only a row at position 10, if any, is
     * drawn as current.
     */
    private int currentPosition = 10;

    public CarListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.lay_edit);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be CarBean or null; a null item skips the field binding but still gets its
        // background set below.
        final CarBean carBean = (CarBean) item;
        if (carBean != null) {
            helper.setText(R.id.txt_license, carBean.getLicencePlate().toUpperCase());
            helper.setGone(R.id.txt_parameter, true);
            helper.setGone(R.id.txt_current_weight, true);
            helper.setImageResource(R.id.imgLogo, R.mipmap.zhnavi_icon_set_nor_car);
            // Energy types 2 and 4 show the new-energy label and every other value hides it, which
            // also resets recycled rows.
            if (carBean.energyType == 2 || carBean.energyType == 4) {
                helper.setVisible(R.id.txt_new_energy, true);
            } else {
                helper.setVisible(R.id.txt_new_energy, false);
            }
        }
        if (currentPosition == helper.getAdapterPosition()) {
            helper.setBackgroundResource(R.id.lay_circle, R.mipmap.zhnavi_icon_setdefault_n);
        } else {
            helper.setBackgroundResource(R.id.lay_circle, R.drawable.zhnavi_shape_circle_vehicle);
        }
    }
}
