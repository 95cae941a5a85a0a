/*
 * Shows details of a selected fog-prone map point: road name, level, the months and hours when fog
 * is frequent, and average frequency. Callers fill it through setFogRoadName and setPoiData and
 * register a listener through setOnclickListener. When the close area is tapped, onClick hides the
 * card and clears the fog layer's selected annotation.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.internal.api.search.FogItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapFogDetailBinding;
import com.norrifen.util.foglayer.FogLayerManager;

import java.util.List;

/**
 * 地图浓雾点详情
 */
public class MapFogDetailView extends LinearLayout implements View.OnClickListener {
    public MapFogDetailView(Context context) {
        super(context);
        init();
    }

    public MapFogDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapFogDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private ZhnaviViewMapFogDetailBinding binding;

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_fog_detail, this, true);
    }

    public ZhnaviViewMapFogDetailBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_fog_detail, this, true);
        }
        return binding;
    }

    @Override
    public void onClick(View v) {
        // The close tap clears the map selection before hiding, and every click, close or not, is
        // then forwarded to the registered listener.
        if (v.getId() == R.id.lay_close) {
            FogLayerManager.getInstance().clearAllSelectedAnnotation();
            setVisibility(GONE);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setFogRoadName(String name) {
        binding.roadNameText.setText(name);
    }

    private OnClickListener clickListener;

    /**
     * This is a separate setter from View.setOnClickListener, and the listener stored here is only
     * invoked from onClick.
     */
    public void setOnclickListener(OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * data must not be null. An empty level leaves the previous text in levelText and a frequency
     * of 0 leaves frequencyText unchanged, while the month and hour lines are always rewritten.
     */
    public void setPoiData(FogItem data) {

        if (!TextUtils.isEmpty(data.getLevel())) {
            binding.levelText.setText(data.getLevel());
        }

        String proneMonthString = "";
        List<String> proneMonth = data.getProneMonth();
        if (proneMonth != null && !proneMonth.isEmpty()) {
            for (int i = 0; i < proneMonth.size(); i++) {
                String month = proneMonth.get(i);
                proneMonthString = proneMonthString + month + "月、";
            }
            // Drops the trailing separator, so months ["3","4"] build "3月、4月、" and become "3月、4月".
            // A null or empty list leaves the string empty, and only the label is shown.
            proneMonthString = proneMonthString.substring(0, proneMonthString.length() - 1);
        }

        List<String> proneHour = data.getProneHour();
        String proneHourString = "";
        if (proneHour != null && !proneHour.isEmpty()) {
            for (int i = 0; i < proneHour.size(); i++) {
                String hour = proneHour.get(i);
                proneHourString = proneHourString + hour + "时、";
            }
            proneHourString = proneHourString.substring(0, proneHourString.length() - 1);
        }
        binding.proneMonthText.setText("多发月份" + "   " + proneMonthString);
        binding.proneHourText.setText("多发时段" + "   " + proneHourString);

        if (data.getFrequency() != 0) {
            binding.frequencyText.setText("平均发生" + "   " + data.getFrequency() + "次");
        }
    }
}
