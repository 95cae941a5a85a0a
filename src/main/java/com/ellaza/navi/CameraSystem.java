/*
 * Static facade over the native camera engine: broadcast filtering and voice settings, reading
 * camera data, maintaining the user-defined camera list, and fanning out native camera events.
 * Only one callback, innerEventHandler, is ever handed to native code. It is registered on the
 * first addEventHandler call and forwards each event to every registered handler in insertion
 * order.
 */
package com.ellaza.navi;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * 电子眼类。提供播报电子眼信息、设置电子眼播报过滤模式等功能。<br>
 * 提供添加自建电子眼、删除自建电子眼、替换自建电子眼等功能。<br>
 * 提供电子眼播放事件监听器功能。
 * 
 */
public class CameraSystem {
  
  public static final int MAX_USER_CAMERA_NUMBER = 99;

  private static final String TAG = "[CameraSystem]";
  
  /**电子眼播报过滤模式*/
  public class FilterMode {
    /**简单模式*/
    public static final int simple = 0;
    /**标准模式*/
    public static final int standard = 2;
    /**全模式*/
    public static final int all = 3;
  }
  
  /**电子眼播放事件*/
  public class CameraEvent {
    public static final int none = 0;
    /**超速电子眼事件*/
    public static final int overspeed = 1;
    /**播放电子眼播报文本事件*/
    public static final int broadcastText = 2;
    /**电子眼出现事件*/
    public static final int cameraAppear = 3;
    /**电子眼消失事件*/
    public static final int cameraDisappear = 4;
	/**进入电子眼区间*/
	public static final int speedCameraZoneEntered = 5;
	/**离开电子眼区间*/
	public static final int speedCameraZoneLeft = 6;
	/**电子眼区间数据更新*/
	public static final int speedCameraZoneDataUpdated = 7;
	/**电子眼区间事件取消*/
	public static final int speedCameraZoneCanceled = 8;
  }
  
  /**电子眼错误码*/
  public class ErrorCode {
    public static final int noError = 0;
    /**用户自建电子眼文件不存在*/
    public static final int userCameraNoUserFile = 1;
    /**无效的 用户自建电子眼列表索引*/
    public static final int userCameraInvalidIndex = 2;
    /**用户自建电子眼个数超限*/
    public static final int userCameraFull = 3;
    /**抓拍数据失败*/
    public static final int userCameraGrabFailed = 4;
    /**用户自建电子眼ID重复*/
    public static final int userCameraRepeat = 5;
    /**用户自建电子眼id无效*/
    public static final int userCameraInvalidId = 6;
    /**自建电子眼位置无效*/
    public static final int userCameraInvalidPos = 7;
    /**自建电子眼类型无效*/
    public static final int userCameraInvalidType = 8;
    
  }
  private static native void nativeSetFilterMode(int mode);
  private static native void nativeSetFilter(int[] types, boolean filter);
  private static native void nativeSetCameraFilterDistance(int meters);
  private static native void nativeEnableVoice(boolean bEnable);
  private static native void nativeSetVanMode(boolean vanMode);
  private static native void nativeSetHandler(CameraEventHandler handler);
  
  private static native CameraData[] nativeGetCameras();
  private static native int nativeAddUserCamera(int x, int y, int type, short speedLimit, String name, String userData);
  private static native int nativeReplaceUserCamera(int id, int x, int y, int type, short speedLimit, String name, String userData);
  private static native boolean nativeRemoveUserCamera(int index);
  private static native boolean nativeRemoveUserCameraById(int id);
  private static native UserCameraData[] nativeGetUserCamera(int from, int num);
  private static native int nativeGetUserCameraNum();
  private static native void nativeClearAllCameras();
  private static native boolean nativeInitUserCamera();
  private static native boolean nativeSaveUserCamera2File();
  
  /**
   * Stays null until the first addEventHandler; the inner handler is registered only after the
   * list exists, so its loop never sees null.
   */
  private static ArrayList<CameraEventHandler> eventHandlers;
  /**
   * The sole handler passed to nativeSetHandler; it relays each (id, data) pair unchanged to every
   * entry of eventHandlers.
   */
  private static CameraEventHandler innerEventHandler = new CameraEventHandler() {

    @Override
    public void onCameraEvent(int id, Object data) {
      for (CameraEventHandler h : eventHandlers) {
        h.onCameraEvent(id, data);
      }
    }
    
  };
  
  /**电子眼播放事件处理接口*/
  public interface CameraEventHandler {
    /**电子眼事件派发 callBack*/
    public void onCameraEvent(int id, Object data);
  }
  
  /**设置过滤模式*/
  public static void setFilterMode(int mode) {
    nativeSetFilterMode(mode);
  }
  
  /**过滤某种类型，过滤与显示个别类型电子眼*/
  public static void setFilter(int[] types, boolean filter) {
    // A null array is ignored silently rather than passed to native code.
    if (types != null)
      nativeSetFilter(types, filter);
  }
  
  /**设置两个电子眼间的过滤距离*/
  public static void setCameraFilterDistance(int meters) {
    nativeSetCameraFilterDistance(meters);
  }
  
  /**设置是否启用电子眼语音播报*/
  public static void enableVoice(boolean bEnable) {
    nativeEnableVoice(bEnable);
  }
  
  public static void setVanMode(boolean vanMode) {
    nativeSetVanMode(vanMode);
  }
  
  /**添加电子眼事件观察者*/
  public static void addEventHandler(CameraEventHandler handler) {
    // Lazily creates the list and registers innerEventHandler with native code exactly once. Later
    // calls only append, and a handler added twice receives every event twice.
    if (eventHandlers == null) {
      eventHandlers = new ArrayList<CameraEventHandler>();
      nativeSetHandler(innerEventHandler);
    }
    eventHandlers.add(handler);
  }
  
  /**移除电子眼事件观察者*/
  public static void removeEventHandler(CameraEventHandler handler) {
    // Requires a prior addEventHandler, because before that the list is null and this throws
    // NullPointerException; for a duplicated handler, one occurrence is removed.
    eventHandlers.remove(handler);
  }
  
  /**获取电子眼数据*/
  public static CameraData[] getCameras() {
    return nativeGetCameras();
  }
  
  /**
   * Sends position, type, speed limit, name and user data to native code and returns its int
   * result unchanged; a null argument returns ErrorCode.userCameraInvalidIndex (2) without a
   * native call.
   */
  public static int addUserCamera(UserCameraData ud) { 
    if (ud != null) {
      return nativeAddUserCamera(ud.position.x, ud.position.y, ud.type, ud.speedLimit, ud.name, ud.userData);
    } else {
      return ErrorCode.userCameraInvalidIndex;
    }
  }
  
  /**
   * Same null handling as addUserCamera, with id passed first to identify the camera to replace.
   */
  public static int replaceUserCamera(int id, UserCameraData ud) {
    if (ud != null) {
      return nativeReplaceUserCamera(id, ud.position.x, ud.position.y, ud.type, ud.speedLimit, ud.name, ud.userData);
    } else {
      return ErrorCode.userCameraInvalidIndex;
    }
  }
  
  /**
   * Removes by list position, whereas removeUserCameraById removes by the camera's id.
   */
  public static boolean removeUserCamera(int idx) {
    return nativeRemoveUserCamera(idx);
  }
  
  public static boolean removeUserCameraById(int id) {
    return nativeRemoveUserCameraById(id);
  }
  
  /**
   * Asks for one record at position idx; any result that is not exactly one element yields null.
   */
  public static UserCameraData getUserCamera(int idx) {
    UserCameraData[] result = nativeGetUserCamera(idx, 1);
    if (result.length == 1) {
      return result[0];
    } else {
      return null;
    }
  }
  
  public static UserCameraData[] getUserCameras(int from, int num) {
    return nativeGetUserCamera(from, num);
  }
  
  public static int getUserCameraNum() {
    return nativeGetUserCameraNum();
  }
  
  public static void clearAllUser() {
    nativeClearAllCameras();
  }
  
  public static boolean initUserCamera() {
    return nativeInitUserCamera();
  }
    
  public static boolean saveUserCamera2File() {
    return nativeSaveUserCamera2File();
  }
}
