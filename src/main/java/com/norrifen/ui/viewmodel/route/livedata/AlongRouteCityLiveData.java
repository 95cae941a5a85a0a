/*
 * Publishes the names of the cities a selected navigation route passes through, but only while at
 * least one of those cities has a datastore item in state 0 or 1; otherwise it publishes an empty
 * list. refreshCityNames builds the list from the route's points. A datastore listener is
 * registered only while the LiveData has active observers. On each item state change it rechecks
 * those same names and empties the list once none is left in state 0 or 1.
 */
package com.norrifen.ui.viewmodel.route.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.OnDatastoreListener;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.search.Admin;
import com.norrifen.ui.datastore.DatastoreManager;

import java.util.ArrayList;

public class AlongRouteCityLiveData extends LiveData<ArrayList<String>> {
    private MapNavi navi = MapNavi.getInstance();

    /**
     * Shared by refreshCityNames, isAllDataReady and the listener. The same list instance is
     * cleared, refilled and passed to setValue each time, so observers hold a reference to this
     * one list.
     */
    private final ArrayList<String> cityNames = new ArrayList<>();

    private final OnDatastoreListener datastoreListener = new OnDatastoreListener() {
        @Override
        public void onDataItemStateChanged(String s) {
            // Only this callback acts; the other callbacks are left empty. Any item state change
            // rechecks the current names, and when none is still in state 0 or 1 an empty list is
            // published.
            if (isAllDataReady()) {
                cityNames.clear();
                setValue(cityNames);
            }
        }

        @Override
        public void onDatastoreDataItemQueryFileListFailed(String s, int i) {

        }

        @Override
        public void onDatastoreDataItemQueryFileListSucceeded(String s) {

        }

        @Override
        public void onDatastoreDownloadingDataItemBegan(String s) {

        }

        @Override
        public void onDatastoreDownloadingDataItemCompleted(String s) {

        }

        @Override
        public void onDatastoreDownloadingDataItemFailed(String s, int i) {

        }

        @Override
        public void onDatastoreDownloadingDataItemProgressUpdated(String s, float v) {

        }

        @Override
        public void onDatastoreInstallDataItemBegan(String s) {

        }

        @Override
        public void onDatastoreInstallDataItemFailed(String s, int i) {

        }

        @Override
        public void onDatastoreInstallDataItemFinished(String s) {

        }

        @Override
        public void onDatastoreInstallDataItemProgressUpdated(String s, float v) {

        }

        @Override
        public void onDatastoreRefreshCanceled() {

        }

        @Override
        public void onDatastoreRefreshFailed() {

        }

        @Override
        public void onDatastoreRefreshed() {

        }

        @Override
        public void onDatastoreRefreshedNoNetwork() {

        }
    };

    /**
     * Walks every point of the selected path's first point list and maps each point to an admin
     * name at level 2. It collects the names in route order without duplicates and notes whether
     * any matching datastore item is in state 0 or 1.
     */
    public void refreshCityNames() {
        MapNaviPath selectedPath = navi.getSelectedNaviPath();
        // With no selected path nothing is cleared or published, so observers keep the previous
        // value.
        if (selectedPath == null) {
            return;
        }

        cityNames.clear();
        boolean isDataReady = true;
        ArrayList<LatLng> pathPoints = selectedPath.getFirstPointList();
        for (int i = 0; i < pathPoints.size(); i++) {
            LatLng latLng = pathPoints.get(i);
            String cityName = Admin.getInstance().getAdminName(latLng, 2);
            String cityId = DatastoreManager.getInstance().getIdByName(cityName);
            DatastoreItemInfo datastoreItemInfo = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(cityId);
            // A name whose datastore lookup returns null never marks the data as missing.
            if (null != datastoreItemInfo && (datastoreItemInfo.state == 0 || datastoreItemInfo.state == 1)) {
                isDataReady = false;
            }

            if (!cityNames.contains(cityName)) {
                cityNames.add(cityName);
            }

            // When the whole route stays in one city the name is added a second time, so points
            // all in city A give [A, A] rather than [A].
            if (i == pathPoints.size() - 1 && cityNames.size() == 1) {
                cityNames.add(cityName);
            }
        }
        // If no city was found in state 0 or 1 the list is emptied, so observers receive an empty
        // list instead of the names.
        if (isDataReady) {
            cityNames.clear();
        }
        setValue(cityNames);
    }

    /**
     * Returns false as soon as any listed name has an item in state 0 or 1. Names without an item
     * are skipped, and an empty list returns true.
     */
    private boolean isAllDataReady() {
        for (int i = cityNames.size() - 1; i >= 0; i--) {
            String cityName = cityNames.get(i);
            String cityId = DatastoreManager.getInstance().getIdByName(cityName);
            DatastoreItemInfo datastoreItemInfo = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(cityId);
            if (null == datastoreItemInfo) {
                continue;
            }
            int state = datastoreItemInfo.state;
            if (state == 0 ||
                    state == 1) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Registration follows the active-observer lifecycle, and the immediate check also picks
        // up state changes made while inactive. With an empty list it publishes an empty list
        // right away.
        DatastoreManager.getInstance().getDatastore().addOnDatastoreListener(datastoreListener);
        if (isAllDataReady()) {
            cityNames.clear();
            setValue(cityNames);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // Removed here, so item state changes are ignored while no observer is active.
        DatastoreManager.getInstance().getDatastore().removeOnDatastoreListener(datastoreListener);
    }
}
