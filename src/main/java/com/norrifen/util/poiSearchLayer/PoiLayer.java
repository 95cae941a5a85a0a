/*
 * Keeps one process-wide set of four POI marker layers (search results, en-route, single POI,
 * truck) and the border and road-line overlays drawn for one highlighted POI. init creates three
 * of the layers; the truck layer exists only after initTruckPoiLayer. Until a layer exists,
 * showing or clearing it does nothing. Each layer forwards map clicks to its own listener: the
 * en-route and truck listeners are held weakly, the other two strongly. selectPoiItem and the
 * single-POI methods share the border and road-line overlays, so both paths clear them before
 * drawing.
 */
package com.norrifen.util.poiSearchLayer;

import android.graphics.Point;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapPoiSearchResultClickListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHPoiSearchResultLayer;
import com.ellaza.map.PolylineOverlay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PoiLayer {

    private ZHPoiSearchResultLayer mPoiSearchResultLayer;
    private ZHPoiSearchResultLayer mEnroutePoiItemLayer;
    private ZHPoiSearchResultLayer mSinglePoiItemLayer;
    private ZHPoiSearchResultLayer mTruckPoiLayer;

    /**
     * The one road-line overlay currently on the map, or null. showPoiItemRoadLine overwrites it
     * without removing the old one, so callers clear it first.
     */
    private PolylineOverlay mPoiItemRoadLinePolylineOverlay;
    /**
     * Every border overlay added by showPoiItemBorder, one for each ring of the POI's polygon
     * points. They are removed together by clearPoiItemBorder.
     */
    private ArrayList<PolylineOverlay> mPoiItemBorderPolygonOverlays = new ArrayList<>();
    private OnPoiSearchRltItemClickListener mPoiResultListener;
    private OnPoiSearchRltItemClickListener mSingleListener;
    /**
     * Held weakly, so the click handler does not keep the listener alive. A click that arrives
     * after the listener has been collected is dropped.
     */
    private WeakReference<OnPoiSearchRltItemClickListener> mEnrouteListener;
    private WeakReference<OnPoiSearchRltItemClickListener> mTruckPoiListener;
    /**
     * Set by showSinglePoiItemLayer and reset by clearSinglePoiItemLayer.
     */
    private boolean showSinglePoi = false;

    static PoiLayer g_instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards. The
     * constructor builds no layers, so init or the individual init methods must run before
     * anything is shown.
     */
    public static PoiLayer getInstance() {
        if (g_instance == null) {
            g_instance = new PoiLayer();
        }



        return g_instance;
    }


    public interface OnPoiSearchRltItemClickListener {
        void onClick(PoiItem poiItem);
    }

    /**
     * Safe to repeat: each helper returns early when its layer already exists, keeping that layer
     * and its click handler. The truck layer is not created here.
     */
    public void init(){
        initPoiSearchResultLayer();
        initEnRouteLayer();
        initSinglePoiSearchLayer();
    }

    private void initPoiSearchResultLayer() {
        if (mPoiSearchResultLayer != null) {
            return;
        }
        mPoiSearchResultLayer = new ZHPoiSearchResultLayer();
        mPoiSearchResultLayer.addListener(new OnMapPoiSearchResultClickListener() {
            @Override
            public void onMapPoiSearchResultClicked(PoiItem poiItem) {
                if (mPoiResultListener != null) {
                    mPoiResultListener.onClick(poiItem);
                }
            }
        });
    }

    public void initEnRouteLayer(){
        if (mEnroutePoiItemLayer != null) {
            return;
        }
        mEnroutePoiItemLayer = new ZHPoiSearchResultLayer();
        mEnroutePoiItemLayer.setBigIconCount(10000);
        mEnroutePoiItemLayer.addListener(new OnMapPoiSearchResultClickListener() {
            @Override
            public void onMapPoiSearchResultClicked(PoiItem poiItem) {
                if (mEnrouteListener != null && mEnrouteListener.get() != null) {
                    mEnrouteListener.get().onClick(poiItem);
                }
            }
        });
    }

    private void initSinglePoiSearchLayer(){
        if (mSinglePoiItemLayer != null) {
            return;
        }
        mSinglePoiItemLayer = new ZHPoiSearchResultLayer();

        mSinglePoiItemLayer.addListener(new OnMapPoiSearchResultClickListener() {
            @Override
            public void onMapPoiSearchResultClicked(PoiItem poiItem) {
                if (mSingleListener != null) {
                    mSingleListener.onClick(poiItem);
                }
            }
        });
    }

    public void initTruckPoiLayer(){
        if (mTruckPoiLayer != null) {
            return;
        }
        mTruckPoiLayer = new ZHPoiSearchResultLayer();
        mTruckPoiLayer.addListener(new OnMapPoiSearchResultClickListener() {
            @Override
            public void onMapPoiSearchResultClicked(PoiItem poiItem) {
                if (mTruckPoiListener != null && mTruckPoiListener.get() != null) {
                    mTruckPoiListener.get().onClick(poiItem);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes clicks on the search result layer do
     * nothing.
     */
    public void setPoiResultListener(OnPoiSearchRltItemClickListener listener){
        mPoiResultListener = listener;
    }
    public void setSingleListener(OnPoiSearchRltItemClickListener listener){
        mSingleListener = listener;
    }

    /**
     * A new weak reference is made on each call. Passing null leaves a reference whose get() is
     * null, which the click handler treats as having no listener.
     */
    public void setEnrouteListener(OnPoiSearchRltItemClickListener listener){
        mEnrouteListener = new WeakReference<>(listener);
    }

    public void setmTruckPoiListener(OnPoiSearchRltItemClickListener listener){
        mTruckPoiListener = new WeakReference<>(listener);
    }

    
    /**
     * Empties the layer first, then syncs the new list. If the layer was never created, both steps
     * are skipped.
     */
    public void showEnroutePoiItemLayer(List<PoiItem> poiItemList) {
        clearEnroutePoiItemLayer();
        if (mEnroutePoiItemLayer != null) {
            mEnroutePoiItemLayer.syncItems(poiItemList);
        }
    }

    public void showPoiSearchResultLayer(List<PoiItem> poiItemList) {
        clearMapPoiSearchResultLayer();
        if (mPoiSearchResultLayer != null) {
            mPoiSearchResultLayer.syncItems(poiItemList);
        }
    }

    public void showTruckPoiItemLayer(List<PoiItem> poiItemList) {
        clearTruckPoiItemLayer();
        if (mTruckPoiLayer != null) {
            mTruckPoiLayer.syncItems(poiItemList);
        }
    }

    /**
     * Unselecting first keeps at most one item selected in the search result layer. Border and
     * road line are redrawn only when the new POI has that geometry, so a POI without polygons
     * leaves the previous POI's borders on the map.
     */
    public void selectPoiItem(PoiItem poiItem) {
        if (mPoiSearchResultLayer != null) {
            mPoiSearchResultLayer.unselectItem();
            mPoiSearchResultLayer.selectItem(poiItem);
        }

        List<Point[]> polygonPoint = poiItem.getPolygonPoint();


        if (polygonPoint != null && polygonPoint.size() > 0) {
            // 绘制 边界
            clearPoiItemBorder();
            showPoiItemBorder(poiItem);
        }
        List<Point[]> polylinePoint = poiItem.getPolylinePoint();
        if(polylinePoint != null && polylinePoint.size() > 0){
            // 绘制路线
            clearPoiItemRoadLine();
            showPoiItemRoadLine(poiItem);
        }
    }

    /**
     * Adds overlays without clearing earlier ones, so callers run clearPoiItemBorder first. The
     * color comes from the first type id; a null or empty id list uses type 0, which falls to the
     * blue default.
     */
    public void showPoiItemBorder(PoiItem poiItem) {
        for (int i = 0; i < poiItem.getPolygonPoint().size(); i++) {
            PolylineOverlay polygonOverlay = new PolylineOverlay(poiItem.getPolygonPoint().get(i), true);
            if (poiItem.getTypeId() != null && poiItem.getTypeId().size() > 0) {
                polygonOverlay.setColor(getPoiBorderColor(poiItem.getTypeId().get(0)));
            } else {
                polygonOverlay.setColor(getPoiBorderColor(0));
            }

            polygonOverlay.setStrokeStyle(5);
            polygonOverlay.setWidth(5);
            ZHMap.getInstance().addOverlay(polygonOverlay);
            mPoiItemBorderPolygonOverlays.add(polygonOverlay);
        }
    }

    /**
     * Maps a POI type id to one of five border colors by fixed id sets, with the first matching
     * branch winning. For example, 13 gives green, 77 gives purple, 398 gives gray, 93 gives
     * yellow, and any unlisted id gives blue.
     */
    public int getPoiBorderColor(int typeID) {
        int PANGZHU = 13;
        int PANGZHUNEW1 = 77;
        int PANGZHUNEW2 = 78;
        int ASSIS_SHEETONG_410 = 398;
        int ASSIS_SHEETONG_710 = 399;
        int ASSIS_SHEETONG_810 = 400;
        int ASSIS_SHEETONG_910 = 401;
        int ASSIS_SHEETONG_915 = 402;
        int ASSIS_SHEETONG_DOG = 403;
        int ASSIS_SHEETONG_1425 = 404;
        int ASSIS_SHEETONG_1510 = 405;
        int ASSIS_SHEETONG_1520 = 406;
        int ASSIS_SHEETONG_1525 = 407;
        int ASSIS_SHEETONG_1610 = 408;
        int ASSIS_SHEETONG_1615 = 409;
        int ASSIS_SHEETONG_1625 = 410;
        int ASSIS_SHEETONG_3010 = 411;

        int ASSIS_PG_SELECT = 129;
        int ASSIS_PG_SELECT_FIRE = 133;
        int BORDER_COLOR_BLUE = -12814337;
        int BORDER_COLOR_YELLOW = -39069;
        int BORDER_COLOR_GRAY = -16078767;
        int BORDER_COLOR_GREEN = -11491652;
        int BORDER_COLOR_PURPLE = -14307841;
        int color;

        if (typeID == ASSIS_PG_SELECT ||
                typeID == ASSIS_PG_SELECT_FIRE ||
                typeID == ASSIS_SHEETONG_410 ||
                typeID == ASSIS_SHEETONG_710 ||
                typeID == ASSIS_SHEETONG_810 ||
                typeID == ASSIS_SHEETONG_910 ||
                typeID == ASSIS_SHEETONG_915) {
            color = BORDER_COLOR_GRAY;
        } else if (typeID == PANGZHU) {
            color = BORDER_COLOR_GREEN;
        } else if (typeID == 102 ||
                typeID == 93 ||
                typeID == 94 ||
                typeID == 95 ||
                typeID == 96 ||
                typeID == ASSIS_SHEETONG_DOG ||
                typeID == ASSIS_SHEETONG_1425 ||
                typeID == ASSIS_SHEETONG_1510 ||
                typeID == ASSIS_SHEETONG_1520 ||
                typeID == ASSIS_SHEETONG_1525 ||
                typeID == ASSIS_SHEETONG_1610 ||
                typeID == ASSIS_SHEETONG_1615 ||
                typeID == ASSIS_SHEETONG_1625 ||
                typeID == ASSIS_SHEETONG_3010) {
            color = BORDER_COLOR_YELLOW;
        } else if (typeID == PANGZHUNEW1 || typeID == PANGZHUNEW2) {
            color = BORDER_COLOR_PURPLE;
        } else {
            color = BORDER_COLOR_BLUE;
        }
        return color;
    }

    public void showPoiItemRoadLine(PoiItem poiItem){
        // Leaves room for every point plus one separator after each segment. For example, segments
        // of 3 and 2 points give 3+1+2+1 = 7 slots.
        int totalSize = 0;
        for (Point[] pt : poiItem.getPolylinePoint()) {
            totalSize += pt.length + 1;
        }
        Point[] polylinePoint = new Point[totalSize];
        // Starts at -1 because every write pre-increments, so the first write lands at 0 and the
        // last at totalSize - 1, filling the array exactly.
        int index = -1;
        for (Point[] point : poiItem.getPolylinePoint()) {
            for (Point pt : point) {
                polylinePoint[++index] = pt;
            }
            // separator point between the segments
            polylinePoint[++index] = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
        mPoiItemRoadLinePolylineOverlay = new PolylineOverlay(polylinePoint, false);

        mPoiItemRoadLinePolylineOverlay.setColor(-16750849);
        mPoiItemRoadLinePolylineOverlay.setWidth(10);
        ZHMap.getInstance().addOverlay(mPoiItemRoadLinePolylineOverlay);
    }

    public void clearPoiItemRoadLine() {
        if (mPoiItemRoadLinePolylineOverlay != null) {
            ZHMap.getInstance().removeOverlay(mPoiItemRoadLinePolylineOverlay);
            mPoiItemRoadLinePolylineOverlay = null;
        }
    }

    public void clearPoiItemBorder() {
        // Each overlay is removed from the map before the list is emptied, so a second call finds
        // nothing to remove.
        for (PolylineOverlay overlay : mPoiItemBorderPolygonOverlays) {
            ZHMap.getInstance().removeOverlay(overlay);
        }

        mPoiItemBorderPolygonOverlays.clear();
    }

    public void clearEnroutePoiItemLayer() {
        if (mEnroutePoiItemLayer != null) {
            // These clear methods empty a layer by syncing null rather than an empty list.
            mEnroutePoiItemLayer.syncItems(null);
        }
    }

    public void clearMapPoiSearchResultLayer() {
        if (mPoiSearchResultLayer != null) {
            mPoiSearchResultLayer.syncItems(null);
        }
    }

    public boolean isShowSinglePoi(){
        return showSinglePoi;
    }

    /**
     * Unlike selectPoiItem, this clears the border and road line unconditionally, so a POI without
     * geometry leaves no overlays from the previous POI.
     */
    public void showSinglePoiItemLayer(PoiItem poi){
        if (mSinglePoiItemLayer == null) {
            return;
        }
        mSinglePoiItemLayer.setSinglePoiItem(poi);
        showSinglePoi = true;
        List<Point[]> polygonPoint = poi.getPolygonPoint();
        clearPoiItemBorder();
        if (polygonPoint != null && polygonPoint.size() > 0) {
            showPoiItemBorder(poi);
        }

        List<Point[]> polylinePoint = poi.getPolylinePoint();
        clearPoiItemRoadLine();
        if(polylinePoint != null && polylinePoint.size() > 0){
            // 绘制路线
            showPoiItemRoadLine(poi);
        }
    }

    /**
     * Also removes the border and road line, including any that selectPoiItem drew, because both
     * paths share those overlays.
     */
    public void clearSinglePoiItemLayer(){
        if (mSinglePoiItemLayer == null) {
            return;
        }
        mSinglePoiItemLayer.syncItems(null);
        clearPoiItemBorder();
        clearPoiItemRoadLine();
        showSinglePoi = false;
    }

    /**
     * The truck layer is not cleared here; clearTruckPoiItemLayer handles it separately.
     */
    public void clearAllPoiItemLayer(){
        clearMapPoiSearchResultLayer();
        clearSinglePoiItemLayer();
        clearEnroutePoiItemLayer();
    }

    public void clearTruckPoiItemLayer(){

        if (mTruckPoiLayer != null) {
            mTruckPoiLayer.syncItems(null);
        }
    }

}
