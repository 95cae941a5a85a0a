/*
 * Turns a list of FogItem records into selectable map markers and manages their lifetime and
 * visibility. poiItemArray holds the items and annotationArray the matching markers at the same
 * index; setPoiItems rebuilds both, picks each marker's icon pair from fogType and the item's
 * level, then adds the markers to the map. Selecting a marker resets every marker, pans the map to
 * its item and hands the item to the MarkClickListener. Two subclasses build on it for the area
 * and route fog layers.
 */
package com.norrifen.util.foglayer;

import android.text.TextUtils;

import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.welvivik.internal.api.search.FogItem;
import com.norrifen.ui.common.view.SelectableMarker;

import java.util.ArrayList;

public class FogBaseLayerManager {
    private ArrayList<FogItem> poiItemArray = new ArrayList<>();//poi数组
    private ArrayList<FogAnnotation> annotationArray = new ArrayList<>(); //标注数组
    /**
     * Read only by setPoiItems, so a change takes effect when markers are next rebuilt.
     */
    private boolean showAnnotation = true;//图层可见性

    /**
     * Public and kept between items and calls: for a fogType other than 0 or 1, the pair left by
     * the previous item is reused.
     */
    public int annotationIconId = 0;//图标id
    public int annotationSelectIconId = 0; //选中图标id

    private MarkClickListener markClickListener;

    /**
     * The parameter shadows the field; every marker in the given list is added to the shared
     * ZHMap.
     */
    public void addFogAnnotation(ArrayList<FogAnnotation> annotationArray) {
        for (int index = 0; index < annotationArray.size(); index++) {
            ZHMap.getInstance().addMarker(annotationArray.get(index));
        }
    }

    public void clear() {
        removeFogAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
    }

    //清除所有标注的选中的状态
    public void clearAllSelectedAnnotation() {
        if (annotationArray == null || annotationArray.size() == 0) {
            return;
        }
        for (int i = 0; i < annotationArray.size(); i++) {
            FogAnnotation tempAnnotation = annotationArray.get(i);
            // reset is called on every marker, whether selected or not.
            tempAnnotation.reset();
        }
    }

    public void clearSearchData() {
        poiItemArray.clear();
    }

    //点标注回调
    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener() {
        @Override
        public void onSel(Object o) {
            FogItem poiItem = (FogItem) o;
            // Pans before notifying, so the map is already moving when onMarkClick runs.
            ZHMap.getInstance().animateMove(poiItem.getPosition());
            if (markClickListener != null) {
                markClickListener.onMarkClick(poiItem);
            }
        }
    };

    //标注选择回调，清除所有标注的选中状态
    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {
        @Override
        public void onSelect(boolean isLargeImage) {
            clearAllSelectedAnnotation();
        }
    };

    public ArrayList<FogItem> getPoiItemArray() {
        return poiItemArray;
    }

    public int getPoiItemArraySize() {
        return poiItemArray.size();
    }

    //删除第一个标注
    public void removeFirstFogAnnotation() {
        // Drops index 0 from both lists to keep them aligned; the item list is checked separately
        // because clearSearchData can empty it while markers remain.
        if (annotationArray.size() > 0) {
            ZHMap.getInstance().removeMarker(annotationArray.get(0));
            annotationArray.remove(0);
            if (poiItemArray.size() > 0) {
                poiItemArray.remove(0);
            }
        }
    }

    //删除所有标注
    public void removeFogAnnotation() {
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    public void setFogAnnotationHidden(Boolean hidden) {
        for (FogAnnotation mark : annotationArray) {
            mark.setHidden(hidden);
        }
    }

    public void setMarkClickListener(MarkClickListener markClickListener) {
        this.markClickListener = markClickListener;
    }

    public void setPoiItems(ArrayList<FogItem> poiItems, int fogType) {
        // Markers are taken off the map before their references are dropped; otherwise they would
        // stay drawn with nothing left here to remove them.
        removeFogAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
        // Copies the items, so later changes to the caller's list do not touch this manager.
        poiItemArray.addAll(poiItems);
        for (int i = 0; i < poiItemArray.size(); i++) {
            FogItem poiItem = poiItemArray.get(i);
            // fogType 0 comes from FogLayerManager and 1 from FogDestLayerManager; an empty or
            // unmatched level falls to the last branch of each.
            if (fogType == 0) {
                if (!TextUtils.isEmpty(poiItem.getLevel())) {
                    if (poiItem.getLevel().equals("\u6781\u9ad8\u6613\u53d1")) {
                        annotationIconId = 1511;
                        annotationSelectIconId = 1510;
                    } else if (poiItem.getLevel().equals("\u9ad8\u6613\u53d1")) {
                        annotationIconId = 1513;
                        annotationSelectIconId = 1512;
                    } else {
                        annotationIconId = 1515;
                        annotationSelectIconId = 1514;
                    }
                } else {
                    annotationIconId = 1515;
                    annotationSelectIconId = 1514;
                }
            } else if (fogType == 1) {
                // Calling equals on the constant also covers a null level, which the fogType 0
                // branch handles with TextUtils.isEmpty.
                if ("\u6781\u9ad8\u6613\u53d1".equals(poiItem.getLevel())) {
                    annotationIconId = 4060;
                    annotationSelectIconId = 4063;
                } else if ("\u9ad8\u6613\u53d1".equals(poiItem.getLevel())) {
                    annotationIconId = 4062;
                    annotationSelectIconId = 4065;
                } else {
                    annotationIconId = 4061;
                    annotationSelectIconId = 4064;
                }
            }
            // Fallback for a fresh manager given another fogType: both ids start at 0, so the
            // first marker gets 1511 and 1510.
            if (annotationIconId == 0) {
                annotationIconId = 1511;
            }
            if (annotationSelectIconId == 0) {
                annotationSelectIconId = 1510;
            }
            MarkerOption option = new MarkerOption();
            option.setIconId(annotationIconId);
            option.setPos(poiItem.getPosition());
            // Every marker gets the same z-level and anchor.
            option.setzLevel(21010);
            option.setVpos(new Vector2DF(0.5F, 1.F));
            FogAnnotation annotation = new FogAnnotation(option, annotationSelectIconId, poiItem);
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);
            annotationArray.add(annotation);
        }
        addFogAnnotation(annotationArray);
        // Visibility comes from showAnnotation here; a subclass that overrides
        // setFogAnnotationHidden can change the outcome.
        if (showAnnotation) {
            setFogAnnotationHidden(false);
        } else {
            setFogAnnotationHidden(true);
        }
    }

    public void setShowAnnotation(boolean show) {
        showAnnotation = show;
    }

    public interface MarkClickListener {
        void onMarkClick(FogItem poiItem);
    }
}
