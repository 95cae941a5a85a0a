/*
 * Backs a favorite's detail screen with three LiveData holders: route destination, route result
 * and traffic regulations. Each is created the first time its getter is called and reused after
 * that. The regulation lookup and the regulation list both go through the regulation LiveData, so
 * its getter must run before either one. Clicks on POI search results are wired to the shared
 * PoiLayer instance, not kept in this view model.
 */
package com.norrifen.ui.viewmodel.favorite;

import android.app.Application;
import android.graphics.Point;

import androidx.lifecycle.AndroidViewModel;

import com.welvivik.api.core.VehicleInfo;
import com.ellaza.mapdal.DateTime;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.viewmodel.common.RouteDestLivedata;
import com.norrifen.ui.viewmodel.common.RouteResultLiveData;
import com.norrifen.ui.viewmodel.map.livedata.RegulationInfoLiveData;
import com.norrifen.util.poiSearchLayer.PoiLayer;

import java.util.ArrayList;

public class FavoriteDetailViewModel extends AndroidViewModel {

    private RouteResultLiveData routeResultLiveData;
    private RouteDestLivedata routeDestLiveData;
    private RegulationInfoLiveData regulationInfoLiveData;

    public FavoriteDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the regulations list held directly by the regulation LiveData, so it reflects
     * whatever that object last stored there.
     */
    public ArrayList<TransferState> getRegulationItems() {
        return regulationInfoLiveData.regulations;
    }

    /**
     * The listener is handed to the process-wide PoiLayer singleton; this view model keeps no
     * reference to it.
     */
    public void addPoiSearchResultLayerListener(PoiLayer.OnPoiSearchRltItemClickListener listener) {
        PoiLayer.getInstance().setPoiResultListener(listener);
    }

    public RouteDestLivedata getRouteDestLiveData() {
        if (routeDestLiveData == null) {
            // Unlike the other two holders, this one is built with the Application as its
            // constructor argument.
            routeDestLiveData = new RouteDestLivedata(getApplication());
        }

        return routeDestLiveData;
    }

    public RegulationInfoLiveData getRegulationInfoLiveData() {
        if (regulationInfoLiveData == null) {
            regulationInfoLiveData = new RegulationInfoLiveData();
        }
        return regulationInfoLiveData;
    }

    public RouteResultLiveData getRouteResultLiveData() {
        if (routeResultLiveData == null) {
            routeResultLiveData = new RouteResultLiveData();
        }
        return routeResultLiveData;
    }

    /**
     * Hands the point, vehicle and time to the regulation search owned by the regulation LiveData;
     * getRegulationInfoLiveData must already have been called, or the field is still null.
     */
    public void inquireRegulations(Point point, VehicleInfo vi, DateTime time) {
        regulationInfoLiveData.regulationSearch.inquireRegulationsWithPostion(point, vi, time);
    }

}
