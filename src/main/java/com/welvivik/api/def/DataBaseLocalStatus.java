/*
 * Codes for a database column that records whether a local row matches the server or was added,
 * edited or deleted locally.
 */
package com.welvivik.api.def;

public class DataBaseLocalStatus {

    /**
     * 数据库字段，0本地与服务器一致
     */
    public static final int LOCAL_STATUS_DEFAULT = 0;

    /**
     * 数据库字段，1，本地与服务器不一致,新增的数据
     */
    public static final int LOCAL_STATUS_ADD = 1;

    /**
     * 数据库字段，2，本地与服务器不一致,修改的数据
     */
    public static final int LOCAL_STATUS_EDIT = 2;

    /**
     * 数据库字段，3，本地与服务器不一致,删除的数据
     */
    public static final int LOCAL_STATUS_DELETE = 3;
}
