/*
 * Publishes per-city epidemic detail records for a list of cities: loadDetails starts the request
 * through EpidemicUtil and the success callback sets the returned list as the new value.
 */
package com.norrifen.ui.viewmodel.epidemic.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.epidemic.EpidemicUtil;

import java.util.ArrayList;

public class EpidemicDetailLiveData extends LiveData<ArrayList<EpidemicModel>> {
    private ArrayList<EpidemicModel> models = new ArrayList<>();
    private EpidemicUtil epidemicUtil = new EpidemicUtil();
    public EpidemicDetailLiveData() {
    }

    public void loadDetails(ArrayList<String> cityList) {
        models.clear();
        epidemicUtil.getSpringByCityByCityList(cityList, new NetResultCallback() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<EpidemicModel> models = (ArrayList<EpidemicModel>) data;
                // setValue requires the main thread, so the callback must arrive on it.
                EpidemicDetailLiveData.this.setValue(models);
            }

            // A failed request leaves the previous value in place and notifies no one.
            @Override
            public void onFail(boolean isNoNet, int code, String msg) {

            }
        });
    }
}
