/*
 * Wraps a native datastore, identified by a long handle from nativeAlloc, whose methods list,
 * download, install, pause, resume and delete data items. Each instance method forwards to a
 * static native call with that handle. While the handle is 0 they return null, 0 or false instead.
 * Native events arrive on one inner EventHandler, which fans them out to every registered
 * OnDatastoreListener. Native item and task objects are copied into DatastoreItemInfo and
 * DatastoreUpdataTaskInfo before they leave the class. Static lock and unlock calls on offline
 * data share a class-wide count, so an unlock reaches native code only while that count is
 * positive.
 */
package com.norrifen.truck.sdk.logic.datastore;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.DatastoreUpdataTaskInfo;
import com.welvivik.api.datastore.OnDatastoreListener;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;
import com.ellaza.mapdal.DataUpdateTask;
import com.ellaza.mapdal.Datastore;
import com.ellaza.mapdal.DatastoreItem;

import java.util.ArrayList;
import java.util.List;

public class DatastoreImpl {
    private final static String TAG = "[Datastore]";
    // 错误码声明
    public static final class ErrorCode {
        public final static int downloadFailed = 0;
        public final static int createDirFailed = 1;
        public final static int notEnoughDiskSpace = 2;
        public final static int installFailed = 3;
    }

    //JSON类型声明
    public final class JsonType {
        public final static int datastoreItem = 0;
        public final static int datastore = 1;
        public final static int localData = 2;
    }

    /**
     * Native handle; 0 means not allocated or already released, and each wrapper below checks it
     * before calling native code.
     */
    private long mDatastoreHandle;
    /**
     * Listeners are notified in insertion order. The list may hold nulls, which each dispatch loop
     * skips, and duplicates, which get each event once per entry.
     */
    private List<OnDatastoreListener> datastoreListeners = new ArrayList<>();
    /**
     * The single handler passed to nativeAlloc. Each callback walks the current listener list by
     * index and forwards its arguments unchanged.
     */
    private Datastore.EventHandler mInnerDatastoreEventHandler = new Datastore.EventHandler() {
        @Override
        public void onDatastoreInstallDataItemProgressUpdated(String id, float progress) {
            // size() is read on every pass, so a listener added during dispatch is also called in
            // this same pass.
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreInstallDataItemProgressUpdated(id, progress);
                }
            }
        }

        @Override
        public void onDatastoreInstallDataItemFinished(String id) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreInstallDataItemFinished(id);
                }
            }
        }

        @Override
        public void onDatastoreInstallDataItemFailed(String id, int errorCode) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreInstallDataItemFailed(id, errorCode);
                }
            }
        }

        @Override
        public void onDatastoreInstallDataItemBegan(String id) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreInstallDataItemBegan(id);
                }
            }
        }

        @Override
        public void onDatastoreDownloadingDataItemProgressUpdated(String id, float progress) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreDownloadingDataItemProgressUpdated(id, progress);
                }
            }
        }

        @Override
        public void onDatastoreDownloadingDataItemFailed(String id, int errorCode) {
            // Download failures use their own callback, separate from install failures above, so
            // listeners can tell which phase failed for the item id.
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreDownloadingDataItemFailed(id, errorCode);
                }
            }
        }

        @Override
        public void onDatastoreDownloadingDataItemCompleted(String id) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreDownloadingDataItemCompleted(id);
                }
            }
        }

        @Override
        public void onDatastoreDownloadingDataItemBegan(String id) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreDownloadingDataItemBegan(id);
                }
            }
        }

        @Override
        public void onDatastoreDataItemQueryFileListSucceeded(String id) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreDataItemQueryFileListSucceeded(id);
                }
            }
        }

        @Override
        public void onDatastoreDataItemQueryFileListFailed(String id, int errorCode) {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreDataItemQueryFileListFailed(id, errorCode);
                }
            }
        }

        @Override
        public void onDatastoreRefreshed() {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreRefreshed();
                }
            }
        }

        @Override
        public void onDatastoreRefreshedNoNetwork() {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreRefreshedNoNetwork();
                }
            }
        }

        @Override
        public void onDatastoreRefreshFailed() {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreRefreshFailed();
                }
            }
        }

        @Override
        public void onDatastoreRefreshCanceled() {
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDatastoreRefreshCanceled();
                }
            }
        }
        @Override
        public void onDataItemStateChanged(String id){
            // Only the id is passed; current item data can be read with getDatastoreItemById.
            for (int i = 0; i < datastoreListeners.size(); i++) {
                if (datastoreListeners.get(i) != null) {
                    datastoreListeners.get(i).onDataItemStateChanged(id);
                }
            }
        }
    };

    /**
     * Public counterpart called by saveLocalDataToJson, which skips it when the handle is 0.
     */
    public static native void nativeSaveLocalDataToJson(long handle);

    /**
     * 锁定离线数据的读写
     *
     * @param lockDescription 锁描述
     */
    public static native void nativeLockForReadingOfflineData(String lockDescription);

    /**
     * 获取当前lock中的保留的描述
     *
     * @return 返回当前保留的描述字符（数组）
     */
    public static native String[] nativeRetainLockDescriptions();


    /**
     * 解锁离线数据的读写，与 lockForReadingOfflineData 成对使用
     *
     * @param lockUnlockDescription 锁描述
     */
    public static native void nativeUnlockForReadingOfflineData(String lockUnlockDescription);


    /**
     * DatastoreImpl 构造方法
     *
     * @param localDataPath 本地数据路径
     * @param debugState    当前未使用
     */
    public DatastoreImpl(String localDataPath, boolean debugState) {
        // This constructor takes its server URL from UrlType.TYPE_TTS, while the one-argument
        // constructor uses TYPE_DATASTORE.
        String url = UrlHelper.getInstance().getUrl(UrlType.TYPE_TTS);
        // A null path becomes ".", so nativeAlloc always receives a path string.
        if (localDataPath == null) {
            localDataPath = ".";
        }
        // The inner handler is registered along with the URL and path. A 0 result is stored as is
        // and leaves every method on its handle-is-0 branch.
        mDatastoreHandle = nativeAlloc(mInnerDatastoreEventHandler, url, localDataPath);
        // Replaces the list from the field initializer with a new empty one.
        datastoreListeners = new ArrayList<>();
    }

    /**
     * DatastoreImpl 构造方法
     *
     * @param localDataPath 本地数据路径
     */
    public DatastoreImpl(String localDataPath) {
        // Same steps as the constructor above, but with the TYPE_DATASTORE URL.
        String url = UrlHelper.getInstance().getUrl(UrlType.TYPE_DATASTORE);
        if (localDataPath == null) {
            localDataPath = ".";
        }
        mDatastoreHandle = nativeAlloc(mInnerDatastoreEventHandler, url, localDataPath);
        datastoreListeners = new ArrayList<>();
    }

    /**
     * Converts a DatastoreItem, including its subnodes, to DatastoreItemInfo
     *
     * @param item
     * @return DatastoreItemInfo
     */
    private DatastoreItemInfo converDataitemObj(DatastoreItem item) {
        // Null in gives null out, so a lookup that finds nothing reaches callers as null.
        if (item == null) {
            return null;
        }
        DatastoreItemInfo info = new DatastoreItemInfo();
        info.name = item.name;
        info.id = item.id;
        info.state = item.state;
        info.localDataSize = item.localDataSize;
        info.fullUpdateDataSize = item.fullUpdateDataSize;
        info.incrementUpdateDataSize = item.incrementUpdateDataSize;
        info.description = item.description;
        info.localDataDescription = item.localDataDescription;
        info.hasSubnodes = item.hasSubnodes;
        // Children are converted recursively only when hasSubnodes is true; otherwise
        // mSubDatastoreItems is left unset. Example: a root with two children, the first having
        // three of its own, yields a root info with a 2-entry array whose first entry holds a
        // 3-entry array.
        if (info.hasSubnodes) {
            DatastoreItem[] children = item.getSubnodes();
            DatastoreItemInfo[] subDatastoreItems = new DatastoreItemInfo[children.length];
            for (int i = 0; i < children.length; i++) {
                subDatastoreItems[i] = converDataitemObj(children[i]);
            }
            info.mSubDatastoreItems = subDatastoreItems;
        }
        return info;
    }

    /**
     * Converts DataUpdateTask object to DatastoreUpdataTaskInfo
     *
     * @param task
     * @return DatastoreUpdataTaskInfo
     */
    private DatastoreUpdataTaskInfo converTaskObj(DataUpdateTask task) {
        // A null task maps to null; otherwise every field is copied one to one.
        if (task == null) {
            return null;
        }
        DatastoreUpdataTaskInfo info = new DatastoreUpdataTaskInfo();
        info.id = task.id;
        info.downloadProgress = task.downloadProgress;
        info.installProgress = task.installProgress;
        info.state = task.state;
        info.tempPath = task.tempPath;
        info.totalSize = task.totalSize;
        info.isFinalDownload = task.isFinalDownload;
        info.isFinalInstall = task.isFinalInstall;
        info.isFinalQueryFileList = task.isFinalQueryFileList;
        return info;
    }

    /**
     * 根据JsonType类型 输出对应的JSON完整路径
     *
     * @param type
     * @return JSON文件保存完整路径
     */
    public static String getJsonPath(int type) {
        // All three files share this directory. Example: getJsonPath(JsonType.datastore) returns
        // the directory followed by datastore.json, while a type outside 0 to 2 returns the bare
        // directory.
        String jsonPath = "/userdata/datastore/006000000/config/";
        switch (type) {
            case JsonType.datastoreItem: {
                jsonPath += "datastore_item.json";

            }
            break;
            case JsonType.datastore: {
                jsonPath += "datastore.json";

            }
            break;
            // Last case in the switch, so falling out needs no break.
            case JsonType.localData: {
                jsonPath += "local_data.json";
            }
        }
        return jsonPath;
    }

    public DatastoreItemInfo getRoot() {
        if (mDatastoreHandle != 0) {
            // The root is returned as a full tree, because converDataitemObj walks all subnodes.
            DatastoreItem item = nativeGetRoot(mDatastoreHandle);
            return converDataitemObj(item);
        }
        return null;
    }

    public DatastoreItemInfo[] filterNodesWithKeyword(String keyword) {
        if (mDatastoreHandle != 0) {
            // The result keeps the native order and length, and each match is converted together
            // with its subtree.
            DatastoreItem[] items = nativeFilterNodesWithKeyword(mDatastoreHandle, keyword);
            DatastoreItemInfo[] infos = new DatastoreItemInfo[items.length];
            for (int i = 0; i < items.length; i++) {
                infos[i] = converDataitemObj(items[i]);
            }
            return infos;
        }
        return null;

    }

    public String getServerUrl() {
        if (mDatastoreHandle != 0) {
            return nativeGetServerUrl(mDatastoreHandle);
        }
        return null;
    }

    public int getCurrentServerVersion() {
        if (mDatastoreHandle != 0) {
            // A released handle also yields 0, so here it cannot be told apart from a real version
            // 0.
            return nativeGetCurrentServerVersion(mDatastoreHandle);
        }
        return 0;
    }

    public String getLocalDataPath() {
        if (mDatastoreHandle != 0) {
            return nativeGetLocalDataPath(mDatastoreHandle);
        }
        return null;
    }

    public DatastoreItemInfo getDatastoreItemById(String id) {
        DatastoreItemInfo info = null;
        if (mDatastoreHandle != 0) {

            // converDataitemObj turns a null native result into null, so an unknown id and a
            // released handle both give null.
            info = converDataitemObj(nativeGetItemWithId(mDatastoreHandle, id));
        }
        return info;

    }

    public DatastoreUpdataTaskInfo[] getDownloadTaskList() {
        if (mDatastoreHandle != 0) {
            // One info per native task, in the same order; with a released handle the caller gets
            // null rather than an empty array.
            DataUpdateTask[] dataUpdateTasks = nativeGetDownloadTaskList(mDatastoreHandle);
            DatastoreUpdataTaskInfo[] infos = new DatastoreUpdataTaskInfo[dataUpdateTasks.length];
            for (int i = 0; i < dataUpdateTasks.length; i++) {
                infos[i] = converTaskObj(dataUpdateTasks[i]);
            }
            return infos;
        }
        return null;
    }

    public void setNeedsRefresh() {
        if (mDatastoreHandle != 0) {
            nativeSetNeedsRefresh(mDatastoreHandle);
        }
    }

    public void setServerVersion(int version) {
        if (mDatastoreHandle != 0) {
            nativeSetServerVersion(mDatastoreHandle, version);
        }
    }

    public void saveLocalDataToJson() {
        if (mDatastoreHandle != 0) {
            nativeSaveLocalDataToJson(mDatastoreHandle);
        }
    }

    public void cancelRefreshing() {
        if (mDatastoreHandle != 0) {
            nativeCancelRefreshing(mDatastoreHandle);
        }
    }

    public boolean cancelDataItem(String id) {
        if (mDatastoreHandle != 0) {
            // false covers both a native refusal and a released handle; the same holds for resume,
            // create and pause below.
            return nativeCancelDataItem(mDatastoreHandle, id);
        }
        return false;
    }

    public boolean resumeDataItem(String id) {
        if (mDatastoreHandle != 0) {
            return nativeResumeDataItem(mDatastoreHandle, id);
        }
        return false;
    }

    public void retryDataItem(String id) {
        if (mDatastoreHandle != 0) {
            nativeRetryDataItem(mDatastoreHandle, id);
        }
    }

    public void deleteDataItem(String id) {
        if (mDatastoreHandle != 0) {
            nativeDeleteDataItem(mDatastoreHandle, id);
        }
    }

    public boolean createUpdateTaskForItem(String id) {
        if (mDatastoreHandle != 0) {
            return nativeCreateUpdateTaskForItem(mDatastoreHandle, id);
        }
        return false;
    }

    public boolean pauseDataItem(String id) {
        if (mDatastoreHandle != 0) {
            return nativePauseDataItem(mDatastoreHandle, id);
        }
        return false;
    }

    public DatastoreUpdataTaskInfo getDataUpdateTaskWithId(String id) {
        if (mDatastoreHandle != 0) {
            return converTaskObj(nativeGetDataUpdateTaskWithId(mDatastoreHandle, id));
        }
        return null;
    }

    public void release() {
        if (mDatastoreHandle != 0) {
            // The field is cleared before nativeDestory, so every wrapper sees 0 from here on, and
            // a second release call finds 0 and does nothing.
            long handle = mDatastoreHandle;
            mDatastoreHandle = 0;
            nativeDestory(handle);
            // The listeners are dropped too, so the inner handler finds none to notify unless new
            // ones are added.
            datastoreListeners.clear();
        }
    }

    public void addOnDatastoreListener(OnDatastoreListener listener) {
        // No null or duplicate check here; dispatch skips null entries and notifies a duplicate
        // once per entry.
        datastoreListeners.add(listener);
    }

    public void removeOnDatastoreListener(OnDatastoreListener listener) {
        // ArrayList.remove drops only the first matching entry, so a listener added twice stays
        // registered once.
        datastoreListeners.remove(listener);
    }

    /**
     * Shared by all instances. It counts lock calls not yet matched by an unlock.
     */
    private static int mLockOfflineDataReferenceCount = 0;

    /**
     * 请参考命名Native C++接口
     *
     * @param description 描述
     */
    public static void lockForReadingOfflineData(String description) {
        // Every lock, with its description, reaches native code.
        mLockOfflineDataReferenceCount++;
        nativeLockForReadingOfflineData(description);
    }

    /**
     * 获取保留的锁描述
     *
     * @return 锁描述
     */
    public static String[] retainLockDescriptions() {
        // Goes straight to native code; the reference count is not consulted.
        return nativeRetainLockDescriptions();
    }

    /**
     * 请参考命名Native C++接口
     *
     * @param description 描述
     */
    public static void unlockForReadingOfflineData(String description) {
        // Each unlock releases one earlier lock call. Unlocking while not locked does nothing.
        if (mLockOfflineDataReferenceCount > 0) {
            // Example: two locks and then three unlocks forward two unlocks to native code; the
            // third is dropped, and its description never reaches native code.
            mLockOfflineDataReferenceCount--;
            nativeUnlockForReadingOfflineData(description);
        }
    }

    /**
     * Returns the handle stored in mDatastoreHandle; every other handle-taking native method
     * receives that value.
     */
    private static native long nativeAlloc(Datastore.EventHandler handler, String url, String filestorePath);

    private static native DataUpdateTask nativeGetDataUpdateTaskWithId(long handle, String id);

    private static native boolean nativePauseDataItem(long handle, String id);

    private static native boolean nativeCreateUpdateTaskForItem(long handle, String id);

    private static native void nativeDeleteDataItem(long handle, String id);

    private static native void nativeRetryDataItem(long handle, String id);

    private static native boolean nativeResumeDataItem(long handle, String id);

    private static native boolean nativeCancelDataItem(long handle, String id);

    private static native void nativeCancelRefreshing(long handle);

    private static native void nativeSetServerVersion(long handle, int version);

    private static native void nativeSetNeedsRefresh(long handle);

    private static native DataUpdateTask[] nativeGetDownloadTaskList(long handle);

    private static native String nativeGetLocalDataPath(long handle);

    private static native int nativeGetCurrentServerVersion(long handle);

    private static native String nativeGetServerUrl(long handle);

    /**
     * Public, unlike most native methods here, so callers can reach it without the handle check
     * that filterNodesWithKeyword applies.
     */
    public static native DatastoreItem[] nativeFilterNodesWithKeyword(long handle, String keyword);

    private static native DatastoreItem nativeGetRoot(long handle);

    private static native DatastoreItem nativeGetItemWithId(long handle, String id);

    /**
     * Called only from release, after the field has already been set to 0.
     */
    private static native void nativeDestory(long handle);
}
