package com.welvivik.api.map;

/**
 * 用于监听地图交通事件相关点击操作
 */
public interface OnMapTrafficEventListener {

	/**
	 * 地图路况相关图标点击事件回调
	 *
	 * @param eventIconID 点击的图标id
	 * @param eventInfo 点击的图标对应的数据
	 */
	void onEventClicked(int eventIconID, ZHTrafficEventInfo eventInfo);
}
