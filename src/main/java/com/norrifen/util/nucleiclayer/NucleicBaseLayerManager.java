/*
 * Turns a list of PoiItems into map markers and keeps both lists so the markers can later be
 * hidden, reset or removed. setPoiItems is the main path: it removes the old markers, copies the
 * new items, builds one NucleicAnnotation per item with the configured icons, adds them all to the
 * map and then applies the showAnnotation flag. Selecting a marker animates the map to its
 * position and passes the item to the MarkClickListener, while the large-image select callback
 * resets every marker's selection.
 */
package com.norrifen.util.nucleiclayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.ui.common.view.SelectableMarker;

import java.util.ArrayList;

public class NucleicBaseLayerManager {

    private ArrayList<PoiItem> poiItemArray = new ArrayList<>();
    private ArrayList<NucleicAnnotation> annotationArray = new ArrayList<>();
    private MarkClickListener markClickListener;
    /**
     * Read only in setPoiItems, so changing it affects the next batch of markers and not those
     * already shown.
     */
    private boolean showAnnotation = true;

    /**
     * Zero means unset, and setPoiItems replaces zero with its own default id before it builds
     * markers.
     */
    public int annotationIconId = 0;
    public int annotationSelectIconId = 0;

    public interface MarkClickListener {
        public void onMarkClick(PoiItem item);
    }

    private SelectableMarker.LargeImageSelectListener onMarkSelectListener = new SelectableMarker.LargeImageSelectListener() {

        @Override
        public void onSelect(boolean selected) {
            // Any large-image selection event, whether selected is true or false, resets all
            // markers.
            NucleicBaseLayerManager.this.clearAllSelectedAnnotation();
        }
    };

    private SelectableMarker.ItemSelectListener markSelectedListener = new SelectableMarker.ItemSelectListener() {
        @Override
        public void onSel(Object object) {
            // The cast expects the selected object to be the PoiItem given to the marker's
            // constructor in setPoiItems.
            PoiItem item = (PoiItem) object;
            ZHMap.getInstance().animateMove(item.getPosition());
            if (null != markClickListener) {
                markClickListener.onMarkClick(item);
            }

        }
    };

    /**
     * Adds each marker in the given list to the map but does not store them.
     */
    public void addNucleicAnnotation(ArrayList<NucleicAnnotation> annotationArray) {
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().addMarker(annotationArray.get(i));
        }
    }

    public void clear() {
        // Markers are taken off the map before the lists are emptied, because once annotationArray
        // is cleared nothing would be left to remove them by.
        removeNucleicAnnotation();

        annotationArray.clear();
        poiItemArray.clear();

    }

    public void clearAllSelectedAnnotation() {
        if (annotationArray == null || annotationArray.size() == 0)
            return;
        for (int i = 0; i < annotationArray.size(); i++) {
            // Every marker is reset, not only the one that was selected.
            annotationArray.get(i).reset();
        }

    }

    public void clearSearchData() {
        poiItemArray.clear();
    }


    /**
     * Returns the field itself, so changes a caller makes to the list change this manager's state.
     */
    public ArrayList<PoiItem> getPoiItemArray() {
        return poiItemArray;
    }

    public int getPoiItemArraySize() {
        return poiItemArray.size();
    }

    /**
     * Takes every stored marker off the map and drops them, leaving poiItemArray intact.
     */
    public void removeNucleicAnnotation() {
        for (int i = 0; i < annotationArray.size(); i++) {
            ZHMap.getInstance().removeMarker(annotationArray.get(i));
        }
        annotationArray.clear();
    }

    public void setMarkClickListener(MarkClickListener listener) {
        this.markClickListener = listener;
    }


    public void setNucleicAnnotationHidden(Boolean hidden) {
        for (NucleicAnnotation annotation : annotationArray) {
            annotation.setHidden(hidden);
        }
    }

    public void setPoiItems(ArrayList<PoiItem> poiItems) {
        // Old markers must leave the map first because annotationArray is rebuilt below and would
        // lose track of them.
        removeNucleicAnnotation();
        annotationArray.clear();
        poiItemArray.clear();
        // The items are copied, so later changes to the caller's list do not reach poiItemArray; a
        // null argument throws here, after the old markers are already gone.
        poiItemArray.addAll(poiItems);

        for (int i = 0; i < poiItemArray.size(); i++) {
            PoiItem poiItem = poiItemArray.get(i);
            // The default is checked for every item but changes the field only once, while it is
            // still zero.
            if (annotationIconId == 0) {
                annotationIconId = 1516;
            }
            if (annotationSelectIconId == 0) {
                annotationSelectIconId = 1517;
            }

            MarkerOption options = new MarkerOption();
            options.setIconId(annotationIconId);
            options.setPos(poiItem.getPosition());
            options.setzLevel(21010);
            options.setVpos(new Vector2DF(0.5f, 1.0f));
            NucleicAnnotation annotation = new NucleicAnnotation(options, annotationSelectIconId, poiItem);

            annotation.setOnLargeImageAnnotationSelListener(onMarkSelectListener);
            annotation.setOnSelectListener(markSelectedListener);

            annotationArray.add(annotation);
        }

        // Markers are added before visibility is set, and setNucleicAnnotationHidden can be
        // overridden, so a subclass sees this call.
        addNucleicAnnotation(annotationArray);
        if (showAnnotation) {
            setNucleicAnnotationHidden(false);
        } else {
            setNucleicAnnotationHidden(true);
        }
    }

    public void setShowAnnotation(boolean showAnnotation) {
        this.showAnnotation = showAnnotation;
    }


}
