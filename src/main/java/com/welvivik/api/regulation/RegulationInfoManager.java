/*
 * Forwards regulation queries for a city to one RegulationManagerWrapper created in the
 * constructor. Each entry is addressed by an admin code plus an index. Every method returns
 * whatever the wrapper returns and adds no checks of its own, and listeners added here are
 * registered directly on the wrapper.
 */
package com.welvivik.api.regulation;

import android.graphics.Point;
import android.graphics.Rect;

import com.welvivik.api.core.VehicleInfo;
import com.ellaza.mapdal.DateTime;
import com.norrifen.truck.sdk.core.regulation.RegulationManagerWrapper;

public class RegulationInfoManager {

    RegulationManagerWrapper managerLogic;

    public RegulationInfoManager() {
        managerLogic = new RegulationManagerWrapper();
    }

    public void addOnRegulationListener(OnRegulationListener listener) {
        managerLogic.addOnRegulationListener(listener);
    }

    public void removeOnRegulationListener(OnRegulationListener listener) {
        managerLogic.removeOnRegulationListener(listener);
    }

    public int getRegulationCountAtCitycode(int adminCode) {
        return managerLogic.getRegulationCount(adminCode);
    }

    public int getRegulationVechileTypeAtIndex(int adminCode, int regulationIndex) {
        return managerLogic.getRegulationVehicleType(adminCode, regulationIndex);
    }

    public String getRegulationDescriptionAtIndex(int adminCode, int regulationIndex) {
        return managerLogic.getRegulationDescription(adminCode, regulationIndex);
    }

    public long getRegulationIdAtIndex(int adminCode, int regulationIndex) {
        return managerLogic.getRegulationId(adminCode, regulationIndex);
    }

    public Point getRegualaionCenterAtIndex(int adminCode, int regulationIndex) {

        return managerLogic.getRegulationCenter(adminCode, regulationIndex);
    }

    /**
     * Returns the display rectangle the wrapper gives for this entry. Nothing is set in this
     * class.
     */
    public Rect setRegualationDisplayAtIndex(int adminCode, int regulationIndex) {
        return managerLogic.getRegulationDisplayRect(adminCode, regulationIndex);
    }

    /**
     * The int result comes straight from the wrapper, and carInfo and startTime are passed on
     * unchanged.
     */
    public int isRegulationValid(int adminCode,int regulationIndex, VehicleInfo carInfo, DateTime startTime) {
        return managerLogic.isRegulationValid(adminCode, regulationIndex, carInfo, startTime);
    }

    /**
     * Asks the wrapper to hide the regulations.
     */
    public void setRegulationDisappear() {
    	managerLogic.hideRegulation();
    }
}
