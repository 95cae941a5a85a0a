/*
 * Builds, shows and hides map markers for restriction points (height, width, total weight, axle
 * weight) that the current vehicle would exceed. setPoiItems or updateLayer drop the existing
 * markers and call updateAnnotationArray. That method filters poiItemArray against the current car
 * and the enabled restriction bits, creates one hidden marker per remaining point, adds them all
 * to the map, then either keeps them hidden or reveals them through doCollision. doCollision
 * reveals markers in list order and hides any whose icon rectangle overlaps one already revealed,
 * unless the zoom is 14 or more. Tapping a marker recentres the map and forwards its point to
 * MarkClickListener.
 */
package com.norrifen.util.limit3Layer;

import android.graphics.Point;
import android.graphics.Rect;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Limit3BaseLayerManager {

    /**
     * Source restriction points; emptied by clear, clearSearchData and setPoiItems, and read again
     * by every updateAnnotationArray call.
     */
    private ArrayList<Limit3MapTilesModel> poiItemArray = new ArrayList<>();
    /**
     * Markers currently added to the map, in the same order as the points they came from; this
     * order decides which marker wins a collision.
     */
    private ArrayList<Limit3MarkAnnotation> annotationArray = new ArrayList<>();
    /**
     * Decides whether updateAnnotationArray reveals the new markers through the collision pass or
     * leaves them all hidden.
     */
    private boolean showAnnotation = true;
    static final float FACTOR_LON_LAT =  1.28571f;
    /**
     * Icon size lookup consulted by getPicSize, keyed by icon id.
     */
    private final Map<Integer, Integer> sizeMap = new HashMap<>();

    //大图的选中状态回调，用来收回所有的大图
    private SelectableMarker.LargeImageSelectListener onMarkSelectListener =new SelectableMarker.LargeImageSelectListener()
    {
        @Override
        public void onSelect(boolean show)
        {
            clearAllSelectedAnnotation();
        }
    };

    public interface MarkClickListener {
        void onMarkClick(Limit3MapTilesModel markerData);
    }

    private MarkClickListener markClickListener;
    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener()
    {
        @Override
        public void onSel(Object data)
        {
            // Markers created in updateAnnotationArray carry their Limit3MapTilesModel as data, so
            // this cast holds for them.
            Limit3MapTilesModel item = (Limit3MapTilesModel) data;
            //点击后，地图的中心点移动到Marker所在位置
            ZHMap.getInstance().animateMove(item.point);
            if(markClickListener != null) {
                markClickListener.onMarkClick(item);
            }
        }
    };
    /**
     * Takes the size from sizeMap, or else the x of the asset image size; returns 0 when neither
     * is available, which makes doCollision skip that marker.
     */
    private int getPicSize(int mapIconId){
        Integer size = sizeMap.get(mapIconId);
        if (size == null){
            Point point = FileUtils.getAssetsImageSize(mapIconId);
            if (point!=null){
                size = point.x;
            }
        }
        return size != null ? size : 0;
    }
    private void doCollision( List<Limit3MarkAnnotation> markAnnotations){

        // The fractional zoom is truncated, so 13.9 counts as 13 and still runs the overlap test.
        int zoomLevel = (int)ZHMap.getInstance().getZoomLevel();
        if (zoomLevel>=14){
            for (Limit3MarkAnnotation markAnnotation: markAnnotations) {
                markAnnotation.setHidden(false);
            }
            return;
        }
        List<Rect> asRect = new ArrayList<>();
        // Icons are treated as larger when zoomed out (1.5 at levels 12–13, 1.8 at 11, 2.0 below),
        // so more markers get hidden as the map zooms out.
        float factor = getLargeFactor(zoomLevel);

        for (Limit3MarkAnnotation markAnnotation: markAnnotations) {
            Rect rect = new Rect();
            LatLng latLng = markAnnotation.getPos();
            // Rectangles live in the map's integer coordinate space, with longitude as x and
            // latitude as y.
            Point point = new Point(latLng.longitude, latLng.latitude);
            int picSize = getPicSize(markAnnotation.getPicId());
            // A marker with no known icon size gets no rectangle and keeps the hidden flag it
            // already had, which is hidden when called from updateAnnotationArray.
            if (picSize == 0){
                continue;
            }
            // Screen extents are converted to world units; the one scaled by FACTOR_LON_LAT sets
            // the x span and the plain one the y span. Example: picSize 40 at zoom 11 gives
            // (int)(40*1.28571*1.8)=92 and (int)(40*1.8)=72 before conversion.
            float pixelH = ZHMap.getInstance().unitScreen2World((int) (picSize * FACTOR_LON_LAT * factor));
            float pixelW = ZHMap.getInstance().unitScreen2World((int)(picSize * factor));
            // The anchor vector splits each extent around the point: with the (0.5, 1.0) anchor
            // from updateAnnotationArray, x spans half of pixelH on each side, and y runs from the
            // point itself (top) to the point plus pixelW (bottom).
            rect.left = (int) (point.x - markAnnotation.getVector().x * pixelH);
            rect.right = (int) (point.x + (1f - markAnnotation.getVector().x) * pixelH);
            rect.bottom = (int) (point.y + markAnnotation.getVector().y * pixelW);
            rect.top = (int) (point.y - (1f - markAnnotation.getVector().y) * pixelW);

            if (asRect.size() == 0){
                asRect.add(rect);
                markAnnotation.setHidden(false);
                continue;
            }

            // Greedy pass: a marker is tested only against rectangles already accepted, so earlier
            // markers take priority and hidden ones never block later ones.
            boolean isColl = false;
            for (Rect rectCompare : asRect){
                if (rectCompare.intersects(rect.left,rect.top,rect.right,rect.bottom)){
                    isColl = true;
                    break;
                }
            }
            if (!isColl){
                asRect.add(rect);
                markAnnotation.setHidden(false);
            }else {
                markAnnotation.setHidden(true);
            }
        }
    }

    /**
     * Only affects the next updateAnnotationArray call; markers already on the map keep their
     * state.
     */
    public void setShowAnnotation(boolean show) {
        this.showAnnotation = show;
    }

    public void clear() {
        removeLimit3Annotation();
        annotationArray.clear();
        poiItemArray.clear();
    }

    /**
     * 清除搜索数据，但是保留标注在地图上
     */
    public void clearSearchData() {
        poiItemArray.clear();
    }

    public void setMarkClickListener(MarkClickListener markClickListener) {
        this.markClickListener = markClickListener;
    }

    /**
     * Adds every marker in the list to the map without changing annotationArray.
     */
    public void addLimit3Annotation(ArrayList<Limit3MarkAnnotation> list) {
        for (int i = 0; i < list.size(); i++) {
            ZHMap.getInstance().addMarker(list.get(i));
        }
    }

    /**
     * Also empties annotationArray, so afterwards the manager holds no markers while poiItemArray
     * keeps its points.
     */
    public void removeLimit3Annotation() {
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    public void clearAllSelectedAnnotation()
    {
        if (annotationArray == null || annotationArray.size() == 0) {
            return;
        }
        for (int i = 0; i < annotationArray.size(); i++)
        {
            annotationArray.get(i).reset();
        }
    }


    public ArrayList<Limit3MapTilesModel> getPoiItemArray() {
        return poiItemArray;
    }

    public int getPoiItemArraySize() {
        return poiItemArray.size();
    }

    /**
     * true hides every marker; false does not simply unhide but reruns doCollision, so overlapping
     * markers stay hidden.
     */
    public void setLimit3AnnotationHidden(Boolean hidden) {
        if (hidden){
            for (Limit3MarkAnnotation annotation : annotationArray) {
                annotation.setHidden(hidden);
            }
        }else{
            doCollision(annotationArray);
        }

    }

    /**
     * Appends to annotationArray without clearing it, so callers remove the old markers first, as
     * updateLayer and setPoiItems do. Does nothing when no current car is set.
     */
    public void updateAnnotationArray() {
        CarBean carData = AppState.getGlobalViewModel().getCurrentCar().getValue();
        if (carData ==null){
            return;
        }
        float carHeight;
        float carWeight;
        // truckState 0 compares the vehicle's height, any other state its trainHeight; width is
        // used in both cases.
        if (carData.truckState ==0){
            carHeight = carData.height.floatValue();
            carWeight = carData.width.floatValue();
        }else {
            carHeight = carData.trainHeight.floatValue();
            carWeight = carData.width.floatValue();
        }
        // Bit mask of enabled restriction kinds (1 height, 2 width, 4 total weight, 8 axle
        // weight); a point is skipped when its bit is off or the vehicle does not exceed the
        // limit.
        int showFlag = NaviSettings.mapRestrictionType.getValue();

        for (int i = 0; i < poiItemArray.size(); i++) {
            Limit3MapTilesModel mapTilesModel = poiItemArray.get(i);
            int mapIconId = 0;
            int routeIconId = 0;
            if (mapTilesModel.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_HEIGHT){
                //超高
                if ((showFlag & 1)==0  || carHeight <= mapTilesModel.value){
                    continue;
                }
                mapIconId = 4110;
                routeIconId = 4111;
            }else if (mapTilesModel.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_WEIGHT){
                //超总重
                if ((showFlag & 4)==0 || carData.currentWeight <= (mapTilesModel.value*1000)){
                    continue;
                }
                // Reached only when currentWeight is above value*1000; e.g. value 20 against
                // currentWeight 25000 exceeds 20000, so the marker is created.
                mapIconId = 4130;
                routeIconId = 4131;
            }else if (mapTilesModel.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_ALEXWEIGHT){
                //超轴重
                if ((showFlag & 8)==0 || carData.axleWeight <= (mapTilesModel.value*1000)){
                    continue;
                }
                mapIconId = 4140;
                routeIconId = 4141;
            }else if (mapTilesModel.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_WIDTH){
                //超宽
                if ((showFlag & 2)==0  || carWeight <= mapTilesModel.value){
                    continue;
                }
                mapIconId = 4120;
                routeIconId = 4121;
            }
            // A type matching none of the four branches keeps both icon ids at 0 and still gets a
            // marker.
            MarkerOption markerOption = new MarkerOption();
            markerOption.setIconId(mapIconId);
            markerOption.setPos(mapTilesModel.point);
            markerOption.setzLevel(21200);
            // doCollision reads this anchor back through getVector to place the marker's
            // rectangle.
            markerOption.setVpos(new Vector2DF(0.5f, 1.0f));
            Limit3MarkAnnotation annotation = new Limit3MarkAnnotation(markerOption,routeIconId,mapTilesModel);
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);

            // Every marker starts hidden; the visibility pass below decides which ones appear.
            annotation.setHidden(true);
            annotationArray.add(annotation);
        }
        addLimit3Annotation(annotationArray);

        // Dynamic dispatch means a subclass override of setLimit3AnnotationHidden runs here.
        if (showAnnotation) {
            setLimit3AnnotationHidden(false);
        } else {
            setLimit3AnnotationHidden(true);
        }
    }

    /**
     * Rebuilds markers from the points already held, re-reading the current car and restriction
     * settings.
     */
    public void updateLayer() {
        removeLimit3Annotation();
        annotationArray.clear();
        updateAnnotationArray();
    }

    /**
     * Copies the contents of items and rebuilds; the items list itself is not kept.
     */
    public void setPoiItems(ArrayList<Limit3MapTilesModel> items) {
        removeLimit3Annotation();
        annotationArray.clear();
        poiItemArray.clear();
        poiItemArray.addAll(items);
        updateAnnotationArray();
    }
    private float getLargeFactor(int zoomLevel){
        if (zoomLevel >=12){
            return 1.5f;
        }else if (zoomLevel >=11){
            return 1.8f;
        }else {
            return 2.0f;
        }
    }
}
