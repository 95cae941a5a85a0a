/*
 * Turns a list of PoiItems into DriverhomeAnnotation markers on ZHMap, replacing the markers from
 * any earlier list, and controls their visibility and selection. Selecting a marker animates the
 * map to its POI and then notifies every registered MarkClickListener, while the large-image
 * select callback resets selection on all markers. Subclasses override setPoiItems and
 * setDriverhomeAnnotationHidden to put their own visibility rules on top of showAnnotation.
 */
package com.norrifen.util.driverhomelayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.common.view.SelectableMarker;

import java.util.ArrayList;
import java.util.List;

public class DriverhomeBaseLayerManager {
    /**
     * poiItemArray holds the last list given to setPoiItems, and annotationArray holds one marker
     * per item in the same order.
     */
    private ArrayList<PoiItem> poiItemArray = new ArrayList<PoiItem>();
    private ArrayList<DriverhomeAnnotation> annotationArray = new ArrayList<>();
    private boolean showAnnotation = true;
    private final List<MarkClickListener> markClickListeners = new ArrayList<>();

    /**
     * Reassigned for each item: an item with neither type 991 nor 990 keeps the previous item's
     * icon ids, or 0 if it is first, so for the list [991, other] both markers get icon 1530.
     */
    public int annotationIconId = 0;
    public int annotationSelectIconId = 0;


    /**
     * The boolean argument is ignored; any large-image selection resets every marker's selection.
     */
    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {
        @Override
        public void onSelect(boolean b) {
            clearAllSelectedAnnotation();
        }
    };

    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener() {
        @Override
        public void onSel(Object selected) {

            // The cast relies on the selected object being the PoiItem given to the
            // DriverhomeAnnotation constructor.
            PoiItem select = (PoiItem) selected;

            // The camera move starts before the listeners run, so listeners see the map already
            // moving to the POI.
            ZHMap.getInstance().animateMove(select.getPosition());

            for (MarkClickListener markClickListener : markClickListeners) {
                markClickListener.onMarkClick(select);
            }
        }
    };

    public void addMarkClickListener(MarkClickListener markClickListener) {
        markClickListeners.add(markClickListener);
    }

    public void removeMarkClickListener(MarkClickListener markClickListener) {
        markClickListeners.remove(markClickListener);
    }

    /**
     * removeDriverhomeAnnotation must run before the clears because it walks annotationArray to
     * take the old markers off the map; clearing first would leave them shown. An empty list
     * leaves no markers.
     */
    public void setPoiItems(ArrayList<PoiItem> data) {
        removeDriverhomeAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
        // Copies the elements into this manager's own list, so later adds or removes on the
        // caller's list do not change it.
        poiItemArray.addAll(data);

        for (int i = 0; i < poiItemArray.size(); i++) {
            PoiItem item = poiItemArray.get(i);

            if (item.hasTypeId(991)) {
                annotationIconId = 1530;
            } else if (item.hasTypeId(990)) {
                annotationIconId = 1518;
            }

            if (item.hasTypeId(991)) {
                annotationSelectIconId = 1531;
            } else if (item.hasTypeId(990)) {
                annotationSelectIconId = 1519;
            }


            MarkerOption markerOption = new MarkerOption();
            markerOption.setIconId(annotationIconId);
            markerOption.setPos(item.getPosition());
            markerOption.setzLevel(21101);
            markerOption.setVpos(new Vector2DF(0.5f, 1.0f));

            DriverhomeAnnotation annotation = new DriverhomeAnnotation(markerOption, annotationSelectIconId, item);
            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);
            annotationArray.add(annotation);
        }
        // All markers are added to the map only after every one has been built and wired to the
        // select listeners.
        addDriverhomeAnnotation(annotationArray);
        if (showAnnotation) {
            setDriverhomeAnnotationHidden(false);
        } else {
            setDriverhomeAnnotationHidden(true);
        }
    }

    /**
     * Affects only the markers currently in annotationArray; markers built by a later setPoiItems
     * get their visibility set again there.
     */
    public void setDriverhomeAnnotationHidden(Boolean hidden) {
        for (DriverhomeAnnotation item : annotationArray) {
            item.setHidden(hidden);
        }
    }

    /**
     * Takes effect only at the next setPoiItems; markers already on the map keep their current
     * visibility.
     */
    public void setShowAnnotation(boolean show) {
        showAnnotation = show;
    }

    public void addDriverhomeAnnotation(ArrayList<DriverhomeAnnotation> annos) {
        for (int i = 0; i < annos.size(); i++) {
            ZHMap.getInstance().addMarker(annos.get(i));
        }
    }

    public void removeDriverhomeAnnotation() {
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    /**
     * Drops the POI list but leaves the markers on the map, so getPoiItemArraySize can be 0 while
     * markers are still shown.
     */
    public void clearSearchData() {
        poiItemArray.clear();
    }

    public void clear() {
        removeDriverhomeAnnotation();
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

    public int getPoiItemArraySize() {
        return poiItemArray.size();
    }

    /**
     * Returns the live internal list, so callers that change it change this manager's data until
     * the next setPoiItems.
     */
    public ArrayList<PoiItem> getPoiItemArray() {
        return poiItemArray;
    }

    /**
     * Same reset as clearAllSelectedAnnotation without the empty check; an empty list simply makes
     * the loop a no-op.
     */
    public void resetDriverhome() {
        for (DriverhomeAnnotation driverhomeAnnotation : annotationArray) {
            driverhomeAnnotation.reset();
        }
    }

    public interface MarkClickListener {
        void onMarkClick(PoiItem poiItem);
    }
}
