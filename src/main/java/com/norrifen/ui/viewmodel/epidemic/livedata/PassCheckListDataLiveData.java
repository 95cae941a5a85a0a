/*
 * Publishes the pass-check list for a city: loadPassCheckList starts the request through
 * EpidemicUtil, and the success callback replaces the value with the returned list.
 */
package com.norrifen.ui.viewmodel.epidemic.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.Epidemic.PassCheckModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.epidemic.EpidemicUtil;

import java.util.ArrayList;

public class PassCheckListDataLiveData extends LiveData<ArrayList<PassCheckModel.DataBean>> {
    private EpidemicUtil epidemicUtil = new EpidemicUtil();
    public PassCheckListDataLiveData() {
    }
    /**
     * Each call starts a new request, and whichever success arrives last sets the value.
     */
    public void loadPassCheckList(String city) {
        epidemicUtil.getPassCheckListByCity(city, new NetResultCallback() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<PassCheckModel.DataBean> models = (ArrayList<PassCheckModel.DataBean>) data;
                PassCheckListDataLiveData.this.setValue(models);
            }

            // A failure publishes nothing, so observers keep the last successful list, or none if
            // no load has succeeded.
            @Override
            public void onFail(boolean isNoNet, int code, String msg) {

            }
        });
    }

}
