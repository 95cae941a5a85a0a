/*
 * Holds the LiveData sources for the map browsing screen, plus entry points that forward queries
 * to them. Each source except searchDetail is created by its getter on first call and then reused,
 * so all observers of one ViewModel share the same instance. searchDetail instead exists from
 * construction. The query methods read their fields directly, so the matching getter must run
 * first or they hit a null field. The selected POI is plain state, set by setSelectedPoi and read
 * back by getSelectedPoi.
 */
package com.norrifen.ui.viewmodel.map;

import android.app.Application;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.database.ZhNaviDataBase;
import com.ellaza.mapdal.DateTime;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.viewmodel.common.MapSelectPoiLivedata;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderLiveData;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.viewmodel.common.BaseReverseGeocoder;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderPositionLiveData;
import com.norrifen.ui.viewmodel.common.RouteDestLivedata;
import com.norrifen.ui.viewmodel.common.RouteResultLiveData;
import com.norrifen.ui.viewmodel.common.TruckPoiSearchLiveData;
import com.norrifen.ui.viewmodel.map.livedata.DrivingSpeakerLiveData;
import com.norrifen.ui.viewmodel.map.livedata.MapCameraLiveData;
import com.norrifen.ui.viewmodel.map.livedata.MapDriverHmoeDetailLiveData;
import com.norrifen.ui.viewmodel.map.livedata.MapFogDetailLiveData;
import com.norrifen.ui.viewmodel.map.livedata.MapLimit3DetailLiveData;
import com.norrifen.ui.viewmodel.map.livedata.MapNucleicDetailLiveData;
import com.norrifen.ui.viewmodel.map.livedata.MapStealOilDetailLiveData;
import com.norrifen.ui.viewmodel.map.livedata.RecordTrackLiveData;
import com.norrifen.ui.viewmodel.map.livedata.RegulationInfoLiveData;
import com.norrifen.ui.viewmodel.map.livedata.TrafficEventLiveData;
import com.norrifen.ui.viewmodel.map.livedata.WeatherInfoLiveData;
import com.norrifen.ui.viewmodel.map.livedata.WeatherWarningLiveData;
import com.norrifen.ui.viewmodel.search.livedata.SearchDetailLiveData;

import java.util.ArrayList;

public class BrowseMapViewModel extends AndroidViewModel {
    public BrowseMapViewModel(@NonNull Application application) {
        super(application);

        // The route history query runs once per ViewModel instance, at construction. A screen
        // recreated by a configuration change while this ViewModel survives does not issue it
        // again.
        ZhNaviDataBase.getInstance().queryRouteHistoryData();
    }

    /**
     * Built eagerly, unlike the other sources here, so querySearchDetail can be called before
     * anyone has asked for getSearchDetail.
     */
    private SearchDetailLiveData searchDetail = new SearchDetailLiveData();

    private RouteDestLivedata routeDest;

    private MapNucleicDetailLiveData mapNucleicDetail;//核酸点

    private DrivingSpeakerLiveData drivingSpeaker;//联语音

    private RecordTrackLiveData recordTrack;

    private MapCameraLiveData mapCamera;

    private MapLimit3DetailLiveData mapLimit3Detail;//三单

    private MapDriverHmoeDetailLiveData mapDriverHmoeDetail;//服务区

    private MapFogDetailLiveData mapFogDetail;//查询道路

    private MapStealOilDetailLiveData mapStealOilDetail;//偷油

    private ReverseGeocoderLiveData reverseGeocoder;//逆地理

    private ReverseGeocoderPositionLiveData reverseGeocoderPosition;

    /**
     * Kept apart from rvsGecoderLimitPos and rvsGecoderFog, which are separate BaseReverseGeocoder
     * instances, so each kind of address lookup has its own object for observers.
     */
    private BaseReverseGeocoder reverseGeocoderPos;//位置查询

    private TruckPoiSearchLiveData truckPoiSearch;//周边搜

    private RegulationInfoLiveData regulationInfo;

    private RouteResultLiveData routeResult;

    private MapSelectPoiLivedata mapSelectPoi;

    private WeatherInfoLiveData weatherInfo;

    private WeatherWarningLiveData weatherWarning;

    private BaseReverseGeocoder rvsGecoderLimitPos;

    private BaseReverseGeocoder rvsGecoderFog;//查询道路

    private TrafficEventLiveData trafficEvent;//路况入口信息

    /**
     * Package-private, so classes in this package can read or write it without the accessors. Such
     * direct reads get null when nothing is selected, not the empty fallback that getSelectedPoi
     * returns.
     */
    PoiItem selectedPoi;

    /**
     * Uses weatherInfo directly, so getWeatherInfo must have created it first; otherwise this
     * throws NullPointerException. queryWeatherWarning and queryLimitPos below follow the same
     * rule for their own getters.
     */
    public void queryWeather(LatLng latLng) {
        weatherInfo.requestWeather(latLng);
    }

    public void queryWeatherWarning(LatLng latLng) {
        weatherWarning.requestWeatherWarning(latLng);
    }

    public void queryLimitPos(LatLng latLng) {
        rvsGecoderLimitPos.requestAddress(latLng);
    }


    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
    }

    /**
     * The car position is read from CarPositionTracker at the moment of the call, not cached here.
     * getReverseGeocoderPos must already have created the geocoder.
     */
    public void reverseGeocodePos() {
        reverseGeocoderPos.requestAddress(CarPositionTracker.getInstance().getPosition());
    }

    /**
     * Safe to call at any time because searchDetail is assigned at declaration and never
     * reassigned.
     */
    public void querySearchDetail(PoiItem poi) {
        searchDetail.searchDetail(poi);
    }

    /**
     * Returns the list field of regulationInfo itself, so getRegulationInfo must have been called
     * first.
     */
    public ArrayList<TransferState> getRegulations() {
        return regulationInfo.regulations;
    }

    /**
     * Never returns null. With no selection it returns a new empty PoiItem that is not stored, so
     * each such call yields a different object and edits to it are lost.
     */
    public PoiItem getSelectedPoi() {
        if (selectedPoi == null) {
            return new PoiItem();
        }
        return selectedPoi;
    }

    /**
     * This is the only source built with the Application context. AndroidViewModel keeps that
     * context for the life of the app rather than of any one screen.
     */
    public RouteDestLivedata getRouteDest() {
        if (routeDest == null) {
            routeDest = new RouteDestLivedata(getApplication());
        }
        return routeDest;
    }

    public DrivingSpeakerLiveData getDrivingSpeaker() {
        if (drivingSpeaker == null) {
            drivingSpeaker = new DrivingSpeakerLiveData();
        }
        return drivingSpeaker;
    }

    public MapCameraLiveData getMapCamera() {
        if (mapCamera == null) {
            mapCamera = new MapCameraLiveData();
        }
        return mapCamera;
    }

    public MapDriverHmoeDetailLiveData getMapDriverHmoeDetail() {
        if (mapDriverHmoeDetail == null) {
            mapDriverHmoeDetail = new MapDriverHmoeDetailLiveData();
        }
        return mapDriverHmoeDetail;
    }

    public MapFogDetailLiveData getMapFogDetail() {
        if (mapFogDetail == null) {
            mapFogDetail = new MapFogDetailLiveData();
        }
        return mapFogDetail;
    }

    public MapLimit3DetailLiveData getMapLimit3Detail() {
        if (mapLimit3Detail == null) {
            mapLimit3Detail = new MapLimit3DetailLiveData();
        }
        return mapLimit3Detail;
    }

    public MapNucleicDetailLiveData getMapNucleicDetail() {
        if (mapNucleicDetail == null) {
            mapNucleicDetail = new MapNucleicDetailLiveData();
        }
        return mapNucleicDetail;
    }

    public MapSelectPoiLivedata getMapSelectPoi() {
        if (mapSelectPoi == null) {
            mapSelectPoi = new MapSelectPoiLivedata();
        }
        return mapSelectPoi;
    }

    public MapStealOilDetailLiveData getMapStealOilDetail() {
        if (mapStealOilDetail == null) {
            mapStealOilDetail = new MapStealOilDetailLiveData();
        }
        return mapStealOilDetail;
    }

    public RecordTrackLiveData getRecordTrack() {
        if (recordTrack == null) {
            recordTrack = new RecordTrackLiveData();
        }
        return recordTrack;
    }

    public RegulationInfoLiveData getRegulationInfo() {
        if (regulationInfo == null) {
            regulationInfo = new RegulationInfoLiveData();
        }
        return regulationInfo;
    }

    public ReverseGeocoderLiveData getReverseGeocoder() {
        if (reverseGeocoder == null)
            reverseGeocoder = new ReverseGeocoderLiveData();
        return reverseGeocoder;
    }

    /**
     * Written without braces but behaves like the other getters: it creates the instance once,
     * then reuses it.
     */
    public BaseReverseGeocoder getReverseGeocoderPos() {
        if (reverseGeocoderPos == null)
            reverseGeocoderPos = new BaseReverseGeocoder();
        return reverseGeocoderPos;
    }

    public ReverseGeocoderPositionLiveData getReverseGeocoderPosition() {
        if (reverseGeocoderPosition == null) {
            reverseGeocoderPosition = new ReverseGeocoderPositionLiveData();
        }
        return reverseGeocoderPosition;
    }

    public RouteResultLiveData getRouteResult() {
        if (routeResult == null) {
            routeResult = new RouteResultLiveData();
        }
        return routeResult;
    }

    public BaseReverseGeocoder getRvsGecoderFog() {
        if (rvsGecoderFog == null) {
            rvsGecoderFog = new BaseReverseGeocoder();
        }
        return rvsGecoderFog;
    }

    public BaseReverseGeocoder getRvsGecoderLimitPos() {
        if (rvsGecoderLimitPos == null) {
            rvsGecoderLimitPos = new BaseReverseGeocoder();
        }
        return rvsGecoderLimitPos;
    }

    /**
     * The declared type is plain LiveData, so callers can observe results but must go through
     * querySearchDetail to start a search.
     */
    public LiveData<SearchResultModel> getSearchDetail() {
        if (searchDetail == null) {
            return new SearchDetailLiveData();
        }
        return searchDetail;
    }

    public TrafficEventLiveData getTrafficEvent() {
        if (trafficEvent == null) {
            trafficEvent = new TrafficEventLiveData();
        }
        return trafficEvent;
    }

    public TruckPoiSearchLiveData getTruckPoiSearch() {
        if (truckPoiSearch == null) {
            truckPoiSearch = new TruckPoiSearchLiveData();
        }
        return truckPoiSearch;
    }

    public WeatherInfoLiveData getWeatherInfo() {
        if (weatherInfo == null) {
            weatherInfo = new WeatherInfoLiveData();
        }
        return weatherInfo;
    }

    public WeatherWarningLiveData getWeatherWarning() {
        if (weatherWarning == null) {
            weatherWarning = new WeatherWarningLiveData();
        }
        return weatherWarning;
    }

    /**
     * regulationInfo must exist before this call, since regulationSearch is reached through it.
     * The point, vehicle and time are passed on unchanged.
     */
    public void inquireRegulations(Point point, VehicleInfo vehicleInfo, DateTime dateTime) {
        regulationInfo.regulationSearch.inquireRegulationsWithPostion(point, vehicleInfo, dateTime);
    }
}
