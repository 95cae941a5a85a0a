/*
 * Collects traffic-restriction search results from the RegulationSearch singleton while observed.
 * Each result callback rebuilds the public regulations list by reading every indexed entry back
 * from the search object. It converts each entry's description into a TransferState and checks it
 * against the currently selected car. It then publishes a RegulationInfoBean with the result flag,
 * count and coordinates. Observers get only that summary from the value and read the parsed
 * entries from the regulations field. That list is refilled before setValue, so it already matches
 * when they are notified.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.regulation.OnRegulationSearchListener;
import com.welvivik.api.regulation.RegulationSearch;
import com.ellaza.mapdal.DateTime;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.bean.map.RegulationInfoBean;
import com.norrifen.util.RestrictionUtils;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;

/**
 * 车辆限行信息获取监听器
 */
public class RegulationInfoLiveData extends LiveData<RegulationInfoBean> {

    /**
     * This list is public and shared with observers. It is cleared at the start of each callback,
     * so a reference kept across callbacks sees it emptied and refilled in place.
     */
    public ArrayList<TransferState> regulations = new ArrayList<>();
    public RegulationSearch regulationSearch = RegulationSearch.getInstance();

    public RegulationInfoLiveData() {
    }

    private OnRegulationSearchListener regulationSearchListener = new OnRegulationSearchListener() {
        @Override
        public void onRegulationListSearchResult(boolean result, int regulationCount, int reg_x, int reg_y) {
            RegulationInfoBean regulationInfoBean = new RegulationInfoBean();
            regulationInfoBean.result = result;
            regulationInfoBean.regulationCount = regulationCount;
            regulationInfoBean.reg_x = reg_x;
            regulationInfoBean.reg_y = reg_y;
            // Clearing before parsing means a result with a count of zero leaves the list empty
            // rather than holding the previous result's entries.
            regulations.clear();
            // 解析每一个限行信息
            if (regulationCount != 0) {
                for (int regIndex = 0; regIndex < regulationCount; regIndex++) {
                    String regulationDescriptionAtIndex = regulationSearch.getRegulationDescriptionAtIndex(regIndex);
                    TransferState state = RestrictionUtils.getInstance().strToRestrictionModel(regulationDescriptionAtIndex);
                    DateTime info = new DateTime();
                    // The car currently selected in the global view model decides the validity
                    // code stored on each entry, and it is read again on every iteration.
                    CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
                    // 保存限行信息
                    state.setErrorCode(regulationSearch.isRegulationValid(regIndex, VehicleUtil.carBeanToVehicleInfo(carBean), info));
                    // The entry's id is stored as the state's start time, and its vehicle-type
                    // value is stored as its retry count.
                    long startTime = regulationSearch.getRegulationIdAtIndex(regIndex);
                    int retryCount = regulationSearch.getRegulationVechileTypeAtIndex(regIndex);
                    state.setStartTime(startTime);
                    state.setRetryCount(retryCount);
                    regulations.add(state);
                }
            }
            setValue(regulationInfoBean);
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        regulationSearch.addOnRegulationListener(regulationSearchListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        regulationSearch.removeOnRegulationListener(regulationSearchListener);
    }

}
