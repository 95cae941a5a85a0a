/*
 * Holds the options for one route-planning request: three restriction switches, an overload flag
 * with an overweight percentage, an optional departure time, a route URL with a strict-mode flag,
 * and two flags for automatic follow-up requests. Both constructors turn on all three restriction
 * kinds and both automatic requests, leave departureTime null and set overweightPercent to 0. They
 * differ only in where the overload, strict-mode and URL values come from. The fields are public,
 * so the accessor pairs and direct field writes change the same state.
 */
package com.welvivik.api.navi.model;

import java.util.Date;

public class RoutePlanParam {

	public boolean physicalRestrictionEnabled;
	public boolean regulationRestrictionEnabled;
	public boolean timeConditionRestrictionEnabled;
	
	public boolean isOverload;///<是否超载
	public Date departureTime;
	public String expRouteUrl;///<向量条url
	public boolean isStrictRouteMode;///<是否以向量条url请求固定路线
	
	public int overweightPercent;///<超重百分比
	
	public boolean autoRequestRouteDetail;///<是否自动请求详情
	public boolean autoRequestRouteRestriction;///<是否自动请求限行
	
	///获取物理限制是否开启
	public boolean physicalRestrictionEnabled(){
		return physicalRestrictionEnabled;
	}
	
	/// 开启或关闭物理限制
	public void enablePhysicalRestrictionEnabled(boolean enable){
		physicalRestrictionEnabled = enable;
	}
	
	///获取法规限制是否开启
	public boolean regulationRestrictionEnabled(){
		return regulationRestrictionEnabled;
	}
	
	/// 开启或关闭显示法规限制
	public void enableRegulationRestrictionEnabled(boolean enable){
		this.regulationRestrictionEnabled = enable;
	}
	
	///获取时间条件限制是否开启
	public boolean timeConditionRestrictionEnabled(){
		return timeConditionRestrictionEnabled;
	}
	
	/// 开启或关闭显示时间条件限制
	public void enableTimeConditionRestrictionEnabled(boolean enable){
		this.timeConditionRestrictionEnabled = enable;
	}
	
	/**
	 * The URL is stored as given, so it can be null here. The no-argument constructor sets an
	 * empty string instead.
	 */
	public RoutePlanParam(boolean isOverload, boolean isStrictRouteMode, String expRouteUrl){
		this.isOverload = isOverload;
		this.isStrictRouteMode = isStrictRouteMode;
		this.expRouteUrl = expRouteUrl;
		
		timeConditionRestrictionEnabled = true;
		regulationRestrictionEnabled = true;
		physicalRestrictionEnabled = true;
		
		departureTime = null;
		
		overweightPercent = 0;
		
		autoRequestRouteDetail = true;
		autoRequestRouteRestriction = true;
	}
	
	public RoutePlanParam(){
		isOverload = false;
		isStrictRouteMode = false;
		expRouteUrl = "";
		
		physicalRestrictionEnabled = true;
		regulationRestrictionEnabled = true;
		timeConditionRestrictionEnabled = true;
		
		departureTime = null;
		
		overweightPercent = 0;
		
		autoRequestRouteDetail = true;
		autoRequestRouteRestriction = true;
	}
	
}
