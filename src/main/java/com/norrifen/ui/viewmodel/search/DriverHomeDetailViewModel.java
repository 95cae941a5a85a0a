/*
 * Lazily creates and hands out the LiveData objects a driver home detail screen observes, plus an
 * Integer LiveData created up front.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norrifen.ui.viewmodel.search.livedata.DriverHomeServerItemLiveData;
import com.norrifen.ui.viewmodel.search.livedata.DriverHomeServerPicLiveData;

public class DriverHomeDetailViewModel extends AndroidViewModel {
    private MutableLiveData<Integer> picLiveData = new MutableLiveData<>();
    private DriverHomeServerPicLiveData itemLiveData = null;
    private DriverHomeServerItemLiveData indexLiveData = null;

    public DriverHomeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Backed by the field picLiveData, which is the Integer MutableLiveData, not the
     * DriverHomeServerPicLiveData.
     */
    public MutableLiveData<Integer> getIndexLiveData() {
        return picLiveData;
    }

    /**
     * Created on first call and reused afterwards; it is stored in the field indexLiveData.
     */
    public DriverHomeServerItemLiveData getItemLiveData() {
        if (indexLiveData == null) {
            indexLiveData = new DriverHomeServerItemLiveData();
        }
        return indexLiveData;
    }

    /**
     * Created on first call, stored in the field itemLiveData and reused afterwards.
     */
    public DriverHomeServerPicLiveData getPicLiveData() {
        if (itemLiveData == null) {
            itemLiveData = new DriverHomeServerPicLiveData();
        }
        return itemLiveData;
    }
}
