/*
 * Holds the LiveData sources for the guidance map screen, plus helpers that act on the current
 * navigation route. Each source is created by its getter on first use and then shared by every
 * observer of this ViewModel. findNoParkingIndex reads the selected path from the MapNavi
 * singleton and reduces its no-parking entries to one index. clearRoute and inquireRegulations act
 * through the route-result and regulation sources. getRegulations and inquireRegulations read
 * regulationInfo directly, so getRegulationInfo must be called before either.
 */
package com.norrifen.ui.viewmodel.map;

import android.app.Application;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.navi.MapNavi;
import com.ellaza.mapdal.DateTime;
import com.ellaza.navi.noparking.SNoParkingArr;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.viewmodel.common.AlongRouteSearchLiveData;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderLiveData;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderPositionLiveData;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderTouchUpLiveData;
import com.norrifen.ui.viewmodel.common.RouteDestLivedata;
import com.norrifen.ui.viewmodel.common.RouteOverlayClickLiveData;
import com.norrifen.ui.viewmodel.common.RouteResultLiveData;
import com.norrifen.ui.viewmodel.common.TruckPoiSearchLiveData;
import com.norrifen.ui.viewmodel.common.ViaDelItemLiveData;
import com.norrifen.ui.viewmodel.map.livedata.DrivingSpeakerLiveData;
import com.norrifen.ui.viewmodel.map.livedata.GuidanceTextLiveData;
import com.norrifen.ui.viewmodel.map.livedata.GuideGpsStatusLiveData;
import com.norrifen.ui.viewmodel.map.livedata.GuideJunctionLiveData;
import com.norrifen.ui.viewmodel.map.livedata.GuideNaviInfoLiveData;
import com.norrifen.ui.viewmodel.map.livedata.GuideRestrictionLiveData;
import com.norrifen.ui.viewmodel.map.livedata.GuideServiceAreaLiveData;
import com.norrifen.ui.viewmodel.map.livedata.GuideStealOilLiveData;
import com.norrifen.ui.viewmodel.map.livedata.LaneInfoLiveData;
import com.norrifen.ui.viewmodel.map.livedata.MapCameraLiveData;
import com.norrifen.ui.viewmodel.map.livedata.RegulationInfoLiveData;

import java.util.ArrayList;

public class GuideMapViewModel extends AndroidViewModel {
    private DrivingSpeakerLiveData drivingSpeaker;
    private RouteResultLiveData routeResult;

    private GuideGpsStatusLiveData guideGpsStatus;
    private MapCameraLiveData mapCamera;
    private ViaDelItemLiveData viaDelItem;

    private RegulationInfoLiveData regulationInfo;

    private TruckPoiSearchLiveData truckPoiSearch;//周边搜

    private AlongRouteSearchLiveData alongRouteSearch;

    /**
     * Null until setSelectedPoi is called. getSelectedPoi covers that gap by returning an empty
     * PoiItem.
     */
    private PoiItem selectedPoi;


    /**
     * Unlike BrowseMapViewModel, construction issues no query here; every source starts only when
     * its getter is first called.
     */
    public GuideMapViewModel(@NonNull Application application) {
        super(application);
    }

    private RouteDestLivedata routeDest;

    private GuideServiceAreaLiveData guideServiceArea;

    private GuideStealOilLiveData guideStealOil;

    private GuideJunctionLiveData guideJunction;

    private GuideRestrictionLiveData guideRestriction;

    private LaneInfoLiveData laneInfo;

    private GuidanceTextLiveData guidanceText;

    private GuideNaviInfoLiveData guideNaviInfo;

    private ReverseGeocoderTouchUpLiveData reverseGeocoderTouchUp;

    private ReverseGeocoderLiveData reverseGeocoder;

    private ReverseGeocoderPositionLiveData reverseGeocoderPosition;

    private RouteOverlayClickLiveData routeOverlayClick;

    /**
     * Reads the regulations list straight from the regulation source and returns the object that
     * source holds.
     */
    public ArrayList<TransferState> getRegulations() {
        return regulationInfo.regulations;
    }

    public AlongRouteSearchLiveData getAlongRouteSearch() {
        if (alongRouteSearch == null) {
            alongRouteSearch = new AlongRouteSearchLiveData();
        }
        return alongRouteSearch;
    }

    /**
     * Falls back to a fresh, unstored PoiItem, so callers need no null check. Changes made to that
     * fallback object are not kept.
     */
    public PoiItem getSelectedPoi() {
        if (selectedPoi == null) {
            return new PoiItem();
        }
        return selectedPoi;
    }

    /**
     * The route destination source is the one built with the Application context, which outlives
     * any single screen.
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

    public GuidanceTextLiveData getGuidanceText() {
        if (guidanceText == null) {
            guidanceText = new GuidanceTextLiveData();
        }
        return guidanceText;
    }

    public GuideGpsStatusLiveData getGuideGpsStatus() {
        if (guideGpsStatus == null) {
            guideGpsStatus = new GuideGpsStatusLiveData();
        }
        return guideGpsStatus;
    }

    public GuideJunctionLiveData getGuideJunction() {
        if (guideJunction == null) {
            guideJunction = new GuideJunctionLiveData();
        }
        return guideJunction;
    }

    public GuideNaviInfoLiveData getGuideNaviInfo() {
        if (guideNaviInfo == null) {
            guideNaviInfo = new GuideNaviInfoLiveData();
        }
        return guideNaviInfo;
    }

    public GuideRestrictionLiveData getGuideRestriction() {
        if (guideRestriction == null) {
            guideRestriction = new GuideRestrictionLiveData();
        }
        return guideRestriction;
    }

    public GuideServiceAreaLiveData getGuideServiceArea() {
        if (guideServiceArea == null) {
            guideServiceArea = new GuideServiceAreaLiveData();
        }
        return guideServiceArea;
    }

    public GuideStealOilLiveData getGuideStealOil() {
        if (guideStealOil == null) {
            guideStealOil = new GuideStealOilLiveData();
        }
        return guideStealOil;
    }

    /**
     * Returns -1 in three cases: there are no navigation paths, the selected path has no
     * no-parking entries, or none of them has valid data. The last entry is checked first; if it
     * is valid the result is the fixed value 4, whatever the array length. Otherwise the remaining
     * entries are scanned in order, and the first valid one at position i gives i + 1. Example:
     * with three entries where only the middle one is valid, the last fails, i = 0 fails, i = 1
     * passes, and the result is 2.
     */
    public int findNoParkingIndex() {
        // Paths are checked before getSelectedNaviPath is called, so an empty route list ends here
        // with -1 rather than reaching the path lookup.
        if (MapNavi.getInstance().getMapNaviPaths() == null || MapNavi.getInstance().getMapNaviPaths().size() <= 0) {
            return -1;
        }

        SNoParkingArr[] noParkingArrs = MapNavi.getInstance().getSelectedNaviPath().getNoParkingArr();
        if (noParkingArrs == null || noParkingArrs.length == 0) {
            return -1;
        }
        int lastIndex = noParkingArrs.length - 1;
        SNoParkingArr lastNoParkType = noParkingArrs[lastIndex];
        if (lastNoParkType != null) {
            if (lastNoParkType.hasValidData()) {
                return 4;
            }
        }


        // The loop stops one short of the end because the last entry was already tested. Null and
        // invalid entries are skipped, and the returned position counts from one.
        for (int i = 0; i < noParkingArrs.length - 1; i++) {
            SNoParkingArr noParkingArr = noParkingArrs[i];
            if (noParkingArr != null) {
                if (noParkingArr.hasValidData()) {
                    return i + 1;
                }
            }
        }

        return -1;
    }

    public LaneInfoLiveData getLaneInfo() {
        if (laneInfo == null) {
            laneInfo = new LaneInfoLiveData();
        }
        return laneInfo;
    }

    public MapCameraLiveData getMapCamera() {
        if (mapCamera == null) {
            mapCamera = new MapCameraLiveData();
        }
        return mapCamera;
    }

    public RegulationInfoLiveData getRegulationInfo() {
        if (regulationInfo == null) {
            regulationInfo = new RegulationInfoLiveData();
        }
        return regulationInfo;
    }

    public ReverseGeocoderLiveData getReverseGeocoder() {
        if (reverseGeocoder == null) {
            reverseGeocoder = new ReverseGeocoderLiveData();
        }
        return reverseGeocoder;
    }

    public ReverseGeocoderPositionLiveData getReverseGeocoderPosition() {
        if (reverseGeocoderPosition == null) {
            reverseGeocoderPosition = new ReverseGeocoderPositionLiveData();
        }
        return reverseGeocoderPosition;
    }


    public ReverseGeocoderTouchUpLiveData getReverseGeocoderTouchUp() {
        if (reverseGeocoderTouchUp == null) {
            reverseGeocoderTouchUp = new ReverseGeocoderTouchUpLiveData();
        }
        return reverseGeocoderTouchUp;
    }

    public RouteOverlayClickLiveData getRouteOverlayClick() {
        if (routeOverlayClick == null) {
            routeOverlayClick = new RouteOverlayClickLiveData();
        }
        return routeOverlayClick;
    }

    public RouteResultLiveData getRouteResult() {
        if (routeResult == null) {
            routeResult = new RouteResultLiveData();
        }
        return routeResult;
    }

    public TruckPoiSearchLiveData getTruckPoiSearch() {
        if (truckPoiSearch == null) {
            truckPoiSearch = new TruckPoiSearchLiveData();
        }
        return truckPoiSearch;
    }

    public ViaDelItemLiveData getViaDelItem() {
        if (viaDelItem == null) {
            viaDelItem = new ViaDelItemLiveData();
        }
        return viaDelItem;
    }

    /**
     * Forwards the position, vehicle and time unchanged to regulationSearch on the shared
     * regulation source. That source must already exist.
     */
    public void inquireRegulations(Point point, VehicleInfo vehicleInfo, DateTime dateTime) {
        regulationInfo.regulationSearch.inquireRegulationsWithPostion(point, vehicleInfo, dateTime);
    }

    /**
     * Stores the reference as given. Passing null makes getSelectedPoi fall back to an empty
     * PoiItem again.
     */
    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
    }

    /**
     * Uses the getter rather than the field, so this works even when no screen has asked for the
     * route result yet. postCalculating is then called on that shared instance.
     */
    public void clearRoute() {
        getRouteResult().postCalculating();
    }
}
