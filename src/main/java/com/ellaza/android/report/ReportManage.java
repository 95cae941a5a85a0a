/*
 * Static JNI bridge between Java report objects and a native report service. Each report category
 * has a native add method that takes a filled report object, and a native detail getter that takes
 * an int tag and returns one object of that category. nativeGetTotalData returns every record
 * typed as ReportInfoBase. Network results come back through the static NetResultCallback, which
 * forwards them to the single listener held in m_listener; a result that arrives while no listener
 * is set is dropped.
 */
package com.ellaza.android.report;

import java.util.ArrayList;

public class ReportManage {
	
	/** 服务版本信息 */
	public static native void setServiceVersionInfos( String versionInfos );
	
	// 返回服务中的交通事件数据
    public static native ArrayList<ReportInfoBase>  nativeGetTotalData();
    
    public static native boolean  nativeCheckGuestData();
    public static native void  nativeDriveSynchronizeLocalAndNet();    
    public static native void  nativeSynchronizeManual(int state);
    public static native void  nativeMergedLocalData();
    //添加反馈
    public static native void nativeAddFeedback( String title, String content);
    
    // ROAD
    public static native void nativeAddReportDataNewRoad( ReportInfoNewRoad data );
    public static native void nativeAddReportDataBlockedRoad( ReportInfoBlockedRoad data );
    public static native void nativeAddReportDataClosure( ReportInfoClosure data );
    /**
     * Each detail getter takes the tag of one record and returns it as its concrete class; the
     * lookup by tag happens on the native side.
     */
    public static native ReportInfoNewRoad nativeGetTotalNewRoadDataDetail( int tag );
    public static native ReportInfoBlockedRoad nativeGetTotalBlockedRoadDataDetail( int tag );
    public static native ReportInfoClosure nativeGetTotalClosureDataDetail( int tag );
    
    // NAV
    public static native void nativeAddReportDataJam( ReportInfoJam data );
    public static native void nativeAddReportDataErrorMessage( ReportInfoErrorMessage info );
    public static native void nativeAddReportDataCarCheckPoint( ReportInfoCarCheckPoint info );
    public static native void nativeAddReportDataDanger( ReportInfoDanger info );
    public static native void nativeAddReportDataAccident( ReportInfoAccident info );
    public static native void nativeAddReportDataConstruct( ReportInfoConstruct info );
    public static native void nativeAddReportDataWater( ReportInfoWater info );
    
    public static native ReportInfoJam nativeGetTotalJamDataDetail( int tag );
    public static native ReportInfoErrorMessage nativeGetTotalErrorMessageDataDetail( int tag );
    public static native ReportInfoCarCheckPoint nativeGetTotalCarCheckPointDataDetail( int tag );
    public static native ReportInfoDanger nativeGetTotalDangerDataDetail( int tag );
    public static native ReportInfoAccident nativeGetTotalAccidentDataDetail( int tag );
    public static native ReportInfoConstruct nativeGetTotalConstructDataDetail( int tag );
    public static native ReportInfoWater nativeGetTotalWaterDataDetail( int tag );
    
    // CONTRAL
    public static native void nativeAddReportDataLimitInfo( ReportInfoLimitInfo data );
    public static native void nativeAddReportDataOilStealing( ReportInfoOilStealing data );
    public static native void nativeAddReportDataParking( ReportInfoParking data );
    public static native void nativeAddReportDataOther( ReportInfoOther data );
    public static native void nativeAddReportDataTollGate( ReportInfoTollGate data );
    public static native void nativeAddReportDataViolationPoint( ReportInfoViolationPoint data );
    public static native void nativeAddReportDataRepairPoint( ReportInfoRepairPoint data );
    public static native void nativeAddReportDataLimitRegion( ReportInfoLimitRegion data );
    
    public static native ReportInfoLimitInfo nativeGetTotalLimitInfoDataDetail( int tag );
    public static native ReportInfoOilStealing nativeGetTotalOilStealingDataDetail( int tag );
    public static native ReportInfoParking nativeGetTotalParkingDataDetail( int tag );
    public static native ReportInfoOther nativeGetTotalOtherDataDetail( int tag );
    public static native ReportInfoTollGate nativeGetTotalTollGateDataDetail( int tag );
    public static native ReportInfoViolationPoint nativeGetTotalViolationPointDataDetail( int tag );
    /**
     * JNI resolves native methods by class and method name. Renaming any of these declarations,
     * this one included, therefore needs the matching native symbol renamed too.
     */
    public static native ReportInfoRepairPoint nativeGetTotaRepairPointDataDetail( int tag );
    /**
     * Apart from nativeGetTotalData, limit regions are the only category with a whole-list getter.
     */
    public static native ArrayList<ReportInfoLimitRegion> nativeGetTotalLimitRegionData();
    public static native ReportInfoLimitRegion nativeGetTotalLimitRegionDataDetail( int tag );
	
    // POI
    public static native void nativeAddReportInfoPoiUnavilalbe( ReportInfoPoiUnavilalbe data );
    public static native void nativeAddReportInfoWrongAddress( ReportInfoWrongAddress data );
    public static native void nativeAddReportInfoSupplement( ReportInfoSupplement data );
    public static native void nativeAddReportDataGasStation( ReportInfoGasStation data );
    
    public static native ReportInfoPoiUnavilalbe nativeGetTotalPoiUnavilalbeDataDetail( int tag );
    public static native ReportInfoWrongAddress nativeGetTotalWrongAddressDataDetail( int tag );
    public static native ReportInfoSupplement nativeGetTotalSupplementDataDetail( int tag );
    public static native ReportInfoGasStation nativeGetTotalGasStationDataDetail( int tag );
    
    /**
     * Deletes a record by a type code plus its tag, unlike the detail getters, whose category is
     * fixed by the method called.
     */
    public static native void nativeDeleteDataByid( int dataType, int tag );
    
    /**
     * 网络请求结果监听
     */
    public static interface ReportManageListener
    {
    	/**
    	 * 回调方法
    	 * @param mRequestType
    	 * @param mResultCode
    	 * @param mDelegate
    	 */
        void NetResultCallback( int mRequestType, int mResultCode, ReportDelegateBack mDelegate );
    }
    /**
     * Holds at most one listener, shared by every caller because the field is static; setting
     * another listener replaces the current one.
     */
    static ReportManageListener m_listener;

    /**
     * Forwards the request type, result code and delegate unchanged to the listener. With no
     * listener set, the result is discarded.
     */
    public static void NetResultCallback( int mRequestType, int mResultCode, ReportDelegateBack mDelegate )
    {
    	if( m_listener != null ) {
    		m_listener.NetResultCallback(mRequestType, mResultCode, mDelegate);
    	}
    }
    
    public static void removeReportManageListener()
    {
    	m_listener = null;
    }
    
    /**
     * 设置监听 
     * @param pListener
     */
    public static void setReportManageListener(ReportManageListener pListener)
    {
    	// A null argument leaves the current listener in place, so clearing it goes through
    	// removeReportManageListener.
    	if (pListener != null)
    	{
    		m_listener = pListener;
    	}
    }
}
