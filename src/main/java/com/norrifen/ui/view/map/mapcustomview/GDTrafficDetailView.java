/*
 * Detail card for a traffic item, filled either from an accident-prone model or from a traffic
 * event bean; each setter writes the type text, description, expected-recovery line and icon into
 * the inflated layout.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import common.base.app.util.BundleHelper;

import com.welvivik.api.map.ZHGdTrafficEventInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGdtrafficInfoDetailPortraitBinding;

public class GDTrafficDetailView extends LinearLayout {
    /**
     * Set by every constructor through initBinding; getBinding inflates again only if it is null.
     */
    private ZhnaviViewGdtrafficInfoDetailPortraitBinding binding;

    public GDTrafficDetailView(Context context) {
        super(context);
        initBinding();
    }

    public GDTrafficDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public GDTrafficDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinding();
    }
    public void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_gdtraffic_info_detail_portrait, this, true);
    }

    public void setAccidentProneInfo(ZHGdTrafficEventInfo.GDAccidentProneModel.Model model) {
        binding.typeText.setText("事故多发、危险路段");
        binding.descriptionText.setText(model.getStartspot());
        // Forced visible because an earlier setTrafficEventInfo call on the same view may have
        // hidden it.
        binding.expectText.setVisibility(VISIBLE);
        binding.expectText.setText("请谨慎驾驶");
        binding.imgTraffic.setBackgroundResource(R.mipmap.ic_map_traffic_1);
    }

    public void setTrafficEventInfo(ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean bean) {
        binding.typeText.setText(bean.getTypeString());
        binding.descriptionText.setText(bean.getDesString());
        // The recovery line is built even when the check below hides it.
        binding.expectText.setText(BundleHelper.newBuilder("预计")
                .append(bean.getEventTimeString()).append("交通恢复正常").toString());
        // Hidden when there is no event time or when the event type is 104, so type 104 hides it
        // even when a time is present.
        if (TextUtils.isEmpty(bean.getEventTimeString()) || bean.getEventtype() == 104) {
            binding.expectText.setVisibility(GONE);
        } else {
            binding.expectText.setVisibility(VISIBLE);
        }
        int trafficType = bean.getEventtype();
        // Types 101 to 104 map to traffic icons 2, 1, 0 and 3; any other type uses icon 8.
        binding.imgTraffic.setBackgroundResource(
                trafficType == 101 ? R.mipmap.ic_map_traffic_2 :
                        trafficType == 102 ? R.mipmap.ic_map_traffic_1 :
                                trafficType == 103 ? R.mipmap.ic_map_traffic_0 :
                                        trafficType == 104 ? R.mipmap.ic_map_traffic_3 : R.mipmap.ic_map_traffic_8);
    }

    public ZhnaviViewGdtrafficInfoDetailPortraitBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_gdtraffic_info_detail_portrait, this, true);
        }

        return binding;
    }

}
