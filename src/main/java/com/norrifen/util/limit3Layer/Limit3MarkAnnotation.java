/*
 * Marker for restriction points that carries its source Limit3MapTilesModel as selectable data.
 */
package com.norrifen.util.limit3Layer;

import com.welvivik.api.map.MarkerOption;
import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;
import com.norrifen.ui.common.view.SelectableMarker;

public class Limit3MarkAnnotation extends SelectableMarker<Limit3MapTilesModel> {

    public Limit3MarkAnnotation(MarkerOption option) {
        super(option);
    }

    /**
     * imageId receives the second icon id chosen in updateAnnotationArray.
     */
    public Limit3MarkAnnotation(MarkerOption option,int imageId,Limit3MapTilesModel data) {
        super(option,imageId,data);
    }
}
