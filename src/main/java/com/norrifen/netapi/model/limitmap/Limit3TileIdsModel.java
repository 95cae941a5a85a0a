/*
 * Adds a list of tile id strings to ZHBaseModel, stored in a field named data.
 */
package com.norrifen.netapi.model.limitmap;

import com.norrifen.netapi.model.zh.ZHBaseModel;

import java.util.List;

public class Limit3TileIdsModel extends ZHBaseModel {

    private List<String> data;

    public List<String> getTileIds() {
        return data;
    }

    public void setTileIds(List<String> tileIds) {
        data = tileIds;
    }
}
