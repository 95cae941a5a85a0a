/*
 * Bottom panel for confirming a chosen point and, optionally, picking one of four area sizes.
 * Every click arrives through onClick. Back and confirm are forwarded to listeners set from
 * outside, and the four size buttons go to selectRegion. selectRegion highlights one button,
 * reports the size to a LimitAreaChangeListener and asks ReportUtil to draw a circle of that size.
 * The point is held in choosePoint: setPoi also shows its name and address, while setChoosePoint
 * only stores it.
 */
package com.norrifen.ui.view.report.constomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportRegionChooseBinding;
import com.norrifen.ui.view.route.customizeview.BaseRouteBottomView;
import com.norrifen.util.report.ReportUtil;

public class ReportRegionChooseView extends BaseRouteBottomView implements View.OnClickListener {
    private ZhnaviViewReportRegionChooseBinding binding;
    private boolean hasRegion = false;
    /**
     * Sizes in button order: index i belongs to regionBtns[i], so regions[2], which is 1000, goes
     * with the third button.
     */
    private final int[] regions = {200, 500, 1000, 2000};    //区域范围
    /**
     * Filled in initView from the binding's four region buttons, and selectRegion needs all four
     * set.
     */
    private final Button[] regionBtns = new Button[4];

    private PoiItem choosePoint; //选择的点
    private View.OnClickListener backClickListener;
    private View.OnClickListener okClickListener;

    private LimitAreaChangeListener limitAreaChangeListener;

    public ReportRegionChooseView(Context context) {
        super(context);
        initView();
    }

    public ReportRegionChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Unlike the report views, this layout is inflated straight into this view with attach set
        // to true.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_region_choose, this, true);
        regionBtns[0] = binding.firstRegionButton;
        regionBtns[1] = binding.secondRegionButton;
        regionBtns[2] = binding.thirdRegionButton;
        regionBtns[3] = binding.fourthRegionButton;

        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back runs its listener first and then clears the circle overlay, even when no back
        // listener is set.
        if (v.getId() == R.id.btn_choose_point_back) {
            if (backClickListener != null) {
                backClickListener.onClick(v);
            }
            ReportUtil.getInstance().clearCircleOverlay();
        }

        if (v.getId() == R.id.btn_choose_point_ok) {
            if (okClickListener != null) {
                okClickListener.onClick(v);
            }
        }

        // The ids btn_poi_child1 to btn_poi_child4 map to indexes 0 to 3.
        if (v.getId() == R.id.btn_poi_child1) {
            selectRegion(0);
        }
        if (v.getId() == R.id.btn_poi_child2) {
            selectRegion(1);
        }
        if (v.getId() == R.id.btn_poi_child3) {
            selectRegion(2);
        }
        if (v.getId() == R.id.btn_poi_child4) {
            selectRegion(3);
        }
    }

    /**
     * index must be between 0 and 3 to stay inside both arrays. For example, index 1 selects only
     * the second button, sends 500 to the listener and then shows a circle overlay of 500.
     */
    private void selectRegion(int index) {
        for (int i = 0; i < regionBtns.length; i++) {
            if (index == i) {
                regionBtns[i].setSelected(true);
            } else {
                regionBtns[i].setSelected(false);
            }
        }
        if (limitAreaChangeListener != null) {
            limitAreaChangeListener.onLimitAreaChanged(regions[index]);
        }

        ReportUtil.getInstance().showCircleOverlay(regions[index]);
    }

    public void setOnBtnLimitAreaChangeListener(LimitAreaChangeListener limitAreaChangeListener) {
        this.limitAreaChangeListener = limitAreaChangeListener;
    }

    public void setOnBtnBackClickListener(View.OnClickListener listener) {
        backClickListener = listener;
    }

    public View.OnClickListener getOnBtnBackClickListener() {
        return backClickListener;
    }

    public void setOnBtnConfirmClickListener(View.OnClickListener listener) {
        okClickListener = listener;
    }

    public View.OnClickListener getOnBtnConfirmClickListener() {
        return okClickListener;
    }

    public LimitAreaChangeListener getOnBtnLimitAreaChangeListener() {
        return limitAreaChangeListener;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    public PoiItem getChoosePoint() {
        return choosePoint;
    }

    /**
     * 设置点位
     *
     * @param poi
     */
    public void setPoi(PoiItem poi) {
        // A null poi is ignored, and the current point and labels are kept.
        if (poi == null) return;
        this.choosePoint = poi;
        binding.pointNameText.setText(poi.getName());
        binding.pointAddressText.setText(poi.getAddress());
    }

    public void setChoosePoint(PoiItem mChoosedPoi) {
        // Stores the point without updating the name and address text, and accepts null.
        this.choosePoint = mChoosedPoi;
    }

    /**
     * 设置是否显示区域选择
     *
     * @param show true显示
     */
    public void setRegion(boolean show) {
        this.hasRegion = show;
        // Only shows or hides the size button group. Hiding it does not clear a selected size or
        // the circle overlay.
        if (show) {
            binding.regionTypeGroup.setVisibility(View.VISIBLE);
        } else {
            binding.regionTypeGroup.setVisibility(View.GONE);
        }
    }


    public interface LimitAreaChangeListener {
        /**
         * Receives the regions value for the chosen button, from 200 up to 2000.
         */
        void onLimitAreaChanged(int value);
    }
}
