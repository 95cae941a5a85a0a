/*
 * Publishes aggregate epidemic records for a list of cities fetched through EpidemicUtil:
 * loadAllData starts the request, and its success callback replaces the current value with the
 * returned list.
 */
package com.norrifen.ui.viewmodel.epidemic.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.Epidemic.EpidemicAllDataModel;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.epidemic.EpidemicUtil;

import java.util.ArrayList;

public class EpidemicAllDataLiveData extends LiveData<ArrayList<EpidemicAllDataModel>> {
    private ArrayList<EpidemicModel> models = new ArrayList<>();
    private EpidemicUtil epidemicUtil = new EpidemicUtil();

    public void loadAllData(ArrayList<String> cityList) {
        models.clear();
        epidemicUtil.getAllFeiYanByCityList(cityList, new NetResultCallback() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<EpidemicAllDataModel> models = (ArrayList<EpidemicAllDataModel>) data;
                // LiveData.setValue must run on the main thread, so this relies on the success
                // callback being delivered there.
                EpidemicAllDataLiveData.this.setValue(models);
            }

            // On failure nothing is published; observers keep the last value, or none if no load
            // has succeeded yet.
            @Override
            public void onFail(boolean isNoNet, int code, String msg) {

            }
        });

    }
}
