/*
 * A selectable map marker whose model is a PoiItem. Both constructors only pass their arguments to
 * SelectableMarker and add no behaviour of their own.
 */
package com.norrifen.util.extranceexitlayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.norrifen.ui.common.view.SelectableMarker;

public class ExtranceExitAnnotation extends SelectableMarker<PoiItem> {

    /**
     * 正常状态注入Marker
     *
     * @param option
     */
    public ExtranceExitAnnotation(MarkerOption option) {
        super(option);
    }

    /**
     * 选中状态注入Marker
     * @param option
     * @param imageId
     * @param model
     */
    public ExtranceExitAnnotation(MarkerOption option, int imageId, PoiItem model) {
        super(option, imageId, model);
    }
}
