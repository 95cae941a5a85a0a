/*
 * Loads trip footprint data on a worker thread and shows it on the ZHMap in three layers of
 * SelectableMarker: city circles, road circles within each city, and single destinations. start
 * registers a zoom listener and launches a DataLoadThread. The thread posts itself to a
 * main-looper Handler, which merges its lists into the manager and calls refreshMarkers.
 * refreshMarkers rebuilds any layer whose marker count no longer matches its data, then shows one
 * layer chosen by zoom. Selecting a marker reports counts and a position to the matching
 * MarkerSelectListener. showSelectedDest suspends the layers until clearSelectedDest, and release
 * undoes start.
 */
package com.norrifen.ui.navi.popup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.welvivik.api.trip.ZHTripDestCircleInfo;
import com.welvivik.api.trip.ZHTripDestInfo;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.navi.popup.trip.TripDestCircleInfoList;
import com.norrifen.ui.view.trip.MyFootprintListenerHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.welvivik.api.map.CameraSetting;

public class TripMarkerManager {

    /**
     * Data merged from finished loads on the main thread; each list feeds one marker layer and is
     * emptied by release and reload.
     */
    private final List<ZHTripDestCircleInfo> circleInfos = new ArrayList<>();
    /**
     * One entry per distinct city ID; selectedIndex holds the city ID and circleInfos holds that
     * city's road circles.
     */
    private final List<TripDestCircleInfoList> cityGroups = new ArrayList<>();
    private final List<ZHTripDestInfo> destInfos = new ArrayList<>();
    private MarkerSelectListener cityListener;
    private MarkerSelectListener destListener;
    private MarkerSelectListener roadListener;
    /**
     * Marker layers currently on the map; refreshMarkers compares their sizes with the data lists
     * to decide whether to rebuild a layer.
     */
    private final List<SelectableMarker<ZHTripDestCircleInfo>> cityMarkers = new ArrayList<>();
    private final List<SelectableMarker<ZHTripDestCircleInfo>> roadMarkers = new ArrayList<>();
    private final List<SelectableMarker<ZHTripDestInfo>> destMarkers = new ArrayList<>();
    /**
     * The zoom listener casts this to MyFootprintListenerHolder, so any other TripCallback passed
     * to setOnTripListener throws ClassCastException on the next zoom change.
     */
    private TripCallback tripListener;
    static TripMarkerManager instance;
    /**
     * The current loader; the handler merges results only from this exact thread, so a loader
     * replaced by reload or cleared by release has its results dropped.
     */
    private DataLoadThread loader;
    /**
     * When false, refreshMarkers and showSelectedDest return at once and leave existing markers as
     * they are.
     */
    private boolean enabled = true;


    /**
     * Worker that queries TrailRecorder.getTripServer() and keeps the results in its own fields
     * until the main thread takes them.
     */
    private class DataLoadThread extends Thread {

        private ArrayList<ZHTripDestCircleInfo> circles;
        private ArrayList<TripDestCircleInfoList> cityGroups;
        private ArrayList<ZHTripDestInfo> dests;

        DataLoadThread() {
        }

        public ArrayList<ZHTripDestCircleInfo> getCircles() {
            return this.circles;
        }

        public ArrayList<ZHTripDestInfo> getDests() {
            return this.dests;
        }

        public ArrayList<TripDestCircleInfoList> getCityGroups() {
            return this.cityGroups;
        }

        /**
         * Called on the main thread after addAll has copied the lists into the manager, so
         * clearing here leaves the merged copies intact.
         */
        public void clearData() {
            if (this.circles != null) {
                this.circles.clear();
            }
            this.cityGroups.clear();
            this.dests.clear();
        }

        @Override
        public void run() {
            super.run();
            // May be null; then circles stays null and cityGroups ends up empty.
            this.circles = TrailRecorder.getTripServer().collectCityDestCircle();
            this.cityGroups = new ArrayList<>();
            if (this.circles != null) {
                for (ZHTripDestCircleInfo zHTripDestCircleInfo : this.circles) {
                    if (zHTripDestCircleInfo == null) {
                        continue;
                    }
                    // Detects a city ID that is already grouped, so each city's road circles are
                    // fetched once; for example, circles with city IDs 5, 5 and 7 produce two
                    // groups, 5 and 7.
                    boolean hasId = false;
                    for (int i = 0; i < this.cityGroups.size(); i++) {
                        if (this.cityGroups.get(i).selectedIndex == zHTripDestCircleInfo.getCityID()) {
                            hasId = true;
                        }
                    }
                    if (!hasId) {
                        TripDestCircleInfoList cityGroupInfo = new TripDestCircleInfoList();
                        cityGroupInfo.selectedIndex = zHTripDestCircleInfo.getCityID();
                        cityGroupInfo.circleInfos = TrailRecorder.getTripServer().collectRoadDestCircle(zHTripDestCircleInfo.getCityID());
                        this.cityGroups.add(cityGroupInfo);
                    }
                }
            }


            // Destinations are listed will-go first, then have-go, and destination markers are
            // later created in this order.
            this.dests = new ArrayList<>();
            ArrayList<ZHTripDestInfo> wait2GoSourceList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emWillGo);
            ArrayList<ZHTripDestInfo> wentSourceList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emHaveGo);
            this.dests.addAll(wait2GoSourceList);
            this.dests.addAll(wentSourceList);

            // Sends this thread as the message object so the handler can tell the current load
            // from a stale one.
            TripMarkerManager.this.handler.obtainMessage(0, this).sendToTarget();
        }
    }

    /**
     * Runs on the main thread. It merges loader lists only when the message comes from the current
     * loader, but it refreshes markers in every case.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (TripMarkerManager.this.loader != null && message.obj == TripMarkerManager.this.loader) {
                TripMarkerManager.this.destInfos.addAll(TripMarkerManager.this.loader.getDests());
                TripMarkerManager.this.cityGroups.addAll(TripMarkerManager.this.loader.getCityGroups());
                // circles can be null when the server returned none; run always assigns cityGroups
                // and dests.
                if (TripMarkerManager.this.loader.getCircles() != null) {
                    TripMarkerManager.this.circleInfos.addAll(TripMarkerManager.this.loader.getCircles());
                }
                TripMarkerManager.this.loader.clearData();
            }
            TripMarkerManager.this.refreshMarkers();
        }
    };

    /**
     * Removes each marker from the map, then empties the list so a later refresh sees a size
     * mismatch and rebuilds the layer when data is present.
     */
    private void removeMarkers(List<? extends Marker> list) {
        for (Marker markerC : list) {
            ZHMap.getInstance().removeMarker(markerC);
        }
        list.clear();
    }

    /**
     * Only the default branch exists, so every count goes through the range checks. The icon
     * depends on the count and type: 1 to 29 gives 5111/5101, 30 to 49 gives 5112/5102, 50 to 99
     * gives 5113/5103, and 0 or less or 100 and more gives 5114/5104, with the first of each pair
     * for will-go. For example, a have-go circle with 42 destinations uses 5102.
     */
    private SelectableMarker<ZHTripDestCircleInfo> createCircleMarker(ZHTripDestCircleInfo info) {
        int drawId;
        MarkerOption markerOption = new MarkerOption();
        int idnum = info.getDestNum();
        switch (idnum) {
            default:
                if (idnum > 0 && idnum < 30) {
                    drawId = ZHTripDestInfo.ZHTripDestType.emWillGo == info.getType() ? 5111 : 5101;
                } else if (idnum >= 30 && idnum < 50) {
                    drawId = ZHTripDestInfo.ZHTripDestType.emWillGo == info.getType() ? 5112 : 5102;
                } else if (idnum < 50 || idnum >= 100) {
                    drawId = ZHTripDestInfo.ZHTripDestType.emWillGo == info.getType() ? 5114 : 5104;
                } else {
                    drawId = ZHTripDestInfo.ZHTripDestType.emWillGo == info.getType() ? 5113 : 5103;
                }
                markerOption.setIconId(drawId);
                markerOption.setPos(new LatLng(info.getLat(), info.getLon()));
                // Will-go markers get z level 21300 and all others 21301; createDestMarker applies
                // the same rule.
                if (ZHTripDestInfo.ZHTripDestType.emWillGo == info.getType()) {
                    markerOption.setzLevel(21300);
                } else {
                    markerOption.setzLevel(21301);
                }
                markerOption.setVpos(new Vector2DF(0.5f, 0.5f));
                return new SelectableMarker<>(markerOption, drawId, info);
        }
    }


    /**
     * Destination marker with icon 5110 for will-go and 5100 otherwise, using the same z levels
     * and anchor as circle markers.
     */
    private SelectableMarker<ZHTripDestInfo> createDestMarker(ZHTripDestInfo item) {
        int drawId;
        MarkerOption markerOption = new MarkerOption();
        if (ZHTripDestInfo.ZHTripDestType.emWillGo == item.getType()) {
            drawId = 5110;
        } else {
            drawId = 5100;
        }
        markerOption.setIconId(drawId);
        markerOption.setPos(new LatLng(item.getLat(), item.getLon()));
        if (ZHTripDestInfo.ZHTripDestType.emWillGo == item.getType()) {
            markerOption.setzLevel(21300);
        } else {
            markerOption.setzLevel(21301);
        }
        markerOption.setVpos(new Vector2DF(0.5f, 0.5f));
        return new SelectableMarker<>(markerOption, drawId, item);
    }

    /**
     * Set by showSelectedDest and cleared by clearSelectedDest; while set, refreshMarkers returns
     * early so zoom changes do not bring the layers back.
     */
    private boolean destSelected;
    private SelectableMarker<ZHTripDestInfo> selectedDest;

    /**
     * A layer is rebuilt only when its data size differs from its marker count, so a refresh with
     * unchanged data only re-applies visibility.
     */
    private void refreshMarkers() {
        if (!enabled) return;

        if (destSelected) {
            return;
        }
        if (this.circleInfos.size() != this.cityMarkers.size()) {
            this.cityMarkers.clear();
            for (final ZHTripDestCircleInfo item : this.circleInfos) {
                SelectableMarker<ZHTripDestCircleInfo> marker = createCircleMarker(item);
                // On select, counts the road-circle entries in this city's group by type (entries,
                // not their destination numbers) and reports the admin name of the city with type
                // 0.
                marker.setOnSelectListener((selected) -> {
                    ZHTripDestCircleInfo circleItem = (ZHTripDestCircleInfo) selected;
                    AdminInfo adminInfo = Admin.getInstance().getAdminInfo(circleItem.getCityID());
                    int willCount = 0;
                    int haveCount = 0;
                    Iterator it = TripMarkerManager.this.cityGroups.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        TripDestCircleInfoList tripDestCircleInfoList = (TripDestCircleInfoList) it.next();
                        if (tripDestCircleInfoList.selectedIndex == circleItem.getCityID() && tripDestCircleInfoList.circleInfos != null) {
                            Iterator circleIt = tripDestCircleInfoList.circleInfos.iterator();
                            while (true) {
                                if (!circleIt.hasNext()) {
                                    break;
                                }
                                ZHTripDestCircleInfo circleInfo = (ZHTripDestCircleInfo) circleIt.next();
                                if (circleInfo.getType() == ZHTripDestInfo.ZHTripDestType.emWillGo) {
                                    willCount++;
                                } else {
                                    haveCount++;
                                }
                            }
                            break;
                        }
                    }
                    if (TripMarkerManager.this.cityListener != null) {
                        TripMarkerManager.this.cityListener.onItemSelected(adminInfo.name, willCount, haveCount, new LatLng(circleItem.getLat(), circleItem.getLon()),0, circleItem.getId());
                    }
                });
                this.cityMarkers.add(marker);
                ZHMap.getInstance().addMarker(marker);
            }
        }
        // The expected road-layer size is the total number of road circles over all city groups; a
        // group with null circleInfos adds nothing.
        int markerNum = 0;
        for (TripDestCircleInfoList tripDestCircleInfoList : this.cityGroups) {
            if (tripDestCircleInfoList.circleInfos != null) {
                markerNum += tripDestCircleInfoList.circleInfos.size();
            }
        }
        if (markerNum != this.roadMarkers.size()) {
            this.roadMarkers.clear();
            for (TripDestCircleInfoList cityGroup : this.cityGroups) {
                if (cityGroup.circleInfos == null) {
                    continue;
                }
                for (final ZHTripDestCircleInfo circleInfo : cityGroup.circleInfos) {
                    SelectableMarker<ZHTripDestCircleInfo> select = createCircleMarker(circleInfo);
                    // On select, sums getDestNum of the circles in the same city whose road name
                    // matches, split by type, and reports them with type 1. For example, matching
                    // will-go circles with 3 and 4 destinations give willCount 7.
                    select.setOnSelectListener((item12) -> {
                        int haveCount;
                        int willCount = 0;
                        Iterator it = TripMarkerManager.this.cityGroups.iterator();
                        while (true) {
                            haveCount = 0;
                            if (!it.hasNext()) {
                                break;
                            }
                            TripDestCircleInfoList tripDestCircleInfoList = (TripDestCircleInfoList) it.next();
                            if (tripDestCircleInfoList.selectedIndex == circleInfo.getCityID()) {
                                Iterator circleIt = tripDestCircleInfoList.circleInfos.iterator();
                                while (true) {
                                    if (!circleIt.hasNext()) {
                                        break;
                                    }
                                    ZHTripDestCircleInfo circleInfoByRoad = (ZHTripDestCircleInfo) circleIt.next();
                                    // A circle with an empty road name counts toward every road in
                                    // its city.
                                    if (TextUtils.isEmpty(circleInfoByRoad.getRoadName()) || circleInfoByRoad.getRoadName().equals(circleInfo.getRoadName())) {
                                        if (circleInfoByRoad.getType() == ZHTripDestInfo.ZHTripDestType.emWillGo) {
                                            willCount += circleInfoByRoad.getDestNum();
                                        } else {
                                            haveCount += circleInfoByRoad.getDestNum();
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        if (TripMarkerManager.this.roadListener != null) {
                            MarkerSelectListener listener = TripMarkerManager.this.roadListener;
                            String roadName = circleInfo.getRoadName();

                            listener.onItemSelected(roadName, willCount, haveCount, new LatLng(circleInfo.getLat(), circleInfo.getLon()), 1, circleInfo.getId());
                        }
                    });
                    this.roadMarkers.add(select);
                    ZHMap.getInstance().addMarker(select);
                }
            }
        }
        // Destination layer: selecting a marker reports only the destination's hash, with type 2,
        // an empty name, zero counts and a null position.
        if (this.destInfos.size() != this.destMarkers.size()) {
            this.destMarkers.clear();
            for (final ZHTripDestInfo info : this.destInfos) {
                SelectableMarker<ZHTripDestInfo> destMarker = createDestMarker(info);
                destMarker.setOnSelectListener( (selected) -> {
                    ZHTripDestInfo tripDestInfo = (ZHTripDestInfo) selected;
                    if (TripMarkerManager.this.destListener != null) {
                        TripMarkerManager.this.destListener.onItemSelected(
                                "", 0, 0,
                                null, 2, tripDestInfo.getHash());
                    }
                });
                this.destMarkers.add(destMarker);
                ZHMap.getInstance().addMarker(destMarker);
            }
        }
        // 按缩放级别显示单点、道路或城市标记
        float zoom = ZHMap.getInstance().getZoomLevel();
        // One layer is visible at a time: destinations above zoom 10, roads above 7 up to 10, and
        // cities at 7 or below. For example, zoom 8.5 shows the road markers.
        if (zoom > 10.0f) {
            setMarkersVisible(this.destMarkers, true);
            setMarkersVisible(this.roadMarkers, false);
            setMarkersVisible(this.cityMarkers, false);
        } else if (zoom > 7.0f) {
            setMarkersVisible(this.destMarkers, false);
            setMarkersVisible(this.roadMarkers, true);
            setMarkersVisible(this.cityMarkers, false);
        } else {
            setMarkersVisible(this.destMarkers, false);
            setMarkersVisible(this.roadMarkers, false);
            setMarkersVisible(this.cityMarkers, true);
        }

    }

    /**
     * Refreshes only when the change flag includes the zoom-level bit, because the visible layer
     * depends on zoom alone; other camera changes are ignored.
     */
    private final OnMapCameraChangedListener cameraListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int flag) {
            if ((flag & CameraSetting.CameraSetting_zoomLevel) == CameraSetting.CameraSetting_zoomLevel) {
                refreshMarkers();
                if (TripMarkerManager.this.tripListener != null) {
                    ((MyFootprintListenerHolder) TripMarkerManager.this.tripListener).footprintFragment.hideTipView();
                }
            }
        }

        @Override
        public void OnCameraChangedFinished() {
        }
    };

    /**
     * Lazily creates the single instance on the first call, with no locking.
     */
    public static TripMarkerManager getInstance() {
        if (instance == null) {
            instance = new TripMarkerManager();
        }
        return instance;
    }

    private TripMarkerManager() {
    }

    /**
     * Hides or shows every marker in the list without removing it from the map.
     */
    private void setMarkersVisible(List<? extends Marker> list, boolean isVisible) {
        for (Marker markerC : list) {
            markerC.setHidden(!isVisible);
        }
    }

    /**
     * Undoes start. It removes all layers, clears the data and the camera listener, blocks the
     * caller until a running loader finishes, then drops the loader and all callbacks. Because
     * loader becomes null, a result that loader already posted only triggers a refresh and is not
     * merged.
     */
    public void release() {
        removeMarkers(this.cityMarkers);
        removeMarkers(this.roadMarkers);
        removeMarkers(this.destMarkers);
        this.circleInfos.clear();
        this.cityGroups.clear();
        this.destInfos.clear();
        ZHMap.getInstance().removeOnMapCameraChangedListener(this.cameraListener);
        if (this.loader != null) {
            try {
                this.loader.join();
            } catch (InterruptedException e) {
            }
            this.loader = null;
        }
        this.cityListener = null;
        this.roadListener = null;
        this.destListener = null;
        this.tripListener = null;
    }

    /**
     * Replaces the layers with one marker for info. It does nothing when disabled or when a
     * selected marker already exists, so clearSelectedDest must run before another destination can
     * be shown.
     */
    public void showSelectedDest(ZHTripDestInfo info) {
        if (!enabled) return;

        if (this.selectedDest != null) {
            return;
        }
        setMarkersVisible(this.destMarkers, false);
        setMarkersVisible(this.roadMarkers, false);
        setMarkersVisible(this.cityMarkers, false);

        this.destSelected = true;

        this.selectedDest = createDestMarker(info);
        ZHMap.getInstance().addMarker(this.selectedDest);
    }

    /**
     * Registers the zoom listener and starts loading; the markers appear once the handler
     * processes the loader's message.
     */
    public void start() {
        ZHMap.getInstance().addOnMapCameraChangedListener(this.cameraListener);
        this.loader = new DataLoadThread();
        this.loader.start();
    }

    /**
     * Discards current markers and data and starts a fresh loader without touching the camera
     * listener, so zoom handling still depends on an earlier start. The handler's identity check
     * drops the result of the replaced loader.
     */
    public void reload() {
        removeMarkers(this.cityMarkers);
        removeMarkers(this.roadMarkers);
        removeMarkers(this.destMarkers);
        this.circleInfos.clear();
        this.cityGroups.clear();
        this.destInfos.clear();
        this.loader = new DataLoadThread();
        this.loader.start();
    }

    /**
     * Removes the single selected marker and resumes the layered display through refreshMarkers.
     */
    public void clearSelectedDest() {
        this.destSelected = false;
        if (this.selectedDest != null) {
            ZHMap.getInstance().removeMarker(this.selectedDest);
            this.selectedDest = null;
        }

        refreshMarkers();
    }

    /**
     * Does not hide existing markers; it only stops later refreshes and selections from changing
     * them.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOnCityListener(MarkerSelectListener listener) {
        this.cityListener = listener;
    }

    public void setOnDestListener(MarkerSelectListener listener) {
        this.destListener = listener;
    }


    public void setOnRoadListener(MarkerSelectListener listener) {
        this.roadListener = listener;
    }


    public void setOnTripListener(TripCallback listener) {
        this.tripListener = listener;
    }

    /**
     * Interface with no methods; the zoom listener requires the object to be a
     * MyFootprintListenerHolder.
     */
    public interface TripCallback {
    }

    /**
     * type is 0 for a city, 1 for a road and 2 for a destination. The last argument carries the
     * circle ID for cities and roads and the destination hash for destinations.
     */
    public interface MarkerSelectListener {
        void onItemSelected(String name, int willGoCount, int haveGoCount, LatLng position, int type, int cityId );
    }
}
