/*
 * Reads a city's regulation entries from RegulationInfoManager and publishes a bean that holds
 * only the city code and the entry count. The entries are parsed into TransferState objects and
 * kept in the public restrictionModels list, which is rebuilt before the bean is published, so an
 * observer that reacts to the bean can read the matching list. Reloads are driven by
 * CityRegulationListener, which is registered with the manager only while this LiveData has active
 * observers.
 */
package com.norrifen.ui.viewmodel.search.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.regulation.OnRegulationListener;
import com.welvivik.api.regulation.RegulationInfoManager;
import com.norrifen.ui.bean.search.CityRegulationInfoBean;
import com.norrifen.ui.app.TransferState;
import com.norrifen.util.RestrictionUtils;

import java.util.ArrayList;

/**
 * 查询当前城市限行信息数据；
 */
public class CityRegulationInfoLiveData extends LiveData<CityRegulationInfoBean> {

    public ArrayList<TransferState> restrictionModels = new ArrayList<>();
    private OnRegulationListener regulationListener = new CityRegulationListener(this);
    public RegulationInfoManager regulationManager = new RegulationInfoManager();

    public void loadRegulations(int cityCode, int regulationCount) {
        final CityRegulationInfoBean model = new CityRegulationInfoBean();
        model.setRegulationCount(regulationCount);
        model.setCityCode(cityCode);
        // The list is cleared first, so a count of 0 leaves it empty and no entries from an
        // earlier city remain.
        restrictionModels.clear();
        if (regulationCount != 0) {
            // Example: a count of 3 reads indices 0, 1 and 2 for that city and appends three
            // entries in index order.
            for (int index = 0; index < regulationCount; index++) {
                String regulationDescription = regulationManager.getRegulationDescriptionAtIndex(cityCode, index);
                TransferState restrictionModel = RestrictionUtils.getInstance().strToRestrictionModel(regulationDescription);
                long regulationIdAtIndex = regulationManager.getRegulationIdAtIndex(cityCode, index);
                int regulationVechileTypeAtIndex = regulationManager.getRegulationVechileTypeAtIndex(cityCode, index);
                restrictionModel.setStartTime(regulationIdAtIndex);
                restrictionModel.setRetryCount(regulationVechileTypeAtIndex);
                restrictionModels.add(restrictionModel);
            }
        }
        // The bean is published only after the loop, so the list is complete when observers run.
        // setValue requires the main thread, so this method has to be called there.
        setValue(model);
    }

    @Override
    protected void onActive() {
        super.onActive();
        regulationManager.addOnRegulationListener(regulationListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        regulationManager.removeOnRegulationListener(regulationListener);
    }
}
