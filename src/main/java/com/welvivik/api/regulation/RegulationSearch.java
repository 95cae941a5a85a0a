/*
 * Answers regulation questions about a position or a regulation ID through one
 * RegulationInquireManager held by each instance. getInstance builds a shared instance on first
 * use, checking for null both before and after taking the lock. The constructor is public, so
 * other instances, each with its own manager, can also exist. inquireRegulationsWithPostion
 * returns nothing itself, and the listeners registered here go to that same manager. The
 * index-based getters read entries from the manager by position.
 */
package com.welvivik.api.regulation;

import android.graphics.Point;

import app.navi.trail.AppUtils;

import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.weather.Weather;
import com.ellaza.mapdal.DateTime;
import com.norrifen.truck.sdk.core.regulation.RegulationInquireManager;

public class RegulationSearch {

	private static RegulationSearch instance;

	RegulationInquireManager inquireLogic;

	public static RegulationSearch getInstance() {
		if (instance == null) {
			synchronized (Weather.class) {
				if (instance == null) {
					instance = new RegulationSearch();
				}
			}
		}
		return instance;
	}

	public RegulationSearch() {
		inquireLogic = new RegulationInquireManager();
	}

	public void addOnRegulationListener(OnRegulationSearchListener listener) {
		inquireLogic.addOnRegulationListener(listener);
	}

	public void removeOnRegulationListener(OnRegulationSearchListener listener) {
		inquireLogic.removeOnRegulationListener(listener);
	}

	public int isRegulationValid(int regulationID, VehicleInfo carInfo, DateTime startTime) {
		return inquireLogic.isRegulationValid(regulationID, carInfo, startTime);
	}

	/**
	 * With no car, this returns 0, the isnotRestricted value in RestrictedDataStateType, without
	 * asking the manager. Otherwise the CarBean is converted to a VehicleInfo before the check.
	 */
	public int isPtEnterRegulation(Point latlng, CarBean carBean, DateTime startTime) {
		if (carBean == null) {
			return 0;
		}
		VehicleInfo carInfo = AppUtils.toVehicleInfo(carBean);
		return inquireLogic.checkPointEnterRegulation(latlng, carInfo, startTime);
	}

	public void inquireRegulationsWithPostion(Point latlng, VehicleInfo carInfo, DateTime startTime) {
		inquireLogic.checkPointInRegulation(latlng, carInfo, startTime);
	}

	public String getRegulationDescriptionAtIndex(int regulationIndex) {
		return inquireLogic.getRegulationDescription(regulationIndex);
	}

	public long getRegulationIdAtIndex(int regulationIndex) {
		return inquireLogic.getRegulationId(regulationIndex);
	}

	public int getRegulationVechileTypeAtIndex(int regulationIndex) {
		return inquireLogic.getRegulationVehicleType(regulationIndex);
	}

	public boolean isCityRegulationExsist(Point latlng) {
		return inquireLogic.hasCityRegulation(latlng);
	}
	
	/**
	 * Int states -1, 0 and 1 for restriction lookups, where -1 marks that no data was available.
	 */
	public class RestrictedDataStateType {
		public static final int noneRestrictedData = -1;
		public static final int isnotRestricted = 0;
		public static final int isRestricted = 1;
	}
}
