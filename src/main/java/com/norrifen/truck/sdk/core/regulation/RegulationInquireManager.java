/*
 * Thin wrapper over the RegulationInquire singleton for restriction queries by point or by result
 * index. The constructor registers this instance as RegulationInquire's listener.
 * onRegulationResult then passes each result to the registered OnRegulationSearchListeners, with
 * the result code turned into a success flag.
 */
package com.norrifen.truck.sdk.core.regulation;

import android.graphics.Point;

import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.regulation.OnRegulationSearchListener;
import com.ellaza.android.logic.RegulationInquire;
import com.ellaza.mapdal.DateTime;

import java.util.ArrayList;
import java.util.List;

public class RegulationInquireManager implements RegulationInquire.RegulationInquireListener {

    private List<OnRegulationSearchListener> listeners = new ArrayList<OnRegulationSearchListener>();
    private final RegulationInquire inquirer;

    public RegulationInquireManager() {
        inquirer = RegulationInquire.getInstance();
        RegulationInquire.setListener(this);
    }

    public String getRegulationDescription(int index) {
        return inquirer.getRegulationDescriptionAtIndex(index);
    }

    /**
     * Duplicates are detected by identity: the same instance is stored once, but two distinct
     * listeners that are equal are both kept.
     */
    public void addOnRegulationListener(OnRegulationSearchListener listener) {
        boolean found = false;
        for (OnRegulationSearchListener l : listeners)
            if (l == listener) {
                found = true;
                break;
            }

        if (!found) {
            listeners.add(listener);
        }
    }

    public long getRegulationId(int index) {
        return inquirer.getRegulationIdAtIndex(index);
    }

    public int getRegulationVehicleType(int index) {
        return inquirer.getRegulationVechileTypeAtIndex(index);
    }

    /**
     * Returns nothing; this class reports query results only through onRegulationResult.
     */
    public void checkPointInRegulation(Point point, VehicleInfo vechileInfo, DateTime dataTime) {
        inquirer.nativeIsPtInRegulation(point, vechileInfo, dataTime);
    }

    public boolean hasCityRegulation(Point point) {
        return inquirer.nativeIsCityRegulationExsist(point);
    }

    public int checkPointEnterRegulation(Point point, VehicleInfo vechileInfo, DateTime dataTime) {
        return inquirer.nativeIsPtEnterRegulation(point, vechileInfo, dataTime);
    }

    public int isRegulationValid(int index, VehicleInfo vechileInfo, DateTime dataTime) {
        return inquirer.isRegulationValid(index, vechileInfo, dataTime);
    }

    /**
     * 限行查询结果
     *
     * @param nResult 大于 0 表示查询成功
     */
    @Override
    public void onRegulationResult(int nResult, int nRgnId, int bNearestTipExp, int nTipTime) {
        // For example, an nResult of 1 gives true, while 0 or any negative value gives false.
        boolean isSuccess = nResult > 0 ? true : false;
        for (int i = 0; i < listeners.size(); i++) {
            // The other values are passed through unchanged.
            listeners.get(i).onRegulationListSearchResult(isSuccess, nRgnId, bNearestTipExp, nTipTime);

        }
    }

    public void removeOnRegulationListener(OnRegulationSearchListener listener) {
        // Removal uses equals and silently ignores a listener that was never added.
        listeners.remove(listener);

    }
}
