/*
 * Thin wrapper over the RegulationManager singleton for per-city restriction data, addressed by
 * city code and index. The constructor registers this instance as RegulationManager's listener.
 * onRegulationResult forwards each cityCode and nRgnId pair to every registered
 * OnRegulationListener in insertion order. The other methods delegate directly and return the
 * manager's values unchanged.
 */
package com.norrifen.truck.sdk.core.regulation;

import android.graphics.Point;
import android.graphics.Rect;

import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.regulation.OnRegulationListener;
import com.ellaza.android.logic.RegulationManager;
import com.ellaza.mapdal.DateTime;

import java.util.ArrayList;
import java.util.List;

public class RegulationManagerWrapper implements RegulationManager.RegulationManagerListener {

    private List<OnRegulationListener> listeners = new ArrayList<OnRegulationListener>();
    private final RegulationManager manager;

    public RegulationManagerWrapper() {
        manager = RegulationManager.getInstance();
        RegulationManager.setListener(this);
    }


    /**
     * 获取
     *
     * @param cityCode 城市编码
     * @param index    索引
     * @return 返回center
     */
    public Point getRegulationCenter(int cityCode, int index) {
        return manager.getRegualaionCenterAtIndex(cityCode, index);
    }

    /**
     * 添加限行监听
     *
     * @param listener
     */
    public void addOnRegulationListener(OnRegulationListener listener) {
        // There is no duplicate check, unlike RegulationInquireManager: adding one listener twice
        // delivers each result to it twice.
        listeners.add(listener);
    }

    public int getRegulationCount(int cityCode) {
        return manager.getRegulationCountAtCitycode(cityCode);
    }

    public String getRegulationDescription(int cityCode, int index) {
        return manager.getRegulationDescriptionAtIndex(cityCode, index);
    }

    public long getRegulationId(int cityCode, int index) {
        return manager.getRegulationIdAtIndex(cityCode, index);
    }

    public int getRegulationVehicleType(int cityCode, int index) {
        return manager.getRegulationVechileTypeAtIndex(cityCode, index);
    }

    public int isRegulationValid(int cityCode, int index, VehicleInfo vehicleInfo, DateTime dataTime) {
        // The manager takes index before cityCode, the reverse of this method's parameter order.
        return manager.isRegulationValid(index, cityCode, vehicleInfo, dataTime);
    }

    /**
     * 获取当前选中索引在当前城市的显示框
     *
     * @param citycode
     * @param index
     */
    public Rect getRegulationDisplayRect(int citycode, int index) {
        // Delegates to setRegualationDisplayAtIndex and returns the Rect it gives back.
        return manager.setRegualationDisplayAtIndex(citycode, index);
    }

    /*
     * 设置图层消失
     */
    public void hideRegulation() {
        manager.setRegulationDisappear();
    }

    @Override
    public void onRegulationResult(int cityCode, int nRgnId) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onCityRegulationListResult(cityCode, nRgnId);
            }
        }
    }

    public void removeOnRegulationListener(OnRegulationListener listener) {
        // Removes only the first matching entry, so a listener added twice must be removed twice.
        listeners.remove(listener);
    }
}
