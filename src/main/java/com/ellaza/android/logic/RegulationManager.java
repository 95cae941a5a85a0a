/*
 * Uses the same single-instance, single-listener pattern for per-city regulation lists.
 * onCityRegulationListResult passes status and result to the listener unchanged, or drops them
 * when none is set. The native methods query regulations by city id or city code and index, check
 * validity for a vehicle and time, and control what is displayed.
 */
package com.ellaza.android.logic;

import android.graphics.Point;
import android.graphics.Rect;

import com.welvivik.api.core.VehicleInfo;
import com.ellaza.mapdal.DateTime;

public class RegulationManager{
	static RegulationManagerListener m_listener = null;
	public static interface RegulationManagerListener {
		void onRegulationResult(int status, int result);
	}
	public static final class InstanceHolder{
		public static final RegulationManager regulationManager = new RegulationManager();
	}
	public static RegulationManager getInstance() {
		return InstanceHolder.regulationManager;
	}
	public static void setListener(RegulationManagerListener listener){
		m_listener = listener;
	}
	/**
	 * Results are passed through without mapping, unlike RegulationInquire, which converts its
	 * boolean status.
	 */
	public static void onCityRegulationListResult(int status, int result){
		if(m_listener != null){
			m_listener.onRegulationResult(status, result);
		}
	}	
	
	public native Point getRegualaionCenterAtIndex(int cityid,int index);
	public native int getRegulationCountAtCitycode(int citycode);
	public native String getRegulationDescriptionAtIndex(int cityid,int index);
	public native long getRegulationIdAtIndex(int cityid,int index);
	public native int getRegulationVechileTypeAtIndex(int cityid,int index);
	public native int isRegulationValid(int logicid,int cityid,VehicleInfo vi,DateTime regulationtime);
	public native Rect setRegualationDisplayAtIndex(int cityid,int index);
	public native void setRegulationDisappear();
	/**
	 * Vehicle filter codes numbered 1 to 6; the fields are static but not final.
	 */
	public static class FilterType {
		public static int RestrictedVehicleType_localCar =1 ;
		public static int RestrictedVehicleType_localTruck=2;
		public static int RestrictedVehicleType_outCar =3 ;
		public static int RestrictedVehicleType_outTruck=4;
		public static int RestrictedVehicleType_allCar=5;
		public static int RestrictedVehicleType_allTruck =6;
	}
	
	
}
