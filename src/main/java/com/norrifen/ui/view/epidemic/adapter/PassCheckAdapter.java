/*
 * Binds pass-check points into rows showing name, address, straight-line distance from the
 * vehicle, phone, coverage, required documents and working hours. A select mode, set from outside,
 * swaps which options row is visible. The waypoint controls are enabled from the navigator's
 * currently selected route. Distance uses the position CarPositionTracker holds at bind time, so
 * it changes only when a row is rebound.
 */
package com.norrifen.ui.view.epidemic.adapter;

import android.text.TextUtils;
import android.view.View;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemPassCheckListBinding;
import com.norrifen.netapi.model.Epidemic.PassCheckModel;
import com.norrifen.ui.datastore.CarPositionTracker;

import java.util.List;

public class PassCheckAdapter extends BaseQuickAdapter<PassCheckModel.DataBean, BaseDataBindingHolder> {

    /**
     * Chooses between the selection options and the normal options in every row; it is false until
     * setSelectMode changes it.
     */
    private boolean selectMode = false;

    public PassCheckAdapter(List<PassCheckModel.DataBean> list) {
        super(R.layout.zhnavi_item_pass_check_list, list);
        // Each registered view reports taps through the adapter's child-click listener, with the
        // item position, so the screen owning the adapter decides the action.
        addChildClickViewIds(R.id.lay_tel);
        addChildClickViewIds(R.id.btn_go_there);
        addChildClickViewIds(R.id.group_add_via);
        addChildClickViewIds(R.id.group_add_dest);
        addChildClickViewIds(R.id.lay_location);
    }

    /**
     * Returns true when no route is selected. It returns false only when the selected route has
     * exactly three waypoints; any other count, including zero, allows changes.
     */
    private boolean canModifyWayPoints() {
        MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
        if (selectedNaviPath == null) {
            return true;
        }
        return selectedNaviPath.getWayPoints().size() != 3;
    }

    /**
     * Only stores the flag. Rows already on screen keep their current options until convert runs
     * for them again, for example after a notify call.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseDataBindingHolder baseViewHolder, PassCheckModel.DataBean o) {
        // Assigned on both the parse path and the fallback path before the distance is computed,
        // so it needs no initial value.
        int lat;
        BaseDataBindingHolder baseDataBindingHolder = baseViewHolder;
        PassCheckModel.DataBean dataBean = o;
        // A null item skips all binding, and the recycled row keeps whatever it last showed.
        if (dataBean != null) {
            if (this.selectMode) {
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).laySelectOptions.setVisibility(View.VISIBLE);
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).layNormalOptions.setVisibility(View.GONE);
            } else {
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).laySelectOptions.setVisibility(View.GONE);
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).layNormalOptions.setVisibility(View.VISIBLE);
            }
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).txtName.setText(dataBean.getName());
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).txtAddress.setText(dataBean.getAddress());
            int lng = 0;
            // Set from the working-day list below; it stays empty when that list is null or empty.
            String dayLabel = "";
            // Without both coordinates the distance text is cleared. Otherwise the scaled point is
            // measured in a straight line from the vehicle position, formatted, and shown after
            // the "距您" prefix.
            if (TextUtils.isEmpty(dataBean.getLat()) || TextUtils.isEmpty(dataBean.getLng())) {
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).txtDistance.setText("");
            } else {
                // LatLng takes coordinates scaled by 100000
                try {
                    // An unparseable latitude falls back to 0, since lng is still 0 here. "39.9"
                    // gives 3990000, and the cast truncates toward zero.
                    lat = (int) (Double.valueOf(dataBean.getLat()).doubleValue() * 100000.0d);
                } catch (Exception unused) {
                    lat = lng;
                }
                try {
                    // An unparseable longitude leaves lng at 0.
                    lng = (int) (Double.valueOf(dataBean.getLng()).doubleValue() * 100000.0d);
                } catch (Exception unused2) {
                }
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).txtDistance.setText(new StringBuilder("距您").append(TruckNaviUtils.distance2String(TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), new LatLng(lat, lng)))).toString());
            }
            // The phone area is hidden when the number is empty or equals the placeholder "暂无".
            if (TextUtils.isEmpty(dataBean.getTel()) || dataBean.getTel().equals("暂无")) {
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).layTel.setVisibility(View.GONE);
            } else {
                ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).layTel.setVisibility(View.VISIBLE);
            }
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).txtServiceArea.setText(dataBean.getCoverDest());
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).txtDocs.setShowText(new StringBuilder("所需材料      ").append(dataBean.getDocs()).toString());
            // Builds the working-hours line: the day label, a space, then the hours with
            // semicolons turned into spaces. workDay "1;2;3;4;5" and workTime "9:00;17:00" give
            // "工作日 9:00 17:00", and a null workTime adds nothing after the space.
            StringBuilder q = new StringBuilder();
            String workDay = dataBean.getWorkDay();
            if (!TextUtils.isEmpty(workDay)) {
                // Only these exact day lists get a label. Any other value leaves dayLabel as "", so the
                // text starts with a space.
                if (workDay.equals("1;2;3;4;5;6;7")) {
                    dayLabel = "每天";
                } else if (workDay.equals("1;2;3;4;5")) {
                    dayLabel = "工作日";
                }
            }
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).txtWorkTime.setText(q.append(dayLabel).append(" ").append(dataBean.getWorkTime() == null ? "" : dataBean.getWorkTime().replaceAll(";", " ")).toString());
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).groupAddDest.setEnabled(canModifyWayPoints());
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).groupAddVia.setEnabled(canModifyWayPoints());
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).layWaypointOptions.setEnabled(canModifyWayPoints());
            ((ZhnaviItemPassCheckListBinding) baseDataBindingHolder.getDataBinding()).layTel.setOnClickListener(new PassCheckCallClickListener(this, dataBean));
        }
    }
}
