/*
 * A selectable map marker whose business data is a RouteTurnRestrictionPoint; both constructors
 * pass their arguments straight to SelectableMarker.
 */
package com.norrifen.util.limitlengthlayer;

import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.norrifen.ui.common.view.SelectableMarker;

public class LimitlengthAnnotation extends SelectableMarker<RouteTurnRestrictionPoint> {

    public LimitlengthAnnotation(MarkerOption options) {
        super(options);
    }

    public LimitlengthAnnotation(MarkerOption options, int selectedIconId, RouteTurnRestrictionPoint businessData) {
        super(options, selectedIconId, businessData);
    }

}
