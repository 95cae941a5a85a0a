/*
 * Keeps POI results and their StealOilAnnotation markers on the shared ZHMap in step. setPoiItems
 * tears down the previous markers, builds one marker per POI with default icon ids, adds them to
 * the map and sets their hidden state from showAnnotation. Choosing a marker pans the map to its
 * POI and calls the single MarkClickListener if one is set, while the large-image callback resets
 * every marker. Subclasses set the public icon ids before setPoiItems to replace the defaults.
 */
package com.norrifen.util.stealoilayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.common.view.SelectableMarker;

import java.util.ArrayList;

public class StealOilBaseLayerManager {
    private ArrayList<PoiItem> poiItemArray = new ArrayList<>();
    private ArrayList<StealOilAnnotation> annotationArray = new ArrayList<>();
    private boolean showAnnotation = true;
    public int annotationIconId = 0;
    public int annotationSelectIconId = 0;

    private MarkClickListener markClickListener;

    public interface MarkClickListener {
        void onMarkClick(PoiItem poi);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one and null stops
     * notifications.
     */
    public void setMarkClickListener(MarkClickListener markClickListener) {
        this.markClickListener = markClickListener;
    }

    // 添加到地图上
    public void addStealOilAnnotation(ArrayList<StealOilAnnotation> array) {
        for (int i =0; i < array.size(); i++) {
            ZHMap.getInstance().addMarker(array.get(i));
        }
    }

    /**
     * Markers leave the map before the POI list is emptied; clearSearchData empties only the POI
     * list.
     */
    public void clear() {
        removeStealOilAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
    }

    // 清除所有选中图标
    public void clearAllSelectedAnnotation() {
        if (annotationArray == null) {
            return;
        }
        if (annotationArray.size() == 0) {
            return;
        }
        for (int i = 0; i < annotationArray.size(); i++) {
            StealOilAnnotation annotation = annotationArray.get(i);
            annotation.reset();
        }
    }

    //清除检索结果数据
    public void clearSearchData() {
        poiItemArray.clear();
    }

    public ArrayList<PoiItem> getPoiItemArray() {
        return poiItemArray;
    }

    // 获取数组长度
    public int getPoiItemArraySize() {
        return poiItemArray.size();
    }

    // 清除所有的偷油点气泡
    public void removeStealOilAnnotation() {
        // Only markers tracked in annotationArray are removed, so markers added through
        // addStealOilAnnotation from some other list stay on the map.
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    // 设置区域气泡数据
    public void setPoiItems(ArrayList<PoiItem> items) {
        // items must be non-null and must not be the list from getPoiItemArray, which is cleared
        // before the copy.
        removeStealOilAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
        poiItemArray.addAll(items);

        for (int i = 0; i < poiItemArray.size(); i++) {

            PoiItem item = poiItemArray.get(i);

            // Zero means unset: the defaults are applied only then, and only when items has at
            // least one entry.
            if (annotationIconId == 0) {
                annotationIconId = 1509;
            }

            if (annotationSelectIconId == 0) {
                annotationSelectIconId = 1508;
            }

            MarkerOption annotationOption = new MarkerOption();
            annotationOption.setIconId(annotationIconId);
            // The POI's own position object is passed as is.
            annotationOption.setPos(item.getPosition());
            annotationOption.setzLevel(21010);
            annotationOption.setVpos(new Vector2DF(0.5F, 1.0F));

            StealOilAnnotation annotation = new StealOilAnnotation(annotationOption, annotationSelectIconId, item);
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);
            annotationArray.add(annotation);
        }

        //加载到界面
        addStealOilAnnotation(annotationArray);

        // Visibility comes from showAnnotation as it stands now; subclasses such as
        // StealOilDestLayerManager may change it again afterwards.
        if (showAnnotation) {
            setStealOilAnnotationHidden(false);
        } else {
            setStealOilAnnotationHidden(true);
        }
    }

    public void setShowAnnotation(boolean flag) {
        showAnnotation = flag;
    }

    // 设置是否隐藏图标
    public void setStealOilAnnotationHidden(Boolean hidden) {
        for (StealOilAnnotation annotation : annotationArray) {
            annotation.setHidden(hidden);
        }
    }

    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {
        @Override
        public void onSelect(boolean b) {
            clearAllSelectedAnnotation();
        }
    };

    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener() {

        @Override
        public void onSel(Object item) {
            // The cast assumes the selected item is the PoiItem given to the marker in
            // setPoiItems.
            PoiItem poi = (PoiItem) item;
            ZHMap.getInstance().animateMove(poi.getPosition());
            if (markClickListener != null) {
                markClickListener.onMarkClick(poi);
            }
        }
    };
}
