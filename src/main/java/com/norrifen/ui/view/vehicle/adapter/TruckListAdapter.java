/*
 * Binds CarBean trucks into list rows showing the uppercased plate, a new-energy label from
 * isNewPower, a dimension line, a total-weight line and a logo loaded from carLogo. A truckState
 * of 0 reads the vehicle's own length, width, height and weight; any other state reads the train
 * fields. Edit taps and current-row highlighting work as in the car list, keyed on
 * currentPosition.
 */
package com.norrifen.ui.view.vehicle.adapter;

import android.widget.ImageView;

import com.welvivik.api.database.bean.CarBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.image.ZHGlideHelper;

/**
 * Describe: 车辆列表
 */

public class TruckListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Overwritten on each bind, so it only ever holds the image view of the row bound most
     * recently.
     */
    private ImageView logoView;
    private int currentPosition = 10;

    public TruckListAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.lay_edit);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        final CarBean carBean = (CarBean) item;
        if (carBean != null) {
            helper.setText(R.id.txt_license, carBean.getLicencePlate().toUpperCase());
            if (carBean.isNewPower()) {
                helper.setVisible(R.id.txt_new_energy, true);
            } else {
                helper.setVisible(R.id.txt_new_energy, false);
            }
            if (carBean.truckState == 0) {
                helper.setText(R.id.txt_parameter, "长：" + carBean.length + "米" + "  宽：" + carBean.width + "米" + "  高：" + carBean.height + "米");
                // Weight is divided by 1000d before display, so a stored 25000 shows as 25.0.
                helper.setText(R.id.txt_current_weight, "当前总重(车+货)：" + carBean.currentWeight / 1000d + "吨");
            } else {
                helper.setText(R.id.txt_parameter, "长：" + carBean.trainLength + "米" + "  宽：" + carBean.trainWidth + "米" + "  高：" + carBean.trainHeight + "米");
                helper.setText(R.id.txt_current_weight, "当前总重(车+货)：" + carBean.trainCurrentWeight / 1000d + "吨");
            }
            logoView = (ImageView) helper.getView(R.id.imgLogo);
            // Uses the application context from AppState and passes the default truck icon to the
            // loader.
            ZHGlideHelper.loadUrl(AppState.getAppContext(),carBean.carLogo,logoView,R.mipmap.zhnavi_icon_set_nor_truck);
        }
        if (currentPosition == helper.getAdapterPosition()) {
            helper.setBackgroundResource(R.id.lay_circle, R.mipmap.zhnavi_icon_setdefault_n);
        } else {
            helper.setBackgroundResource(R.id.lay_circle, R.drawable.zhnavi_shape_circle_vehicle);
        }
    }
}
