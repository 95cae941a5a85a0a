/*
 * Selectable map marker carrying a PoiItem; both constructors forward their arguments to
 * SelectableMarker unchanged.
 */
package com.norrifen.util.stealoilayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.norrifen.ui.common.view.SelectableMarker;

public class StealOilAnnotation extends SelectableMarker<PoiItem> {

    public StealOilAnnotation(MarkerOption option) {
        super(option);
    }

    public StealOilAnnotation(MarkerOption option, int selectIconId, PoiItem item) {
        super(option, selectIconId, item);
    }
}
