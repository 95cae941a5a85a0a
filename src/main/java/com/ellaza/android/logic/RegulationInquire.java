/*
 * Exposes native regulation queries on one instance created by a holder class and passes native
 * results to one static listener. onRegulationResult turns the boolean status into
 * RestrictionStatus.YES or NO and forwards it with the point and city id; the vehicle argument is
 * not forwarded. Setting a listener replaces the previous one, and when no listener is set,
 * results are dropped.
 */
package com.ellaza.android.logic;

import android.graphics.Point;
import android.graphics.Rect;

import com.welvivik.api.core.VehicleInfo;
import com.ellaza.android.logic.typedef.RestrictionStatus;
import com.ellaza.mapdal.DateTime;

public class RegulationInquire{
	static RegulationInquireListener m_listener = null;
	public static interface RegulationInquireListener{
		void onRegulationResult(int status, int x, int y, int cityid);
	}
	/**
	 * The holder class is initialised on the first getInstance call, which creates the instance
	 * once.
	 */
	public static final class InstanceHolder {
		public static final RegulationInquire regulationInquire = new RegulationInquire();
	}
	public static RegulationInquire getInstance(){
		return InstanceHolder.regulationInquire;
	}
	public static void setListener(RegulationInquireListener listener){
		m_listener = listener;
	}
	public static void onRegulationResult(boolean status, int x, int y, int cityid, VehicleInfo vi){		
		int regulationResult = RestrictionStatus.NO;
		if(status){
			regulationResult = RestrictionStatus.YES;
		}
		if(m_listener != null){
			m_listener.onRegulationResult(regulationResult, x, y, cityid);
		}
	}
	public native String getRegulationDescriptionAtIndex(int index);
	public native long getRegulationIdAtIndex(int index);
	public native int getRegulationVechileTypeAtIndex(int index);
	public native int isRegulationValid(int logicid,VehicleInfo vi,DateTime date);
	public native boolean nativeIsCityRegulationExsist(Point pt);
	public native int nativeIsPtEnterRegulation(Point pt,VehicleInfo vi,DateTime date);
	public native void nativeIsPtInRegulation(Point pt,VehicleInfo vi,DateTime date);
	public native Rect setRegulationDisplayAtIndex(int index);
}
