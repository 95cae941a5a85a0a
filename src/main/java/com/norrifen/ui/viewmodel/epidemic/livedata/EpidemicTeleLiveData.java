/*
 * Publishes the Tele model for one city: loadTeleByCity asks EpidemicUtil for it, and on success
 * the returned object becomes the value; on failure the old value stays.
 */
package com.norrifen.ui.viewmodel.epidemic.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.Epidemic.EpidemicTeleModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.util.epidemic.EpidemicUtil;

public class EpidemicTeleLiveData extends LiveData<EpidemicTeleModel> {
    private EpidemicUtil epidemicUtil = new EpidemicUtil();

    public EpidemicTeleLiveData() {
    }

    public void loadTeleByCity(String city) {
        epidemicUtil.getTeleByCity(city, new NetResultCallback() {
            @Override
            public void onSuccess(Object data) {
                // The result is cast straight to the model type and set on the main thread as
                // LiveData requires.
                EpidemicTeleLiveData.this.setValue((EpidemicTeleModel) data);
            }

            @Override
            public void onFail(boolean isNoNet, int code, String msg) {

            }
        });
    }
}
