package com.norrifen.ui.view.electronic;

import com.norrifen.ui.view.electronic.list.ElectronicListView;

// 电子眼列表中点击删除按钮时，注册的删除监听
public final class ElectronicDeleteListener implements ElectronicListView.OnDeleteClickListener {
    /**
     * ElectronicListView casts its delete listener to this class and calls onDeleteItem on
     * this fragment.
     */
    public final ElectronicListFragment listFragment;

    public ElectronicDeleteListener(ElectronicListFragment listFragment) {

        this.listFragment = listFragment;
    }
}
