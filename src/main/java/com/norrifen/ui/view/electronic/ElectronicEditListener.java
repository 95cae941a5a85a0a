package com.norrifen.ui.view.electronic;

import com.norrifen.ui.view.electronic.list.ElectronicListView;

// 电子眼列表中点击修改按钮时注册的监听
public final class ElectronicEditListener implements ElectronicListView.OnEditClickListener {
    /**
     * ElectronicListView casts its edit listener to this class and calls navigateToLocation on
     * this fragment.
     */
    public final ElectronicListFragment listFragment;

    public ElectronicEditListener(ElectronicListFragment listFragment) {

        this.listFragment = listFragment;
    }

}
