/*
 * Backs a route management screen with the route history LiveData, queried once from the database
 * in the constructor, and start and end destination LiveData objects created on first request.
 * copyStartDestToEnd builds a new RouteDestInfo from the start value and sets it on the end
 * LiveData, so the end holds its own object rather than the start's.
 */
package com.norrifen.ui.viewmodel.route;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.viewmodel.common.RouteDestLivedata;

import java.util.List;

public class RouteManageViewModel extends AndroidViewModel {
    private LiveData<List<RouteHistoryBean>> sRouteHistoryLiveData;
    private RouteDestLivedata startDestLiveData;
    private RouteDestLivedata endDestLiveData;

    public RouteManageViewModel(@NonNull Application application) {
        super(application);
        sRouteHistoryLiveData = ZhNaviDataBase.getInstance().queryRouteHistoryData();
    }

    public RouteDestLivedata getStartDestLiveData() {
        if (startDestLiveData == null) {
            startDestLiveData = new RouteDestLivedata(getApplication());
        }
        return startDestLiveData;
    }

    public RouteHistoryBean getRouteHistory(int position) {
        RouteHistoryBean routeHistoryBean = null;
        try {
            // Returns null instead of throwing when history has not loaded yet or the position is
            // out of range.
            routeHistoryBean = sRouteHistoryLiveData.getValue().get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routeHistoryBean;
    }

    public LiveData<List<RouteHistoryBean>> getRouteHistoryLiveData() {
        return sRouteHistoryLiveData;
    }

    public RouteDestLivedata getEndDestLiveData() {
        if (endDestLiveData == null) {
            endDestLiveData = new RouteDestLivedata(getApplication());
        }
        return endDestLiveData;
    }

    public void copyStartDestToEnd() {
        try {
            RouteDestInfo startDestInfo = getStartDestLiveData().getValue();
            // Any exception from reading or copying the start value is caught and printed; if it
            // happens before setRouteInfo, the end destination stays as it was.
            RouteDestInfo destInfo = new RouteDestInfo(startDestInfo);
            getEndDestLiveData().setRouteInfo(destInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
