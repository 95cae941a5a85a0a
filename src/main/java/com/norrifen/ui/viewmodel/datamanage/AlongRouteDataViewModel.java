package com.norrifen.ui.viewmodel.datamanage;

import androidx.lifecycle.ViewModel;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.ui.datastore.DatastoreManager;

import java.util.ArrayList;

/**
 * Holds the data names along a route and reports whether every one of them is ready.
 */
public class AlongRouteDataViewModel extends ViewModel {
    private ArrayList<String> routeIds = new ArrayList<>();

    public ArrayList<String> getRouteIds() {
        return routeIds;
    }

    /**
     * Empty list counts as ready. Any item whose state is 0 or 1 makes the whole set not ready; a
     * name with no item does not.
     */
    public boolean isAllDataReady() {
        for (int i = routeIds.size() - 1; i >= 0; i--) {
            String id = DatastoreManager.getInstance().getIdByName(routeIds.get(i));
            DatastoreItemInfo item = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(id);
            if (item != null && (item.state == 0 || item.state == 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the contents, so later edits to the given list do not show up here.
     */
    public void setRouteIds(ArrayList<String> names) {
        routeIds.clear();
        routeIds.addAll(names);
    }
}
