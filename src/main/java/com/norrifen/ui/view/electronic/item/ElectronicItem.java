/*
 * Multi-item entity for an electronic-eye bean. It stores nothing from the bean and always reports
 * item type 0.
 */
package com.norrifen.ui.view.electronic.item;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ElectronicItem implements MultiItemEntity {

    public ElectronicItem(ElectronEyeBean itemType){

    }

    @Override
    public int getItemType() {
        return 0;
    }
}
