/*
 * Forwards the regulation manager's city-list callback to its CityRegulationInfoLiveData, which
 * then rebuilds and publishes the regulation data.
 */
package com.norrifen.ui.viewmodel.search.livedata;

import com.welvivik.api.regulation.OnRegulationListener;

/**
 * 限行信息回调监听；
 */
public final class CityRegulationListener implements OnRegulationListener {

    public final CityRegulationInfoLiveData liveData;

    public CityRegulationListener(CityRegulationInfoLiveData liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public final void onCityRegulationListResult(int listSize, int cityCode) {
        // The callback passes the size first and the city second, and loadRegulations takes them
        // in the opposite order.
        liveData.loadRegulations(cityCode,listSize);
    }
}
