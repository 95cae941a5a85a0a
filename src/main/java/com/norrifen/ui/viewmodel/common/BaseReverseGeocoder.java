/*
 * Turns a LatLng into a ReverseGeocoderModel through the SDK reverse geocoder, emitting one model
 * per callback with a status and a POI. The listener is attached only while the LiveData is
 * active, so callbacks that arrive while it is inactive are not published. requestAddress records
 * the position first, because non-success callbacks build their fallback POI from it. Subclasses
 * reuse geocoder and position and decide when requests are made.
 */
package com.norrifen.ui.viewmodel.common;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.geocoder.ReverseGeocoder;
import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchStatus;

public class BaseReverseGeocoder extends LiveData<ReverseGeocoderModel> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created once per instance in the constructor and shared with subclasses.
     */
    protected ReverseGeocoder geocoder;
    /**
     * The last requested point; it is null until a request sets it, and until then fallback POIs
     * carry null positions.
     */
    protected LatLng position;

    /**
     * 逆地理编码回调
     */
    private final ReverseGeocoderListener listener = new ReverseGeocoderListener() {
        // Cancel, failure and start all publish a placeholder POI from buildPoi, so observers
        // always receive a non-null poiBean.
        @Override
        public void onReverseGeocoderCanceled() {
            ReverseGeocoderModel reverseGeocoderModel = new ReverseGeocoderModel();
            reverseGeocoderModel.searchStatus = SearchStatus.CANCEL;
            reverseGeocoderModel.poiBean = buildPoi();
            setValue(reverseGeocoderModel);
        }

        @Override
        public void onReverseGeocoderFailure(int i, String s) {
            ReverseGeocoderModel reverseGeocoderModel = new ReverseGeocoderModel();
            reverseGeocoderModel.searchStatus = SearchStatus.FAILURE;
            // The numeric code is dropped; only the message string reaches errorCode.
            reverseGeocoderModel.errorCode = s;
            reverseGeocoderModel.poiBean = buildPoi();
            setValue(reverseGeocoderModel);
        }

        @Override
        public void onReverseGeocoderStart() {
            ReverseGeocoderModel reverseGeocoderModel = new ReverseGeocoderModel();
            reverseGeocoderModel.searchStatus = SearchStatus.START;
            reverseGeocoderModel.poiBean = buildPoi();
            setValue(reverseGeocoderModel);
        }

        @Override
        public void onReverseGeocoderSuccess(ReverseGeocoderResult reverseGeocoderSuccess) {
            ReverseGeocoderModel reverseGeocoderModel = new ReverseGeocoderModel();
            reverseGeocoderModel.searchStatus = SearchStatus.SUCCESS;
            String addressName = reverseGeocoderSuccess.getName();
            // Empty names and addresses are replaced with app strings so the POI text is never
            // blank.
            if (TextUtils.isEmpty(addressName)) {
                addressName = AppState.getAppResources().getString(R.string.zhnavi_route_map_point);
            }
            // The result position is used for both position arguments of the PoiItem.
            PoiItem poiItem = new PoiItem(addressName, reverseGeocoderSuccess.getPosition(), reverseGeocoderSuccess.getPosition());
            String addressDetail = reverseGeocoderSuccess.getAddress();
            if (TextUtils.isEmpty(addressDetail)) {
                addressDetail = AppState.getAppResources().getString(R.string.zhnavi_route_no_detail);
            }
            poiItem.setAddress(addressDetail);
            poiItem.setRoadName(reverseGeocoderSuccess.getRoadName());
            poiItem.setProvince(reverseGeocoderSuccess.getProvince());
            poiItem.setCity(reverseGeocoderSuccess.getCity());
            poiItem.setDistrict(reverseGeocoderSuccess.getDistrict());
            reverseGeocoderModel.poiBean = poiItem;
            setValue(reverseGeocoderModel);
        }
    };

    public BaseReverseGeocoder() {
        geocoder = new ReverseGeocoder();
    }

    /**
     * Position is stored before the request, so any callback that builds a fallback POI uses this
     * point.
     */
    public void requestAddress(LatLng latLng) {
        this.position = latLng;
        geocoder.getAddress(position);
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * 激活
     */
    @Override
    protected void onActive() {
        super.onActive();
        geocoder.addListener(listener);
    }

    /**
     * 非激活
     */
    @Override
    protected void onInactive() {
        super.onInactive();
        geocoder.removeListener(listener);
    }

    /**
     * Package-private fallback that uses the map-point string as the name and the stored position
     * for both coordinates; no address fields are set.
     */
    PoiItem buildPoi() {
        String addressName = AppState.getAppResources().getString(R.string.zhnavi_route_map_point);
        return new PoiItem(addressName, position, position);
    }
}
