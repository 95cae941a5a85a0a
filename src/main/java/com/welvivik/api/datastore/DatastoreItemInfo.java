/*
 * Plain data record for one datastore item, returned by the Datastore lookups such as getRoot,
 * getDatastoreItemById and filterNodesWithKeyword. Items form a tree through mSubDatastoreItems,
 * and state holds a State code; when it equals upToDate, Datastore.downloadItem returns without
 * starting any task.
 */
package com.welvivik.api.datastore;

/**
 * class DatastoreItemInfo - datastore item info.
 */
public class DatastoreItemInfo {

    /**
     * 该数据的id
     */
    public String id;

    public String name;

    public String description;

    /**
     * 数据是否有子数据项
     */
    public boolean hasSubnodes;
    /**
     * 全量包数据大小
     */
    public int fullUpdateDataSize;
    /**
     * 增量更新包数据大小
     */
    public int incrementUpdateDataSize;
    /**
     * 本地包的数据大小
     */
    public int localDataSize;
    /**
     * 数据项状态(可能为0,1,2)
     */
    public int state;

    /**
     * 该数据在本地的数据描述
     */
    public String localDataDescription;
    /**
     * 子数据项
     */
    public DatastoreItemInfo[] mSubDatastoreItems;

    /**
     * Values for the state field; only codes 0 to 2 are defined here.
     */
    public class State {
        public static final int notDownloaded = 0;
        public static final int hasUpdate = 1;
        public static final int upToDate = 2;
    }
}
