/*
 * Bottom panel listing the weather along the route in a vertical RecyclerView fed by
 * WeatherAlongRouteAdapter; setWeatherList either fills the adapter and shows the panel or hides
 * it when there is no data.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteWeatherAlongRouteBinding;
import com.norrifen.ui.bean.route.RouteWeatherBean;
import com.norrifen.ui.view.route.adapter.WeatherAlongRouteAdapter;

import java.util.List;

/**
 * 沿途天气列表，底部弹出
 */
public class RouteWeatherAlongView extends BaseRouteBottomView {
    private ZhnaviViewRouteWeatherAlongRouteBinding binding;
    /**
     * Created with the field, so setWeatherList can fill it before the panel is first shown.
     */
    private final WeatherAlongRouteAdapter adapter = new WeatherAlongRouteAdapter();

    public RouteWeatherAlongView(Context context) {
        super(context);
        initView();
    }

    public RouteWeatherAlongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot true into this view, which BaseRouteBottomView then shows and
        // hides.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_weather_along_route, this, true);
        binding.viewListWeatherAlongRoute.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewListWeatherAlongRoute.setAdapter(adapter);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * An empty or null list hides the panel.
     */
    public void setWeatherList(List<RouteWeatherBean> list) {
        // Hiding leaves the adapter untouched, so the previous rows stay in it until a non-empty
        // list arrives.
        if (list == null || list.size() == 0) {
            hide(true);
            return;
        }
        // The list is set before show, so the panel appears with the new rows already in place.
        adapter.setList(list);
        show(true);
    }
}
