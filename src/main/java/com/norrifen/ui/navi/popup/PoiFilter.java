/*
 * Keeps from a POI list only the items whose first type id is one of six handled ids and whose
 * matching truck-POI setting in NaviSettings is on, in input order. The master truckPoiShow switch
 * gates everything: when it is off, the result is empty whatever the per-type switches say. A new
 * list is returned on every path and is never null, so callers can iterate it without checks.
 */
package com.norrifen.ui.navi.popup;

import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.config.NaviSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Poi过滤器
 */
public class PoiFilter {

    public List<PoiItem> filterPois(List<PoiItem> poiItemList){
        List<PoiItem> result = new ArrayList<>();
        if (poiItemList == null || poiItemList.size() == 0){
            return result;
        }

        if (!NaviSettings.truckPoiShow.getValue()) {
            return result;
        }

        for (int i = 0; i < poiItemList.size(); i++) {
            PoiItem poiItem = poiItemList.get(i);
            int typeId = 0;
            // An item that is null, or whose type-id list is null or empty, keeps typeId 0, which
            // matches no branch and is dropped. Only the first id counts, so an item with ids
            // [235, 242] is judged as 235 alone.
            if (poiItem != null && poiItem.getTypeId() != null && poiItem.getTypeId().size() != 0){
                typeId = poiItem.getTypeId().get(0);
            }

            boolean showPoi = false;
            if (typeId == 242) {//过磅
                if (NaviSettings.truckPoiShowCheck.getValue()) {
                    showPoi = true;
                }
            }
            else if (typeId == 235) {//加水
                if (NaviSettings.truckPoiShowWater.getValue()) {
                    showPoi = true;
                }
            } else if (typeId == 236) {//刹车 坡道 修理
                if (NaviSettings.truckPoiShowBrake.getValue()) {
                    showPoi = true;
                }
            }
            else if (typeId == 237) {
                if (NaviSettings.truckPoiShowCool.getValue()) {
                    showPoi = true;
                }
            }else if (typeId == 243) {//紧急情况
                if (NaviSettings.truckPoiShowEmer.getValue()) {
                    showPoi = true;
                }
            }
            else if (typeId == 999) {
                if (NaviSettings.truckPoiShowStealOil.getValue()) {
                    showPoi = true;
                }
            }

            // Unknown type ids leave showPoi false, so they are never included.
            if (showPoi) {
                result.add(poiItem);
            }
        }

        return result;
    }

}
