/*
 * Backs a POI detail screen. It holds the POI list and the selected POI, loads a POI's details
 * into a search detail LiveData, and lazily creates LiveData for regulations, route results and
 * route destinations. Regulation queries go through the regulation LiveData's own search object,
 * so getRegulationInfoLiveData must be called before inquireRegulations or getRegulationList.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.VehicleInfo;
import com.ellaza.mapdal.DateTime;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.viewmodel.common.RouteDestLivedata;
import com.norrifen.ui.viewmodel.common.RouteResultLiveData;
import com.norrifen.ui.viewmodel.map.livedata.RegulationInfoLiveData;
import com.norrifen.ui.viewmodel.search.livedata.SearchDetailLiveData;

import java.util.ArrayList;
import java.util.List;

public class SearchPoiDetailViewModel extends AndroidViewModel {
    /**
     * Starts as an empty list; setPoiList replaces the reference rather than copying the given
     * list.
     */
    private List<PoiItem> poiList = new ArrayList<>();
    private PoiItem poiItem;

    private SearchDetailLiveData searchDetailLiveData = new SearchDetailLiveData();

    private RegulationInfoLiveData regulationInfoLiveData;

    private RouteResultLiveData routeResultLiveData;

    private RouteDestLivedata routeDestLiveData;

    public SearchPoiDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The detail result reaches observers of the LiveData returned by getSearchDetailLiveData.
     */
    public void loadDetail(PoiItem item) {
        searchDetailLiveData.searchDetail(item);
    }

    /**
     * Reads regulationInfoLiveData without creating it.
     */
    public ArrayList<TransferState> getRegulationList() {
        return regulationInfoLiveData.regulations;
    }

    public RouteDestLivedata getRouteDestLiveData() {
        if (routeDestLiveData == null) {
            // Created on first call with the application and reused afterwards.
            routeDestLiveData = new RouteDestLivedata(this.getApplication());
        }
        return routeDestLiveData;
    }

    public List<PoiItem> getPoiList() {
        return poiList;
    }

    public PoiItem getPoiItem() {
        return poiItem;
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

    public LiveData<SearchResultModel> getSearchDetailLiveData() {
        return searchDetailLiveData == null ? new SearchDetailLiveData() : searchDetailLiveData;
    }

    /**
     * 查询限行信息
     */
    public void inquireRegulations(Point startPoint, VehicleInfo vehicleInfo, DateTime dateTime) {
        // Passes the point, vehicle and time straight to the regulation search held by the
        // regulation LiveData.
        regulationInfoLiveData.regulationSearch.inquireRegulationsWithPostion(startPoint, vehicleInfo, dateTime);
    }

    public void setPoiList(List<PoiItem> poiList) {
        this.poiList = poiList;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
