/*
 * Callback that passes a fetched list of restriction points on to be drawn.
 */
package com.norrifen.util.limit3Layer;

import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;

import java.util.ArrayList;

public interface OnNeedDrawListener {
    void onNeedDraw(ArrayList<Limit3MapTilesModel> data);
}
