/*
 * Wraps one MyMapView, with a main renderer and a small-map renderer, behind a facade that callers
 * use to set the camera, styles, layers, car position, markers, routes and overlays. It also
 * receives the view's MapViewListener callbacks and fans them out to the registered listener
 * lists. init must run first: it creates the view and registers a one-shot init listener that sets
 * the data URLs and then sends a message to mapHandler, which applies satellite and regulation
 * requests recorded while no renderer existed and then notifies load listeners. Most setters call
 * the renderer directly when it exists and otherwise defer the same call through map.queueEvent,
 * while the draw, fit and clear helpers drop the call instead. Camera changes are copied into
 * mapOption, so the zoom and center getters read that cached copy rather than the renderer.
 */
package com.norrifen.truck.sdk.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.MapPopView;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.OnMapClickListener;
import com.welvivik.api.map.OnMapLoadedListener;
import com.welvivik.api.map.OnMapLongClickListener;
import com.welvivik.api.map.OnMapPoiClickListener;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.OnMapTrafficEventListener;
import com.welvivik.api.map.OnMarkerClickListener;
import com.welvivik.api.map.OnRouteOverlayClickListener;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMapOption;
import com.welvivik.api.map.ZHMapStyleOption;
import com.welvivik.api.map.ZHSmallMapOverlay;
import com.welvivik.api.map.ZHTrafficEventInfo;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;
import com.welvivik.logic.map.FavoritePoiLayerImpl;
import com.welvivik.logic.map.PoiSearchResultLayerImpl;
import com.ellaza.android.logic.RegulationManager;
import com.ellaza.map.Annotation;
import com.ellaza.map.MapAnimator;
import com.ellaza.map.MapPoiDetail;
import com.ellaza.map.MapRenderer;
import com.ellaza.map.MapView;
import com.ellaza.map.Overlay;
import com.ellaza.map.RouteOverlay;
import com.ellaza.map.RouteOverlayStyleLoader;
import com.ellaza.map.TrafficEventInfo;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.NdsRect;
import com.ellaza.mapdal.TiUpdater;
import com.ellaza.navi.NaviSession;
import com.ellaza.navi.RouteBase;
import com.ellaza.util.listener.Listener;
import com.norrifen.truck.sdk.logic.map.MyMapView;
import com.norrifen.truck.sdk.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered with the view in init through setOnMapViewListener, so the overridden callbacks near
 * the end of the class receive the view's events.
 */
public class MapController implements MapView.MapViewListener {

    // 标记：MapViewDelegate 是否已初始化完毕（true = 初始化完成时一次性设置 Url）
    private boolean urlsInitialized = false;
    /**
     * Null until init runs; most methods dereference it without a check, so init must come first,
     * while attachTo, onPause, onResume, isPointVisible and the value getters tolerate a null
     * view.
     */
    private MyMapView map;
    /**
     * Set only by applyMapOption and then overwritten field by field in onCameraChanged; zoomIn,
     * zoomOut and the min and max getters read its zoom range, so they need an option to have been
     * applied.
     */
    ZHMapOption mapOption = null;
    /**
     * Style state for the main map; the setters below change it, init marks it as not the small
     * map, and applyMapStyle sends its style class to the main renderer.
     */
    ZHMapStyleOption mapStyleOption = new ZHMapStyleOption();
    /**
     * Style state for the small map; only setNightMode writes to it here, and applyMapStyle uses
     * it for the small renderer's style class and background.
     */
    ZHMapStyleOption smallMapStyleOption = new ZHMapStyleOption();
    /**
     * A CopyOnWriteArrayList lets a load listener add or remove listeners while handleMessage
     * iterates over it; the other lists are plain ArrayLists read by index.
     */
    private List<OnMapLoadedListener> mapLoadedListeners = new CopyOnWriteArrayList<>();
    private List<OnMapTouchListener> touchListeners = new ArrayList<>();
    private List<OnMapClickListener> clickListeners = new ArrayList<>();
    private List<OnMapLongClickListener> longClickListeners = new ArrayList<>();
    private List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private List<OnMapCameraChangedListener> cameraListeners = new ArrayList<>();
    private List<OnMapTrafficEventListener> trafficEventListeners = new ArrayList<>();
    private List<OnMapPoiClickListener> poiClickListeners = new ArrayList<>();
    private List<OnRouteOverlayClickListener> routeOverlayClickListeners = new ArrayList<>();
    /**
     * Defaults to CarModel_mapNorth; setNavigating reads its ordinal to choose the automatic zoom
     * factor, and setCarDirectionMode replaces it.
     */
    private CarDirectionMode carDirectionMode = CarDirectionMode.CarModel_mapNorth;
    /**
     * Written by setNavigating; within this class it only decides whether that call computes a new
     * zoom.
     */
    private boolean navigating = false;
    /**
     * 车辆当前位置
     */
    private LatLng carPosition;
    /**
     * Last heading passed to setCarHeading; setCarDirectionMode reuses it as the camera heading
     * for modes that do not force heading 0, so call setCarHeading first.
     */
    private float carHeading;
    /**
     * Overlays built by setRouteOverlays, in creation order, so a list index is the index that
     * selectRouteOverlay takes.
     */
    ArrayList<RouteOverlay> routeOverlays = new ArrayList<>();
    /**
     * Overlays built by addSmallMapRoute; they are removed from the small renderer by
     * clearSmallMapRoutes or removeAllRouteOverlays.
     */
    ArrayList<RouteOverlay> smallMapRouteOverlays = new ArrayList<>();
    /**
     * Local record of the views handed to the view's pop-view methods; addPopView, removePopView
     * and clearPopViews keep it in step with the view.
     */
    private List<MapPopView> popViews = new ArrayList<>();
    /**
     * Satellite request recorded by showSatelliteLayer when no renderer exists; mapHandler applies
     * it, with pendingSatelliteType, when the load message arrives.
     */
    private boolean pendingSatellite = false;
    private int pendingSatelliteType = 0;
    /**
     * Set by openAllRegulationLayers when no renderer exists, and cleared by mapHandler once it
     * has opened the layers.
     */
    private boolean pendingRegulation = false;


    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this controller, and both its messages and the camera callbacks posted to it run
     * on that thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mapHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Opens the regulation layers only if they are not all open already, then clears the
            // request so that a later message does not open them again.
            if (pendingRegulation) {
                if (!map.getMapRenderer().GetAllRegulationLayerOpenState()) {
                    map.getMapRenderer().OpenAllRegulationLayer();
                }
                pendingRegulation = false;
            }

            // The same three calls showSatelliteLayer makes when a renderer exists: choose the
            // image type, show the satellite layer, hide the basic map.
            if (pendingSatellite) {
                map.getMapRenderer().setSatelliteImageType(pendingSatelliteType);
                map.getMapRenderer().enableSatelliteLayer(true);
                map.getMapRenderer().enableBasicMap(false);
            }

            // Runs after the pending requests above, so a load listener already finds the
            // requested satellite and regulation layers applied.
            for (OnMapLoadedListener listener : mapLoadedListeners) {
                listener.onMapLoadedSuccessful();
            }
        }
    };
    private ZHSmallMapOverlay smallMapOverlay = new ZHSmallMapOverlay();

    /**
     * Registered on the view in init; the flag makes the body run once even if the view fires this
     * listener again.
     */
    private final Listener.SuccinctListener initListener = () -> {
        if (!urlsInitialized) {
            urlsInitialized = true;

            // Three URLs from UrlHelper: the TYPE_MAP prefix goes to the basic map, the TYPE_TMC
            // prefix to the TMC road shapes, and the traffic-event URL to setTrafficUrl.
            String cloudUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_MAP);
            String localUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_TMC);
            String trafficUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_TRAFFIC_EVENT);

            map.getMapRenderer().setDataUrlPrefix(MapRenderer.UrlType.basicMap, cloudUrl);
            map.getMapRenderer().setDataUrlPrefix(MapRenderer.UrlType.tmcRoadShape, localUrl);
            map.getMapRenderer().setTrafficUrl(trafficUrl);

            // 在TrafficUrl加载之后，初始化路口放大图
            MapNavi.getInstance().initJunctionView();
            // Message 0 carries no data and only tells mapHandler that URL setup is complete,
            // which makes it the point at which pending layer requests and load listeners run.
            mapHandler.sendEmptyMessage(0);
        }
    };

    /**
     * Calls the renderer with no null check, so it is valid only once the renderer exists;
     * initSatelliteLayer, removeOverlay, addOverlay and the route methods share this need.
     */
    public void createRouteRestrictionLayer() {
        map.getMapRenderer().createRouteRestrictionLayer();
    }


    public void setElevation(float elevation) {
        // No renderer yet, so the call is queued; the lambda looks up getMapRenderer() again when
        // it runs instead of capturing the null seen here, and the setters below follow the same
        // pattern.
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setElevation(elevation));
        } else {
            map.getMapRenderer().setElevation(elevation);
        }
    }

    public void setFrameRateLimit(int limit) {
        this.map.setFrameRateLimit(limit);
    }

    /**
     * Writes only when the value differs from the renderer's current preference; the queued form
     * repeats the comparison against the value present at the time it runs.
     */
    public void setDataPreference(int preference) {
        if (map.getMapRenderer() != null) {
            if (map.getMapRenderer().getDataPreference() != preference) {
                map.getMapRenderer().setDataPreference(preference);
            }
        } else {
            map.queueEvent(() -> {
                if (map.getMapRenderer().getDataPreference() != preference) {
                    map.getMapRenderer().setDataPreference(preference);
                }
            });
        }
    }

    /**
     * Both style-class updates are always queued whatever the renderer state, while the small
     * map's background is set at once from its night flag.
     */
    public void applyMapStyle() {
        if (smallMapStyleOption != null) {
            map.queueEvent(() -> map.getSmallMapRenderer().setStyleClass(smallMapStyleOption.getMapStyleClass()));
            map.setSmallMapBackGround(smallMapStyleOption.isNightMode());
        }
        if (mapStyleOption != null) {
            map.queueEvent(() -> map.getMapRenderer().setStyleClass(mapStyleOption.getMapStyleClass()));
        }
    }

    /**
     * Draw, fit and clear helpers drop the call when no renderer exists instead of queueing it; a
     * Rect is passed as its left, top, right and bottom edges.
     */
    public void drawRegionArea(Point point, int cityId, Rect bounds, int areaId) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().drawRegionArea(point.x, point.y, cityId, bounds.left, bounds.top, bounds.right, bounds.bottom, areaId);
        }
    }

    public void clearRegionArea() {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().clearRegionArea();
        }

    }

    /**
     * Splits the points into parallel x and y arrays, for example (10,20) and (30,40) give xs
     * {10,30} and ys {20,40}; a null or empty list, or a missing renderer, leaves the map
     * unchanged.
     */
    public void drawShare(int id, ArrayList<Point> points, boolean showBorder) {
        if (points != null && points.size() > 0) {
            int[] xs = new int[points.size()];
            int[] ys = new int[points.size()];
            for (int i = 0; i < points.size(); i++) {
                xs[i] = points.get(i).x;
                ys[i] = points.get(i).y;
            }
            if (map.getMapRenderer() != null) {
                map.getMapRenderer().drawShare(id, xs, ys, showBorder);
            }
        }
    }

    /**
     * Fits the share drawing with this id into the given screen rectangle; like the other fit
     * helpers it has no effect without a renderer.
     */
    public void fitShare(int id, Rect rect) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().fitShare(id, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public void hideShare(boolean id) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().hideShare(id);
        }
    }

    public void clearShare() {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().clearShare();
        }
    }

    public void drawTravelInfo(int id) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().drawTravelInfo(id);
        }
    }

    public void fitTravelInfo(int id, Rect rect) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().fitTravelInfo(id, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public void clearTravelInfo() {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().clearTravelInfo();
        }
    }

    /**
     * isFullTrack is passed straight to the renderer together with the id; the matching fit and
     * clear calls below use the same renderer object.
     */
    public void drawTrackOverlay(int id, boolean isFullTrack) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().drawTrackOverlay(id, isFullTrack);
        }
    }

    public void fitTrackOverlay(int id, Rect rect) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().fitTrackOverlay(id, rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public void clearTrackOverlay() {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().clearTrackOverlay();
        }
    }

    public void drawTrackOverSpeed(int id) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().drawTrackOverSpeed(id);
        }
    }

    public void clearTrackOverSpeed() {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().clearTrackOverSpeed();
        }
    }

    public void drawShareWithDest(int id, boolean showArrow) {
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().drawShareWithDest(id, showArrow);
        }
    }

    /**
     * Converts the screen pixel to a world point using the current camera and makes that point the
     * new center; does nothing without a view or renderer.
     */
    public void setCenterAtScreenPoint(PointF ptScreen) {
        if (map != null && map.getMapRenderer() != null) {
            Point ptWorld = map.getMapRenderer().screen2World(ptScreen);
            if (map.getMapRenderer() == null) {
                map.queueEvent(() -> map.getMapRenderer().setWorldCenter(ptWorld));
            } else {
                map.getMapRenderer().setWorldCenter(ptWorld);
            }
        }
    }

    /**
     * This and the following style setters change only the stored option objects and call nothing
     * on the renderer; applyMapStyle is the shown path that sends an option's style class to a
     * renderer.
     */
    public void setWeatherType(int weatherType) {
        if (mapStyleOption != null) {
            mapStyleOption.setWeatherType(weatherType);
        }
    }

    public void setTmcStatus(boolean closeTmcStatus) {
        if (mapStyleOption != null) {
            mapStyleOption.setTmcStatus(closeTmcStatus);
        }
    }

    public void setNaviStatus(boolean isNavigating) {
        if (mapStyleOption != null) {
            mapStyleOption.setNaviStatus(isNavigating);
        }
    }

    public void setRouteBrowseStatus(boolean isRouteBrowsing) {
        if (mapStyleOption != null) {
            mapStyleOption.setRouteBrowerStatus(isRouteBrowsing);
        }
    }

    public void setRoamingMapStyle(ZHMapStyleOption.RoamingMapStyle roamingStyle) {
        if (mapStyleOption != null) {
            mapStyleOption.setRoamingMapStyle(roamingStyle);
        }
    }

    public void setMapFontSizeStyle(ZHMapStyleOption.MapFontSizeStyle fontSizeStyle) {
        if (mapStyleOption != null) {
            mapStyleOption.setMapFontSizeStyle(fontSizeStyle);
        }
    }

    /**
     * Night mode is the one flag written to both option objects, so a following applyMapStyle
     * updates the small map's style class and background as well.
     */
    public void setNightMode(boolean isNight) {
        if (smallMapStyleOption != null) {
            smallMapStyleOption.setNightMode(isNight);
        }
        if (mapStyleOption != null) {
            mapStyleOption.setNightMode(isNight);
        }
    }

    /**
     * The view must exist before the listeners are attached, and applyMapOption's setters queue
     * their calls whenever the renderer is not yet created; the TMC timestamp URL then goes to
     * TiUpdater.
     */
    public void init(ZHMapOption option, Context context) {
        this.map = new MyMapView(context);
        map.addListener(this.initListener);
        map.setOnMapViewListener(this);
        applyMapOption(option);
        // Marks which of the two option objects describes the small map.
        mapStyleOption.setSmallMap(false);
        smallMapStyleOption.setSmallMap(true);
        TiUpdater.getInstance().setUrlHost(UrlHelper.getInstance().getUrl(UrlType.TYPE_TMC_TIMESTAMP));
    }

    /**
     * Returns false when there is no view or renderer, so a false result does not prove the point
     * is off screen.
     */
    public boolean isPointVisible(Point point) {
        if (map != null && map.getMapRenderer() != null) {
            return map.getMapRenderer().isPointVisible(point);
        }
        return false;
    }

    /**
     * Null is ignored; ArrayList.remove drops only the first equal entry, so a listener added
     * twice needs two removals, and the same holds for every remove method here.
     */
    public void removeMapLongClickListener(OnMapLongClickListener listener) {
        if (listener == null) {
            return;
        }
        longClickListeners.remove(listener);
    }

    /**
     * Removes from the same list that addRouteOverlayClickListener fills, which
     * onRouteExplorerLayerClicked reads.
     */
    public void removeOnExplorerLayerListener(OnRouteOverlayClickListener listener) {
        if (listener == null) {
            return;
        }
        routeOverlayClickListeners.remove(listener);
    }

    public void addRouteOverlayClickListener(OnRouteOverlayClickListener listener) {
        if (listener == null) {
            return;
        }
        routeOverlayClickListeners.add(listener);
    }

    /**
     * Sets only the vertical shift; setViewShiftXY sets both axes.
     */
    public void setViewShift(float yShift2View) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setViewShift(yShift2View));
        } else {
            map.getMapRenderer().setViewShift(yShift2View);
        }
    }

    public void removeOnMapCameraChangedListener(OnMapCameraChangedListener listener) {
        if (listener == null) {
            return;
        }
        cameraListeners.remove(listener);
    }

    /**
     * True when either TMC or the traffic-event layer is enabled, and false without a view or
     * renderer.
     */
    public boolean isTrafficEnabled() {
        return map != null && map.getMapRenderer() != null &&
                (map.getMapRenderer().isTmcEnabled() || map.getMapRenderer().isTrafficEventLayerEnable());
    }

    public void enableTrafficEventLayer() {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().enableTrafficEventLayer(true));
        } else {
            map.getMapRenderer().enableTrafficEventLayer(true);
        }
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        if (listener == null) {
            return;
        }
        clickListeners.remove(listener);
    }

    /**
     * 显示卫星地图图层，地图未就绪时在加载完成后再显示
     *
     * @param type 卫星图类型
     */
    public void showSatelliteLayer(int type) {
        // With no renderer the request is recorded instead of queued, and mapHandler applies it on
        // the load message; a second call before then overwrites the stored type.
        if (map.getMapRenderer() == null) {
            pendingSatellite = true;
            pendingSatelliteType = type;
        } else {
            map.getMapRenderer().setSatelliteImageType(type);
            map.getMapRenderer().enableSatelliteLayer(true);
            map.getMapRenderer().enableBasicMap(false);
        }
    }

    /**
     * Without a renderer the request is dropped, not queued or recorded.
     */
    public void showBasicMap() {
        if (map.getMapRenderer() == null) {
            return;
        }
        map.getMapRenderer().enableBasicMap(true);
        map.getMapRenderer().enableSatelliteLayer(false);
    }

    public void initSatelliteLayer() {
        map.getMapRenderer().initSatelliteLayer();
    }

    public void disableTrafficEventLayer() {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().enableTrafficEventLayer(false));
        } else {
            map.getMapRenderer().enableTrafficEventLayer(false);
        }
    }

    /**
     * 关闭所有法规
     */
    public void closeAllRegulationLayers() {
        // Queued when no renderer exists, while openAllRegulationLayers records a flag for
        // mapHandler instead.
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().CloseAllRegulationLayer());
        } else {
            map.getMapRenderer().CloseAllRegulationLayer();
        }
    }

    public void openAllRegulationLayers() {
        if (map.getMapRenderer() == null) {
            pendingRegulation = true;
        } else {
            map.getMapRenderer().OpenAllRegulationLayer();
        }
    }

    public void hideNearbyPoiLayer() {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().HideNearbyPoiLayer());
        } else {
            map.getMapRenderer().HideNearbyPoiLayer();
        }
    }

    /**
     * Passes the POI's UUID string to the renderer's selection call.
     */
    public void onSelectPoi(String strUuid) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().OnSelectPoi(strUuid));
        } else {
            map.getMapRenderer().OnSelectPoi(strUuid);
        }
    }


    public void enableTmc() {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().enableTmc(true));
        } else {
            map.getMapRenderer().enableTmc(true);
        }
    }

    public void disableTmc() {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().enableTmc(false));
        } else {
            map.getMapRenderer().enableTmc(false);
        }
    }

    /**
     * Returns 0 when there is no view or renderer, which callers cannot tell apart from a distance
     * that rounds to zero pixels.
     */
    public int meterToPixel(int meter) {
        if (map != null && map.getMapRenderer() != null) {
            return map.getMapRenderer().meter2Pixel(meter);
        }
        return 0;
    }

    public float unitScreenToWorld(float length) {
        if (map != null && map.getMapRenderer() != null) {
            return map.getMapRenderer().unitScreen2World(length);
        }
        return 0;
    }

    /**
     * No null check on the renderer or the overlay, unlike the small-map methods below, which
     * ignore a null overlay and queue when the small renderer is missing.
     */
    public void removeOverlay(Overlay overlay) {
        map.getMapRenderer().removeOverlay(overlay);
    }

    public void addSmallMapOverlay(Overlay overlayItem) {
        if (overlayItem == null) {
            return;
        }
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().addOverlay(overlayItem));
        } else {
            map.getSmallMapRenderer().addOverlay(overlayItem);
        }
    }

    public void removeSmallMapOverlayItem(Overlay overlayItem) {
        if (overlayItem == null) {
            return;
        }
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().removeOverlay(overlayItem));
        } else {
            map.getSmallMapRenderer().removeOverlay(overlayItem);
        }
    }

    /**
     * Queued when the main renderer does not exist yet, otherwise set at once.
     */
    public void setCarImage(String path) {
        if (map.getMapRenderer() == null) {
            if (this.map != null) {
                map.queueEvent(() -> map.getMapRenderer().setCarImage(path));
            }
        } else {
            map.getMapRenderer().setCarImage(path);
        }
    }

    /**
     * Always queued; the image is set and then the small map's car overlay is enabled, in that
     * order within one task.
     */
    public void setSmallMapCarImage(String path) {
        if (this.map != null) {
            map.queueEvent(() -> {
                map.getSmallMapRenderer().setCarImage(path);
                map.getSmallMapRenderer().enableCarOverlay(true);
            });
        }
    }

    /**
     * Null is ignored and the previous option stays in use; the zoom range is set before the zoom
     * level, so the level is applied with the new range already in place, and the viewport comes
     * last.
     */
    public void applyMapOption(ZHMapOption mMapOption) {
        if (mMapOption == null) {
            return;
        }
        this.mapOption = mMapOption;
        setZoomLevelRange(mapOption.getZoomRange());
        setHeading(mapOption.getHeading());
        setMapCenter(mapOption.getMapCenter());
        setZoomLevel(mapOption.getZoomLevel());
        setElevation(mapOption.getElevation());
        setViewShiftXY(mapOption.getViewShiftX(), mapOption.getViewShiftY());
        setViewport(mapOption.getViewport());
    }

    /**
     * panTo moves to an absolute world point, while pan below moves by a world-space delta.
     */
    public void panTo(Point ptWorld) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().panTo(ptWorld));
        } else {
            map.getMapRenderer().panTo(ptWorld);
        }
    }

    public void pan(Point ptDelta) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().pan(ptDelta));
        } else {
            map.getMapRenderer().pan(ptDelta);
        }
    }

    /**
     * Wraps the main renderer's handle, so it needs an existing renderer;
     * createPoiSearchResultLayer works the same way.
     */
    public FavoritePoiLayerImpl createFavoritePoiLayer() {
        return new FavoritePoiLayerImpl(map.getMapRenderer().getMapRenderHandle());
    }

    public void enableEnrouteSignLayer(boolean enabled) {
        map.getMapRenderer().enableEnrouteSignLayer(enabled);
    }

    public PoiSearchResultLayerImpl createPoiSearchResultLayer() {
        return new PoiSearchResultLayerImpl(map.getMapRenderer().getMapRenderHandle());
    }

    /**
     * Jumps to the level without animation; animateZoomLevel is the animated form.
     */
    public void setZoomLevel(float zoomLevel) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setZoomLevel(zoomLevel));
        } else {
            map.getMapRenderer().setZoomLevel(zoomLevel);
        }
    }

    /**
     * Steps up one level, capped at the range maximum: with maximum 18, zoom 16.4 becomes 17.4,
     * 17.5 becomes 18, and 18 stays, so nothing is queued; reads the renderer and mapOption
     * directly.
     */
    public void zoomIn() {
        float zoomLevel = map.getMapRenderer().getZoomLevel();
        float targetZoomLevel = zoomLevel;
        if (zoomLevel < mapOption.getZoomRange().y - 1) {
            targetZoomLevel = zoomLevel + 1;
        } else if (zoomLevel < mapOption.getZoomRange().y) {
            targetZoomLevel = mapOption.getZoomRange().y;
        }
        final float finalZoom = targetZoomLevel;
        if (finalZoom > zoomLevel) {
            // An animation already running has its target zoom replaced; otherwise a new 0.2
            // second animation starts.
            map.queueEvent(() -> {
                MapAnimator mapAnimator = map.getMapRenderer().getMapAnimator();
                if (mapAnimator.isInAnimation()) {
                    mapAnimator.setZoomLevel(finalZoom);
                } else {
                    mapAnimator.beginAnimation().setZoomLevel(finalZoom).setDuration(0.2f).commitAnimation();
                }
            });
        }
    }

    /**
     * Steps down one level, capped at the range minimum: with minimum 3, zoom 5.2 becomes 4.2, 3.6
     * becomes 3, and 3 stays, so nothing is queued.
     */
    public void zoomOut() {
        float zoomLevel = map.getMapRenderer().getZoomLevel();
        float targetZoomLevel = zoomLevel;
        if (zoomLevel > mapOption.getZoomRange().x + 1f) {
            targetZoomLevel = zoomLevel - 1;
        } else if (zoomLevel > mapOption.getZoomRange().x) {
            targetZoomLevel = mapOption.getZoomRange().x;
        }
        final float finalZoom = targetZoomLevel;
        if (finalZoom < zoomLevel) {
            map.queueEvent(() -> {
                MapAnimator mapAnimator = map.getMapRenderer().getMapAnimator();
                if (mapAnimator.isInAnimation()) {
                    mapAnimator.setZoomLevel(finalZoom);
                } else {
                    mapAnimator.beginAnimation().setZoomLevel(finalZoom).setDuration(0.2f).commitAnimation();
                }
            });
        }
    }

    /**
     * Always queued and not clamped to the zoom range, unlike zoomIn and zoomOut; it joins a
     * running animation the same way they do.
     */
    public void animateZoomLevel(float zoomLevel) {
        map.queueEvent(() -> {
            MapAnimator mapAnimator = map.getMapRenderer().getMapAnimator();
            if (mapAnimator.isInAnimation()) {
                mapAnimator.setZoomLevel(zoomLevel);
            } else {
                mapAnimator.beginAnimation().setZoomLevel(zoomLevel).setDuration(0.2f).commitAnimation();
            }
        });
    }

    public void enableOptionalGesture(int optionFlag, boolean enabled) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().enableOptionalGesture(optionFlag, enabled));
        } else {
            map.getMapRenderer().enableOptionalGesture(optionFlag, enabled);
        }
    }

    public void enableCarOverlay(boolean enabled) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().enableCarOverlay(enabled));
        } else {
            map.getMapRenderer().enableCarOverlay(enabled);
        }
    }

    /**
     * Rotation is set on the view rather than the renderer, but it is still queued while no
     * renderer exists.
     */
    public void enableRotation(boolean enable) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.enableRotation(enable));
        } else {
            map.enableRotation(enable);
        }
    }

    public void requestRender() {
        map.queueEvent(() -> map.requestRender());
    }

    /**
     * Both renderers load the style sheet from the same directory within a single queued task.
     */
    public void loadStyleSheet(String dir) {
        map.queueEvent(() -> {
            map.getMapRenderer().loadStyleSheet(dir);
            map.getSmallMapRenderer().loadStyleSheet(dir);
        });
    }

    /**
     * Calls the renderer without a null check.
     */
    public float scale2ZoomLevel(float scale) {
        return map.getMapRenderer().scale2ZoomLevel(scale);
    }

    /**
     * power is 16 minus the zoom, truncated toward zero, and the scale is 2 << (4 + power): zoom
     * 14 gives power 2 and 128, zoom 16 or 16.5 gives power 0 and 32, and zoom 17 gives -1, which
     * returns 0; the result stays a positive int only up to power 25.
     */
    public int zoomLevelToMapScale(float zoomLevel) {
        if (map != null && map.getMapRenderer() != null) {
            int power = (int) (16 - zoomLevel);
            int mapScale;
            if (power < 0) {
                mapScale = 0;
            } else {
                mapScale = 2 << (4 + power);
            }
            return mapScale;
        }
        return 0;
    }

    /**
     * A view can have only one parent, so the map is detached first; it is then added at index 0,
     * behind any existing children, filling the parent, and a null parent only detaches it.
     */
    public void attachTo(ViewGroup parent) {
        if (map != null) {
            ViewGroup tempParent = (ViewGroup) map.getParent();
            if (tempParent != null) {
                tempParent.removeView(map);
            }
        }
        if (parent != null && map != null) {
            parent.addView(map, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isSatelliteLayerEnabled() {
        if (map != null && map.getMapRenderer() != null) {
            return map.getMapRenderer().isSatelliteLayerEnabled();
        }
        return false;
    }

    /**
     * Reads the live renderer heading, and 0 without a renderer.
     */
    public float getHeading() {
        if (map != null && map.getMapRenderer() != null) {
            return map.getMapRenderer().getHeading();
        }
        return 0;
    }

    public float getElevation() {
        if (map != null && map.getMapRenderer() != null) {
            return map.getMapRenderer().getElevation();
        }
        return 0;
    }

    /**
     * Reads the cached option, not the renderer: it holds what applyMapOption set or
     * onCameraChanged last copied, and 0 before any option exists.
     */
    public float getZoomLevel() {
        if (mapOption != null) {
            return mapOption.getZoomLevel();
        }
        return 0;
    }

    public float getViewShift() {
        if (map != null && map.getMapRenderer() != null) {
            return map.getMapRenderer().getViewShift();
        }
        return 0;
    }

    /**
     * The getters from here to getBoundArea start from a new empty object and replace it with the
     * renderer's value only when a renderer exists, so callers get a zero value rather than null.
     */
    public Vector2DF getViewShiftXY() {
        Vector2DF mapShiftXY = new Vector2DF();
        if (map != null && map.getMapRenderer() != null) {
            mapShiftXY = map.getMapRenderer().getViewShiftXY();
        }
        return mapShiftXY;
    }

    public Point screen2World(PointF ptScreen) {
        Point ptWorld = new Point();
        if (map != null && map.getMapRenderer() != null) {
            ptWorld = map.getMapRenderer().screen2World(ptScreen);
        }
        return ptWorld;
    }

    public PointF world2screen(Point ptWorld) {
        PointF ptScreen = new PointF();
        if (map != null && map.getMapRenderer() != null) {
            ptScreen = map.getMapRenderer().world2screen(ptWorld);
        }
        return ptScreen;
    }

    public Rect getViewport() {
        Rect viewPort = new Rect();
        if (map != null && map.getMapRenderer() != null) {
            viewPort = map.getMapRenderer().getViewport();
        }
        return viewPort;
    }

    public Rect getWorldRect() {
        Rect worldRect = new Rect();
        if (map != null && map.getMapRenderer() != null) {
            worldRect = map.getMapRenderer().getWorldRect();
        }
        return worldRect;
    }

    public NdsRect getWorldRectNds() {
        NdsRect worldRect = new NdsRect();
        if (map != null && map.getMapRenderer() != null) {
            worldRect = map.getMapRenderer().getWorldRectNds();
        }
        return worldRect;
    }

    public Rect getBoundArea() {
        Rect boundArea = new Rect();
        if (map != null && map.getMapRenderer() != null) {
            boundArea = map.getMapRenderer().getBoundArea();
        }
        return boundArea;
    }

    /**
     * Always queued, whatever the renderer state.
     */
    public void clearCache() {
        map.queueEvent(() -> map.getMapRenderer().clearCache());
    }

    /**
     * A null viewport is ignored, so applying an option without one keeps the current viewport.
     */
    public void setViewport(Rect viewport) {
        if (viewport == null) {
            return;
        }
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setViewport(viewport));
        } else {
            map.getMapRenderer().setViewport(viewport);
        }
    }

    public void setBoundArea(Rect region) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setBoundArea(region));
        } else {
            map.getMapRenderer().setBoundArea(region);
        }
    }

    public void setDpiFactor(float dpiFactor) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setDpiFactor(dpiFactor));
        } else {
            map.getMapRenderer().setDpiFactor(dpiFactor);
        }
    }

    public void setHeading(float heading) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setHeading(heading));
        } else {
            map.getMapRenderer().setHeading(heading);
        }
    }

    public void setSmallMapHeading(float heading) {
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().setHeading(heading));
        } else {
            map.getSmallMapRenderer().setHeading(heading);
        }
    }

    public void setSmallMapDpiFactor(float dpiFactor) {
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().setDpiFactor(dpiFactor));
        } else {
            map.getSmallMapRenderer().setDpiFactor(dpiFactor);
        }
    }

    /**
     * Takes viewRect first, the reverse of fitWorldAreaToRect; only the animated path resets the
     * heading to 0, over 0.5 seconds, and both paths are always queued.
     */
    public void fitWorldAreaToRectAnimated(Rect viewRect, Rect worldRect, boolean animated) {
        if (animated) {
            map.queueEvent(() -> {
                MapAnimator mapAnimator = map.getMapRenderer().getMapAnimator();
                if (mapAnimator.isInAnimation()) {
                    mapAnimator.setHeading(0).fitWorldAreaToRect(worldRect, viewRect);
                } else {
                    mapAnimator
                            .beginAnimation()
                            .setHeading(0)
                            .fitWorldAreaToRect(worldRect, viewRect)
                            .setDuration(0.5f)
                            .commitAnimation();
                }
            });
        } else {
            map.queueEvent(() -> map.getMapRenderer().fitWorldAreaToRect(worldRect, viewRect));
        }
    }

    /**
     * Argument order is world rectangle, then screen rectangle, as the renderer takes them.
     */
    public void fitWorldAreaToRect(Rect worldRect, Rect viewRect) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().fitWorldAreaToRect(worldRect, viewRect));
        } else {
            map.getMapRenderer().fitWorldAreaToRect(worldRect, viewRect);
        }
    }

    public void fitRegulationArea(int filterMask, int index, Rect viewRect) {
        // RegulationManager returns the world bounds of the entry at index under filterMask; that
        // lookup runs at once even when the fit itself is queued.
        Rect worldRect = RegulationManager.getInstance().setRegualationDisplayAtIndex(filterMask, index);
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().fitWorldAreaToRect(worldRect, viewRect));
        } else {
            map.getMapRenderer().fitWorldAreaToRect(worldRect, viewRect);
        }
    }

    public void fitWorldArea(Rect region) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().fitWorldArea(region));
        } else {
            map.getMapRenderer().fitWorldArea(region);
        }
    }

    /**
     * Fits the region on the small renderer, queueing the call while it does not exist yet.
     */
    public void fitSmallMapWorldArea(Rect region) {
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().fitWorldArea(region));
        } else {
            map.getSmallMapRenderer().fitWorldArea(region);
        }
    }

    public void setWorldCenter(LatLng center) {
        // Longitude becomes x and latitude y; the move is always queued, animated over 0.5
        // seconds, and unlike setMapCenter it accepts non-positive coordinates.
        Point ptWorld = new Point(center.getLongitude(), center.getLatitude());
        map.queueEvent(() -> {
            MapAnimator mapAnimator = map.getMapRenderer().getMapAnimator();
            if (mapAnimator.isInAnimation()) {
                mapAnimator.setWorldCenter(ptWorld);
            } else {
                mapAnimator.beginAnimation().setWorldCenter(ptWorld).setDuration(0.5f).commitAnimation();
            }
        });
    }

    public void setMapCenter(LatLng center) {
        Point ptWorld = new Point();
        ptWorld.x = center.getLongitude();
        ptWorld.y = center.getLatitude();
        // Only positive x and y are applied, so a center of, for example, (0, 0) or any negative
        // coordinate leaves the camera unchanged.
        if (ptWorld.x > 0 && ptWorld.y > 0) {
            if (map.getMapRenderer() == null) {
                map.queueEvent(() -> map.getMapRenderer().setWorldCenter(ptWorld));
            } else {
                map.getMapRenderer().setWorldCenter(ptWorld);
            }
        }
    }

    /**
     * Returns the last stored position, which is null before any set or update call.
     */
    public LatLng getCarPosition() {
        return carPosition;
    }

    /**
     * Stores the given object as is, then sends the same NdsPoint to both renderers, each queued
     * separately when that renderer does not exist yet.
     */
    public void setCarPosition(LatLng position) {
        this.carPosition = position;
        Point ptWorld = new Point(position.getLongitude(), position.getLatitude());
        NdsPoint ndsPoint = new NdsPoint(ptWorld);
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setCarNdsPosition(ndsPoint));
        } else {
            map.getMapRenderer().setCarNdsPosition(ndsPoint);
        }
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().setCarNdsPosition(ndsPoint));
        } else {
            map.getSmallMapRenderer().setCarNdsPosition(ndsPoint);
        }
    }

    public void updateCarPosition(LatLng locationLatlng) {
        NdsPoint ndsPoint = new NdsPoint(locationLatlng.longitude, locationLatlng.latitude);
        // Stores the value converted back from the NdsPoint by CoordinateConverter, not the input
        // object, so getCarPosition returns the converted form.
        carPosition = CoordinateConverter.toLatLng(ndsPoint.toPoint());
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setCarNdsPosition(ndsPoint));
        } else {
            map.getMapRenderer().setCarNdsPosition(ndsPoint);
        }
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().setCarNdsPosition(ndsPoint));
        } else {
            map.getSmallMapRenderer().setCarNdsPosition(ndsPoint);
        }
    }


    public void setWorldCenterNds(LatLng center) {
        NdsPoint ndsPoint = new NdsPoint();
        ndsPoint.x = center.getLongitude();
        ndsPoint.y = center.getLatitude();
        // The same positivity check as setMapCenter, applied to an NDS point.
        if (ndsPoint.x > 0 && ndsPoint.y > 0) {
            if (map.getMapRenderer() == null) {
                map.queueEvent(() -> map.getMapRenderer().setWorldCenterNds(ndsPoint));
            } else {
                map.getMapRenderer().setWorldCenterNds(ndsPoint);
            }
        }
    }

    public void setViewShiftXY(float xShift2View, float yShift2View) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setViewShiftXY(xShift2View, yShift2View));
        } else {
            map.getMapRenderer().setViewShiftXY(xShift2View, yShift2View);
        }
    }

    /**
     * Passed straight to the view with no renderer involved.
     */
    public void setDisplayRect(int left, int top, int right, int bottom) {
        map.setDisplayRect(left, top, right, bottom);
    }


    public boolean isJunctionViewShow() {
        return map.isJunctionViewShow();
    }

    public void setJunctionViewShow(boolean junctionViewShow) {
        // Only sets the view's flag; isJunctionViewShow reads it back from the view.
        map.setbJunctionViewShow(junctionViewShow);
    }

    public void setSmallMapCenter(LatLng center) {
        Point ptWorld = new Point();
        ptWorld.x = center.getLongitude();
        ptWorld.y = center.getLatitude();
        // The same positivity check as setMapCenter, applied to the small renderer.
        if (ptWorld.x > 0 && ptWorld.y > 0) {
            if (map.getSmallMapRenderer() == null) {
                map.queueEvent(() -> map.getSmallMapRenderer().setWorldCenter(ptWorld));
            } else {
                map.getSmallMapRenderer().setWorldCenter(ptWorld);
            }
        }
    }

    /**
     * onPause and onResume forward to the view and tolerate a missing view, while
     * switchToBackground and switchToForeground are separate renderer calls that callers make
     * themselves.
     */
    public void onPause() {
        if (map != null) {
            map.onPause();
        }
    }

    public void switchToBackground() {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().switchToBackground());
        } else {
            map.getMapRenderer().switchToBackground();
        }
    }

    public void onResume() {
        if (map != null) {
            map.onResume();
        }
    }

    public void switchToForeground() {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().switchToForeground());
        } else {
            map.getMapRenderer().switchToForeground();
        }
    }

    /**
     * Returns the cached option's center, which onCameraChanged keeps up to date, or null before
     * any option.
     */
    public LatLng getMapCenter() {
        if (mapOption != null) {
            return mapOption.getMapCenter();
        }
        return null;
    }

    //------------------------------ mark -----------------------------------------------------
    public void addMarker(Marker marker) {
        // The marker's object must be a MapMarker, and without one nothing is registered; the
        // Marker itself joins markerClickListeners, so adding it twice yields two entries and two
        // click callbacks.
        MapMarker mapMarker = (MapMarker) marker.getObject();
        if (mapMarker == null) {
            return;
        }
        markerClickListeners.add(marker);
        if (map.getMapRenderer() != null) {
            map.getMapRenderer().addAnnotation((Annotation) mapMarker.getAnnotation());
        } else {
            map.queueEvent(() -> map.getMapRenderer().addAnnotation((Annotation) mapMarker.getAnnotation()));
        }
    }

    /**
     * The small-map annotation is always queued, and the marker shares the main click list, so
     * onAnnotationClicked answers for either map.
     */
    public void addSmallMapMarker(Marker marker) {
        MapMarker mapMarker = (MapMarker) marker.getObject();
        if (mapMarker == null) {
            return;
        }
        markerClickListeners.add(marker);
        map.queueEvent(() -> map.getSmallMapRenderer().addAnnotation((Annotation) mapMarker.getAnnotation()));
    }

    public void removeMarker(Marker marker) {
        // A marker without a MapMarker object is left alone, including in the click list.
        MapMarker mapMarker = (MapMarker) marker.getObject();
        if (mapMarker != null) {
            if (map.getMapRenderer() != null) {
                map.getMapRenderer().removeAnnotation((Annotation) mapMarker.getAnnotation());
            } else {
                map.queueEvent(() -> map.getMapRenderer().removeAnnotation((Annotation) mapMarker.getAnnotation()));
            }
            markerClickListeners.remove(marker);
        }
    }

    public void removeSmallMapMarker(Marker marker) {
        MapMarker mapMarker = (MapMarker) marker.getObject();
        if (mapMarker != null) {
            // Always queued, while the click-list entry is removed at once.
            map.queueEvent(() -> map.getSmallMapRenderer().removeAnnotation((Annotation) mapMarker.getAnnotation()));
            markerClickListeners.remove(marker);
        }
    }

    public void addOnMapTrafficEventListener(OnMapTrafficEventListener listener) {
        if (listener == null) {
            return;
        }
        trafficEventListeners.add(listener);
    }

    public void removeOnMapTrafficEventListener(OnMapTrafficEventListener listener) {
        if (listener == null) {
            return;
        }
        trafficEventListeners.remove(listener);
    }

    /**
     * Both range getters read mapOption directly, so they need applyMapOption to have stored an
     * option first.
     */
    public float getMinZoomLevel() {
        return mapOption.getZoomRange().x;
    }

    public float getMaxZoomLevel() {
        return mapOption.getZoomRange().y;
    }

    public void setNavigating(boolean isNavigating) {
        this.navigating = isNavigating;
        RouteBase currentRoute = NaviSession.getInstance().getRoute();
        // The zoom is recomputed only when navigation starts and NaviSession already holds a
        // route; turning navigation off changes nothing else here.
        if (this.navigating && currentRoute != null) {
            // 根据车标模式设置地图层级
            float targetZoomLevel = 0;
            // Ordinals 0 and 2 ask the renderer for an automatic zoom with factor 0.35 and ordinal
            // 1 with 0.1; any other ordinal leaves the target at 0.
            switch (carDirectionMode.ordinal()) {
                case 0:
                    targetZoomLevel = map.getMapRenderer().getAutomaticZoomLevelForMapRenderer(0.35f);
                    break;
                case 1:
                    targetZoomLevel = map.getMapRenderer().getAutomaticZoomLevelForMapRenderer(0.1f);
                    break;
                case 2:
                    targetZoomLevel = map.getMapRenderer().getAutomaticZoomLevelForMapRenderer(0.35f);
                    break;
                default:
                    break;
            }
            final float finalZoom = targetZoomLevel;
            // Only a positive level is applied, and it is always queued even when the renderer
            // already exists.
            if (targetZoomLevel > 0) {
                map.queueEvent(() -> map.getMapRenderer().setZoomLevel(finalZoom));
            }
        }
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        if (listener == null) {
            return;
        }
        clickListeners.add(listener);
    }

    public void addOnMapPoiClickListener(OnMapPoiClickListener listener) {
        if (listener == null) {
            return;
        }
        poiClickListeners.add(listener);
    }

    public void removeOnMapPoiClickListener(OnMapPoiClickListener listener) {
        if (listener == null) {
            return;
        }
        poiClickListeners.remove(listener);
    }

    public void addOnMapTouchListener(OnMapTouchListener listener) {
        if (listener == null) {
            return;
        }
        touchListeners.add(listener);
    }

    public void removeOnMapTouchListener(OnMapTouchListener listener) {
        if (listener == null) {
            return;
        }
        touchListeners.remove(listener);
    }

    public void addPopView(MapPopView popView) {
        // The view gets the pop view first, and the local list records it only after that call
        // returns.
        map.addPopView(popView);
        popViews.add(popView);
    }

    public void removePopView(MapPopView popView) {
        map.removePopView(popView);
        popViews.remove(popView);
    }

    public void clearPopViews() {
        map.clearPopViews();
        popViews.clear();
    }


    /**
     * Unlike the other add methods, no null filter is applied here.
     */
    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListeners.add(listener);
    }

    public void removeOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListeners.remove(listener);
    }

    public void addOnMapCameraChangedListener(OnMapCameraChangedListener listener) {
        if (listener == null) {
            return;
        }
        cameraListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        if (listener == null) {
            return;
        }
        longClickListeners.add(listener);
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener == null) {
            return;
        }
        markerClickListeners.add(listener);
    }

    public void removeOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener == null) {
            return;
        }
        markerClickListeners.remove(listener);
    }

    public ZHMapOption getMapOption() {
        return this.mapOption;
    }

    /**
     * Stored by the renderer only; zoomIn and zoomOut clamp against mapOption's range, not this
     * value.
     */
    public void setZoomLevelRange(Vector2DF zoomRange) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setZoomLevelRange(zoomRange));
        } else {
            map.getMapRenderer().setZoomLevelRange(zoomRange);
        }
    }

    /**
     * Zooms about the given world point instead of the current center.
     */
    public void setZoomLevelAtPoint(float zoomLevel, Point ptWorld) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setZoomLevelAtPoint(zoomLevel, ptWorld));
        } else {
            map.getMapRenderer().setZoomLevelAtPoint(zoomLevel, ptWorld);
        }
    }

    public void clearSmallMapRoutes() {
        // Hides the small-map overlay object before each stored route is taken off the small
        // renderer and the list is emptied.
        smallMapOverlay.removeSmallMapOverlay();
        if (smallMapRouteOverlays != null) {
            for (int i = 0; i < smallMapRouteOverlays.size(); i++) {
                RouteOverlay overlay = smallMapRouteOverlays.get(i);
                if (overlay != null) {
                    map.getSmallMapRenderer().removeOverlay(overlay);
                }
            }
            smallMapRouteOverlays.clear();
        }
    }

    public void addSmallMapRoute(MapNaviPath path) {
        // A null path is ignored; the small renderer is used without a null check, and each route
        // gets its own style loader reading the same sheet.
        if (path != null) {
            RouteBase route = new RouteBase(path.getPathId());
            RouteOverlay overlay = new RouteOverlay(route);
            RouteOverlayStyleLoader routeOverlayStyleLoader = new RouteOverlayStyleLoader("map3d/route_style_sheet.json");
            overlay.setClickable(true);
            overlay.setStyleLoader(routeOverlayStyleLoader);
            map.getSmallMapRenderer().addOverlay(overlay);
            if (smallMapOverlay != null) {
                smallMapOverlay.showSmallMapOverlay(path);
            }
            smallMapRouteOverlays.add(overlay);
        }
    }

    /**
     * 只清空路线列表，不从地图上移除
     */
    public void clearRouteOverlayList() {
        // After this, removeAllRouteOverlays can no longer take these overlays off the renderers,
        // because it works only from the lists.
        if (routeOverlays != null) {
            routeOverlays.clear();
        }
        if (smallMapRouteOverlays != null) {
            smallMapRouteOverlays.clear();
        }
    }

    /**
     * Removes every stored main route overlay, clears the explorer layer, removes the small-map
     * routes, and finally calls RouteOverlay.releaseAll once all overlays are detached.
     */
    public void removeAllRouteOverlays() {
        if (routeOverlays != null) {
            for (int i = 0; i < routeOverlays.size(); i++) {
                RouteOverlay overlay = routeOverlays.get(i);
                if (overlay != null) {
                    map.getMapRenderer().removeOverlay(overlay);
                }
            }
            routeOverlays.clear();
        }
        map.getMapRenderer().clearRouteExplorerLayer();
        if (smallMapRouteOverlays != null) {
            for (int i = 0; i < smallMapRouteOverlays.size(); i++) {
                Overlay overlay = smallMapRouteOverlays.get(i);
                if (overlay != null) {
                    map.getSmallMapRenderer().removeOverlay(overlay);
                }
            }
            smallMapRouteOverlays.clear();
        }
        RouteOverlay.releaseAll();

    }

    /**
     * 绘制路径
     *
     * @param routeNaviPaths 路径
     */
    public void setRouteOverlays(ArrayList<MapNaviPath> routeNaviPaths) {
        // Appends to routeOverlays without clearing it, so calling this twice without
        // removeAllRouteOverlays keeps the earlier routes, and a null list is ignored.
        if (routeNaviPaths != null) {
            for (int i = 0; i < routeNaviPaths.size(); i++) {
                RouteBase route = new RouteBase(routeNaviPaths.get(i).getPathId());
                RouteOverlay overlay = new RouteOverlay(route);
                RouteOverlayStyleLoader routeOverlayStyleLoader = new RouteOverlayStyleLoader("map3d/route_style_sheet.json");
                overlay.setClickable(true);
                overlay.setStyleLoader(routeOverlayStyleLoader);
                map.getMapRenderer().addOverlay(overlay);
                routeOverlays.add(overlay);
            }
            // The explorer layer receives the whole list, including overlays from earlier calls,
            // in the same order selectRouteOverlay indexes.
            RouteOverlay[] explorerOverlays = routeOverlays.toArray(new RouteOverlay[routeOverlays.size()]);
            map.getMapRenderer().setRouteExplorerLayer(explorerOverlays);
        }
    }

    /**
     * 选择不同的路线
     *
     * @param i 具体的第i条路线
     */
    public void selectRouteOverlay(int i) {
        // An index outside the list is ignored; with three overlays and i = 1, overlay 1 gets
        // z-level 1, highlight and the default style, while overlays 0 and 2 get z-level 0 and the
        // dimmed style.
        if (i < 0 || i >= routeOverlays.size()) {
            return;
        }
        for (int j = 0; j < routeOverlays.size(); j++) {
            RouteOverlay routeOverlay = routeOverlays.get(j);
            if (routeOverlay != null) {
                if (j == i) {
                    routeOverlay.setZLevel(1);
                    // 选中的线路高亮显示
                    routeOverlay.enableHighlighted(true);
                    routeOverlay.selectStyleClass("DEFAULT,navigation");
                } else {
                    routeOverlay.setZLevel(0);
                    // 将未选中的线路样式统统置灰
                    routeOverlay.enableHighlighted(false);
                    routeOverlay.selectStyleClass("day-dimmed,navigation");
                }
            }
        }
    }


    @Override
    public void onMapTouch(MotionEvent event) {
        // Passes the raw MotionEvent to each non-null touch listener in registration order.
        for (int i = 0; i < touchListeners.size(); i++) {
            if (touchListeners.get(i) != null) {
                touchListeners.get(i).onTouch(event);
            }
        }
    }

    /**
     * Callbacks with empty bodies are required by MapView.MapViewListener and have no effect here.
     */
    @Override
    public void onNeedsDisplay() {

    }

    @Override
    public void onFocusChanged(int oldid, int id) {

    }

    @Override
    public void onCameraChanged(int changedMask) {
        // 4：朝向变化，0x80：缩放级别变化，1：中心点变化
        if ((changedMask & MapRenderer.CameraSetting.heading) == MapRenderer.CameraSetting.heading) {
            // Each changed bit copies the renderer's current value into mapOption, which keeps
            // getZoomLevel and getMapCenter in step with gestures and animations.
            mapOption.setHeading(map.getMapRenderer().getHeading());
        }
        if ((changedMask & MapRenderer.CameraSetting.zoomLevel) == MapRenderer.CameraSetting.zoomLevel) {
            mapOption.setZoomLevel(map.getMapRenderer().getZoomLevel());
        }
        if ((changedMask & MapRenderer.CameraSetting.worldCenter) == MapRenderer.CameraSetting.worldCenter) {
            Point worldCenter = map.getMapRenderer().getWorldCenter();
            // World y is taken as latitude and x as longitude, matching how setMapCenter builds
            // its point.
            LatLng latLng = new LatLng(worldCenter.y, worldCenter.x);
            mapOption.setMapCenter(latLng);
        }
        // The listeners run later on mapHandler's thread with the mask as received, whereas
        // onCameraAnimationEnded calls them directly on the callback's thread.
        mapHandler.post(() -> {
            for (int i = 0; i < cameraListeners.size(); i++) {
                if (cameraListeners.get(i) != null) {
                    cameraListeners.get(i).OnCameraChanged(changedMask);
                }
            }
        });
    }

    @Override
    public void onCameraAnimationEnded() {
        for (int i = 0; i < cameraListeners.size(); i++) {
            if (cameraListeners.get(i) != null) {
                cameraListeners.get(i).OnCameraChangedFinished();
            }
        }
    }

    @Override
    public void onPoiClicked(MapPoiDetail mapPoiDetail) {
        // The POI's map point becomes the item's position and its entry point the second
        // coordinate, both with y as latitude; the label type travels as an extra value.
        PoiItem poiItem = new PoiItem(mapPoiDetail.poiName, new LatLng(mapPoiDetail.mapPoint.y, mapPoiDetail.mapPoint.x),
                new LatLng(mapPoiDetail.entryPoint.y, mapPoiDetail.entryPoint.x));
        poiItem.addExtraValue("poiLabelType", mapPoiDetail.poiLabelType);
        for (int i = 0; i < poiClickListeners.size(); i++) {
            if (poiClickListeners.get(i) != null) {
                poiClickListeners.get(i).onMapPoiClicked(poiItem);
            }
        }
    }

    @Override
    public void onPoiSelected(String s, Point point) {
        for (int i = 0; i < clickListeners.size(); i++) {
            new LatLng(point.x, point.y);
        }
    }

    @Override
    public void onPoiDeselected(String s, Point point) {

    }

    @Override
    public void onPoiSelectedNds(String s, NdsPoint ndsPoint) {

    }

    @Override
    public void onPoiDeselectedNds(String s, NdsPoint ndsPoint) {

    }

    @Override
    public void onOverlaySelected(Overlay overlay, Point point) {

    }

    @Override
    public void onOverlaySelectedNds(Overlay overlay, NdsPoint ndsPoint) {

    }

    @Override
    public void onOverlayDeselected(Overlay overlay) {

    }

    @Override
    public void onOverlayClicked(Overlay overlay, int id) {

    }

    @Override
    public void onAnnotationSelected(Annotation annotation) {
        for (int i = 0; i < markerClickListeners.size(); i++) {
            new MapMarker(annotation);
            markerClickListeners.get(i);
        }
    }

    @Override
    public void onAnnotationDeselected(Annotation annotation) {
        for (int i = 0; i < markerClickListeners.size(); i++) {
            new MapMarker(annotation);
            markerClickListeners.get(i);
        }
    }

    @Override
    public void onAnnotationClicked(Annotation annotation, int id) {
        // Only Marker entries are handled here. Other listeners passed to addOnMarkerClickListener
        // are skipped.
        for (int i = 0; i < markerClickListeners.size(); i++) {
            if (!(markerClickListeners.get(i) instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) markerClickListeners.get(i);
            if (marker != null) {
                MapMarker mapMarker = (MapMarker) marker.getObject();
                // Compares by reference, so only the exact Annotation object held by the marker's
                // MapMarker matches.
                if (mapMarker != null && mapMarker.getAnnotation() == annotation) {
                    marker.onMarkerClick(marker);
                }
            }
        }
    }

    @Override
    public void onTrafficEventIconClicked(int id, TrafficEventInfo trafficEventInfo) {
        // The renderer's event is converted once into a ZHTrafficEventInfo, and that one object
        // goes to every listener along with the id.
        ZHTrafficEventInfo eventInfo = new ZHTrafficEventInfo(trafficEventInfo.type, trafficEventInfo.description, trafficEventInfo.roadName,
                trafficEventInfo.ndsPoint.x, trafficEventInfo.ndsPoint.y);
        for (int i = 0; i < trafficEventListeners.size(); i++) {
            OnMapTrafficEventListener listener = trafficEventListeners.get(i);
            if (listener != null) {
                listener.onEventClicked(id, eventInfo);
            }
        }
    }

    @Override
    public void onLongPressEvent(Point point) {
        for (int i = 0; i < longClickListeners.size(); i++) {
            // Each listener gets a LatLng with y as latitude and x as longitude of the pressed
            // world point.
            LatLng latLng = new LatLng(point.y, point.x);
            OnMapLongClickListener clickListener = longClickListeners.get(i);
            if (clickListener != null) {
                clickListener.onMapLongClick(latLng);
            }
        }
    }

    @Override
    public void onOnlineDataVersionChecked(boolean bNeedsUpdate) {

    }

    @Override
    public void onGestureAnimationEvent(boolean isStart) {

    }

    @Override
    public void onRouteExplorerLayerClicked(int groupId) {
        // The group id from the explorer layer is passed through unchanged to each non-null
        // listener.
        for (int i = 0; i < routeOverlayClickListeners.size(); i++) {
            OnRouteOverlayClickListener overlayClickListener = routeOverlayClickListeners.get(i);
            if (overlayClickListener != null) {
                overlayClickListener.onClick(groupId);
            }
        }
    }

    public void setCarDirectionMode(CarDirectionMode carDirectionMode) {
        this.carDirectionMode = carDirectionMode;
        float elevation = 0;
        float fovy = 0;
        // View shift is 0.3 for every mode except CarModel_mapNorth, which uses 0.0, and an
        // ordinal outside 0 to 2 keeps elevation and fovy at 0.
        float viewShiftY = 0.3f;
        float heading = carHeading;
        if (this.carDirectionMode == CarDirectionMode.CarModel_mapNorth) {
            viewShiftY = 0.0f;
        }
        // Ordinal 0 keeps carHeading with elevation 90 and fovy 30; ordinal 1 also forces heading
        // 0; ordinal 2 keeps carHeading with elevation 40 and fovy 50, giving for example a view
        // shift of 0.3 unless the mode is north-up.
        switch (carDirectionMode.ordinal()) {
            case 0:
                elevation = 90;
                fovy = 30;
                break;
            case 1:
                heading = 0;
                elevation = 90;
                fovy = 30;
                break;
            case 2:
                elevation = 40;
                fovy = 50;
                break;
            default:
                break;
        }

        if (map.getMapRenderer() == null) {
            // Copies into effectively final locals, because the lambda cannot capture variables
            // reassigned in the switch above.
            float finalFovy = fovy;
            float finalElevation = elevation;
            float finalViewShiftY = viewShiftY;
            float finalHeading = heading;
            map.queueEvent(() -> {
                map.getMapRenderer().setHeading(finalHeading);
                map.getMapRenderer().setElevation(finalElevation);
                map.getMapRenderer().setFovy(finalFovy);
                map.getMapRenderer().setViewShiftXY(0, finalViewShiftY);
            });
        } else {
            map.getMapRenderer().setHeading(heading);
            map.getMapRenderer().setElevation(elevation);
            map.getMapRenderer().setFovy(fovy);
            map.getMapRenderer().setViewShiftXY(0, viewShiftY);
        }
    }

    public void setCarHeading(float heading) {
        // Stored for setCarDirectionMode before both renderers are updated, each queued separately
        // while it does not exist.
        this.carHeading = heading;
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setCarHeading(heading));
        } else {
            map.getMapRenderer().setCarHeading(heading);
        }
        if (map.getSmallMapRenderer() == null) {
            map.queueEvent(() -> map.getSmallMapRenderer().setCarHeading(heading));
        } else {
            map.getSmallMapRenderer().setCarHeading(heading);
        }
    }

    /**
     * 设置是否隐藏所有法规图层
     *
     * @param allRegulationHide 是否隐藏
     */
    public void setAllRegulationLayerHidden(boolean allRegulationHide) {
        if (map.getMapRenderer() == null) {
            map.queueEvent(() -> map.getMapRenderer().setAllRegulationLayerHidden(allRegulationHide));
        } else {
            map.getMapRenderer().setAllRegulationLayerHidden(allRegulationHide);
        }
    }

    /**
     * Both overlay methods use the renderer without a null check; insertOverlayAtIndex places the
     * overlay at the given position in the renderer's overlay order.
     */
    public void addOverlay(Overlay overlayItem) {
        map.getMapRenderer().addOverlay(overlayItem);
    }

    public void insertOverlayAtIndex(Overlay overlayItem, int atIndex) {
        map.getMapRenderer().insertOverlayAtIndex(overlayItem, atIndex);
    }

    public void setSmallViewport(Rect viewport2controlBottom) {
        // Both small-view calls go straight to the view with no renderer involved.
        map.setSmallViewport(viewport2controlBottom);
    }

    public void setSmallViewVisible(boolean visiable) {
        map.setSmallViewVisiable(visiable);
    }

    public void release() {

    }

    public void setMapPoiClicked() {

    }

    @Override
    public void onLayerTilesLoaded(int[] layers) {

    }

    @Override
    public void onLayerTilesReadyForDraw(int[] layers) {

    }

    @Override
    public void onTileLoadingFinished() {

    }

    @Override
    public void onUserRasterDataUpdated(int id) {

    }
}
