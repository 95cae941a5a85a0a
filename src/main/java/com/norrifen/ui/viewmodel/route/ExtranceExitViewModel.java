/*
 * Looks up highway entrances or exits near a point and publishes them as a list of POIs.
 * searchEntrance and searchExit pass the same callback to HighwayPassageUtil, so whichever reply
 * arrives sets resultLiveData. A failure, a missing station list or an empty one sets null, so
 * observers must treat null as "no result".
 */
package com.norrifen.ui.viewmodel.route;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.norrifen.netapi.model.zh.HighwayPassagewayModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.data.HighwayPassageUtil;

import java.util.ArrayList;

public class ExtranceExitViewModel extends AndroidViewModel {

    private final NetResultCallback highwayCallback = new NetResultCallback() {
        @Override
        public void onFail(boolean b, int i, String s) {
            getResultLiveData().setValue(null);
        }

        @Override
        public void onSuccess(Object o) {
            HighwayPassagewayModel model = (HighwayPassagewayModel) o;
            if (model.tollStations != null && model.tollStations.size() > 0) {
                ArrayList<PoiItem> poiItems = new ArrayList<>();
                for (HighwayPassagewayModel.STollStation s : model.tollStations) {
                    // Each toll station becomes a PoiItem named after the station, placed at its
                    // point with y as latitude and x as longitude, and given the supplemental name
                    // as its address.
                    PoiItem poiItem = new PoiItem(s.name, new LatLng(s.point.y, s.point.x));
                    poiItem.setAddress(s.supplementalName);
                    poiItems.add(poiItem);
                }
                if (poiItems.size() > 0) {
                    getResultLiveData().setValue(poiItems);
                } else {
                    getResultLiveData().setValue(null);
                }
            } else {
                getResultLiveData().setValue(null);
            }
        }
    };
    HighwayPassageUtil highwayUtil = new HighwayPassageUtil();

    private MutableLiveData<ArrayList<PoiItem>> resultLiveData;

    public ExtranceExitViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Created on first access, and the callback also reaches it this way, so a result can be
     * stored before any observer has asked for the LiveData.
     */
    public MutableLiveData<ArrayList<PoiItem>> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    public void searchEntrance(LatLng point) {
        highwayUtil.searchHighwayEntrance(point, highwayCallback);
    }

    public void searchExit(LatLng point) {
        highwayUtil.searchHighwayExit(point, highwayCallback);
    }

}
