/*
 * Wraps a native route plan, held as a long handle in mRoutePlan, and exposes its ordered list of
 * points: slot 0 is the start, the last slot is the end, and the slots between are way points. The
 * public constructors create, load or copy a native plan and mark it owned, so finalize frees it;
 * the private constructor only wraps a handle. Most methods check that the handle is non-zero,
 * forward to a static native function, and otherwise return 0, false or null. The way point
 * helpers turn a way point index into a slot index by adding one.
 */
package com.ellaza.navi;

import android.graphics.Point;

import com.ellaza.mapdal.Logger;
import com.ellaza.mapdal.PoiFavorite;

public class RoutePlan {
	
    private static final String TAG = "[RoutePlan]";
   
    //错误码
    public class ErrorCode
    {
        /**
         * Codes returned by verify; verify also returns 0 (none) when there is no native plan.
         */
        public static final int 
	        none             = 0, //没有错误
	        incomplete       = 1, //路程不完整，起点或终点不存在
	        noRoadAroundStartPoint   = 2, //起点附近没有路
	        noRoadAroundEndPoint     = 3, //终点附近没有路
	        noRoadAroundViaPoint     = 4, //途经点附近没有路
	        startEndTooNear  = 5, //起点终点太近
	        startViaTooNear  = 6, //起点太靠近经由点
	        endStartTooNear  = 7, //终点太靠近起点
	        endViaTooNear    = 8, //终点太靠近经由点
	        viaStartTooNear  = 9, //经由点太靠近起点
	        viaEndTooNear    = 10, //经由点太靠近终点
	        viaViaTooNear    = 11;//经由点之间太近
    }
    
    //运输类型
    public class TransportationType
    {
        /**
         * Plain transport mode codes for setTransportationType; unlike RoutePreference these are
         * not bit flags.
         */
        public static final int car = 0, //汽车
        walk = 1; //步行
    }
    
    //算路选项
    public class RoutePreference
    {
        /**
         * Each non-zero value is a distinct single bit, so several preferences can be ORed into
         * one int; e.g. avoidToll | avoidTunnel is 0x00000500.
         */
        public static final int none = 0x00000000, //无默认算路方式
	        preferShortRoute         = 0x00000001, //偏好最短
	        preferHighway            = 0x00000002, //偏好高速
	        avoidToll                = 0x00000100, //避免付费
	        avoidSailingRoute        = 0x00000200, //避免渡船
	        avoidTunnel              = 0x00000400, //避免隧道
	        avoidHighway             = 0x00000800, //避免高速
	        avoidUrbanExpy           = 0x00001000, //避免城市快速路（双层快速路）。
	        avoidElevatedRoad        = 0x00002000, //避免高架路。
	        avoidUnpaved             = 0x00004000, //避免未铺设道路
	        avoidCongestion          = 0x01000000, //规避拥堵
	        avoidEvents              = 0x02000000, //规避交通事件
	        noTrafficLightCost       = 0x04000000, //不考虑红绿灯
	        preferEcoMode            = 0x40000000; //偏好环保路线
    }
    
    /**
     * True when this object made the native plan and must free it; finalize checks it before
     * calling nativeCleanup.
     */
    private boolean mCreated = false;
    /**
     * Native handle; 0 means no plan, and the wrappers then skip the native call and return 0,
     * false or null.
     */
    private long mRoutePlan = 0;
    
    /**
     * 创建一条空线路
     */
    public RoutePlan() {
        // Owned handle, released in finalize.
        this.mRoutePlan = nativeCreate();
        this.mCreated = true;
    }
    
    /**
     * 从文件中加载路线
     * @param filename 文件名
     */
    public RoutePlan(String filename) {
        // The returned handle is stored as is; if it is 0, the object behaves as an empty plan.
        this.mRoutePlan = nativeCreateWithFile(filename);
        this.mCreated = true;
    }
    
    /**
     * 从另一条路线拷贝一份
     * @param srcRoutePlan 另一条路线
     */
    public RoutePlan(RoutePlan srcRoutePlan) {
        // srcRoutePlan must be non-null; the handle returned by nativeCopy is marked as owned by
        // this object.
        this.mRoutePlan = nativeCopy(srcRoutePlan.getRoutePlan());
        this.mCreated = true;
    }
    
    /**
     * 从路线
     * @param routePlan 路线地址
     */
    private RoutePlan(long routePlan) {
        // Wraps an existing handle without ownership: finalize zeroes the field but does not call
        // nativeCleanup for it.
        this.mRoutePlan = routePlan;
        this.mCreated = false;
    }
    
    /**
     * 添加终点
     * @param poi 终点
     */
    public void addDestination(PoiFavorite poi) {
        // Appends by inserting at index getDestinationNum(), one past the last slot; e.g. with
        // start and end present (2 points) the new point goes to slot 2 and becomes the new end.
        if (this.mRoutePlan != 0) {
            insertDestination(getDestinationNum(), poi);
        }
    }

    /**
     *
     * @param routePreference 算路偏好
     * @return 偏好是否设置成功
     */
    public int addRoutePreference(int routePreference) {
        // Returns the native result, or 0 when there is no plan.
        if(mRoutePlan != 0){
            return nativeAddRoutePreference(mRoutePlan, routePreference);
        }
        return 0;
    }
    
    /**
     * 添加途经点
     * @param wayPoint 途经点
     * @return 途经点是否添加成功
     */
    public boolean addWayPoint( PoiFavorite wayPoint ){
        // Inserts just before the current end, so the end stays last; e.g. with 2 points the index
        // is 1 and the new point becomes the first way point. Returns true without checking the
        // result of the insert.
        final int indexForWayPoint = getDestinationNum() - 1;
        insertDestination( indexForWayPoint, wayPoint );
        return true;
    }
    
    /**
     * 添加虚拟途经点
     * @param wayPoint 虚拟途经点
     * @return 途经点是否添加成功
     */
    public boolean addWayPointVirtual(PoiFavorite wayPoint) {
        // Same placement as addWayPoint, but through the virtual insert.
        final int indexForWayPoint = getDestinationNum() - 1;
        insertDestinationVirtual( indexForWayPoint, wayPoint );
        return true;
    }
    
    /**
     * 清空所有的途经点，包括起点和终点
     */
    public void clearDestinations() {
        if (this.mRoutePlan != 0) {
            nativeClearDestination(this.mRoutePlan);
        }
    }
    
    /**
     * 设置是否启动道路硬件规定（高度/重量等）限制的判断，默认是用的
     * @param enable true表示启用，否则表示不启用
     */
    public void enablePhysicalRestriction(boolean enable) {
        if (this.mRoutePlan != 0) {
            nativeEnablePhysicalRestriction(this.mRoutePlan, enable);
        }
    }
    
    
    /**
     * 设置是否启动道路限行规则判断，默认是用的
     * @param enable true表示启用，否则表示不启用
     */
    public void enableRegulationCondition(boolean enable) {
        if (this.mRoutePlan != 0) {
            nativeEnableRegulationCondition(this.mRoutePlan, enable);
        }
    }
    
    
    /**
     * 设置是否启动道路规则判断，包括禁止右转/禁止直行/禁止左转/禁止右转调头/禁止左转调头等，默认是用的
     * @param enable true表示启用，否则表示不启用
     */
    public void enableTimeCondition(boolean enable) {
        if (this.mRoutePlan != 0) {
            nativeEnableTimeCondition(this.mRoutePlan, enable);
        }
    }
    
    /**
     * Equality is by native handle alone: two wrappers of the same handle are equal even if only
     * one owns it, which matches hashCode using only mRoutePlan.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        RoutePlan other = (RoutePlan) object;
        if (this.mRoutePlan != other.mRoutePlan) {
            return false;
        }
        return true;
    }
    
    /**
     * Frees the native plan only when this object owns it, then zeroes the handle so a second run
     * does nothing; super.finalize runs even if cleanup throws.
     */
    @Override
    protected void finalize() throws java.lang.Throwable {
        try {
            if (this.mRoutePlan != 0) {
                if (this.mCreated) {
                    nativeCleanup(this.mRoutePlan);
                    this.mCreated = false;
                }
                this.mRoutePlan = 0;
            }
        } finally {
            super.finalize();
        }
    }
    
    
    /**
     * 获取路线终点信息
     * @param index 当前要获取的终点id
     * @return PoiFavorite 这里面的信息没有GetRouteInfo获取到的详细，仅需保存终点原始信息即可
     */
    public PoiFavorite getDestination(int index) {
        if (this.mRoutePlan != 0) {
            return nativeGetDestination(this.mRoutePlan, index);
        }
        return null;
    }
    
    /**
     * 获取路线有效终点数（包括起点和终点）
     * @return 终点数
     */
    public int getDestinationNum() {
        // The count includes start and end, and the point helpers below derive every slot index
        // from it.
        if (this.mRoutePlan != 0) {
            return nativeGetDestinationNum(this.mRoutePlan);
        }
        return 0;
    }
    
    /**
     * 获取起始方向
     * @return 起始方向
     */
    public int getOrigionOrientation() {
        // The native value is a short, widened to int here.
        if (this.mRoutePlan != 0) {
            return nativeGetOrigionOrientation(this.mRoutePlan);
        }
        return 0;
    }
    
    /**
     * 获取路线的地址
     * @return 路线地址
     */
    public long getRoutePlan() {
        // Returned without any check, so it can be 0; copies are made from this value.
        return this.mRoutePlan;
    }
    
    /**
     * 
     * @return 算路类型
     */
    public int getRoutePreference() {
        if(mRoutePlan != 0){
            return nativeGetRoutePreference(mRoutePlan);
        }else{
        	return 0;
        }
    }
    
    /**
     * 获取运输类型
     * @return 运输类型
     */
    public int getTransportationType() {
        if (this.mRoutePlan != 0) {
            return nativeGetTransportationType(this.mRoutePlan);
        }
        return 0;
    }
    
    /**
     * 
     * @return 车辆信息
     */
    public com.welvivik.api.core.VehicleInfo getVehicleInfo() {
        if (this.mRoutePlan != 0) {
            return nativeGetVehicleInfo(this.mRoutePlan);
        }
        return null;
    }
    
    /**
     * 
     * @return 途经点数
     */
    public int getWayPointNumber() {
        final int numOfDestination = getDestinationNum();
        // Points beyond start and end are way points; e.g. 5 points give 3, and 0, 1 or 2 points
        // give 0.
        return numOfDestination <= 2 ? 0 : (numOfDestination - 2);
    }
    
    /**
     * 判断路线是否有终点，路线总点数必须 >= 2
     * @return true,即有终点
     */
    public boolean hasDestinationPoint() {
        // An end exists only once a second point is present, because a single point sits in slot 0
        // as the start.
        return getDestinationNum() < 2 ? false : true;
    }
    
    /**
     * 判断路线是否有起点，路线总点数必须 >= 1
     * @return true,即有起点
     */
    public boolean hasStartPoint() {
        return getDestinationNum() < 1 ? false : true;
    }
    
    @Override
    public int hashCode() {
        // Folds the 64-bit handle into an int by XOR of its high and low halves, then adds 31;
        // e.g. handle 0x100000002 gives (2 ^ 1) + 31 = 34.
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (this.mRoutePlan ^ (this.mRoutePlan >>> 32));
        return result;
    }
    
    /**
     * 插入目的
     * @param nIndex 当前要插入的终点id
     * @param destinationPoi 终点
     */
    public void insertDestination(int nIndex, PoiFavorite destinationPoi){
        // destinationPoi, its pos and its displayPos must be non-null; each field is passed
        // separately to native code.
        if(mRoutePlan != 0){
            nativeInsertDestination(mRoutePlan, nIndex, destinationPoi.type, 
                    destinationPoi.pos.x, destinationPoi.pos.y, 
                    destinationPoi.displayPos.x, destinationPoi.displayPos.y, 
                    destinationPoi.poiId, destinationPoi.childPoiNum,
                    destinationPoi.name, destinationPoi.address, destinationPoi.phoneNumber, 
                    destinationPoi.regionName, destinationPoi.typeName);
        }
    }
    
    /**
     * 插入虚拟POI，虚拟POI只给路径规划使用，对接HMI要使用真实点
     * @param nIndex 当前要插入的终点id
     * @param destinationPoi 终点
     */
    public void insertDestinationVirtual(int nIndex, PoiFavorite destinationPoi){
        if(mRoutePlan != 0){
            // Same field list and null rules as insertDestination; only the native entry point
            // differs.
            nativeInsertDestinationVirtual(mRoutePlan, nIndex, destinationPoi.type, 
                    destinationPoi.pos.x, destinationPoi.pos.y, 
                    destinationPoi.displayPos.x, destinationPoi.displayPos.y, 
                    destinationPoi.poiId, destinationPoi.childPoiNum,
                    destinationPoi.name, destinationPoi.address, destinationPoi.phoneNumber, 
                    destinationPoi.regionName, destinationPoi.typeName);
        }
    }
    
    /**
     * 查看硬件规定限制（高度/重量等）判断是否启用，默认是用的
     * @return true,表示启用，否则表示不启用
     */
    public boolean isPhysicalRestrictionEnabled() {
        if (this.mRoutePlan != 0) {
            return nativeIsPhysicalRestrictionEnabled(this.mRoutePlan);
        }
        // With no plan this logs and reports false.
        Logger.d(4, TAG, "isConditionRestrictionEnabled mRoutePlan is 0L");
        return false;
    }
    
    
    /**
     * 查看限行规则判断禁行辅助线是否启用，默认是用的
     * @return  true,表示启用，否则表示不启用
     */
    public boolean isRegulationConditionEnabled() {
        if (this.mRoutePlan != 0) {
            return nativeIsRegulationConditionEnabled(this.mRoutePlan);
        }
        Logger.d(4, TAG, "isRegulationConditionEnabled mRoutePlan is 0L");
        return false;
    }
    
    /**
     * 查看各种禁行辅助线的开关（除限行规则以外），默认是用的
     * @return  true,表示启用，否则表示不启用
     */
    public boolean isTimeConditionEnabled() {
        if (this.mRoutePlan != 0) {
            return nativeIsTimeConditionEnabled(this.mRoutePlan);
        }
        Logger.d(4, TAG, "isTimeConditionEnabled mRoutePlan is 0L");
        return false;
    }
    
    /**
     * 从文件中加载路线
     * @param fileName 文件名称
     * @return true,即文件加载成功
     */
    public boolean load(String fileName){
        if(mRoutePlan != 0){
            // The handle is replaced by whatever the native load returns, and mCreated is left as
            // it was; a 0 result leaves the object with no plan, so later calls return defaults.
            mRoutePlan = nativeLoadWithFile(mRoutePlan, fileName);
            if(mRoutePlan != 0){
               return true;
           }
        }
        return false;
    }
    
    /**
     * 清楚所有的途经点，保留起点和终点
     */
    public void removeAllWayPoint(){
        final int numOfDestination = getDestinationNum();
        if( numOfDestination > 2 ) {
            // The count is read once before the loop, and index 1 is removed numOfDestination - 2
            // times; e.g. with 5 points, index 1 is removed three times.
            for(int i = 1; i < numOfDestination -1; i++) {
                removeDestination(1);
            }
        }
    }
    
    /**
     * 删除某个终点
     * @param nIndex 删除终点的id
     */
    public void removeDestination(int nIndex) {
        if (this.mRoutePlan != 0) {
            nativeRemoveDestination(this.mRoutePlan, nIndex);
        }
    }
    
    /**
     * 删除途经点
     * @param nIndex 途经点 索引 ，从0开始
     * @return  途经点是否删除成功
     */
    public boolean removeWayPoint(int nIndex) {
        final int numOfDestination = getDestinationNum();
        // Rejects negative indices, plans with no way points, indices above 2 and indices past the
        // last way point; e.g. with 4 points, only way point indices 0 and 1 pass.
        if (nIndex < 0 || numOfDestination <= 2 || nIndex > 2 || nIndex >= (numOfDestination - 2)) {
        	return false;
        }
        // Slot 0 holds the start, so way point i sits in slot i + 1.
        int indexForWayPoint = nIndex + 1;
        removeDestination( indexForWayPoint );
        return true;
    }
    
    /**   
     * 保存路线到文件中，这里暂时不做锁定
     * @param fileName 文件名称
     * @return 是否保存成功，true,表示成功
     */
    public boolean save(String fileName) {
        if (this.mRoutePlan != 0) {
            return nativeSave(this.mRoutePlan, fileName);
        }
        return false;
    }
    
    /**
     * 设置是佛允许步行到起点和终点
     * @param isWalkGetTo true,允许
     */
    public void setAllowWalkToDestination(boolean isWalkGetTo){
        if(mRoutePlan != 0){
            nativeSetAllowWalkToDestination(mRoutePlan, isWalkGetTo);
        }
    }
    
    /**
     * 设置出发时间，精确到分
     * @param year 现在年份
     * @param month 月
     * @param day 本月的日期
     * @param weekDay 周几
     * @param yearDay 今年中的现在这天
     */
    public void setDepartureTime(int year, int month, int day, int weekDay, int yearDay){
        if(this.mRoutePlan != 0){
            nativeSetDepartureTime(mRoutePlan, year, month, day, weekDay, yearDay);
        }
    }
    
    /**
     * 设置指定位置的终点
     * @param nIndex 终点位置
     * @param poi 终点
     */
    public void setDestination(int nIndex, PoiFavorite poi) {
        if (this.mRoutePlan != 0) {
            // poi, poi.pos and poi.displayPos must be non-null; this overwrites the slot in place
            // and does not insert.
            nativeSetDestination(this.mRoutePlan, nIndex, poi.type, 
                    poi.pos.x, poi.pos.y, poi.displayPos.x, poi.displayPos.y, poi.poiId, poi.childPoiNum,
                    poi.name, poi.address, poi.phoneNumber, poi.regionName, poi.typeName);
        }
    }
    
    /**
     * 重设终点
     * @param destinationPoi PoiFavorite 终点
     * @return 没有起点时返回false
     */
    public boolean setEndPoint(PoiFavorite destinationPoi) {
        // Three cases: no points returns false; one point (the start) gets this one appended as
        // the end; two or more points have the last slot overwritten.
        final int indexForEnd = getDestinationNum() - 1;
        if( indexForEnd < 0 ) {
            return false;
        } else if( indexForEnd == 0 ) {
            addDestination( destinationPoi );
        } else {
            setDestination(indexForEnd, destinationPoi);
        }
        return true;
    }
    
    /**
     * 设置起始方向
     * @param orientation 起始方向
     */
    public void setOrigionOrientation(short orientation){
        if(mRoutePlan != 0){
            nativeSetOrigionOrientation(mRoutePlan, orientation);
        }
    }
    
    /**
     * 设置超重规避路线的判断百分比，默认值是100，即超重判断
     * @param percent 超出的百分比，如percent = 110,则认识超出10%才判断为超重，这里的重量是所有重量的总和
     */
    public void setOverWeigthPercent(int percent) {
        if (this.mRoutePlan != 0) {
            nativeSetOverWeigthPercent(this.mRoutePlan, percent);
        }
    }
    
    /**
     * 设置算路类型
     * @param routePreference 算路偏好
     */
    public void setRoutePreference(int routePreference) {
        if(mRoutePlan != 0){
            nativeSetRoutePreference(mRoutePlan, routePreference);
        }
    }
    
    /**
     * 启动算路起点是否位于车位（车头之前路段上）
     * @param bFromCar
     * true, 起点位于车上
     */
    public void setStartFromCar(boolean bFromCar){
        if(this.mRoutePlan != 0){
            nativeSetStartFromCar(mRoutePlan, bFromCar);
        }
    }
    
    /**
     * 重设起点
     * @param originPoi PoiFavorite 当前POI信息
     */
    public void setStartPoint(PoiFavorite originPoi) {
        // The start is always slot 0; an empty plan gets the point appended, and any other plan
        // has slot 0 overwritten.
        final int indexForStart = 0;
        if(getDestinationNum() == 0) {
            addDestination( originPoi );
        } else {
            setDestination(indexForStart, originPoi);
        }
    }
    
    /**
     * 设置路径规划的运输类型
     * @param transportationType 运输类型
     */
    public void setTransportationType(int transportationType) {
        if (this.mRoutePlan != 0) {
            nativeSetTransportationType(this.mRoutePlan, transportationType);
        }
    }
    
    /**
     * 设置车辆信息，用于规避超大/超重/超高的道路
     * @param info 车辆信息
     */
    public void setVehicleInfo(com.welvivik.api.core.VehicleInfo info) {
        if (this.mRoutePlan != 0) {
            // info must be non-null; its fields are passed one by one to native code.
            nativeSetVehicleInfo(mRoutePlan, info.height, info.width, info.weight, info.payload, info.axelWeight,
                    info.axelCount, info.purpose, info.hasPassport, info.seatNum, info.truckLoadType, info.truckType,
                    info.truckFunction, info.energyType, info.emissionStandard, info.plateNumber, info.plateColor,
                    info.isTemporaryPlate);
        }
    }
    
    /**
     * 替换途经点
     * @param index 替换 途经点的索引
     * @param wayPoint 途经点
     * @return 是否替换成功
     */
    public boolean setWayPoint(int index, PoiFavorite wayPoint) {
        final int numOfDestination = getDestinationNum();
        // Same bounds as removeWayPoint, and the same i + 1 slot mapping follows.
        if (index < 0 || numOfDestination <= 2 || index > 2 || index >= (numOfDestination - 2)) {
        	return false;
        }
        final int indexForWayPoint = index + 1;
        setDestination(indexForWayPoint, wayPoint);
        return true;
    }
   
    /**
     * 交换路线的两个终点位置
     * @param index1 终点1
     * @param index2 终点2
     */
    public void swapDestinations(int index1, int index2) {
        if(this.mRoutePlan != 0){
            nativeSwapDestinations(mRoutePlan, index1, index2);
        }
    }
    
    /**
     * 根据GPS更新起点信息
     */
    public void updateStartPointByGps() {
        if (this.mRoutePlan != 0) {
            nativeUpdateStartPointByGps(this.mRoutePlan);
        }
    }
    
    /**
     * 检验路线的正确性，根据错误信息，做出对应的处理。在发起导航时，会强制性自动算路，在GPS较差或没有GPS电信号的时候，会采用起点优先，获取到GPS后，且在修正阈值内会自动修正起点
     * @param nVerifyMode 检验模式 (待定)
     * @return 错误码
     */
    public int verify(int nVerifyMode) {
        if (this.mRoutePlan != 0) {
            // With no plan this returns 0, the same as ErrorCode.none, so the return value alone
            // does not separate a missing plan from a passed check.
            return nativeVerify(this.mRoutePlan, nVerifyMode);
        }
        return 0;
    }
    
    /**
     * The JNI functions are static and take the plan handle as their first argument.
     */
    private static native int nativeAddRoutePreference(long nRouteInfo, int nRoutePreference);

    private static native void nativeCleanup(long nRoutePlan);
    
    private static native void nativeClearDestination(long nRoutePlan);
    
    private static native long nativeCopy(long nRoutePlan);

    private static native long nativeCreate();
    
    private static native long nativeCreateWithFile(String fileName);
    
    private static native void nativeEnablePhysicalRestriction(long nRoutePlan, boolean enable);
    
    private static native void nativeEnableRegulationCondition(long nRoutePlan, boolean enable);
    
    private static native void nativeEnableTimeCondition(long nRoutePlan, boolean enable);

    private static native boolean nativeGetAllowWalkToDestination(long nRoutePlan);

    private static native PoiFavorite nativeGetDestination(long nRoutePlan, int nIndex);

    private static native int nativeGetDestinationNum(long nRoutePlan);

    private static native short nativeGetOrigionOrientation(long nRoutePlan);
    
    private static native int nativeGetRoutePreference(long nRoutePlan);

    private static native int nativeGetRule(long nRoutePlan);

    private static native int nativeGetTransportationType(long nRoutePlan);
    
    private static native com.welvivik.api.core.VehicleInfo nativeGetVehicleInfo(long nRoutePlan);
    
    private static native void nativeInsertDestination(long nRoutePlan, int nIndex, int type, 
            int x, int y, int displayX, int displayY, long poiId, int childPoiNum,
            String name, String address, String phoneNumber, 
            String regionName, String typeName);
    
    private static native void nativeInsertDestinationVirtual(long nRoutePlan, int nIndex, int type, 
            int x, int y, int displayX, int displayY, long poiId, int childPoiNum,
            String name, String address, String phoneNumber, 
            String regionName, String typeName);

    private static native boolean nativeIsFull(long nRoutePlan);
    
    private static native boolean nativeIsPhysicalRestrictionEnabled(long nRoutePlan);
    
    private static native boolean nativeIsRegulationConditionEnabled(long nRoutePlan);
    
    private static native boolean nativeIsTimeConditionEnabled(long nRoutePlan);

    private static native long nativeLoadWithFile(long nRoutePlan, String fileName);

    private static native void nativeRemoveDestination(long nRoutePlan, int nIndex);

    private static native boolean nativeSave(long nRoutePlan, String fileName);
    
    private static native void nativeSetAllowWalkToDestination(long nRoutePlan, boolean isWalkGetTo);
    
    private static native void nativeSetDepartureTime(long nRoutePlan, int year, int month, int day, int weekday, int yearday);

    private static native void nativeSetDestination(long nRoutePlan, int nIndex, int type, 
            int x, int y, int displayX, int displayY, long poiId, int childPoiNum,
            String name, String address, String phoneNumber, 
            String regionName, String typeName);

    private static native void nativeSetOrigionOrientation(long nRoutePlan, short nOrigionOrientation);
    
    private static native void nativeSetOverWeigthPercent(long nRoutePlan, int percent);
    
    private static native void nativeSetRoutePreference(long nRoutePlan, int routePreference);

    private static native void nativeSetStartFromCar(long nRoutePlan, boolean bFromCar);

    private static native void nativeSetTransportationType(long nRoutePlan, int transportationType);

    private static native void nativeSetVehicleInfo(long nRoutePlan,
            float height, float width, int weight, int payload, 
            int axelWeight, int axelCount, int purpose, boolean bHasPass, 
            int seatNum, int truckLoadType, int truckType, 
            int truckFunction, int energyType, int emissionStandard, 
            String plateNumber, int plateColor, boolean isTemporaryPlate);

    private static native void nativeSwapDestinations(long nRoutePlan, int nIndex1, int nIndex2);

    private static native void nativeUpdateStartPointByGps(long nRoutePlan);

    private static native int nativeVerify(long nRoutePlan, int nVerifyMode);
}
