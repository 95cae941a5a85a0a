package com.welvivik.api.datastore;

import com.norrifen.truck.sdk.logic.datastore.DatastoreImpl;

/**
 * class Datastore - 提供对数据的下载，更新删除等操作。
 */
public class Datastore {

    /**
     * Every public method here forwards to this object, so behaviour and threading are those of
     * DatastoreImpl.
     */
    private final DatastoreImpl datastoreImpl;

    /**
     * public constructor
     * 
     * @param path
     *            data root path
     */
    public Datastore(String path) {
        datastoreImpl = new DatastoreImpl(path);
    }
    
    /**
     * autoRestoreEnable is passed straight to DatastoreImpl; this class adds no logic for it.
     */
    public Datastore(String path, boolean autoRestoreEnable) {
        datastoreImpl = new DatastoreImpl(path, autoRestoreEnable);
    }

    /**
     * 添加datastore变化的监听器
     * 
     * @param listener
     *            监听器
     */
    public void addOnDatastoreListener(OnDatastoreListener listener) {
        datastoreImpl.addOnDatastoreListener(listener);
    }

    /**
     * 结束数据项下载
     * 
     * @param nodeId
     *            需要取消下载的节点id
     * @return 操作结果
     */
    public boolean cancelDataItem(String nodeId) {
        return datastoreImpl.cancelDataItem(nodeId);
    }

    /**
     * 结束刷新数据列表的请求
     */
    public void cancelRefreshing() {
        datastoreImpl.cancelRefreshing();
    }

    /**
     * 添加数据项的更新任务到队列中
     * 
     * @param nodeId
     *            需要加入处理队列中的数据的nodeid
     * @return 操作结果
     */
    public boolean createUpdateTaskForItem(String nodeId) {
        return datastoreImpl.createUpdateTaskForItem(nodeId);
    }

    /**
     * 删除数据项
     * 
     * @param nodeId
     *            需要删除的数据的nodeid
     * 
     */
    public void deleteDataItem(String nodeId) {
        datastoreImpl.deleteDataItem(nodeId);
    }

    /**
     * 直接提供给接口调用的下载接口
     * 
     * @param nodeId
     */
    public void downloadItem(String nodeId) {
        // Acts as a single toggle. Depending on the current task state, one call may create,
        // pause, retry or resume a download.
        DatastoreItemInfo result = getDatastoreItemById(nodeId);
        // A null item or one already upToDate returns without touching any task. Both
        // notDownloaded and hasUpdate go on.
        if (result == null || result.state == DatastoreItemInfo.State.upToDate) {
            // 数据项不存在或数据是最新的
            return;
        }
        // 任务状态
        DatastoreUpdataTaskInfo info = getDataUpdateTaskWithId(nodeId);
        if (info != null) {
            // While a task is pausing, installing or toBeRenamed, a call does nothing. A repeated
            // tap cannot issue a second command in these states.
            if (info.state == DatastoreUpdataTaskInfo.State.pausing 
                || info.state == DatastoreUpdataTaskInfo.State.installing 
                || info.state == DatastoreUpdataTaskInfo.State.toBeRenamed) {
                return;
            }
        }
        // With no task yet (info null), the else branch creates one. This is the same as
        // State.none.
        if (info != null) {
            switch (info.state) {
            case DatastoreUpdataTaskInfo.State.none: // 未下载
                createUpdateTaskForItem(nodeId);
                break;
            // Both waitDownload and downloading pause. Calling downloadItem on a running task
            // stops it rather than restarting it.
            case DatastoreUpdataTaskInfo.State.waitDownload:
            case DatastoreUpdataTaskInfo.State.downloading: // 下载中
                pauseDataItem(nodeId);
                break;
            case DatastoreUpdataTaskInfo.State.failed: // 下载失败
                retryDataItem(nodeId);
                break;
            case DatastoreUpdataTaskInfo.State.paused: // 下载暂停
                resumeDataItem(nodeId);
                break;
            // queryingFilelist, waitInstall and toBeDeleted, plus any unknown value, are left
            // unchanged.
            default:
                break;
            }
        } else {
            createUpdateTaskForItem(nodeId);
        }
    }

    /**
     * 根据关键字返回属性中包含关键字的数据项列表
     * 
     * @param keyword
     *            需要查找的属性中包含的关键字
     * 
     * @return 满足条件的数据项列表
     */
    public DatastoreItemInfo[] filterNodesWithKeyword(String keyword) {
        return datastoreImpl.filterNodesWithKeyword(keyword);
    }

    /**
     * 获得当前服务器上的datastore的版本号
     * 
     * @return 返回当前datastore在服务器端对应的版本号
     * 
     */
    public int getCurrentServerVersion() {
        return datastoreImpl.getCurrentServerVersion();
    }

    /**
     * 根据数据项id获取任务状态
     * 
     * @param nodeId
     *            需要获取数据传输相关数据的数据项的nodeid
     * 
     * @return 任务信息
     */
    public DatastoreUpdataTaskInfo getDataUpdateTaskWithId(String nodeId) {
        return datastoreImpl.getDataUpdateTaskWithId(nodeId);
    }

    /**
     * Get a datastore item by item id.
     * 
     * @param itemId
     *            The expected itemid.
     * @return 根据nodeid取节点下的数据项
     */
    public DatastoreItemInfo getDatastoreItemById(String itemId) {
        return datastoreImpl.getDatastoreItemById(itemId);
    }

    /**
     * 获得下载任务列表
     * 
     * @return 当前系统内处理的任务列表
     */
    public DatastoreUpdataTaskInfo[] getDownloadTaskList() {
        return datastoreImpl.getDownloadTaskList();
    }

    /**
     * Gets the local data current path
     * 
     * @return The local data path.
     */
    public String getLocalDataPath() {
        return datastoreImpl.getLocalDataPath();
    }

    /**
     * 取根节点
     * 
     * @return root node
     */
    public DatastoreItemInfo getRoot() {
        return datastoreImpl.getRoot();
    }

    /**
     * 暂停数据项标示的任务下载
     * 
     * @param nodeId
     *            需要暂停下载的数据项id
     * @return 操作结果
     */
    public boolean pauseDataItem(String nodeId) {
        return datastoreImpl.pauseDataItem(nodeId);
    }

    /**
     * Release - 释放资源.
     */
    public void release() {
        datastoreImpl.release();
    }

    /**
     * 移出datastore变化的监听器
     * 
     * @param listener
     *            需要移出监听列表的监听者
     */
    public void removeOnDatastoreListener(OnDatastoreListener listener) {
        datastoreImpl.removeOnDatastoreListener(listener);
    }

    /**
     * 恢复暂停的数据项下载
     * 
     * @param nodeId
     *            需要恢复下载的数据项id
     * @return 操作结果
     */
    public boolean resumeDataItem(String nodeId) {
        return datastoreImpl.resumeDataItem(nodeId);
    }

    /**
     * 重试下载失败的数据项
     * 
     * @param nodeId
     *            需要重试的数据项id
     */
    public void retryDataItem(String nodeId) {
        datastoreImpl.retryDataItem(nodeId);
    }

    public void setNeedsRefresh() {
        datastoreImpl.setNeedsRefresh();
    }
}
