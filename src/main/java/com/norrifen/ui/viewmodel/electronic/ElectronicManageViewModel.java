/*
 * Exposes the electronic-eye list from the navigation database as LiveData, obtained once while
 * the view model is built and returned by the getter for its whole life.
 */
package com.norrifen.ui.viewmodel.electronic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.ElectronEyeBean;

import java.util.List;

public class ElectronicManageViewModel extends AndroidViewModel {
    public ElectronicManageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 电子眼数据列表
     */
    private LiveData<List<ElectronEyeBean>> electronEyes = ZhNaviDataBase.getInstance().queryElecLiveData();

    /**
     * Always returns the instance captured at construction; the field is never reassigned.
     */
    public LiveData<List<ElectronEyeBean>> getElectronEyes() {
        return electronEyes;
    }
}
