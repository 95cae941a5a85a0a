/*
 * Keeps a static list of OnElecFenceListener callbacks and passes each ElecFenceNetResult given to
 * NetResultCallback to all of them in turn. It also declares static native methods for the fence
 * data: read, count, update and delete by index, clear, sync, user info, guest data and recording.
 * Every field and method is static, so the object from getInstance holds no state of its own.
 */
package com.ellaza.android.elecFence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ElecFenceManager {

    // 电子围栏网络返回
    public interface OnElecFenceListener {
        void onElecFenceNetResultCallback(ElecFenceNetResult result);
    }

    /**
     * Calls each registered listener in order of registration, skipping nulls, and a listener
     * added twice is called twice. The loop runs over a snapshot of the list, so listeners may be
     * added or removed meanwhile.
     */
    public static void NetResultCallback(ElecFenceNetResult result) {
        if (listeners != null) {
            for (OnElecFenceListener listener : listeners) {
                if (listener != null) {
                    listener.onElecFenceNetResultCallback(result);
                }
            }
        }
    }

    /**
     * A copy-on-write list, so listeners can add or remove themselves while NetResultCallback is
     * looping without a ConcurrentModificationException.
     */
    private static List<OnElecFenceListener> listeners = new CopyOnWriteArrayList<>();

    public static void addNetResultListener(
            OnElecFenceListener expressOnLoadLineGpsListener) {
        // Duplicates and null are both accepted; NetResultCallback skips the nulls and calls a
        // duplicate once per entry.
        listeners.add(expressOnLoadLineGpsListener);
    }

    public static void removeNetResultListener(
            OnElecFenceListener expressOnLoadLineGpsListener) {
        // List.remove takes out only the first equal entry, so a listener added twice still gets
        // one call per result.
        listeners.remove(expressOnLoadLineGpsListener);
    }

    static ElecFenceManager g_elecFenceManager;

    /**
     * Created on the first call and then returned on every later call.
     */
    public static ElecFenceManager getInstance() {
        if (g_elecFenceManager == null) {
            g_elecFenceManager = new ElecFenceManager();
        }
        return g_elecFenceManager;
    }

    // 根据index获取ElecFenceInfo对象
    public static native ElecFenceInfo nativeGetData(int index);

    // 清空
    public static native void nativeClear();

    // 点围栏个数统计
    public static native int nativeCount();

    // 删除index
    public static native void nativeDel(int index);

    // 更新 index处的对象
    public static native void nativeUpdate(int index, ElecFenceInfo pFence);

    // 获取所有数据
    public static native ArrayList<ElecFenceInfo> nativeGetDataList();

    // 删除index数组
    public static native void nativeDelMulti(int[] multiIndex);

    // 同步函数
    public static native void nativeSyncData();

    // 自动或者手动同步
    public static native void nativeSetAutoSync(boolean bAutoSync);

    // 设置发起同步时的用户信息数据
    public static native void nativeSetUserInfo(int userId, String userName,
                                                String nickName, String mobile, int userSource);

    public static native void nativeMergeGuestData();

    // 开始记录电子围栏
    public static native int nativeStartRecord();

    public static native void nativeStopRecord();

    public static native void nativeSetRecordInterval(int recordInterval);

    public static native boolean nativeCheckGuestDataExist();
}
