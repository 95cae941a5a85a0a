/*
 * Groups one datastore entry with its name, id and list update type, plus the entries under that
 * id that are still downloading or already downloaded.
 */
package com.norrifen.ui.bean.datamanage;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.ui.viewmodel.common.listupdate.ListUpdateType;

import java.util.List;

public class NaviDataModel {
    public DatastoreItemInfo datastoreItemInfo;
    public String name;
    public String id;
    public ListUpdateType type;
    //此id下下载中项目具体列表
    public List<DatastoreItemInfo> downloadingList;
    //此id下已下载项目具体列表
    public List<DatastoreItemInfo> downloadedList;
}
