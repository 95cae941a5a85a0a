/*
 * Builds and manages map markers for a list of gas-station POIs along a route. setPoiItems removes
 * the previous markers, picks an icon pair for each item from its brand extra or type id, and
 * wraps each item in a CommonAnnotation wired to two shared listeners. It then adds all the
 * markers to the ZHMap singleton and applies the visibility flag. Tapping a marker pans the map to
 * it and notifies the registered MarkClickListeners, while a large-image selection event resets
 * every marker. After setPoiItems, poiItemArray and annotationArray hold one entry per item in the
 * same order.
 */
package com.norrifen.util.alonggasstationlayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.util.CommonAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * 沿途加油站模块
 * 包括地图marker显示,沿途加油站数据结构,更新沿途加油站数据
 */

public class AlongGasStationBaseLayerManager {
    /**
     * Holds a copy of the contents of the last list passed to setPoiItems; getPoiItemArray returns
     * this live list, not a copy.
     */
    private ArrayList<PoiItem> poiItemArray = new ArrayList<>();
    private ArrayList<CommonAnnotation> annotationArray = new ArrayList<>();
    /**
     * Only setPoiItems reads this, so changing it through setShowAnnotation does not affect
     * markers already on the map until the next setPoiItems.
     */
    private boolean showAnnotation = true;
    private final List<MarkClickListener> markClickListeners = new ArrayList<>();

    //标注图标及选中图标
    public int annotationIconId = 1536;
    public int annotationSelectIconId = 1537;

    /**
     * Fires on any large-image selection change and resets every marker, whatever isSelected is.
     */
    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {

        @Override
        public void onSelect(boolean isSelected) {
            clearAllSelectedAnnotation();
        }
    };

    //点击加油站marker回调
    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener() {
        @Override
        public void onSel(Object item) {
            // The cast holds because setPoiItems builds every annotation with a PoiItem as its
            // item.
            PoiItem poiItem = (PoiItem) item;
            ZHMap.getInstance().animateMove(poiItem.getPosition());
            // Listeners run in registration order, after the map animation has been started.
            for (MarkClickListener listener :
                    markClickListeners) {
                listener.onMarkClick(poiItem);
            }
        }
    };

    /**
     * 设置加油站信息
     *
     * @param poiItemArray
     */
    public void setPoiItems(ArrayList<PoiItem> poiItemArray) {
        // Markers from an earlier call are removed from the map first, so repeated calls do not
        // stack duplicate markers.
        removeGasStationAnnotation();
        this.annotationArray.clear();
        this.poiItemArray.clear();
        // The contents are copied rather than the reference kept, so later changes to the caller's
        // list do not reach this manager.
        this.poiItemArray.addAll(poiItemArray);
        // annotationIconId and annotationSelectIconId are overwritten for each item, so after the
        // loop they hold the last item's pair, and an empty list leaves them unchanged.
        for (int i = 0; i < this.poiItemArray.size(); i++) {
            PoiItem poiItem = this.poiItemArray.get(i);
            // The brand string is checked before the type ids. For example, an item with an
            // unmatched brand and type 232 gets 1538/1539, the second named brand gets 1534/1535
            // whatever its type, and every other case falls back to 1536/1537.
            String brandName = (String) poiItem.getExtraValue("brandID");
            if (brandName != null) {
                if (brandName.equals("中石油")) {
                    annotationIconId = 1532;
                    annotationSelectIconId = 1533;
                } else if (brandName.equals("中石化")) {
                    annotationIconId = 1534;
                    annotationSelectIconId = 1535;
                } else if (poiItem.hasTypeId(231)) {
                    annotationIconId = 1536;
                    annotationSelectIconId = 1537;
                } else if (poiItem.hasTypeId(232)) {
                    annotationIconId = 1538;
                    annotationSelectIconId = 1539;
                } else {
                    annotationIconId = 1536;
                    annotationSelectIconId = 1537;
                }
            } else {
                if (poiItem.hasTypeId(231)) {
                    annotationIconId = 1536;
                    annotationSelectIconId = 1537;
                } else if (poiItem.hasTypeId(232)) {
                    annotationIconId = 1538;
                    annotationSelectIconId = 1539;
                }else{
                    annotationIconId = 1536;
                    annotationSelectIconId = 1537;
                }
            }
            MarkerOption option = new MarkerOption();
            option.setIconId(annotationIconId);
            option.setPos(poiItem.getPosition());
            option.setzLevel(21500);
            option.setVpos(new Vector2DF(0.5f, 1.0f));
            // The selected-state icon id is passed to the marker itself, while the normal icon id
            // goes in through the option.
            SelectableMarker<PoiItem> annotation = new CommonAnnotation(option, annotationSelectIconId, poiItem);
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);
            this.annotationArray.add((CommonAnnotation) annotation);
        }
        // Markers are added only once all of them are built, and visibility from showAnnotation is
        // applied afterwards.
        addGasStationAnnotation(annotationArray);
        if (showAnnotation) {
            setGasStationAnnotationHidden(false);
        } else {
            setGasStationAnnotationHidden(true);
        }
    }

    public ArrayList<PoiItem> getPoiItemArray() {
        return poiItemArray;
    }

    public int getPoiItemArraySize() {
        return poiItemArray.size();
    }

    public void setShowAnnotation(boolean show) {
        this.showAnnotation = show;
    }

    public void resetGasStation() {
        for (SelectableMarker all : this.annotationArray) {
            all.reset();
        }
    }

    public void clearAllSelectedAnnotation() {
        if (annotationArray == null || annotationArray.size() == 0) {
            return;
        }
        for (int i = 0; i < annotationArray.size(); i++) {
            CommonAnnotation annotation = annotationArray.get(i);
            annotation.reset();
        }
    }

    /**
     * 设置加油站标注是否隐藏
     */
    public void setGasStationAnnotationHidden(Boolean hidden) {
        for (CommonAnnotation annotation : annotationArray) {
            annotation.setHidden(hidden);
        }
    }

    /**
     * 删除沿途加油站annotation
     */
    public void removeGasStationAnnotation() {
        // Removal is by instance, so these must be the same objects that addGasStationAnnotation
        // put on the map.
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    /**
     * 增加加油站标注
     */
    public void addGasStationAnnotation(ArrayList<CommonAnnotation> annotations) {
        // Markers are added without a duplicate check, and setPoiItems removes the earlier ones
        // before calling this.
        for (int i = 0; i < annotations.size(); i++) {
            ZHMap.getInstance().addMarker(annotations.get(i));
        }
    }

    /**
     * Only the POI list is cleared; markers on the map stay until removeGasStationAnnotation or
     * clear runs.
     */
    public void clearSearchData() {
        this.poiItemArray.clear();
    }
    public void addMarkClickListener(MarkClickListener listener){
        markClickListeners.add(listener);
    }
    public void removeMarkClickListener(MarkClickListener listener){
        markClickListeners.remove(listener);
    }

    /**
     * Markers are removed from the map and then both lists are emptied, while the registered click
     * listeners stay.
     */
    public void clear() {
        removeGasStationAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
    }

    public interface MarkClickListener{
        void onMarkClick(PoiItem poiItem);
    }
}
