/*
 * Java front end for a native store of trip plans and visited places. Calls that change data or
 * sync with a server are packed into a Message and posted to a Handler on one background
 * HandlerThread. They therefore run one at a time, in the order sent, and the caller never waits.
 * Queries and settings instead call the native methods directly on the caller's thread and return
 * their result. The static NetResultCallback fans a TripCallBackData out to the optional message
 * listener and to every registered TripPlanListener. The singleton from getInstance owns the
 * thread, while the listeners sit in static fields shared by all callers.
 */
package com.ellaza.android.tripplan;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TripPlanServer {
	/**
	 * Created and started once in the private constructor; its Looper drives tripPlanHandler.
	 */
	private HandlerThread tripPlanThd = null;
	private TripPlanHandler tripPlanHandler = null;

	/**
	 * Only one message listener is kept: setting a new one replaces the old one, and null clears
	 * it.
	 */
	private static TripMessageListener tripMessageListener = null;//行程消息回调
	static TripPlanServer g_tripPlanServer = null;
	/**
	 * CopyOnWriteArrayList lets NetResultCallback iterate over a snapshot while other threads add
	 * or remove listeners. A listener can therefore remove itself inside onTripCallback without a
	 * ConcurrentModificationException. Adding the same listener twice registers it twice, so it is
	 * then called twice per result.
	 */
	private static List<TripPlanListener> listeners = new CopyOnWriteArrayList<TripPlanServer.TripPlanListener>();

	/**
	 * These are the only what codes TripPlanHandler handles; any other value posted to it falls
	 * through the switch and is ignored.
	 */
	static final int MSG_MERGE = 0;	//合并并上传
	static final int MSG_SYNC_TRIP = 1;	//同步行程计划
	static final int MSG_SYNC_DEST = 2;	//同步去过的点
	static final int MSG_ADD_TRIP = 3;	//添加行程计划
	static final int MSG_MOD_TRIP = 4;	//修改行程计划
	static final int MSG_DEL_TRIP = 5;	//删除行程计划
	static final int MSG_DEL_ALL = 6;	//清除所有去过点
	static final int MSG_ADD_DEST  = 7;	//添加去过点
	static final int MSG_DEL_DEST  = 8;	//删除去过点
	static final int MSG_DEL_DESTS  = 9;	//删除去过点列表
	static final int MSG_TRIP_JUDGE = 10;		//手动点标记为去过还是想去

	//行程消息回调监听器
	public interface TripMessageListener{
		public void onTripMessage();
	}

	public static TripMessageListener getTripMessageListener() 
	{
		return tripMessageListener;
	}
	public static void setTripMessageListener(TripMessageListener onTripMessage) 
	{
		tripMessageListener = onTripMessage;
	}

	/*
	 * 	行程计划所有接口回调
	 */
	public interface TripPlanListener{
		public void onTripCallback(TripCallBackData data);
	}

	/**
	 * For enAdd, enModify, enDelete and enSync, onTripMessage is called first if a message
	 * listener is set; merge and query results skip it. Every non-null TripPlanListener then gets
	 * the same data object, in registration order, on whatever thread called this method. A null
	 * data argument throws NullPointerException at the first getOperation call.
	 */
	public static void NetResultCallback(TripCallBackData data)
	{
		if( data.getOperation() == TripCallBackData.TripOperation.enAdd
				|| data.getOperation() == TripCallBackData.TripOperation.enDelete 
				|| data.getOperation() == TripCallBackData.TripOperation.enSync
				|| data.getOperation() == TripCallBackData.TripOperation.enModify)
		{
			if( tripMessageListener != null )
			{
				tripMessageListener.onTripMessage();
			}
		}

		if( listeners != null )
		{
			for( TripPlanListener listener : listeners )
			{
				if( listener != null )
				{
					listener.onTripCallback(data);
				}
			}
		}
	}

	/**
	 * Creates the single instance, and with it the background thread, on the first call; later
	 * calls return the same object.
	 */
	public static TripPlanServer getInstance()
	{
		if( g_tripPlanServer == null )
		{
			g_tripPlanServer = new TripPlanServer();
		}
		return g_tripPlanServer;
	}

	public void addTripPlanListener(TripPlanListener listener)
	{
		listeners.add(listener);
	}

	public void removeTripPlanListener(TripPlanListener listener)
	{
		listeners.remove(listener);
	}

	/**
	 * Private, so instances come only from getInstance. HandlerThread.getLooper blocks until the
	 * started thread has prepared its Looper, so the handler is bound to that thread before any
	 * request can be posted.
	 */
	private TripPlanServer()
	{
		tripPlanThd = new HandlerThread("TripPlanThd");
		tripPlanThd.start();
		tripPlanHandler = new TripPlanHandler(tripPlanThd.getLooper());
	}

	/*
	 * 设置用户信息
	 * id	:	用户id号
	 * username	：用户名
	 * password	：用户密码
	 * token 	:保留
	 * usertype	：用户类型
	 */
	public void setUserId(int id, String username, String password, String token, int usertype)
	{
		// Runs synchronously on the caller's thread rather than through the handler, so requests
		// already queued may run after the new user is set.
		nativeSetUserId(id, username, password, token, usertype);
	}

	/*
	 * 数据合并并上传网站
	 */
	public void mergedLocalData()
	{
		// Like the other queued methods, this returns at once; the work runs later on TripPlanThd.
		tripPlanHandler.sendEmptyMessage(MSG_MERGE);
	}

	/*
	 * 同步行程计划数据
	 */
	public void synchronizeTripPlan()
	{
		tripPlanHandler.sendEmptyMessage(MSG_SYNC_TRIP);
	}

	/*
	 * 同步去过的点
	 */
	public void synchronizeTripDest()
	{
		tripPlanHandler.sendEmptyMessage(MSG_SYNC_DEST);
	}

	/**
	 * Carries the arguments of addTripPlan and modTripPlan through Message.obj. Add fills roadName
	 * but not id, and mod fills id but not roadName, so each leaves the other at its default of 0
	 * or null. The handler reads only the fields its case needs.
	 */
	private static class STripInfo
	{
		public long plandate;
		public int distance;
		public TripPointInfo startPointInfo;
		public TripPointInfo endPointInfo;
		public TripPointInfo [] passPointInfo;
		public String roadName;
		public int id;
	}

	/*
	 * 添加TripPlan
	 */
	public void addTripPlan(long plandate, int distance, TripPointInfo startPointInfo, TripPointInfo endPointInfo,
	        TripPointInfo [] passPointInfo, String roadName)
	{
		// Message.obtain takes a Message from the shared pool; the Looper recycles it after
		// handleMessage returns.
		Message msg = Message.obtain();
		STripInfo tripInfo = new STripInfo();
		tripInfo.plandate = plandate;
		tripInfo.distance = distance;
		tripInfo.startPointInfo = startPointInfo;
		tripInfo.endPointInfo = endPointInfo;
		// The array is stored by reference, not copied, so changes the caller makes before the
		// handler thread runs change what gets saved.
		tripInfo.passPointInfo = passPointInfo;
		tripInfo.roadName = roadName;

		msg.what = MSG_ADD_TRIP;
		msg.obj = tripInfo;

		tripPlanHandler.sendMessage(msg);
	}

	/*
	 * 修改TripPlan
	 */
	public void modTripPlan(int id, long plandate, int distance, TripPointInfo startPointInfo, TripPointInfo endPointInfo,
	        TripPointInfo [] passPointInfo)
	{
		Message msg = Message.obtain();
		STripInfo tripInfo = new STripInfo();
		tripInfo.id = id;
		tripInfo.plandate = plandate;
		tripInfo.distance = distance;
		tripInfo.startPointInfo = startPointInfo;
		tripInfo.endPointInfo = endPointInfo;
		tripInfo.passPointInfo = passPointInfo;

		msg.what = MSG_MOD_TRIP;
		msg.obj = tripInfo;

		tripPlanHandler.sendMessage(msg);
	}

	/*
	 * 删除TripPlan
	 */
	public void delTripPlanList(int [] iDList)
	{
		Message msg = Message.obtain();

		// The id array is handed over by reference, so changes made to it before the handler runs
		// are seen by the delete.
		msg.obj = iDList;
		msg.what = MSG_DEL_TRIP;

		tripPlanHandler.sendMessage(msg);
	}

	/*
	 * 删除所有去过地点,并且同步到服务器
	 */
	public void delAll()
	{
		tripPlanHandler.sendEmptyMessage(MSG_DEL_ALL);
	}

	/*
	 * 添加去过点，并且同步到服务器
	 */
	public void addDest(int lon, int lat, int cityID, String name, String address, String roadName)
	{
		Message msg = Message.obtain();
		SDestInfo destInfo = new SDestInfo();
		destInfo.lon = lon;
		destInfo.lat = lat;
		destInfo.cityID = cityID;
		destInfo.name = name;
		destInfo.address = address;
		destInfo.roadName = roadName;
		msg.what = MSG_ADD_DEST;
		msg.obj = destInfo;

		tripPlanHandler.sendMessage(msg);
	}

	/*
	 * 添加行程Trip数据
	 */
	public void addNaviRouteJudge(int lon, int lat, int cityID, String name, String address, String roadName, int judgeType,
			int mileage, int spendeTime, int aveSpeed, int maxSpeed)
	{
		// Packs all eleven values for MSG_TRIP_JUDGE; nothing is validated or converted on the way
		// to the native call.
		SJudegeInfo info = new SJudegeInfo();
		info.lon = lon;
		info.lat = lat;
		info.cityID = cityID;
		info.name = name;
		info.address = address;
		info.roadName = roadName;
		info.judge = judgeType;
		info.mileage = mileage;			//路程
		info.spendeTime = spendeTime;	//行程用时
		info.aveSpeed = aveSpeed;		//平均速度
		info.maxSpeed = maxSpeed;		//最高速度
		
		Message msg = Message.obtain();
		msg.what = MSG_TRIP_JUDGE;
		msg.obj = info;

		tripPlanHandler.sendMessage(msg);
	}
	/*
	 * 删除去过点，并且同步到服务器
	 */
	public void delDest(int destID)
	{
		Message msg = Message.obtain();

		msg.what = MSG_DEL_DEST;
		// A single id fits in arg1, so no object is allocated here, unlike delDests, which needs
		// obj for its array.
		msg.arg1 = destID;

		tripPlanHandler.sendMessage(msg);
	}

	/*
	 * 删除去过点列表,并且同步服务器
	 */
	public void delDests(int[] destIDs)
	{
		Message msg = Message.obtain();

		msg.what = MSG_DEL_DESTS;
		msg.obj = destIDs;

		tripPlanHandler.sendMessage(msg);
	}

	/*
	 * 统计去过点城市数
	 */
	public int destCitys(int type)
	{
		// From here on, queries and settings call native code directly on the caller's thread.
		// They block that thread for the duration of the call and may run while a queued write is
		// still pending on TripPlanThd.
		return nativeDestCitys(type);
	}

	/*
	 * 按时间段获取行程列表信息
	 * startTime:起始时间
	 * endTime	:结束时间
	 */
	public ArrayList<TripPageInfo> getTripPlanListByTime(long startTime, long endTime)
	{
		return nativeGetTripPlanListByTime(startTime, endTime);
	}

	/*
	 * 获取行程的概要数据
	 */
	public ArrayList<TripPageInfo> getTripPlanList()
	{
		return nativeGetTripPlanList();
	}

	/*
	 * 输入关键字查询行程列表
	 */
	public ArrayList<TripPageInfo> getTripPlanListByKeyword(String keyword)
	{
		return nativeGetTripPlanListByKeyword(keyword);
	}

	/*
	 * 查询行程详细数据
	 */
	public TripPlanInfo getTripPlanDetail(int id)
	{
		return nativeGetTripPlanDetail(id);
	}

	/*
	 * 统计同步行程计划中《将要去,已经去》行程的公里数、城市数、区域数、省数
	 */
	public TripStatisticsInfo getTripStatisticsInfo()
	{
		return nativeGetTripStatisticsInfo();
	}

	/*
	 * 查询去过点列表
	 */
	public ArrayList<TripDestInfo> getTripDestList(int mSize)
	{
		return nativeGetTripDestList(mSize);
	}

	/*
	 * 获取去过点数量
	 */
	public int getTripDestListSize(int listID)
	{
		return nativeGetTripDestListSize(listID);
	}

	/*
	 * 获取去过点详细信息
	 */
	public TripDestInfo getDestInfoById(int id)
	{
		return nativeGetDestInfoById(id);
	}

	/*
	 * 统计去过点城市信息
	 */
	public ArrayList<TripDestCircleInfo> collectCityDestCircle(int cityID)
	{
		return nativeCollectCityDestCircle(cityID);
	}
	
	/*
	 * 统计道路去过点信息
	 */
	public ArrayList<TripDestCircleInfo> collectRoadDestCircle(int roadID, int type)
	{
		return nativeCollectRoadDestCircle(roadID, type);
	}
	
	/*
	 * 统计指定详细信息点去过参数信息
	 */
	public ArrayList<TripDestCircleInfo> collectDetailDestCircle(int cityID, String roadName, int radius)
	{
		return nativeCollectDetailDestCircle(cityID, roadName, radius);
	}
	
	/*
	 * 设置行程是否自动同步与更新
	 */
	public void setTripPlanAutoSync(boolean bAutoSync)
	{
		nativeSetTripPlanAutoSync(bAutoSync);
	}

	/*
	 * 设置去过点是否自动同步与更新
	 */
	public void setTripDestAutoSync(boolean bAutoSync)
	{
		nativeSetTripDestAutoSync(bAutoSync);
	}
	
	/*
	 * 检查访客数据
	 */
	public boolean checkGuestData()
	{
		return nativeCheckGuestData();
	}
	
	private static class SDestInfo
	{
		public int lon;
		public int lat;
		public int cityID;
		public String name;
		public String address;
		public String roadName;
	}
	
	private static class SJudegeInfo
	{
		public int lon;
		public int lat;
		public int cityID;
		public String name;
		public String address;
		public String roadName;
		public int judge;
		public int mileage;		//路程
		public int spendeTime;	//行程用时
		public int aveSpeed;		//平均速度
		public int maxSpeed;		//最高速度
	}

	/**
	 * Static nested class, so it holds no reference to the server instance; all its work goes to
	 * static native methods.
	 */
	private static class TripPlanHandler extends Handler
	{
		public TripPlanHandler(Looper loop)
		{
			super(loop);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			// Each case casts msg.obj back to the type its sender method stored. A message with
			// one of these codes but an obj of another type throws ClassCastException on the
			// handler thread.
			switch(msg.what)
			{
			case MSG_MERGE:
				nativeMergedLocalData();
				break;
			case MSG_SYNC_TRIP:
				nativeSynchronizeTripPlan();
				break;
			case MSG_SYNC_DEST:
				nativeSynchronizeTripDest();
				break;
			case MSG_ADD_TRIP:
			{
				STripInfo obj = (STripInfo)msg.obj;

				nativeAddTripPlan(obj.plandate,
						obj.distance, obj.startPointInfo, obj.endPointInfo,
						obj.passPointInfo, obj.roadName);
			}
				break;
			case MSG_MOD_TRIP:
			{
				STripInfo obj = (STripInfo)msg.obj;

				nativeModTripPlan(obj.id, obj.plandate,
						obj.distance, obj.startPointInfo, obj.endPointInfo,
						obj.passPointInfo);
			}
				break;
			case MSG_DEL_TRIP:
			{
				int [] iDList = (int [])msg.obj;

				nativeDelTripPlanList(iDList);
			}
				break;
			case MSG_DEL_ALL:
				nativeDelAll();
				break;
			case MSG_ADD_DEST:
			{
				SDestInfo obj = (SDestInfo)msg.obj;

				nativeAddDest(obj.lon, obj.lat, obj.cityID, obj.name, obj.address,
						obj.roadName);
			}
				break;
			case MSG_DEL_DEST:
				nativeDelDest(msg.arg1);
				break;
			case MSG_DEL_DESTS:
			{
				int [] destids = (int[])msg.obj;

				nativeDelDests(destids);
			}
				break;
			case MSG_TRIP_JUDGE:
			{
				SJudegeInfo obj = (SJudegeInfo)msg.obj;
				
				nativeAddNaviRouteJudge(obj.lon, obj.lat, obj.cityID, obj.name, obj.address,
						obj.roadName, obj.judge, obj.mileage, obj.spendeTime, obj.aveSpeed, obj.maxSpeed);
			}
				break;
			}
		}	
	}

	/**
	 * Static native methods need no instance, but the library providing them must be loaded before
	 * any of them runs; otherwise the call throws UnsatisfiedLinkError.
	 */
	private static native void nativeSetUserId(int id, String username, String password, String token, int usertype);
	private static native void nativeMergedLocalData();
	private static native void nativeSynchronizeTripPlan();
	private static native void nativeSynchronizeTripDest();
	private static native void nativeAddTripPlan(long plandate, int distance, TripPointInfo startPointInfo, TripPointInfo endPointInfo,
	        TripPointInfo [] passPointInfo, String RouteName);
	private static native void nativeModTripPlan(int id, long plandate, int distance, TripPointInfo startPointInfo, TripPointInfo endPointInfo,
	        TripPointInfo [] passPointInfo);
	private static native void nativeDelTripPlanList(int [] iDList);
	private static native void nativeDelAll();
	private static native void nativeAddDest(int lon, int lat, int cityID, String name, String address, String roadName);
	private static native void nativeDelDest(int destID);
	private static native void nativeDelDests(int[] destIDs);
	private static native int nativeDestCitys(int type);
	private static native ArrayList<TripPageInfo> nativeGetTripPlanListByTime(long start_time, long end_time);
	private static native ArrayList<TripPageInfo> nativeGetTripPlanList();
	private static native ArrayList<TripPageInfo> nativeGetTripPlanListByKeyword(String keyword);
	private static native TripPlanInfo nativeGetTripPlanDetail(int id);
	private static native TripStatisticsInfo nativeGetTripStatisticsInfo();
	private static native ArrayList<TripDestInfo> nativeGetTripDestList(int msize);
	private static native int nativeGetTripDestListSize(int type);
	private static native TripDestInfo nativeGetDestInfoById(int ID);
	private static native ArrayList<TripDestCircleInfo> nativeCollectCityDestCircle(int cityID);
	private static native ArrayList<TripDestCircleInfo> nativeCollectRoadDestCircle(int cityID, int roadID);
	private static native ArrayList<TripDestCircleInfo> nativeCollectDetailDestCircle(int cityID, String roadName, int radius);
	private static native void nativeSetTripPlanAutoSync(boolean bAutoSync);
	private static native void nativeSetTripDestAutoSync(boolean bAutoSync);
	private static native boolean nativeCheckGuestData();
	private static native void nativeAddNaviRouteJudge(int lon, int lat, int cityID, String name, String address, String roadName,
			int judgeType, int mileage, int spendeTime, int aveSpeed, int maxSpeed);
}
