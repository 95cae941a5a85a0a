/*
 * Progress record for one update task, returned by Datastore.getDataUpdateTaskWithId and
 * getDownloadTaskList. Its state holds a State code, and Datastore.downloadItem decides whether to
 * create, pause, retry or resume the task from that code.
 */
package com.welvivik.api.datastore;

/**
 * 该数据传输类主要用于数据的下载，安装等方面的处理，用于同步获取相关进度
 */
public class DatastoreUpdataTaskInfo {

    /**
     * 临时缓存路径
     */
    public String tempPath;

    public int totalSize;
    /**
     * 下载的百分比进度
     */
    public float downloadProgress;
    /**
     * 安装完成的百分比进度
     */
    public float installProgress;

    /**
     * 接口处的node id
     */
    public String id;

    /**
     * 该任务对应的状态
     */
    public int state;

    // 最终的状态描述
    public boolean isFinalQueryFileList;

    public boolean isFinalDownload;

    public boolean isFinalInstall;

    /**
     * In downloadItem, pausing, installing and toBeRenamed return at once. none creates a task,
     * and waitDownload or downloading pauses it. failed retries and paused resumes.
     * queryingFilelist, waitInstall and toBeDeleted reach the default case and do nothing. A null
     * task info also creates a task.
     */
    public static class State {
        public static final int none = 0;
        public static final int queryingFilelist = 1;
        public static final int downloading = 2;
        public static final int waitInstall = 3;
        public static final int installing = 4;
        public static final int pausing = 5;
        public static final int paused = 6;
        public static final int failed = 7;
        public static final int toBeRenamed = 8;

        public static final int waitDownload = 9;
        /**
         * 待删除数据
         */
        public static final int toBeDeleted = 10;
    }
}
