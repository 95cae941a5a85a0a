/*
 * Shows a single marker for one chosen entry of a reminder list, reusing the base layer's marker
 * handling. stealOilListener fills the list and index and, on arrival, clears both and hides the
 * markers; showStealOilDestAnnotation rebuilds the layer with the entry at the index and unhides
 * it.
 */
package com.norrifen.util.stealoilayer;

import com.welvivik.api.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;

public class StealOilDestLayerManager extends StealOilBaseLayerManager {

    static StealOilDestLayerManager g_instance;
    private String TAG = "StealOilDestLayerManager";

    public StealOilDestLayerManager(){
        // Non-zero ids keep the base defaults from applying, so the normal and selected icons are
        // the same.
        annotationIconId = 1508;
        annotationSelectIconId = 1508;
    }


    private ArrayList<PoiItem> stealOilPoiItemDestRemindArray = new ArrayList<PoiItem>();
    /**
     * -1 means no entry is chosen.
     */
    private int stealOilDestIndex = -1;


    public static StealOilDestLayerManager getInstance() {
        if (g_instance == null) {
            g_instance = new StealOilDestLayerManager();
        }
        return g_instance;
    }

    private StealOilListener stealOilListener = new StealOilListener() {
        @Override
        public void onStealOilListener(int type, PoiItem[] poiItems) {
            stealOilDestIndex = type;
            stealOilPoiItemDestRemindArray.clear();
            if (null == poiItems || poiItems.length <= 0) {
                return;
            }
            stealOilPoiItemDestRemindArray.addAll(Arrays.asList(poiItems));
        }

        @Override
        public void onArrivedVia(int i) {
            cleanStealOilDestRemind();
            clearStealOilDestAnnotation();
        }
    };

    public boolean bStealOilTipsShow() {
        // Unlike the show methods this checks no upper bound: with index 3 and two entries it
        // returns true while showStealOilDestAnnotation draws nothing.
        if (stealOilPoiItemDestRemindArray.size() <=0 || stealOilDestIndex < 0) {
            return false;
        }
        return true;
    }

    public void cleanStealOilDestRemind() {
        stealOilPoiItemDestRemindArray.clear();
        stealOilDestIndex = -1;
    }

    public void clearStealOilDestAnnotation() {
        // Markers are hidden, not removed, so showStealOilRouteLayer(true) brings them back.
        setStealOilAnnotationHidden(true);
    }

    public int getStealOilDestIndex() {
        return stealOilDestIndex;
    }

    public void showStealOilDestAnnotation() {
        if (stealOilPoiItemDestRemindArray.size() == 0 || stealOilDestIndex < 0 || stealOilDestIndex >= stealOilPoiItemDestRemindArray.size()) {
            return;
        }
        PoiItem poiItem = stealOilPoiItemDestRemindArray.get(stealOilDestIndex);

        ArrayList<PoiItem> array = new ArrayList<>();
        array.add(poiItem);
        // setPoiItems applies showAnnotation first; the next line forces the single marker visible
        // regardless.
        setPoiItems(array);
        setStealOilAnnotationHidden(false);
    }

    public void showStealOilRouteLayer(boolean show) {
        setStealOilAnnotationHidden(!show);
    }

    public void showTipsStealOilDetail() {
        if (stealOilPoiItemDestRemindArray.size() == 0 || stealOilDestIndex < 0 || stealOilDestIndex >= stealOilPoiItemDestRemindArray.size()) {
            return;
        }

        PoiItem poiItem = stealOilPoiItemDestRemindArray.get(stealOilDestIndex);
    }
}
