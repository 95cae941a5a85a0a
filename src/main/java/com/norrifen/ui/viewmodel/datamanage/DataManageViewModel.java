/*
 * Holds state for a data-management screen: a lazily created observable list of names, an integer
 * mode that starts at zero until set, and a lazily created navigation-data holder; callers must
 * use the getters so everyone shares one instance.
 */
package com.norrifen.ui.viewmodel.datamanage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.common.NaviDataLiveData;

import java.util.List;

public class DataManageViewModel extends ViewModel {
    private MutableLiveData<List<String>> dataNames;
    private int mode;

    private NaviDataLiveData naviData;

    /**
     * Created on first call and reused afterwards, so observers and writers must both go through
     * this getter.
     */
    public MutableLiveData<List<String>> getDataNames() {
        if (dataNames == null) {
            dataNames = new MutableLiveData<>();
        }
        return dataNames;
    }

    public int getMode() {
        return mode;
    }

    public NaviDataLiveData getNaviData() {
        if (naviData == null) {
            naviData = new NaviDataLiveData();
        }
        return naviData;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
}
