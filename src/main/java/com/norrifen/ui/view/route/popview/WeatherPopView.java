/*
 * Weather marker for a route that switches between a compact icon and an expanded panel holding
 * the city name, description and icon. initView starts it collapsed, with only the unselected icon
 * visible and a horizontal margin of half the dp_30 dimension. setSelected swaps the two states,
 * changes the margin to match and then places the marker again.
 */
package com.norrifen.ui.view.route.popview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvivik.api.map.MapPopView;
import com.norrifen.naviui.R;
import com.norrifen.util.LayoutUtils;

public class WeatherPopView extends MapPopView {
    private TextView descriptionView;
    private TextView cityNameView;
    private ImageView weatherIcon;
    private ImageView unselectIcon;
    private ViewGroup selectGroup;

    public WeatherPopView(Context context) {
        super(context);
    }

    public WeatherPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhnavi_weather_along_route;
    }

    @Override
    public void initView() {
        selectGroup = findViewById(R.id.group_select_weather);
        weatherIcon = findViewById(R.id.img_weather);
        unselectIcon = findViewById(R.id.img_weather_unselect);
        cityNameView = findViewById(R.id.txt_weather_city_name);
        descriptionView = findViewById(R.id.txt_weather_description);
        selectGroup.setVisibility(View.GONE);
        unselectIcon.setVisibility(View.VISIBLE);
        setMargin(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_30) / 2, 0 );
        setType(2);
    }

    public void setCityNameText(String text) {
        cityNameView.setText(text);
    }

    public void setWeatherDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * The same resource feeds both states: it becomes the background of the expanded icon and the
     * image of the compact one.
     */
    public void setImageDrawable(int resId) {
        weatherIcon.setBackgroundResource(resId);
        unselectIcon.setImageResource(resId);
    }

    @Override
    public void setSelected(boolean select) {
        // An unchanged state returns early, which avoids a needless re-measure and render.
        if (isSelected() == select) {
            return;
        }
        super.setSelected(select);
        if (select) {
            unselectIcon.setVisibility(View.GONE);
            selectGroup.setVisibility(View.VISIBLE);
            setMargin(0, 0);
        } else {
            unselectIcon.setVisibility(View.VISIBLE);
            selectGroup.setVisibility(View.GONE);
            setMargin(LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_30) / 2, 0);
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size reflects whichever state is
        // now visible, and render then places the marker with that new size.
        measure(0, 0);
        render();
    }
}
