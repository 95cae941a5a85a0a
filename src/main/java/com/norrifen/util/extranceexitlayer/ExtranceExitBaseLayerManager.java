/*
 * Keeps the entrance and exit POIs shown on the shared ZHMap instance as selectable markers.
 * setPoiItems is the main entry point: it removes the previous markers, copies the given items,
 * and builds one ExtranceExitAnnotation per item with icons picked by travel mode. It then adds
 * them to the map and applies the showAnnotation flag. After that call, poiItemArray and
 * annotationArray are index-aligned. Marker selections go through two listeners: one resets every
 * marker, the other centres the map on the item and notifies each registered MarkClickListener.
 */
package com.norrifen.util.extranceexitlayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.common.view.SelectableMarker;

import java.util.ArrayList;
import java.util.List;

public class ExtranceExitBaseLayerManager {
    private ArrayList<PoiItem> poiItemArray = new ArrayList<>();
    private ArrayList<ExtranceExitAnnotation> annotationArray = new ArrayList<>();

    /**
     * This flag is only read inside setPoiItems, so changing it through setShowAnnotation affects
     * the next rebuild, not markers already on the map.
     */
    private boolean showAnnotation = true;//是否显示出入口图标

    /**
     * These icon ids are chosen per travel mode in setPoiItems. When a mode other than 1 or 2 is
     * passed, they keep their last values, starting at 0.
     */
    public int annotationIconId = 0;
    public int annotationSelectIconId = 0;

    private final List<MarkClickListener> markClickListeners = new ArrayList<>();
    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {
        @Override
        public void onSelect(boolean selected) {
            // Any large-image selection event, whether selecting or deselecting, resets every
            // tracked annotation.
            clearAllSelectedAnnotation();
        }
    };
    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener() {

        @Override
        public void onSel(Object o) {
            // The cast relies on the annotation carrying a PoiItem model, as setPoiItems creates
            // them.
            PoiItem item = (PoiItem) o;
            ZHMap.getInstance().animateMove(item.getPosition());
            for (MarkClickListener listener : markClickListeners) {
                listener.onMarkClick(item);
            }
        }
    };

    // region 数据设置、图层显示隐藏

    public void addExtranceExitAnnotation(ArrayList<ExtranceExitAnnotation> annotationArray) {
        // Adds the given markers to the map without recording them in this manager's own
        // annotationArray.
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().addMarker(annotationArray.get(i));
        }
    }

    public void clear() {
        removeExtranceExitAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
    }

    public void clearAllSelectedAnnotation() {
        if (annotationArray == null || annotationArray.size() == 0) {
            return;
        }
        for (int i = 0; i < annotationArray.size(); i++) {
            annotationArray.get(i).reset();
        }
    }

    public void clearSearchData() {
        // Empties only the POI list; markers already on the map stay until they are removed or
        // rebuilt.
        poiItemArray.clear();
    }
    // endregion

    // region 属性get\set

    public ArrayList<PoiItem> getPoiItemArray() {
        // Returns the live list, so changes made by the caller alter the manager's data.
        return poiItemArray;
    }

    public int getPoiItemArraySize() {
        return poiItemArray.size();
    }


    public void removeExtranceExitAnnotation() {
        for (int i = 0; i < annotationArray.size(); i++) {
            // Removes from the map exactly the markers this manager tracks, then forgets them.
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    public void removeMarkClickListener(MarkClickListener listener) {
        markClickListeners.remove(listener);
    }

    public void resetExtranceExit() {
        for (SelectableMarker item : annotationArray) {
            item.reset();
        }
    }

    /**
     * 设置图标隐藏
     *
     * @param isHidden
     */
    public void setExtranceExitAnnotationHidden(Boolean isHidden) {
        for (ExtranceExitAnnotation annotation : annotationArray) {
            annotation.setHidden(isHidden);
        }
    }

    public void addMarkClickListener(MarkClickListener listener) {
        this.markClickListeners.add(listener);
    }

    /**
     * 设置poi点
     *
     * @param poiItemsArray
     * @param travelModel
     */
    public void setPoiItems(ArrayList<PoiItem> poiItemsArray, int travelModel) {
        // Old markers must leave the map before annotationArray is cleared; otherwise they would
        // stay drawn with no reference left to remove them.
        removeExtranceExitAnnotation();
        annotationArray.clear();
        poiItemArray.clear();

        // Copies the items into the manager's own list, so later changes to the caller's list do
        // not affect it.
        poiItemArray.addAll(poiItemsArray);
        for (int i = 0; i < poiItemArray.size(); i++) {
            PoiItem item = poiItemArray.get(i);

            // 根据模式选择普通图标和选中图标
            if (travelModel == 1) {
                annotationIconId = 4071;
                annotationSelectIconId = 4072;
            } else if (travelModel == 2) {
                annotationIconId = 4073;
                annotationSelectIconId = 4074;
            }

            MarkerOption option = new MarkerOption();
            option.setIconId(annotationIconId);
            option.setPos(item.getPosition());
            option.setzLevel(21101);
            option.setVpos(new Vector2DF(0.5f, 1.0f));

            ExtranceExitAnnotation annotation = new ExtranceExitAnnotation(option, annotationSelectIconId, item);
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);
            annotationArray.add(annotation);
        }
        // Markers are added first and then hidden or shown. In ExtranceExitLayerManager, the hide
        // call below dispatches to its override.
        addExtranceExitAnnotation(annotationArray);
        if (showAnnotation) {
            setExtranceExitAnnotationHidden(false);
        } else {
            setExtranceExitAnnotationHidden(true);
        }
    }

    public void setShowAnnotation(boolean showAnnotation) {
        this.showAnnotation = showAnnotation;
    }


    // endregion
    // region 代理

    public interface MarkClickListener {
        void onMarkClick(PoiItem item);
    }


    // endregion
}
