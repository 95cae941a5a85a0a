/*
 * Bridges Java settings and queries to a native library loaded as "sdk". A single FDLogic, created
 * lazily by getInstance, pushes into native code the device identifier, per-service API keys,
 * URLs, screen metrics, vehicle data and signing values, and reads restriction results back. Most
 * public methods forward one call to a matching native method. Four calls hold NativeEnv.lockSync
 * around their native call: route restriction info, getter creation, vector anchors and route
 * restriction update. Signing uses UrlHelper to find the service entry and its key info, then
 * SignManager computes the signature. Azimuth icon updates go to one static AzimuthRefresher, and
 * regulation icon taps are passed on to RestrictAreaHelper.
 */
package com.ellaza.android.logic;

import android.text.TextUtils;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.onlineservice.OnlineServiceManager;
import com.welvivik.onlineservice.model.ServiceUrlModel;
import com.ellaza.android.logic.typedef.TruckInstallationType;
import com.ellaza.common.Utils;
import com.ellaza.map.IconOverlay;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.sign.SignManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FDLogic {
	/**
	 * Holds the instance built by getInstance; it stays null until that first call.
	 */
	static FDLogic g_logic = null;
    /**
     * Per-truck-type counters, one slot for each value from 0 up to
     * TruckInstallationType.TRUCK_ALL minus 1, all starting at zero; getRestrictionNum reads them
     * and cleanRestrictionNum zeroes them.
     */
    private int [] numOfTruck = new int[TruckInstallationType.TRUCK_ALL];
    /**
     * Shared by every FDLogic instance; each setCarAzimuth method forwards to it.
     */
    public static AzimuthRefresher azimuthRef;
    
	static {
		// Loads the native library before any native method of this class can run, including the
		// ones the constructor calls.
		System.loadLibrary("sdk");
		azimuthRef=new AzimuthRefresher();
	}
	
	/**
	 * Order matters: SignManager is initialised with the service detail bean, then the device
	 * identifier and the per-service apiKey parameters are pushed to native code, all before
	 * getInstance hands this object to nativeSetLogic.
	 */
	public FDLogic() {
		SignManager.getInstance().init(UrlHelper.getInstance().getDetailBean());
		setImei(Utils.getImei());
		//给其他请求传递必要的参数----接口服务地址，apiKey
		setHttpGlobalParam();
	}
	
	public static FDLogic getInstance() {
		if (g_logic == null) {
			g_logic = new FDLogic();
			// Hands the finished instance to native code; this runs once, only on the call that
			// creates it.
			g_logic.nativeSetLogic(g_logic);
		}
		return g_logic;
	}
	/**
	 * For each service entry with a non-empty apiKey, registers a URL pattern made of the entry
	 * URL wrapped in asterisks, with a parameter string of "apiKey=" plus the key plus
	 * getExtraParamString and no separator added. For example, URL "a/b" with key "k" and extra
	 * "&x=1" gives pattern "*a/b*" and "apiKey=k&x=1". A null bean or null infos list registers
	 * nothing.
	 */
	private void setHttpGlobalParam(){
		ServiceUrlModel.DetailedBean detailBean = UrlHelper.getInstance().getDetailBean();
        if (detailBean!=null&&detailBean.getInfos()!=null){
			for (ServiceUrlModel.DetailedBean.InfosBean infosBean : detailBean.getInfos()) {
				if (!TextUtils.isEmpty(infosBean.getApikey())){
					nativeSetHttpGlobalParam("*"+infosBean.getUrl()+"*","apiKey="+infosBean.getApikey()+infosBean.getExtraParamString());
				}
			}
		}
	}

	public void onMsg(int MsgType, int cityID, Object o) {}
	public void onWaterLoadCallback() {}
	public void onWaterTapCallback(int type) {}
	public void onWaterTapCallback(int type,int cityID,int index) {}
	// 响应特定标签POI气泡点击回调
	public void onSpecificPoiClickCallBack(PoiItem item) {}
	public void onTokenCheckFail() {}
	public SRestrictionInfo GetRouteRestrictionInfo(int nIndex)
	{
		// Holds the NativeEnv lock only for the native read; getter creation, vector anchors and
		// route restriction updates use the same pattern.
		NativeEnv.lockSync();
		SRestrictionInfo sinfo = nativeGetRouteRestrictionInfo(nIndex);
		NativeEnv.unlockSync();
		return sinfo;
	}
	
	public void SetExpRouteUrl(boolean bExp, String strExp1)
	{
		nativeSetExpRouteUrl(bExp, strExp1);
	}
	
	public void SetOverLoad(boolean bOverLoad)
	{
		nativeSetIsOverLoad(bOverLoad);
	}
	
	public void SetRestrictionIconSelected(int cityID, int index, boolean show)
	{
		nativeSetRestrictionIconSelected(cityID, index, show);
	}
	
	public void SetStrictRouteMode(boolean mode)
	{
		nativeSetStrictRouteMode(mode);
	}
	
	public void SetVehicleInfoAdditional(float height, float weight, float axelLoad,float AxisDistance)
	{
		nativeSetVehicleInfoAdditional(height, weight, axelLoad,AxisDistance);
	}
	/**
	 * Resets every counter to zero; the array length follows TruckInstallationType.TRUCK_ALL.
	 */
	public void cleanRestrictionNum() {
		for(int i = 0; i < numOfTruck.length; i++){
			numOfTruck[i] = 0;
		}
		return;
	}
	
	public void createRouteRestrictionGetter()
	{
		NativeEnv.lockSync();
		nativeCreateRouteRestrictionGetter();
		NativeEnv.unlockSync();
	}
	
	public SAllRestrictinfo getAllRestrictinfo() {
		return nativeGetAllRestrictinfo();
	}
	
	public int getHash(String ptr, int offset, int length) {
		return nativeGetHash(ptr, offset, length);
	}
	
	public boolean getInRegulation(int type)
	{
		return nativeGetIsCarInRegulation(type);
	}
	
	/**
	 * Looks up the service entry by numeric URL type, then its sign key info by the entry's sign
	 * key type. It signs url with the entry's apiKey, the key's version and alias, the device
	 * identifier and params. Unlike getSign, it only returns the result and pushes nothing to
	 * native code.
	 */
	public String getJavaSign(String url,int sign_type,String params) {
		String signRlt = null;
		ServiceUrlModel.DetailedBean.InfosBean infosBean = UrlHelper.getInstance().getInfoBeanByUrlType(sign_type);
		ServiceUrlModel.DetailedBean.SignkeyInfos signkeyInfos=UrlHelper.getInstance().getSignKeyBySignType(infosBean.getSignKeyType());
		signRlt = SignManager.getInstance().getSignRlt(url,infosBean.getApikey(),signkeyInfos.getSignVersion(),Utils.getImei(),
				params,signkeyInfos.getSignAlias());
		return signRlt;
	}
	
	
	/**
	 * truckType must lie between 0 and TruckInstallationType.TRUCK_ALL minus 1; other values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public int getRestrictionNum(int truckType) {
			return numOfTruck[truckType];
	}
	
	public String getRouteRestrictionDescription(int nIndex, int nType)
	{
		return nativeGetRouteRestrictionDescription(nIndex, nType);
	}
	
	public int getRouteRestrictionDescriptionNum(int nIndex)
	{
		return nativeGetRouteRestrictionDescriptionNum(nIndex);
	}
	
	/**
	 * Builds the signature for url and stores it in native code together with its timestamp, sign
	 * version and apiKey; the service entry is found with getInfoBeanLikeUrl rather than by type.
	 */
	public void getSign(String url) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		// Moves the local clock back by the server time difference, counted in seconds: a
		// difference of 5 moves the time 5000 ms earlier. Multiplying by the long literal makes
		// the product long.
		date.setTime(date.getTime() - OnlineServiceManager.getInstance().getTimeDifference() * 1000l);
		// Gives a 14-digit string: a four-digit year, then two digits each for month, day, hour,
		// minute and second.
		String date2 = format.format(date);
		// The timestamp is sent before the sign is computed and is also the params string signed
		// below, so native code and the signature share the same time.
		nativeSetSignTime(date2);
		ServiceUrlModel.DetailedBean.InfosBean infosBean = UrlHelper.getInstance().getInfoBeanLikeUrl(url);
		ServiceUrlModel.DetailedBean.SignkeyInfos signkeyInfos=UrlHelper.getInstance().getSignKeyBySignType(infosBean.getSignKeyType());
		String sign = SignManager.getInstance().getSignRlt(url,infosBean.getApikey(),signkeyInfos.getSignVersion(),Utils.getImei(),date2,signkeyInfos.getSignAlias());
		nativeSetSign(sign);
		setSignVersion(signkeyInfos.getSignVersion());
		setApiKey(infosBean.getApikey());
	}
	
	public ArrayList<AnchorPoint> getVectorAnchor(int nType, long nID, String key)
	{
		NativeEnv.lockSync();
		ArrayList<AnchorPoint> res = nativeGetVectorAnchor(nType,nID,key);
		NativeEnv.unlockSync();
		return res;
	}
	
	public String getinfoAtIndex(int index) {
		return nativeGetinfoAtIndex(index);
	}
	
	public int getinfoTotalNum() {
		return nativeGetinfoTotalNum();
	}
	
	/**
	 * Pushes UrlHelper URL entries 14 and 15 before nativeInit, so both states are already set
	 * when native initialisation runs.
	 */
	public void init(){
		setEnrouteRestrictionState(UrlHelper.getInstance().getUrl(14));
		setRestrictionBrowserState(UrlHelper.getInstance().getUrl(15));
		nativeInit();
	}
	
	public boolean isMatchArea(int cityCode, int index)
	{
		return nativeMatchArea(cityCode, index);
	}
	
	public boolean isMatchTW(int cityCode, int index)
	{
		return nativeMatchTW(cityCode, index);
	}
	
	/**
	 * Returns false when no service entry matches url; otherwise returns true only if the entry
	 * has a non-empty sign key type.
	 */
	public boolean isNeedAddSign(String url){
		ServiceUrlModel.DetailedBean.InfosBean infosBean=UrlHelper.getInstance().getInfoBeanLikeUrl(url);
		if (infosBean==null) return false;
		return !TextUtils.isEmpty(infosBean.getSignKeyType());
		
	}
	
	/**
	 * 底层回调限行图标点击事件
	 * **/
	public void onTapCallback()
	{
		// Passes the native icon tap to every listener registered with RestrictAreaHelper.
		RestrictAreaHelper.getInstance().conveyRestrictionClickEvent();
	}
	
	public void preSetZHAroundSearch(boolean isZhi)
	{
		nativePreSetZHAroundSearch(isZhi);
	}
	
	public void preSetZHEnrouteSearch(boolean isZhi)
	{
		nativePreSetZHEnrouteSearch(isZhi);
	}
	
	public void recoverClickedStrictPic() {
		nativeRecoverClickedStrictPic();
		return;
	}
	
	public void refreshStrictArea(){
		nativeRefreshStrictArea();
	}
	
	public void removeRouteRestriction()
	{
		nativeRemoveRouteRestriction();
	}
	
	public void removeRouteRestrictionGetter()
	{
		nativeRemoveRouteRestrictionGetter();
	}
	
	public void setApiKey(String apiKey) {
		nativeSetApiKey(apiKey);
	}
	
	/**
	 * The four direction setters and the position setter all update the shared static azimuthRef,
	 * so they affect every FDLogic user alike.
	 */
	public void setCarAzimuthEast(IconOverlay icon)
	{
		azimuthRef.setCarAzimuthEast(icon);
	}
	public void setCarAzimuthNorth(IconOverlay icon)
	{
		azimuthRef.setCarAzimuthNorth(icon);
	}
	
	public void setCarAzimuthPosition(NdsPoint pt)
	{
		azimuthRef.setCarAzimuthPosition(pt);
	}
	
	public void setCarAzimuthSouth(IconOverlay icon)
	{
		azimuthRef.setCarAzimuthSouth(icon);
	}
	public void setCarAzimuthWest(IconOverlay icon)
	{
		azimuthRef.setCarAzimuthWest(icon);
	}
	
	public void setDataStoreTest(boolean bEnable)
	{
		nativeSetDataStoreTest(bEnable);
	}
	
	public void setDayNight(int mode)
	{
		nativeSetDayNight(mode);
	}
	
	public void setEnRouteSearchUrl(String strUrl)
	{
		nativeSetEnRouteSearchUrl(strUrl);
	}
	
	public void setEnrouteRestrictionState(String url){
		nativeSetEnrouteRestrictionState(url);
	}
	public void setImei(String imei) {
		nativeSetIMEI(imei);
	}
	
	public void setRestrictionBrowserState(String nUrl){
		nativeSetRestrictionBrowserState(nUrl);
	}
	
	public void setScreenDpi(int dpi) {
		nativeSetDPI(dpi);
	}
	
	public void setScreenWidthHeight(int width,int height){
		nativeSetWidthAndWeigth(width,height);
	}
	
	public void setSignVersion(String signVersion) {
		nativeSetSignVersion(signVersion);
	}
	
	public void setVehicleInfo(VehicleInfo vi) {
	}
	
	public void setVehicleInfo1(VehicleInfo vi)
	{
	}
	
	/**
	 * A null vehicle sends zero dimensions and codes, an empty plate and false for every flag,
	 * including the last one. A non-null vehicle sends its own fields and true as the last
	 * argument.
	 */
	public void setVehicleInfoToNavi(VehicleInfo vi) {
		if (vi == null) {
			nativeSetVehicleInfoToNavi(0.0f, 0.0f, 0.0f,0,0,0,0,0,false,0,0,0,0,0,0,"",0,false,false);
		} else {
			nativeSetVehicleInfoToNavi(vi.height,vi.width,vi.length,vi.weight,vi.payload,vi.axelWeight,vi.axelCount,vi.purpose,vi.hasPassport,
					vi.seatNum,vi.truckLoadType,vi.truckType,vi.truckFunction,vi.energyType,vi.emissionStandard,vi.plateNumber,vi.plateColor,vi.isTemporaryPlate,true);
		}
	}
	
	public void setWeatherUrl(String nUrl){
		nativeSetWeatherUrl(nUrl);
	}
	
	public void showSelectedArea(int index){
		nativeShowSelectedArea(index);
	}
	
	public void updateRouteRestriction(long nID)
	{
		NativeEnv.lockSync();
		nativeUpdateRouteRestriction(nID);
		NativeEnv.unlockSync();
	}
    
    /**
     * These static natives need no instance, but the first call still runs the class's static
     * initializer, which loads the library.
     */
    public static native boolean nativeCheckGuestData();
    public static native void nativeDriveSynchronize(boolean isSyn);
    public static native void nativeMergedLocalData();
	/**
	 * Receives the instance from getInstance.
	 */
	private native void nativeSetLogic(FDLogic logic);
	private native int nativeGetDPI();
	private native void nativeSetDPI(int nDPI);
	private native void nativeSetIMEI(String imei);
	private native void nativeSetApiKey(String apikey);
	private native void nativeSetSignVersion(String sign_version);
	private native void nativeSetSign(String sign);
	private native void nativeSetSignTime(String sign_time);
	private native String nativeGetinfoAtIndex(int index);
	private native SAllRestrictinfo nativeGetAllRestrictinfo();
	private native int nativeGetinfoTotalNum();
	private native boolean nativeMatchArea(int cityCode, int index);
	private native boolean nativeMatchTW(int cityCode, int index);
	private native void nativeShowSelectedArea(int index);
	private native void nativeRecoverClickedStrictPic();
	private native void nativeInit();
	private native void nativeSetVehicleInfo(float height, float width, float length,
			int weight, int payload, int axelWeight,
			int axelCount, int purpose, boolean hasPassport,
			int seatNum, int truckLoadType, int truckType,
			int truckFunction, int energyType,
			int emissionStandard, String plateNumber, int plateColor,
			boolean isTemporaryPlate,int nMainWeight,int nSubWeight);
	private native void nativeSetVehicleInfo1(float height, float width, float length,
			int weight, int payload, int axelWeight,
			int axelCount, int purpose, boolean hasPassport,
			int seatNum, int truckLoadType, int truckType,
			int truckFunction, int energyType,
			int emissionStandard, String plateNumber, int plateColor,
			boolean isTemporaryPlate,int nMainWeight,int nSubWeight,boolean nNdsFloat);
	private native void nativeSetVehicleInfoToNavi(float height, float width, float length,
			int weight, int payload, int axelWeight,
			int axelCount, int purpose, boolean hasPassport,
			int seatNum, int truckLoadType, int truckType,
			int truckFunction, int energyType,
			int emissionStandard, String plateNumber, int plateColor,
			boolean isTemporaryPlate,boolean isNavi);
	
	private native boolean nativeGetIsCarInRegulation(int type);
	private native String nativeGetRouteRestrictionDescription(int nIndex,int nType);
	private native int nativeGetRouteRestrictionDescriptionNum(int nIndex);
	private native void nativeCreateRouteRestrictionGetter();
	private native void nativeUpdateRouteRestriction(long nID);
	private native void nativeRemoveRouteRestrictionGetter();
	private native void  nativeRemoveRouteRestriction();
	private native SRestrictionInfo nativeGetRouteRestrictionInfo(int nIndex);
	private native ArrayList<AnchorPoint> nativeGetVectorAnchor(int nType, long nID, String key);
	private native void nativePreSetZHEnrouteSearch(boolean isZhi);
	private native void nativePreSetZHAroundSearch(boolean isZhi);
	
	/**
	 * Takes width then height, the order in which setScreenWidthHeight passes them.
	 */
	private native void nativeSetWidthAndWeigth(int width,int height);
	private native void nativeSetEnRouteSearchUrl(String nUrl);
	private native void nativeRefreshStrictArea();
	private static native void nativeSetIsOverLoad(boolean bOverLoad);
	private static native void nativeSetStrictRouteMode(boolean bEnable);
	private native void nativeSetEnrouteRestrictionState(String nUrl);
	private native void nativeSetRestrictionBrowserState(String nUrl);
	private native void nativeSetWeatherUrl(String nUrl);
	private native void nativeSetDayNight(int mode);
	private native int nativeGetHash(String ptr, int offset, int length);
    private static native void nativeSetExpRouteUrl(boolean expRoute, String nURL);
    private native void nativeSetHttpGlobalParam(String url,String param);
    
    private native void nativeSetRestrictionIconSelected(int cityID, int index, boolean show);
    private native void nativeSetVehicleInfoAdditional(float height, float weight, float axelLoad,float AxisDistance);
    private native void nativeSetDataStoreTest(boolean bEnable);
    public static void onMapAnnotationClickCallback(int eventId, int objId) {
    	
    }
    public static void update_route_overlay_restriction(long nID, int[] annotationids, int[] cityids, int[] AreaIDs, int []type) {
    	
    }

    public static void update_route_restriction_data_failed() {
    	
    }
    public static void update_route_restriction_data_success(int screenId, int routesId) {
    	
    }
    
    public boolean getRestrictionVisibility()
    {
    	return false;
    }
}
