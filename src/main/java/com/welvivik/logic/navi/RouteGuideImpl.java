/*
 * Converts an engine route detail item, with its nested sub-items, into an API route guide tree.
 */
package com.welvivik.logic.navi;

import android.text.TextUtils;

import com.welvivik.api.navi.model.MapNaviRouteGuide;
import com.ellaza.navi.RouteDetailItem;
import com.norrifen.truck.sdk.util.CoordinateConverter;

import java.util.ArrayList;

/**
 * 路线描述
 */
public class RouteGuideImpl extends MapNaviRouteGuide {

    /**
     * Placeholders {0} to {2} in the description are replaced with the road name, or removed when
     * it is empty. The replacement is written back into the engine item itself. Sub-items are
     * converted recursively, and a null or empty sub-item array leaves mSegments empty.
     */
    public RouteGuideImpl(RouteDetailItem detailItem) {
        super();
        if (!TextUtils.isEmpty(detailItem.description)) {
            for (int i = 0; i < 3; i++) {
                String tag = "{" + i + "}";
                detailItem.description = detailItem.description.replace(tag, TextUtils.isEmpty(detailItem.roadName)?"":detailItem.roadName);
            }
        }
        this.description = detailItem.description;
        this.roadName = detailItem.roadName;
        this.length = detailItem.length;
        this.iconId = detailItem.iconId;
        this.position = CoordinateConverter.toLatLng(detailItem.position);
        this.trafficLightNumber = detailItem.trafficLightNumber;
        this.mSegments = new ArrayList<>();
        if (detailItem.subRouteDescriptionItems != null && detailItem.subRouteDescriptionItems.length > 0) {
            for (int i = 0; i < detailItem.subRouteDescriptionItems.length; i++) {
                this.mSegments.add(new RouteGuideImpl(detailItem.subRouteDescriptionItems[i]));
            }
        }
    }

}
