/*
 * A list row that carries no data and always reports view type 0.
 */
package com.norrifen.ui.view.search.adapter.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmptyItem implements MultiItemEntity{
    @Override
    public int getItemType() {
        return 0;
    }
}
