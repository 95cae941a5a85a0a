package com.norrifen.util;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.norrifen.ui.common.view.SelectableMarker;

/**
 * Map marker that carries its PoiItem, with a separate icon for its selected state; shared by the
 * gas-station and small-road layers.
 */
public class CommonAnnotation extends SelectableMarker<PoiItem> {
    public CommonAnnotation(MarkerOption option, int selectIconId, PoiItem item) {
        super(option, selectIconId, item);
    }
}
