/*
 * Wraps one map controller in a process-wide singleton, so all callers drive the same map,
 * markers, overlays, listeners and camera. Nearly every method forwards its arguments unchanged to
 * a controller call. The controller call often has a different name, so callers must pair add and
 * remove methods by the names used here. A few methods add logic of their own. POI selection is
 * gated on a flag, and two methods wrap native work in NativeEnv.lockSync and unlockSync. Screen
 * points are converted into LatLng, and the view-shift pair rescales its inputs and caches the
 * last shift in one reused vector.
 */
package com.welvivik.api.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.logic.map.FavoritePoiLayerImpl;
import com.welvivik.logic.map.PoiSearchResultLayerImpl;
import com.ellaza.android.logic.FDLogic;
import com.ellaza.android.logic.RegulationManager;
import com.ellaza.map.Overlay;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsRect;
import com.norrifen.truck.sdk.core.MapController;

import java.util.ArrayList;

/**
 * 地图主功能类
 */

public class ZHMap {
    /**
     * All calls go to the one MapController held here. Because ZHMap is a process-wide singleton, every
     * caller shares one map state, one set of listeners and one cached view-shift vector.
     */
    private boolean isPoiShow = false;
    /**
     * Final and built with the instance, so destroy() releases the only controller this object
     * ever holds. No method creates a new one, and calls made after destroy() still reach the
     * released controller.
     */
    private final MapController mapLogic = new MapController();
    /**
     * Filled lazily by getViewShiftXY and then reused. The same object is handed to every caller,
     * so each later getViewShiftXY or setViewShiftXY overwrites values a caller may still hold.
     */
    private Vector2DF mapViewShiftVector;
    private static ZHMap g_instance;
    private ZHMap(){
    }
    /**
     * The outer null check skips the class lock once the instance exists. The inner check runs
     * while the lock is held and keeps two threads that both saw null from building two instances.
     */
    public static ZHMap getInstance(){
        if(null == g_instance){
            synchronized (ZHMap.class){
                if(null == g_instance){
                    g_instance = new ZHMap();
                }
            }
        }
        return g_instance;
    }
    public void HideNearbyPoiLayer(){mapLogic.hideNearbyPoiLayer();
    }
    /**
     * The uid is dropped with no effect unless isPoiShow() is true. getInstance() returns this
     * same object, because the constructor is private and only getInstance calls it.
     */
    public void OnSelectPoi(String uid){
        if(!getInstance().isPoiShow()){
            return;
        }
        mapLogic.onSelectPoi(uid);
    }
    public void SetAllRegulationLayerHidden(boolean hidden){
        mapLogic.setAllRegulationLayerHidden(hidden);
    }
    public void addMapToUI(ViewGroup parent){
        mapLogic.attachTo(parent);
    }
    public void addMarker(Marker marker){
        mapLogic.addMarker(marker);
    }
    /**
     * Goes to the small-map marker call. Its counterpart is removeMarkerSmallMap, not
     * removeMarker, which calls the main-map removal.
     */
    public void addMarkerForSmallMap(Marker marker){
        mapLogic.addSmallMapMarker(marker);
    }
    public void addOnMapCameraChangedListener(OnMapCameraChangedListener listener){
        mapLogic.addOnMapCameraChangedListener(listener);
    }
    public void addOnMapClickListener(OnMapClickListener listener){
        mapLogic.addOnMapClickListener(listener);
    }
    public void addOnMapLoadedListener(OnMapLoadedListener listener){
        mapLogic.addOnMapLoadedListener(listener);
    }
    public void addOnMapLongClickListener(OnMapLongClickListener listener){
        mapLogic.addOnMapLongClickListener(listener);
    }
    public void addOnMapPoiClickListener(OnMapPoiClickListener listener){
        mapLogic.addOnMapPoiClickListener(listener);
    }
    public void addOnMapTouchListener(OnMapTouchListener listener){
        mapLogic.addOnMapTouchListener(listener);
    }
    public void addOnMapTrafficEventListener(OnMapTrafficEventListener listener){
          mapLogic.addOnMapTrafficEventListener(listener);
    }
    public void addOverlay(Overlay overlay){
        mapLogic.addOverlay(overlay);
    }
    public void addPopView(MapPopView popView){
        mapLogic.addPopView(popView);
    }
    /**
     * Registration uses addRouteOverlayClickListener. removeRouteOverlayClickListener reaches the
     * controller through removeOnExplorerLayerListener, so the two methods here are the matching
     * pair.
     */
    public void addRouteOverlayClickListener(OnRouteOverlayClickListener listener) {
        mapLogic.addRouteOverlayClickListener(listener);
    }
    /**
     * The whole list goes to setRouteOverlays in one call. A single route for the small map goes
     * through addSmallMapRoute instead.
     */
    public void addRoutes(ArrayList<MapNaviPath> arrayList){
       mapLogic.setRouteOverlays(arrayList);
    }
    public void addSmallMapOverlay(Overlay overlay){
        mapLogic.addSmallMapOverlay(overlay);
    }
    public void addSmallMapRoute(MapNaviPath naviPath){
       mapLogic.addSmallMapRoute(naviPath);
    }
    /**
     * Each call asks the controller to create a layer and returns it directly. Nothing is cached
     * here.
     */
    public FavoritePoiLayerImpl allocFavoritePoiLayer(){
        return mapLogic.createFavoritePoiLayer();
    }
    public PoiSearchResultLayerImpl allocPoiSearchResultLayer(){
        return mapLogic.createPoiSearchResultLayer();
    }
    public void animateMove(LatLng latLng){
       mapLogic.setWorldCenter(latLng);
    }
    public void bringPopViewToTop(MapPopView popView){
        // The pop view raises itself through bringToFront; the controller takes no part in the
        // reordering.
        mapLogic.getClass();popView.bringToFront();

    }
    public void clearPopView(){
      mapLogic.clearPopViews();
    }
    public void clearRegionArea(){
       mapLogic.clearRegionArea();
    }
    public void clearReglationMap(){
        // The native lock is held across the RegulationManager call. This keeps the clearing of
        // regulation icons from interleaving with other code that takes NativeEnv.lockSync, such
        // as setMapNdsCenterWithCarPos.
        mapLogic.getClass(); NativeEnv.lockSync();
        RegulationManager.getInstance().setRegulationDisappear(); // 清空图标
        NativeEnv.unlockSync();
    }

    public void clearShare(){mapLogic.clearShare();
    }

    public void clearTrail(){
        mapLogic.clearTrackOverlay();
    }
    public void clearTrailOverSpeed(){
        mapLogic.clearTrackOverSpeed();
    }

    public void clearTrip(){
       mapLogic.clearTravelInfo();
    }
    public void closeAllRegulationLayer(){
       mapLogic.closeAllRegulationLayers();
    }
    /**
     * Turning the satellite layer off is done by switching the controller back to the basic map.
     */
    public void closeSatelliteLayer(){
       mapLogic.showBasicMap();
    }
    public void closeTrafficEventLayer(){
        mapLogic.disableTrafficEventLayer();
    }
    public void closeTrafficLayer(){
        mapLogic.disableTmc();
    }
    public void createRouteRestrictionLayer(){
        mapLogic.createRouteRestrictionLayer();
    }
    /**
     * Releases the controller but keeps this singleton and its cached view-shift vector.
     */
    public void destroy(){
       mapLogic.release();
    }
    public void displayReglationMap(int filterMask,int index,Rect viewRect){
        mapLogic.fitRegulationArea(filterMask,index,viewRect);
    }

    public void drawRegionArea(Point point, int radius, Rect rect, int resId){
        mapLogic.drawRegionArea(point,radius,rect,resId);
    }
    /**
     * This overload draws from an explicit point list. The two-argument overload below instead
     * asks the controller to draw the same share index with its destination.
     */
    public void drawShare(int shareIndex ,ArrayList<Point>points, boolean focused){mapLogic.drawShare(shareIndex,points,focused);
    }
    public void drawShare(int shareIndex , boolean focused){
        mapLogic.drawShareWithDest(shareIndex,focused);
    }
    /**
     * The timestamp picks the track. fitTrail takes the same kind of timestamp to frame that track
     * in a world rectangle.
     */
    public void drawTrail(int nTimeStamp ,boolean focused){
        mapLogic.drawTrackOverlay(nTimeStamp,focused);
    }
    public void drawTrailOverSpeed(int nTimeStamp){
        mapLogic.drawTrackOverSpeed(nTimeStamp);
    }

    public void drawTrip(int tripIndex){
        mapLogic.drawTravelInfo(tripIndex);
    }
    public void enableCarIcon(boolean enable){
        mapLogic.enableCarOverlay(enable);
    }
    public void enableEnrouteSignLayer(boolean enable){
        mapLogic.enableEnrouteSignLayer(enable);
    }
    public void enableMapRotation(boolean enable){
        mapLogic.enableRotation(enable);
    }
    public void enableOptionalGesture(int optionFlag, boolean enabled){
        mapLogic.enableOptionalGesture(optionFlag,enabled);
    }
    public void fitShare(int nTimeStamp ,Rect worldArea){
        mapLogic.fitShare(nTimeStamp,worldArea);
    }
    public void fitSmallMapWorldArea(Rect worldArea){
        mapLogic.fitSmallMapWorldArea(worldArea);
    }
    public void fitTrail(int nTimeStamp ,Rect worldArea){
        mapLogic.fitTrackOverlay(nTimeStamp,worldArea);
    }
    public void fitTrip(int tripIndex ,Rect worldArea){
        mapLogic.fitTravelInfo(tripIndex,worldArea);
    }
    public void fitWorldArea(Rect worldArea){
        mapLogic.fitWorldArea(worldArea);
    }
    public void fitWorldAreaToRect(Rect worldArea,Rect toRect){
        mapLogic.fitWorldAreaToRect(worldArea,toRect);
    }
    public Rect getBoundArea(){
        return mapLogic.getBoundArea();
    }
    public LatLng getCarPos(){
        return mapLogic.getCarPosition();
    }
    public float getElevation(){
        return  mapLogic.getElevation();
    }
    public float getMapAngle(){
        return mapLogic.getHeading();
    }
    public LatLng getMapCenter(){
        return mapLogic.getMapCenter();
    }
    public float getMapMaxZoomLevel(){
        return mapLogic.getMaxZoomLevel();
    }
    public float getMapMinZoomLevel(){
        return mapLogic.getMinZoomLevel();
    }

    public ZHMapOption getMapOptions(){
       return mapLogic.getMapOption();
    }
    /**
     * Returns exactly what getMapCenter returns, since both read mapLogic.getMapCenter().
     */
    public LatLng getNdsMapCenter(){

        return mapLogic.getMapCenter();
    }
    /**
     * The argument goes to zoomLevelToMapScale, so it is treated as a zoom level. The int result
     * is the controller's map scale at that level.
     */
    public int getScalePerPixel(float worldScale){
        return mapLogic.zoomLevelToMapScale(worldScale);
    }

    public float getViewShift(){
       return mapLogic.getViewShift();
    }

    /**
     * Copies the controller's current shift into the cached vector and returns that vector, not a
     * fresh one.
     */
    public Vector2DF getViewShiftXY(){
        // Creates the vector only on the first call; later calls reuse the cached one.
        Vector2DF vector  = mapViewShiftVector != null ? mapViewShiftVector: (new Vector2DF());;
        // Copies the values in, so the same cached object is kept across calls.
        vector.set(mapLogic.getViewShiftXY());
        mapViewShiftVector = vector;
        return mapViewShiftVector;
    }
    public Rect getViewport(){
        return mapLogic.getViewport();
    }
    public Rect getWorldRect(){
        return mapLogic.getWorldRect();
    }
    public NdsRect getWorldRectNds() {
       return mapLogic.getWorldRectNds();
    }
    public float getZoomLevel(){
        return mapLogic.getZoomLevel();
    }
    public void hideShare(boolean isHide) {
        mapLogic.hideShare(isHide);
    }
    /**
     * Hands the option and context to the controller's init. setMapOptions later applies a new
     * option through applyMapOption instead.
     */
    public void initMapWithOption(ZHMapOption option, Context context){
       mapLogic.init(option,context);
    }
    public void initSatelliteLayer(){
        mapLogic.initSatelliteLayer();
    }
    /**
     * Places the overlay at a chosen index, whereas addOverlay leaves the position to the
     * controller.
     */
    public void insertOverlayAtIndex(Overlay overlay ,int index){
        mapLogic.insertOverlayAtIndex(overlay,index);
    }
    public boolean isPoiShow() {
        return isPoiShow;
    }
    public boolean isPointInScreen(Point point) {
        return mapLogic.isPointVisible(point);
    }
    public boolean isSatelliteLayerEnabled(){
      return mapLogic.isSatelliteLayerEnabled();
    }
    public boolean isTmcEnable(){
        return mapLogic.isTrafficEnabled();
    }
    public boolean isbJunctionViewShow(){
        return mapLogic.isJunctionViewShow();
    }
    public int meter2Pixel(int nSize){
     return mapLogic.meterToPixel(nSize);
    }
    public void onPause(){
        mapLogic.onPause();
    }
    public void onResume(){
        mapLogic.onResume();
    }
    public void openAllRegulationLayer(){
      mapLogic.openAllRegulationLayers();
    }
    public void openSatelliteLayer(int layerType){
        mapLogic.showSatelliteLayer(layerType);
    }
    public void openTrafficEventLayer(){
        mapLogic.enableTrafficEventLayer();
    }
    public void openTrafficLayer(){
        mapLogic.enableTmc();
    }
    /**
     * pan moves by a screen delta, while panTo below takes a target point.
     */
    public void pan(Point delta){
        mapLogic. pan(delta);
    }
    public void panTo(Point wientry){
        mapLogic. panTo(wientry);
    }
    public void refreshMap(){
        mapLogic.requestRender();
    }
    public void removeAllRoutes(){mapLogic.removeAllRouteOverlays();
    }
    public void removeCache(){
        mapLogic.clearCache();
    }
    public void removeMapLongClickListener(OnMapLongClickListener listener){
         mapLogic.removeMapLongClickListener(listener);
    }
    public void removeMarker(Marker marker){
        mapLogic.removeMarker(marker);
    }
    public void removeMarkerSmallMap(Marker marker){
        mapLogic.removeSmallMapMarker(marker);
    }
    public void removeOnMapCameraChangedListener(OnMapCameraChangedListener listener){
       mapLogic.removeOnMapCameraChangedListener(listener);
    }
    public void removeOnMapClickListener(OnMapClickListener listener){
        mapLogic.removeOnMapClickListener(listener);
    }
    public void removeOnMapLoadedListener(OnMapLoadedListener listener){
        mapLogic.removeOnMapLoadedListener(listener);
    }
    public void removeOnMapPoiClickListener(OnMapPoiClickListener listener){
        mapLogic.removeOnMapPoiClickListener(listener);
    }
    public void removeOnMapTouchListener(OnMapTouchListener listener){
        mapLogic.removeOnMapTouchListener(listener);
    }
    public void removeOnMapTrafficEventListener(OnMapTrafficEventListener listener){
          mapLogic.removeOnMapTrafficEventListener(listener);
    }
    public void removeOverlay(Overlay overlay){
        mapLogic.removeOverlay(overlay);
    }
    public void removePopView(MapPopView popView){
        mapLogic.removePopView(popView);
    }
    public void removeRouteOverlayClickListener(OnRouteOverlayClickListener listener) {
       mapLogic.removeOnExplorerLayerListener(listener);
    }
    public void removeSmallMapOverlay(Overlay smallMapOverlay){
        mapLogic.removeSmallMapOverlayItem(smallMapOverlay);
    }
    public void removeSmallMapRoute(){
        mapLogic.clearSmallMapRoutes();
    }
    public float scale2ZoomLevel(float scale){
       return mapLogic.scale2ZoomLevel(scale);
    }

    /**
     * Swaps the axes when building the result: the world point's y becomes the first LatLng
     * argument and x the second. For example, a world point (x=100, y=200) yields new LatLng(200,
     * 100).
     */
    public LatLng screen2World(PointF point){
        Point worldPoint = mapLogic.screen2World(point);
       return new LatLng(worldPoint.y,worldPoint.x);
    }

    public void setAutoZoomInNavi(boolean autoZoomOnNavi){
        mapLogic.setNavigating(autoZoomOnNavi);
    }
    public void setBoundArea(Rect rect){
         mapLogic.setBoundArea(rect);
    }
    public void setCarAngle(float angle){
       mapLogic.setCarHeading(angle);
    }
    public void setCarDirectionModel(CarDirectionMode mode){
        mapLogic.setCarDirectionMode(mode);
    }
    public void setCarImage(String url){
        mapLogic.setCarImage(url);
    }
    public void setCarImageForSmallMap(String url){
        mapLogic.setSmallMapCarImage(url);
    }
    public void setCarPos(LatLng carPos){
         mapLogic.setCarPosition(carPos);
    }
    /**
     * Uses updateCarPosition, the same call setMapNdsCenterWithCarPos makes, whereas setCarPos
     * uses setCarPosition.
     */
    public void setCarPosNds(LatLng carPosNds){
      mapLogic.updateCarPosition(carPosNds);
    }
    public void setDataPreference(int value){
        mapLogic.setDataPreference(value);
    }
    public void setDpiFactor(float factor){
        mapLogic. setDpiFactor(factor);
    }
    public void setDpiFactorForSmallMap(float factor){
        mapLogic. setSmallMapDpiFactor(factor);
    }
    public void setDrawJunctionRect(int left, int top, int right, int bottom){
        mapLogic.setDisplayRect(left, top, right, bottom);
    }
    public void setElevation(float elevation){
       mapLogic. setElevation( elevation);
    }
    public void setFrameRateLimit(int value){
         mapLogic.setFrameRateLimit(value);
    }
    public void setMapAngle(float angle){
        mapLogic.setHeading(angle);
    }
    public void setMapCenter(LatLng mapCenter) {
        mapLogic.setMapCenter(mapCenter);
    }
    public void setMapCenterWithPixelpos(PointF mapCenter) {
        mapLogic.setCenterAtScreenPoint(mapCenter);
    }
    public void setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle style){
        mapLogic.setMapFontSizeStyle(style);
    }
    /**
     * Moves the car first and then centers the map on the same position, all while the native lock
     * is held. Code that also takes NativeEnv.lockSync therefore never runs between the two
     * updates.
     */
    public void setMapNdsCenterWithCarPos(LatLng ndsMapCenter){
        mapLogic.getClass();NativeEnv.lockSync();
        mapLogic. updateCarPosition(ndsMapCenter);
        mapLogic. setWorldCenterNds(ndsMapCenter);
        NativeEnv.unlockSync();
    }
    public void setMapOptions(ZHMapOption options){
       mapLogic.applyMapOption(options);
    }
    public void setMapPoiClicked(boolean clicked){
        mapLogic.setMapPoiClicked();
    }
    public void setMapStyleSheet(String mapStyleSheet){
       mapLogic.loadStyleSheet(mapStyleSheet);
    }
    public void setMapUpdateStyle(){
        mapLogic.applyMapStyle();
    }
    public void setNaviStatus(boolean naviStatus){
        mapLogic.setNaviStatus(naviStatus);
    }
    /**
     * Makes the same centering call as setMapNdsCenterWithCarPos, but without moving the car or
     * taking the native lock.
     */
    public void setNdsMapCenter(LatLng ndsMapCenter){
       mapLogic.setWorldCenterNds( ndsMapCenter);
    }
    public void setNightMode(boolean nightMode){
       mapLogic.setNightMode(nightMode);
    }
    public void setRoamingMapStyle(ZHMapStyleOption.RoamingMapStyle style){
       mapLogic.setRoamingMapStyle(style);
    }
    public void setRouteBrowerStatus(boolean routeBrowerStatus){
       mapLogic.setRouteBrowseStatus(routeBrowerStatus);
    }
    /**
     * Frames the route rectangle within the top rectangle through the controller's animated fit,
     * passing the orientation flag along.
     */
    public void setRouteOverviewMode(Rect route, Rect top, boolean isLandscape){
    mapLogic.fitWorldAreaToRectAnimated(route,top,isLandscape);
    }
    /**
     * 设置地图dpi
     * @param dpi
     */
    public void setScreenDpi(int dpi){
        // The dpi goes to the FDLogic singleton rather than to the map controller.
        mapLogic.getClass(); FDLogic.getInstance().setScreenDpi(dpi);
    }
    public void setSelectRoute(int nIndex){
        mapLogic.selectRouteOverlay(nIndex);
    }
    public void setSmallMapAngle(float angle){
         mapLogic.setSmallMapHeading( angle);
    }
    public void setSmallMapWorldCenter(LatLng mapCenter){
      mapLogic.setSmallMapCenter(mapCenter);
    }
    public void setSmallViewVisiable(boolean visiable){
        mapLogic.setSmallViewVisible(visiable);
    }
    public void setSmallViewport(Rect smallViewport){
         mapLogic.setSmallViewport(smallViewport);
    }
    public void setTmcStatus(boolean tmcStatus){
      mapLogic.setTmcStatus(tmcStatus);
    }
    /**
     * Only a vertical shift is set here; setViewShiftXY sets both axes.
     */
    public void setViewShift(float yShift){
        mapLogic.setViewShift(yShift);
    }
    /**
     * Each input v is sent as v*2-1, so 0 maps to -1, 0.5 maps to 0 and 1 maps to 1. For example,
     * (0.5, 0.75) is sent as (0, 0.5).
     */
    public void setViewShiftXY(float viewShiftX, float viewShiftY){
        // Refreshes the cached vector before the new shift is applied. After this call it still
        // holds the previous shift until getViewShiftXY is called again.
        mapViewShiftVector = this.getViewShiftXY();
        mapLogic.setViewShiftXY(viewShiftX * 2f-1f, viewShiftY * 2f-1f);
    }

    public void setViewport(Rect viewport) {
        mapLogic.setViewport(viewport);
    }

    public void setWeatherType(int weatherType){
        mapLogic.setWeatherType(weatherType);
    }

    /**
     * zoomIn takes no level. setZoomLevel and setZoomLevelAnimation below set an absolute level,
     * the latter through animateZoomLevel.
     */
    public void setZoomIn(){ mapLogic.zoomIn();
    }

    public void setZoomLevel(float zoomLevel){
         mapLogic.setZoomLevel(zoomLevel);
    }
    public void setZoomLevelAnimation(float zoomLevel){
        mapLogic.animateZoomLevel(zoomLevel);
    }
    public void setZoomLevelAtPoint(float zoomLevel,Point point){
        mapLogic.setZoomLevelAtPoint(zoomLevel,point);
    }
    /**
     * The vector is passed through as is; ZHMapOption starts its own range at (0, 17).
     */
    public void setZoomLevelRange(Vector2DF zoomRange){
       mapLogic.setZoomLevelRange(zoomRange);
    }
    public void setZoomOut(){
        mapLogic.zoomOut();
    }
    public void setbJunctionViewShow(boolean isShow){
        mapLogic.setJunctionViewShow(isShow);
    }
    /**
     * switchToBackground and switchToForeground are controller calls separate from onPause and
     * onResume, and nothing here links the two pairs.
     */
    public void switchToBackground() {
        mapLogic.switchToBackground();
    }
    public void switchToForeground(){
        mapLogic.switchToForeground();
    }
    public float unitScreen2World(float screenUnit){
      return mapLogic.unitScreenToWorld(screenUnit);
    }

    /**将世界坐标转换为屏幕像素坐标。
     * @param ndsPos 世界坐标
     * @return 屏幕像素坐标
     */
    public PointF  world2screen(Point ndsPos){
        return mapLogic.world2screen(ndsPos);
    }



}
