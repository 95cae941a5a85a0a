/*
 * Gives a report list screen the electron-eye records from the database as LiveData, together with
 * an in-memory list of report entries. The database LiveData is obtained once, in the constructor,
 * so every observer of this view model shares the same query.
 */
package com.norrifen.ui.viewmodel.report;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.ellaza.android.report.ReportInfoBase;

import java.util.ArrayList;
import java.util.List;

public class ReportListViewModel extends AndroidViewModel {
    private LiveData<List<ElectronEyeBean>> electronEyeLiveData;
    /**
     * Starts as an empty list rather than null, so readers can iterate before any list is set.
     */
    private List<ReportInfoBase> reportList = new ArrayList<>();

    public ReportListViewModel(@NonNull Application application) {
        super(application);
        electronEyeLiveData = ZhNaviDataBase.getInstance().queryElecLiveData();
    }


    public LiveData<List<ElectronEyeBean>> getElectronEyeLiveData() {
        return electronEyeLiveData;
    }

    public List<ReportInfoBase> getReportList() {
        return reportList;
    }

    public void setReportList(List<ReportInfoBase> reportList) {
        this.reportList = reportList;
    }
}
