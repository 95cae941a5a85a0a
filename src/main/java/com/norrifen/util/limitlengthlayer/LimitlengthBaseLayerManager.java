/*
 * Keeps a list of route turn-restriction points and a parallel list of selectable markers built
 * from them, adding and removing those markers on the shared ZHMap instance. setPoiItems is the
 * entry point: it removes the old markers, replaces the point list, builds one marker per point
 * and then shows them. Selecting a marker pans the map to its point and passes the point to an
 * optional MarkClickListener. A map-side deselect resets every marker. Visibility always goes
 * through setAnnotationHidden, which a subclass may override.
 */
package com.norrifen.util.limitlengthlayer;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.SelectableMarker;

import java.util.ArrayList;

public class LimitlengthBaseLayerManager {

    /**
     * Receives the point behind a selected marker after the map has started moving to it.
     */
    public interface MarkClickListener {
        void onMarkClick(RouteTurnRestrictionPoint info);
    }

    /**
     * Decides whether updateAnnotationArray leaves the new markers shown or hidden; it starts
     * false, so they start hidden.
     */
    private boolean showAnnotation;

    /**
     * annotationArray holds one marker per point in the same order once updateAnnotationArray has
     * run, unless no current car was set.
     */
    private ArrayList<RouteTurnRestrictionPoint> poiItemArray = new ArrayList<>();
    private ArrayList<LimitlengthAnnotation> annotationArray = new ArrayList<>();

    private MarkClickListener markClickListener;

    /**
     * Calls setSelected(false) on each marker, whereas clearAllSelectedAnnotation calls reset().
     */
    public void SetUnselectIcon() {
        if (annotationArray == null || annotationArray.size() == 0) {
            return;
        }
        for (int i = 0; i < annotationArray.size(); i++) {
            annotationArray.get(i).setSelected(false);
        }
    }

    public void setMarkClickListener(MarkClickListener markClickListener) {
        this.markClickListener = markClickListener;
    }

    /**
     * Takes the markers off the map before the lists are dropped, so no marker stays drawn without
     * a reference kept here.
     */
    public void clear() {
        removeAnnotation();
        annotationArray.clear();
        clearSearchData();
    }

    /**
     * 取消所有的已选择状态
     */
    public void clearAllSelectedAnnotation() {
        if (annotationArray == null || annotationArray.size() == 0) {
            return;
        }

        for (int i = 0; i < annotationArray.size(); i++) {
            annotationArray.get(i).reset();
        }
    }

    //地图撤销选中状态时添加监听取消标签选中
    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {
        @Override
        public void onSelect(boolean selected) {
            // The selected flag is ignored: every callback resets all markers.
            clearAllSelectedAnnotation();
        }
    };

    /**
     * Shared by every marker; the cast holds because updateAnnotationArray builds each marker with
     * a RouteTurnRestrictionPoint as its business data.
     */
    private SelectableMarker.ItemSelectListener markListener = new SelectableMarker.ItemSelectListener() {
        @Override
        public void onSel(Object businessData) {
            RouteTurnRestrictionPoint info = (RouteTurnRestrictionPoint) businessData;
            // point.y goes in as latitude and point.x as longitude; the map pans before the
            // listener is told, and a null listener only skips the notice.
            ZHMap.getInstance().animateMove(new LatLng(info.point.y, info.point.x));
            if(markClickListener!=null)markClickListener.onMarkClick(info);
        }
    };

    /**
     * 从地图移除标签
     */
    public void removeAnnotation() {
        if (annotationArray == null || annotationArray.size() == 0) {
            return;
        }
        // Each marker has to be removed from the map one by one; clearing the list alone would
        // leave them drawn.
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    /**
     * Same loop as clearAllSelectedAnnotation without the empty check; an empty list just skips
     * it.
     */
    public void resetLimitLength() {
        for (LimitlengthAnnotation limitLengthAnnotation : annotationArray) {
            limitLengthAnnotation.reset();
        }
    }

    /**
     *  设置标签隐藏状态
     * @param hidden 是否隐藏
     */
    protected void setAnnotationHidden(Boolean hidden) {
        // Calls made from this class dispatch to a subclass override when there is one, as in
        // LimitlengthLayerManager.
        for (LimitlengthAnnotation annotation : annotationArray) {
            annotation.setHidden(hidden);
        }
    }

    public void setPoiItems(ArrayList<RouteTurnRestrictionPoint> items, int level) {

        // Old markers come off the map first, and clearSearchData empties the point list, so the
        // new items replace the old ones rather than append to them.
        removeAnnotation();
        this.annotationArray.clear();
        this.clearSearchData();
        // addAll copies the element references, so later changes to the caller's list do not
        // change poiItemArray.
        this.poiItemArray.addAll(items);
        this.updateAnnotationArray();
        // Undoes the hidden state that updateAnnotationArray sets while showAnnotation is false.
        this.setAnnotationHidden(false);
    }

    public void updateAnnotationArray() {
        long start = System.currentTimeMillis();
        // With no current car no marker is built, but the point list stays filled until the next
        // setPoiItems or clear.
        CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        if (carBean == null) {
            return;
        }
        for (int i = 0; i < this.getPoiItemArraySize(); i++) {
            RouteTurnRestrictionPoint poiItem = this.getPoiItemArray().get(i);
            // Marker 相关配置
            MarkerOption opt = new MarkerOption();
            // 4044 is the normal icon id and 4045, passed below as selectedIconId, is the selected
            // one.
            opt.setIconId(4044);
            opt.setPos(new LatLng(poiItem.point.y, poiItem.point.x));
            opt.setzLevel(21200);
            opt.setVpos(new Vector2DF(0.5f, 1.0f));

            LimitlengthAnnotation annotation = new LimitlengthAnnotation(opt, 4045, poiItem);
            //标签点击监听
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markListener);
            this.annotationArray.add(annotation);
        }
        // All markers are added to the map in one pass, after every one has been built.
        this.addAnnotation(annotationArray);
        if (showAnnotation) {//在地图上
            setAnnotationHidden(false);
        } else {//不在地图上
            setAnnotationHidden(true);
        }
    }


    private void addAnnotation(ArrayList<LimitlengthAnnotation> annotations) {
        for (int i = 0; i < annotations.size(); i++) {
            ZHMap.getInstance().addMarker(annotations.get(i));
        }
    }

    private void clearSearchData() {
        this.poiItemArray.clear();
    }

    private ArrayList<RouteTurnRestrictionPoint> getPoiItemArray() {
        return this.poiItemArray;
    }

    private int getPoiItemArraySize() {
        return this.poiItemArray.size();
    }

    private void setShowAnnotation(boolean showAnnotation) {
        this.showAnnotation = showAnnotation;
    }
}
