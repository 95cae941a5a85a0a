/*
 * Observes a LiveData list of electronic-eye beans for the location fragment. Each change is
 * received but ignored.
 */
package com.norrifen.ui.view.electronic;

import androidx.lifecycle.Observer;

import com.welvivik.api.database.bean.ElectronEyeBean;

import java.util.List;

public final class ElectronicLocationObserver implements Observer<List<ElectronEyeBean>> {

    public final ElectronicLocationFragment locationFragment;

    public ElectronicLocationObserver(ElectronicLocationFragment locationFragment) {
        this.locationFragment = locationFragment;
    }

    @Override
    public final void onChanged(List<ElectronEyeBean> list) {
        // 列表变化时不做处理
    }

}
