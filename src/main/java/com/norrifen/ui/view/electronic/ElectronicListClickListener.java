/*
 * Holds the electronic eye list fragment it is built with and serves as the item listener type of
 * that list view.
 */
package com.norrifen.ui.view.electronic;

import com.norrifen.ui.view.electronic.list.ElectronicListView;

/**
 * 电子眼列表页面点击监听
 */
public final class  ElectronicListClickListener implements ElectronicListView.OnItemListener {
    public final ElectronicListFragment fragment;

    public ElectronicListClickListener(ElectronicListFragment fragment) {
        this.fragment = fragment;
    }


}
