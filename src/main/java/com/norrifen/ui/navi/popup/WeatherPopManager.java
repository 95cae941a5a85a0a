/*
 * Tracks the weather pop views it has put on the map so they can all be removed together. It keeps
 * at most one tracked view selected at a time by raising the chosen view to the top and clearing
 * the selected state of the others.
 */
package com.norrifen.ui.navi.popup;

import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.view.route.popview.WeatherPopView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 天气视图管理器
 */
public class WeatherPopManager {
    static WeatherPopManager instance;

    public static WeatherPopManager getInstance(){
        if (instance == null){
            instance = new WeatherPopManager();
        }
        return instance;
    }

    private List<WeatherPopView> weatherPops = new ArrayList<>();

    public void addWeatherPop(WeatherPopView weatherPop) {
        weatherPops.add(weatherPop);
        ZHMap.getInstance().addPopView(weatherPop);
    }

    public void removeAll() {
        for (WeatherPopView weatherPop : weatherPops) {
            ZHMap.getInstance().removePopView(weatherPop);
        }
        weatherPops.clear();
    }

    /**
     * The passed view is raised and selected even if it was not added here. All tracked views are
     * deselected first, so at most one tracked view stays selected.
     */
    public void selectWeatherPop(WeatherPopView weatherPopView){
        ZHMap.getInstance().bringPopViewToTop(weatherPopView);
        for (WeatherPopView popView : weatherPops) {
            popView.setSelected(false);
        }
        weatherPopView.setSelected(true);
    }
}
