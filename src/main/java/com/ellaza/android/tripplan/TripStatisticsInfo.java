/*
 * Snapshot of trip statistics as returned by TripPlanServer.getTripStatisticsInfo. It holds counts
 * of places, provinces and cities plus mileage, each split into planned (will go) and visited
 * (have go) totals, along with an update time and a city id. The fields are package-private, so
 * code in this package can read or write them directly without going through the setters.
 */
package com.ellaza.android.tripplan;

public class TripStatisticsInfo {
	long updateTime;
	int placeWillGo;	//将要去数量
	int provinceWillGo;	//将要去省数量
	int cityWillGo;		//将要去城市数量
	int mileageWillGo;	//将要去行程里程
	int placeHaveGo;	//已去数量
	int provinceHaveGo;	//已去省份数量
	int cityHaveGo;		//已去城市数量
	int mileageHaveGo;	//已去里程数
	int cityID;			//在哪个城市
	/**
	 * Order is updateTime, then the four will-go values (place, province, city, mileage), then the
	 * four have-go values in the same order, then cityID. Nine of the arguments are ints, so a
	 * swapped pair still compiles.
	 */
	public TripStatisticsInfo(long updateTime, int placeWillGo,
			int provinceWillGo, int cityWillGo, int mileageWillGo,
			int placeHaveGo, int provinceHaveGo, int cityHaveGo,
			int mileageHaveGo, int cityID) {
		this.updateTime = updateTime;
		this.placeWillGo = placeWillGo;
		this.provinceWillGo = provinceWillGo;
		this.cityWillGo = cityWillGo;
		this.mileageWillGo = mileageWillGo;
		this.placeHaveGo = placeHaveGo;
		this.provinceHaveGo = provinceHaveGo;
		this.cityHaveGo = cityHaveGo;
		this.mileageHaveGo = mileageHaveGo;
		this.cityID = cityID;
	}
	public int getCityHaveGo() {
		return cityHaveGo;
	}
	public int getCityID() {
		return cityID;
	}
	public int getCityWillGo() {
		return cityWillGo;
	}
	public int getMileageHaveGo() {
		return mileageHaveGo;
	}
	public int getMileageWillGo() {
		return mileageWillGo;
	}
	public int getPlaceHaveGo() {
		return placeHaveGo;
	}
	public int getPlaceWillGo() {
		return placeWillGo;
	}
	public int getProvinceHaveGo() {
		return provinceHaveGo;
	}
	public int getProvinceWillGo() {
		return provinceWillGo;
	}
	public long getUpdateTime() {
		return updateTime;
	}
	public void setCityHaveGo(int cityHaveGo) {
		this.cityHaveGo = cityHaveGo;
	}
	public void setCityID(int cityID) {
		this.cityID = cityID;
	}
	public void setCityWillGo(int cityWillGo) {
		this.cityWillGo = cityWillGo;
	}
	public void setMileageHaveGo(int mileageHaveGo) {
		this.mileageHaveGo = mileageHaveGo;
	}
	public void setMileageWillGo(int mileageWillGo) {
		this.mileageWillGo = mileageWillGo;
	}
	public void setPlaceHaveGo(int placeHaveGo) {
		this.placeHaveGo = placeHaveGo;
	}
	public void setPlaceWillGo(int placeWillGo) {
		this.placeWillGo = placeWillGo;
	}
	public void setProvinceHaveGo(int provinceHaveGo) {
		this.provinceHaveGo = provinceHaveGo;
	}
	public void setProvinceWillGo(int provinceWillGo) {
		this.provinceWillGo = provinceWillGo;
	}
	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
	
	
	
}
