/*
 * Turns a list of POI search results into selectable markers on the shared ZHMap instance and
 * keeps both lists in step. setPoiItems removes the old markers, copies the POIs, builds one
 * CommonAnnotation per POI, adds them to the map and then applies visibility through
 * setSmallRoadAnnotationHidden, which subclasses may override. Selecting a marker moves the map to
 * its POI and tells every registered MarkClickListener, while the large-image callback resets all
 * markers. showAnnotation is only read by setPoiItems, so changing it affects the next rebuild,
 * not markers already shown.
 */
package com.norrifen.util.smallroadlayer;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.common.view.SelectableMarker;
import com.norrifen.util.CommonAnnotation;

import java.util.ArrayList;
import java.util.List;

public class SmallRoadBaseLayerManager {
    private ArrayList<PoiItem> poiItemArray = new ArrayList<>();
    private ArrayList<CommonAnnotation> annotationArray = new ArrayList<>();
    private boolean showAnnotation = true;
    public int annotationIconId = 0;
    public int annotationSelectIconId = 0;

    public interface MarkClickListener {
        void onMarkClick(PoiItem poi);
    }

    /**
     * Duplicates are allowed and each copy is called; listeners must not add or remove listeners
     * from inside onMarkClick, because the list is iterated directly and would throw
     * ConcurrentModificationException.
     */
    private final List<MarkClickListener> markClickListeners = new ArrayList<>();

    public void addMarkClickListener(MarkClickListener listener) {
        markClickListeners.add(listener);
    }

    // 添加到地图上
    public void addSmallRoadAnnotation(ArrayList<CommonAnnotation> array) {
        for (int i = 0; i < array.size(); i++) {
            ZHMap.getInstance().addMarker(array.get(i));
        }
    }

    /**
     * Takes markers off the map before dropping the POI list; clearSearchData alone leaves the
     * markers in place.
     */
    public void clear() {
        removeSmallRoadAnnotation();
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
            CommonAnnotation annotation = annotationArray.get(i);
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

    public void removeMarkClickListener(MarkClickListener listener) {
        markClickListeners.remove(listener);
    }

    // 清除所有的小路网检索点气泡
    public void removeSmallRoadAnnotation() {
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    public void resetSmallRoad() {
        for (SelectableMarker marker : annotationArray) {
            marker.reset();
        }
    }

    // 设置区域气泡数据
    public void setPoiItems(ArrayList<PoiItem> items) {
        // items must be non-null and must not be the list returned by getPoiItemArray, since that
        // list is cleared before the copy.
        removeSmallRoadAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
        poiItemArray.addAll(items);

        for (int i = 0; i < poiItemArray.size(); i++) {

            PoiItem item = poiItemArray.get(i);

            // The fallback icon ids are applied inside the loop, so an empty items list leaves
            // both ids at 0; a caller-set non-zero id is kept.
            if (annotationIconId == 0) {
                annotationIconId = 4048;
            }

            if (annotationSelectIconId == 0) {
                annotationSelectIconId = 4049;
            }

            MarkerOption annotationOption = new MarkerOption();
            annotationOption.setIconId(annotationIconId);
            // The marker gets a new LatLng built from the POI's coordinates.
            annotationOption.setPos(new LatLng(item.getPosition().getLatitude(), item.getPosition().getLongitude()));
            annotationOption.setzLevel(21600);
            annotationOption.setVpos(new Vector2DF(0.5F, 1.0F));

            CommonAnnotation annotation = new CommonAnnotation(annotationOption, annotationSelectIconId, item);
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);
            annotationArray.add(annotation);
        }

        //加载到界面
        addSmallRoadAnnotation(annotationArray);

        // Runs last so the hidden state is set after the markers are on the map; a subclass
        // override of setSmallRoadAnnotationHidden runs here.
        if (showAnnotation) {
            setSmallRoadAnnotationHidden(false);
        } else {
            setSmallRoadAnnotationHidden(true);
        }
    }

    public void setShowAnnotation(boolean flag) {
        showAnnotation = flag;
    }

    // 设置是否隐藏图标
    public void setSmallRoadAnnotationHidden(Boolean hidden) {
        for (CommonAnnotation annotation : annotationArray) {
            annotation.setHidden(hidden);
        }
    }

    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {
        @Override
        public void onSelect(boolean select) {
            clearAllSelectedAnnotation();
        }
    };

    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener() {

        @Override
        public void onSel(Object item) {
            // The cast relies on the item given to each CommonAnnotation in setPoiItems being a
            // PoiItem.
            PoiItem poi = (PoiItem) item;
            // The map animates first, then listeners run in the order they were added.
            ZHMap.getInstance().animateMove(new LatLng(poi.getPosition().getLatitude(), poi.getPosition().getLongitude()));
            for (MarkClickListener listener : markClickListeners) {
                listener.onMarkClick(poi);
            }
        }
    };
}
