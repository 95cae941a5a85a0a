/*
 * Serves a route planning screen through many LiveData objects: destinations, route results, trip
 * time, small roads, along-route search and cities, weather, and map POI selection. Each LiveData
 * is created on first access, so one shared instance lives as long as the view model. Route data
 * comes from the MapNavi singleton fetched in the constructor, and both the arrival text and the
 * weather refresh read its selected path. Destination edits go through destInfoLiveData:
 * copyStartDestToDestInfo fills it from the start destination, and updateHighwayPos changes it in
 * place and sets it again.
 */
package com.norrifen.ui.viewmodel.route;

import android.app.Application;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import common.base.app.util.BundleHelper;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.regulation.RegulationSearch;
import com.ellaza.mapdal.DateTime;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteSmallRoadInfo;
import com.norrifen.ui.bean.route.RouteTripTime;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.viewmodel.common.AlongRouteSearchLiveData;
import com.norrifen.ui.viewmodel.common.MapSelectPoiLivedata;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderLiveData;
import com.norrifen.ui.viewmodel.common.RouteDestLivedata;
import com.norrifen.ui.viewmodel.common.RouteOverlayClickLiveData;
import com.norrifen.ui.viewmodel.common.RouteResultLiveData;
import com.norrifen.ui.viewmodel.common.TruckPoiSearchLiveData;
import com.norrifen.ui.viewmodel.common.ViaDelItemLiveData;
import com.norrifen.ui.viewmodel.route.livedata.AlongRouteCityLiveData;
import com.norrifen.ui.viewmodel.route.livedata.ExpListSameCityLiveData;
import com.norrifen.ui.viewmodel.route.livedata.WeatherAlongRouteLiveData;
import com.norrifen.util.ZhDateTimeUtils;

import java.util.List;

public class ThreeRouteViewModel extends AndroidViewModel {
    /**
     * Obtained once in the constructor; every read of the selected path goes through this
     * instance.
     */
    private MapNavi mapNavi;
    private ReverseGeocoderLiveData reverseGeocoderLiveData;
    private RouteResultLiveData routeResultLiveData;
    /**
     * Plain MutableLiveData with no logic of its own; nothing in this class sets tripTimeLiveData
     * or smallRoadLiveData.
     */
    private MutableLiveData<RouteTripTime> tripTimeLiveData;
    private RouteOverlayClickLiveData routeOverlayClickLiveData;
    private MutableLiveData<List<RouteSmallRoadInfo>> smallRoadLiveData;
    private RouteDestLivedata startDestLiveData;
    private RouteDestLivedata endDestLiveData;
    private ViaDelItemLiveData viaDelItemLiveData;
    private TruckPoiSearchLiveData truckPoiSearchLiveData;
    /**
     * Separate from startDestLiveData and endDestLiveData; it is the one that updateHighwayPos
     * edits and copyStartDestToDestInfo fills.
     */
    private RouteDestLivedata destInfoLiveData;
    private ExpListSameCityLiveData expListSameCityLiveData;
    private AlongRouteSearchLiveData alongRouteSearchLiveData;
    private AlongRouteCityLiveData alongRouteCityLiveData;
    private WeatherAlongRouteLiveData weatherAlongRouteLiveData;


    private MapSelectPoiLivedata mapSelectPoiLiveData;


    public ThreeRouteViewModel(@NonNull Application application) {
        super(application);
        mapNavi = MapNavi.getInstance();
    }


    public AlongRouteCityLiveData getAlongRouteCityLiveData() {
        if (alongRouteCityLiveData == null) {
            alongRouteCityLiveData = new AlongRouteCityLiveData();
        }
        return alongRouteCityLiveData;
    }


    public AlongRouteSearchLiveData getAlongRouteSearchLiveData() {
        if (alongRouteSearchLiveData == null) {
            alongRouteSearchLiveData = new AlongRouteSearchLiveData();
        }
        return alongRouteSearchLiveData;
    }


    public RouteDestLivedata getStartDestLiveData() {
        if (startDestLiveData == null) {
            startDestLiveData = new RouteDestLivedata(getApplication());
        }
        return startDestLiveData;
    }


    public RouteDestLivedata getDestInfoLiveData() {
        if (destInfoLiveData == null) {
            destInfoLiveData = new RouteDestLivedata(getApplication());
        }
        return destInfoLiveData;
    }


    public void updateHighwayPos(int pos, int highwayEntrancePos) {
        // Requires a value to be set first, for example by copyStartDestToDestInfo, since there is
        // no null check or catch here.
        RouteDestInfo destInfo =getDestInfoLiveData().getValue();
        // 1 selects the highway entrance, anything else the exit
        if (pos == 1) {
            // Each branch calls clearExcludeVirtual only on its own side before storing the index,
            // so changing the entrance leaves the exit data untouched, and the reverse.
            destInfo.highwayEntrance.clearExcludeVirtual();
            destInfo.highwayEntrancePos = highwayEntrancePos;
        } else {
            destInfo.highwayExit.clearExcludeVirtual();
            destInfo.highwayExitPos = highwayEntrancePos;
        }
        // The same modified object is passed back through setRouteInfo so observers see the
        // change.
        getDestInfoLiveData().setRouteInfo(destInfo);
    }


    public String getArrivalTimeText() {
        String arrivalTime = "";
        MapNaviPath path = mapNavi.getSelectedNaviPath();
        if (path != null) {
            // getAllTime gives a duration in seconds, and ZhDateTimeUtils formats it into a day
            // description and a time text, which are wrapped in a fixed prefix and suffix. With no
            // selected path the result is an empty string.
            int seconds = path.getAllTime();
            String timeText = ZhDateTimeUtils.getNewTimeStr(seconds);
            arrivalTime = BundleHelper.newBuilder("预计").append(ZhDateTimeUtils.getDayDescription(seconds))
                    .append(timeText).append("到达").toString();
        }
        return arrivalTime;
    }


    public ExpListSameCityLiveData getExpListSameCityLiveData() {
        if (expListSameCityLiveData == null) {
            expListSameCityLiveData = new ExpListSameCityLiveData();
        }
        return expListSameCityLiveData;
    }


    public MapSelectPoiLivedata getMapSelectPoiLiveData() {
        if (mapSelectPoiLiveData == null) {
            mapSelectPoiLiveData = new MapSelectPoiLivedata();
        }
        return mapSelectPoiLiveData;
    }

    public ReverseGeocoderLiveData getReverseGeocoderLiveData() {
        if (reverseGeocoderLiveData == null) {
            reverseGeocoderLiveData = new ReverseGeocoderLiveData();
        }
        return reverseGeocoderLiveData;
    }


    public RouteOverlayClickLiveData getRouteOverlayClickLiveData() {
        if (routeOverlayClickLiveData == null) {
            routeOverlayClickLiveData = new RouteOverlayClickLiveData();
        }
        return routeOverlayClickLiveData;
    }


    public RouteResultLiveData getRouteResultLiveData() {
        if (routeResultLiveData == null) {
            routeResultLiveData = new RouteResultLiveData();
        }
        return routeResultLiveData;
    }


    public MutableLiveData<RouteTripTime> getTripTimeLiveData() {
        if (tripTimeLiveData == null) {
            tripTimeLiveData = new MutableLiveData<>();
        }
        return tripTimeLiveData;
    }


    public MutableLiveData<List<RouteSmallRoadInfo>> getSmallRoadLiveData() {
        if (smallRoadLiveData == null) {
            smallRoadLiveData = new MutableLiveData<>();
        }
        return smallRoadLiveData;
    }


    public RouteDestLivedata getEndDestLiveData() {
        if (endDestLiveData == null) {
            endDestLiveData = new RouteDestLivedata(getApplication());
        }
        return endDestLiveData;
    }


    public TruckPoiSearchLiveData getTruckPoiSearchLiveData() {

        if (truckPoiSearchLiveData == null) {
            truckPoiSearchLiveData = new TruckPoiSearchLiveData();
        }
        return truckPoiSearchLiveData;
    }


    public ViaDelItemLiveData getViaDelItemLiveData() {
        if (viaDelItemLiveData == null) {
            viaDelItemLiveData = new ViaDelItemLiveData();
        }
        return viaDelItemLiveData;
    }


    public WeatherAlongRouteLiveData getWeatherAlongRouteLiveData() {
        if (weatherAlongRouteLiveData == null) {
            weatherAlongRouteLiveData = new WeatherAlongRouteLiveData();
        }
        return weatherAlongRouteLiveData;
    }

    public void copyStartDestToDestInfo() {
        try {
            RouteDestInfo startDestInfo = getStartDestLiveData().getValue();
            RouteDestInfo destInfo = new RouteDestInfo(startDestInfo);
            getDestInfoLiveData().setRouteInfo(destInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isInRegulationZone(LatLng location) {
        // The check depends on the current car from the global view model and on the time of the
        // call, not only on the location.
        CarBean car = AppState.getGlobalViewModel().getCurrentCar().getValue();
        DateTime time = new DateTime();
        int travelInfo = RegulationSearch.getInstance().isPtEnterRegulation(
                new Point(location.longitude, location.latitude),
                car, time);
        // Only a return code of 1 counts as inside the zone; every other code gives false.
        return travelInfo == 1;
    }


    public void refreshWeatherAlongRoute() {
        MapNaviPath path = mapNavi.getSelectedNaviPath();
        if (path != null) {
            // Creates the field directly rather than through its getter, so the request goes to
            // the same instance that getWeatherAlongRouteLiveData returns later.
            if (weatherAlongRouteLiveData == null) {
                weatherAlongRouteLiveData = new WeatherAlongRouteLiveData();
            }
            // When no path is selected, no request is made.
            weatherAlongRouteLiveData.requestRouteWeather(path.getPathId());
        }
    }

    public void refreshRouteResult() {
        // Delegates to postCalculating on the result LiveData, creating that LiveData first if
        // needed.
        getRouteResultLiveData().postCalculating();
    }
}
