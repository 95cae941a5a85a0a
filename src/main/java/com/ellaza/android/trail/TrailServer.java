/*
 * Java front to a native trail store: each instance method forwards its arguments to a matching
 * private static native method and returns its result unchanged, so the object from getInstance
 * carries no state of its own. Results come back two ways, as direct return values and through
 * NetResultCallback, which passes a TrailCallBackData to every listener in one shared static list.
 * Listeners are added and removed through static methods, so the list is the same for all callers
 * whatever instance they hold.
 */
package com.ellaza.android.trail;

import android.graphics.Point;

import com.welvivik.api.core.VehicleInfo;
import com.ellaza.android.tripplan.TripPageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrailServer {
	/**
	 * Receives each TrailCallBackData sent through NetResultCallback, on whatever thread calls
	 * that method.
	 */
	public interface TrailListener {
		/** 轨迹操作回调 */
		public void onTrailCallback(TrailCallBackData trailCallBackData);
	}

	/**
	 * 轨迹回调
	 * 
	 * @param trailCallBackData
	 */
	public static void NetResultCallback(TrailCallBackData trailCallBackData) {
		if (listeners != null) {
			// Iterating a CopyOnWriteArrayList walks a snapshot, so a listener that adds or
			// removes listeners inside its callback causes no ConcurrentModificationException; the
			// change applies from the next call.
			for (TrailListener listener : listeners) {
				// The list accepts null entries, so nulls are skipped here rather than throwing.
				if (listener != null) {
					listener.onTrailCallback(trailCallBackData);
				}
			}
		}
	}

	static TrailServer g_trailServer = null;
	private static List<TrailListener> listeners = new CopyOnWriteArrayList<TrailListener>();

	/**
	 * 添加轨迹回调
	 * 
	 * @param listener
	 */
	public static void addTrailListener(TrailListener listener) {
		// Duplicates are not rejected, so a listener added twice is called twice for each result.
		listeners.add(listener);
	}

	/**
	 * Created on first call and reused afterward; since every method forwards to static natives,
	 * any instance behaves the same.
	 */
	public static TrailServer getInstance() {
		if (g_trailServer == null)
			g_trailServer = new TrailServer();
		return g_trailServer;
	}

	/**
	 * 移除轨迹回调
	 * 
	 * @param listener
	 */
	public static void removeTrailListener(TrailListener listener) {
		// remove drops only the first matching entry, so a listener added twice needs
		// two removals.
		listeners.remove(listener);
	}

	/**
	 * 搜索轨迹
	 * 
	 * @param keyword：关键字
	 */
	public static ArrayList<TrailInfo> searchTrailInfo(String keyword) {
		// Static, unlike the other forwarding methods, so it can be called without going through
		// getInstance.
		return nativeSearchTrailInfo(keyword);
	}

	/**
	 * 添加通过分享码获得轨迹的信息
	 */
	public void addShareInfo(String shareCode) {
		nativeAddShareInfo(shareCode);
	}


	public boolean checkGuestData() {
		return nativeCheckGuestData();
	}

	/**
	 * 清除临时分享文件
	 */
	public void clearShareTempFile() {
		nativeClearShareTempFile();
	}

	/**
	 * 删除所有轨迹
	 */
	public void delAllTrail() {
		nativeDelAllTrail();
	}

	/** 删除轨迹 */
	public boolean delTrail(int id) {
		// Returns the native call's result, whereas the void delTrailList and delAllTrail give the
		// caller no result at all.
		return nativeDelTrail(id);
	}

	/** 批量删除 */
	public void delTrailList(int[] id_list) {
		nativeDelTrailList(id_list);
	}

	/** 删除分享码 */
	public void deleteShare(int id) {
		nativeDeleteShare(id);
	}
	

	/**
	 * 结束轨迹记录
	 * 
	 * @param id:当前轨迹id
	 * @param endName:轨迹名字点
	 * @param timestamp:结束时间戳
	 * @return 是否成功调用
	 */
	public boolean endRecord(int id, TrailName[] endName, int endNameCount, boolean needAutoTog, long timestamp) {
		// endNameCount is passed separately from endName and is not checked against its length
		// here.
		return nativeEndRecord(id, endName, endNameCount, needAutoTog, timestamp);
	}
	
	/** 获得轨迹judge信息 */
	public TrailInfo getJudgeInfo() {
		return nativeGetJudgeInfo();
	}

	public Point getLastPointInShare() {
		return nativeGetLastPointInShare();
	}

	/** 获得分享数量 */
	public int getShareCount() {
		return nativeGetShareCount();
	}

	public TrailInfo getShareInfo() {
		return nativeGetShareInfo();
	}

	public TrailInfo getShareInfoByID(int id) {
		return nativeGetShareInfoByID(id);
	}

	/**
	 * 获得分享列表
	 */
	public ArrayList<TrailInfo> getShareList() {
		return nativeGetShareList();
	}
	
	public TrailInfo getTempShareInfo() {
		return nativeGetTempShareInfo();
	}

	public Point getTrackEndPoint(int id) {
		return nativeGetTrackEndPoint(id);
	}

	/**
	 * 获取轨迹信息
	 * 
	 * @param id
	 */
	public TrailInfo getTrailByID(int id) {
		return nativeGetTrailByID(id);
	}

	/** 获得轨迹列表 */
	public ArrayList<TrailInfo> getTrailList() {
		return nativeGetTrailList();
	}

	/** 获得轨迹列表 */
	public ArrayList<TripPageInfo> getTrailListBrief() {
		return nativeGetTrailListBrief();
	}
	/**
	 * 获得轨迹列表 
	 */
	public ArrayList<TripPageInfo> getTrailListBriefByKeyword(String keyword) {
		return nativeGetTrailListBriefByKeyword(keyword);
	}
	/**
	 * 获得轨迹列表
	 */
	public ArrayList<TripPageInfo> getTrailListBriefByTime(long starttime, long endtime) {
		// Both bounds go to native unchanged; nothing here checks that starttime is not after
		// endtime.
		return nativeGetTrailListBriefByTime(starttime, endtime);
	}
	/**
	 * index is forwarded without a range check.
	 */
	public VehicleInfo getVehicleInfo(int index) {
		return nativeGetVehicleInfo(index);
	}

	/*** 将本地数据与服务器轨迹合并 */
	public void mergedLocalData() {
		nativeMergedLocalData();
	}


	/**
	 * 通过分享码获取轨迹
	 */
	public void requestShareByCode(String code) {
		// Returns nothing, like the other request methods, so no share data comes back from this
		// call itself.
		nativeRequestShareByCode(code);
	}

	/**
	 * 获取分享列表
	 */
	public void requestShareList(int page_size, int page_num) {
		// page_size is passed as the native page_count argument in the same position; neither
		// value is checked here.
		nativeRequestShareList(page_size, page_num);
	}
	
	/** 获取轨迹文件 */
	public void requestTrailFile(int id, int shareid) {
		nativeRequestTrailFile(id, shareid);
	}
	
	/**
	 * 设置是否自动同步轨迹
	 * 
	 * @param status
	 */
	public void setAutoSync(boolean status) {
		nativeSetAutoSync(status);
	}

	/**
	 * 设置用户id
	 */
	public void setUserId(int type, String userid, String password, String token, int guide_id) {
		// All five values, password and token included, are passed through as given.
		nativeSetUserId(type, userid, password, token, guide_id);
	}

	/**
	 * 启动轨迹记录
	 * 
	 * @param id
	 *            轨迹id
	 * @param startPoint
	 *            起点名字点
	 * @param endpoint
	 *            终点名字点
	 * @param pointCount
	 *            终点个数
	 * @param type
	 *            轨迹类型
	 * @param timestamp
	 *            开始时间戳
	 */
	public int startRecord(int id, TrailName startPoint, TrailName[] endpoint, int pointCount, boolean needtype,
			int type, long timestamp) {
		// Returns the native int as is; pointCount is not checked against endpoint.length, and
		// needtype is forwarded alongside type.
		return nativeStartRecord(id, startPoint, endpoint, pointCount, needtype, type, timestamp);
	}

	/** 同步轨迹 */
	public void synchronizeTrail() {
		nativeSynchronizeTrail();
	}

	/**
	 * 通过keyword返回搜索列表接口
	 * 
	 * @param keyword:关键字
	 */
	private static native ArrayList<TrailInfo> nativeSearchTrailInfo(String keyword);
	
	/**
	 * 添加通过分享码获得轨迹的信息 
	 */
	private static native void nativeAddShareInfo(String shareCode);

	private static native boolean nativeCheckGuestData();

	
	/**
	 * 清除临时分享文件
	 */
	private static native void nativeClearShareTempFile();

	/**
	 * 删除所有轨迹
	 */
	private static native void nativeDelAllTrail();

	/**
	 * 删除轨迹
	 */
	private static native boolean nativeDelTrail(int id);

	private static native void nativeDelTrailList(int[] id_list);

	/**
	 * 删除分享
	 */
	private static native void nativeDeleteShare(int id);
	
	/**
	 * 结束轨迹记录
	 * 
	 * @param id
	 *            当前轨迹id
	 * @param endName
	 *            轨迹名字点
	 * @param timestamp
	 *            结束时间戳
	 * @return 是否成功调用
	 */
	private static native boolean nativeEndRecord(int id, TrailName[] endName, int endNameCount, boolean needautotog,
			long timestamp);

	private static native TrailInfo nativeGetJudgeInfo();

	private static native Point nativeGetLastPointInShare();

	private static native int nativeGetShareCount();

	private static native TrailInfo nativeGetShareInfo();

	private static native TrailInfo nativeGetShareInfoByID(int id);

	/**
	 * 获取分享列表
	 */
	private static native ArrayList<TrailInfo> nativeGetShareList();

	private static native TrailInfo nativeGetTempShareInfo();
	
	private static native Point nativeGetTrackEndPoint(int id);

	private static native TrailInfo nativeGetTrailByID(int id);

	private static native ArrayList<TrailInfo> nativeGetTrailList();

	/**
	 * 获得轨迹列表
	 */
	private static native ArrayList<TripPageInfo> nativeGetTrailListBrief();

	private static native ArrayList<TripPageInfo> nativeGetTrailListBriefByKeyword(String keyword);

	private static native ArrayList<TripPageInfo> nativeGetTrailListBriefByTime(long starttime, long endtime);

	private static native VehicleInfo nativeGetVehicleInfo(int index);

	private static native void nativeMergedLocalData();

	/**
	 * 通过分享码获取轨迹
	 */
	private static native void nativeRequestShareByCode(String code);
	
	/**
	 * 获取分享列表
	 */

	private static native void nativeRequestShareList(int page_count, int page_num);
	
	/**
	 * 获取轨迹文件
	 */
	private static native void nativeRequestTrailFile(int id, int shareid);
	
	private static native void nativeSetAutoSync(boolean status);

	/**
	 * The parameters of setUserId map one to one, in order, onto this native signature.
	 */
	private static native void nativeSetUserId(int type, String userid, String password, String token, int guide_id);

	/**
	 * 启动轨迹记录
	 * 
	 * @param id
	 *            轨迹id
	 * @param startPoint
	 *            起点名字点
	 * @param endpoint
	 *            终点名字点
	 * @param pointCount
	 *            终点个数
	 * @param type
	 *            轨迹类型
	 * @param timestamp
	 *            开始时间戳
	 */
	private static native int nativeStartRecord(int id, TrailName startPoint, TrailName[] endpoint, int pointCount,
			boolean needtype, int type, long timestamp);
	/** 同步轨迹 */
	private static native void nativeSynchronizeTrail();
	
}
