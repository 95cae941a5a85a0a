/*
 * Passes search-bar input on the electronic-eye location screen to its fragment. The fragment's
 * entryPage decides whether the input adds an eye or updates one. Confirming does nothing.
 */
package com.norrifen.ui.view.electronic;

import com.norrifen.ui.view.route.customizeview.ElectronicBarView;

// 电子眼搜索的监听
class ElectronicBarListener implements ElectronicBarView.OnSearchListener {
    final ElectronicLocationFragment locationFragment;

    ElectronicBarListener(ElectronicLocationFragment locationFragment) {
        this.locationFragment = locationFragment;
    }

    @Override
    public void onConfirm(String text) {
    }

    @Override
    public void onSearch(String text) {
        // 电子眼搜索时的函数接口
        if (locationFragment.entryPage == 0
                || locationFragment.entryPage == 2
                || locationFragment.entryPage == 3) {
            // Entry pages 0, 2 and 3 create a new eye from the typed text and the fragment's
            // electronicDetail.
            ElectronicLocationFragment.addElectronic(locationFragment, text, locationFragment.electronicDetail);
        } else if (locationFragment.entryPage == 1) {
            // Entry page 1 edits the existing eye instead. Any other entryPage value makes a
            // search do nothing.
            ElectronicLocationFragment.updateElectronic(locationFragment, text, locationFragment.electronicDetail);
        }

    }
}
