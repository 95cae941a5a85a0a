/*
 * Card that offers a POI to add during guidance. setData shows the POI's name and a line with the
 * straight-line distance from the car, plus any extra distance and time the stop adds. Clicks from
 * the layout come to onClick, which hides the card on close and forwards every click to the
 * listener kept by the overridden setOnClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import common.base.app.util.BundleHelper;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAddPointBinding;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.ZhDateTimeUtils;

public class GuideAddPointView extends LinearLayout implements View.OnClickListener {
    public ZhnaviViewGuideAddPointBinding binding;
    /**
     * Kept here instead of being registered on the View itself, so it receives the layout's child
     * clicks rather than clicks on this container.
     */
    private View.OnClickListener clickListener;
    /**
     * The last POI passed to setData, read back through getViewPoi; null until setData is called.
     */
    private PoiItem viewPoi;

    public GuideAddPointView(Context context) {
        super(context);
        initView();
    }

    public GuideAddPointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_add_point, this, true);
        binding.setOnClickListener(this);
    }

    public PoiItem getViewPoi() {
        return viewPoi;
    }

    @Override
    public void onClick(View v) {
        // The close button hides the card first, and the click still reaches the external listener
        // below.
        if (v.getId() == R.id.btn_close) {
            setVisibility(GONE);
        }
        if (null != clickListener) {
            clickListener.onClick(v);
        }
    }

    public void setData(PoiItem poiItem) {
        this.viewPoi = poiItem;

        binding.messageText.setText(poiItem.getName());

        int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), this.viewPoi
                .getPosition());
        StringBuffer sb = new StringBuffer();
        sb.append(BundleHelper.newBuilder("距您")
                .append(TruckNaviUtils.distance2String(distance)).toString());

        // Extra distance and time are appended only when positive, each after a two-space
        // separator; a zero time increase, for example, leaves only the distance parts.
        if (poiItem.getDistanceIncrease() > 0) {
            String dis = TruckNaviUtils.distance2String(poiItem.getDistanceIncrease());
            sb.append("  多");
            sb.append(dis);
        }
        if (poiItem.getTimeIncrease() > 0) {
            String time = ZhDateTimeUtils.timeUnitTransform(poiItem.getTimeIncrease());
            sb.append("  多");
            sb.append(time);
        }
        binding.titleText.setText(sb);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
