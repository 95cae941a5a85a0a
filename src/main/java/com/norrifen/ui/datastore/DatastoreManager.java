/*
 * Wraps a Datastore of downloadable data items for the download screens. It starts, pauses,
 * resumes, retries, cancels and deletes update tasks, and builds the item lists those screens
 * show. Items form a two-level tree under the store root, and most methods walk that tree, look up
 * each item's update task by id, and branch on numeric task and item states. A name-to-id index is
 * filled once, when the store reports a refresh, and lets the 基础数据 and 电子眼 items be found by name;
 * these two are started ahead of every batch and checked for updates on their own. Selection and
 * pending-id lists hold a user's choice until resumePending starts the pending ids and clears both
 * lists.
 */
package com.norrifen.ui.datastore;

import android.text.TextUtils;

import com.welvivik.api.datastore.Datastore;
import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.DatastoreUpdataTaskInfo;
import com.welvivik.api.datastore.OnDatastoreListener;
import com.norrifen.ui.app.AppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Datastore Operation Manager
 * <p>
 * Datastore download部分实现类
 */
public class DatastoreManager {
    /**
     * The names that getItemsByName gathers under 直辖市, that collectDisplayItems merges into one
     * synthetic group node, and that isTopLevelCategory recognises; their order sets the order of
     * that group's children.
     */
    final static String[] directCityNames = new String[]{"北京市", "天津市", "上海市", "重庆市"};
    private static DatastoreManager instance;
    /**
     * Maps an item name to its id, for leaf items at either of the root's two levels. It stays
     * empty until indexItems runs, so every lookup by name returns null before the first refresh.
     */
    private final Map<String, String> idsByName = new HashMap<>();
    /**
     * Of these callbacks, only onDatastoreRefreshed acts, by building the name index from the new
     * root; the other callbacks have empty bodies.
     */
    private final OnDatastoreListener listener = new OnDatastoreListener() {

        @Override
        public void onDataItemStateChanged(String s) {

        }

        @Override
        public void onDatastoreDataItemQueryFileListSucceeded(String s) {

        }

        @Override
        public void onDatastoreDataItemQueryFileListFailed(String s, int i) {

        }

        @Override
        public void onDatastoreDownloadingDataItemBegan(String s) {

        }

        @Override
        public void onDatastoreDownloadingDataItemProgressUpdated(String s, float v) {

        }

        @Override
        public void onDatastoreDownloadingDataItemFailed(String s, int i) {

        }

        @Override
        public void onDatastoreDownloadingDataItemCompleted(String s) {

        }

        @Override
        public void onDatastoreInstallDataItemBegan(String s) {

        }

        @Override
        public void onDatastoreInstallDataItemProgressUpdated(String s, float v) {

        }

        @Override
        public void onDatastoreInstallDataItemFailed(String s, int i) {

        }

        @Override
        public void onDatastoreInstallDataItemFinished(String s) {

        }

        @Override
        public void onDatastoreRefreshed() {
            // indexItems returns at once when the index already has entries, so only the first
            // refresh that yields a usable root fills it.
            indexItems(DatastoreManager.this, getInstance().getDatastore().getRoot());
        }

        @Override
        public void onDatastoreRefreshedNoNetwork() {

        }

        @Override
        public void onDatastoreRefreshCanceled() {

        }

        @Override
        public void onDatastoreRefreshFailed() {

        }
    };
    private Datastore datastore;
    // 用户选中
    private List<ItemSelection> selections = new ArrayList<>();
    // 选中但是没有开始下载的
    private List<String> pendingIds = new ArrayList<>();

    /**
     * 构造函数，构建实例对象
     */
    private DatastoreManager() {
        // Registering the listener here means the name index fills only after the store later
        // reports a refresh, not during construction.
        datastore = new Datastore(AppState.getDataDir());
        datastore.addOnDatastoreListener(listener);
    }

    /**
     * 添加Datastore的名称到id的映射关系
     *
     * @param manager 管理对象
     * @param root    Datastore结点对象
     */
    static void indexItems(DatastoreManager manager, DatastoreItemInfo root) {
        // An index that is already filled is never rebuilt, so items added or renamed by later
        // refreshes get no entry.
        if (manager.idsByName.size() > 0) {
            return;
        }

        if (root == null) {
            return;
        }

        if (root.mSubDatastoreItems == null) {
            return;
        }

        // Only two levels are indexed: a grouping node contributes its children but not itself,
        // and a leaf top-level item contributes itself. A repeated name keeps the id seen last.
        for (DatastoreItemInfo info : root.mSubDatastoreItems) {

            if (info.hasSubnodes) {
                for (DatastoreItemInfo sub : info.mSubDatastoreItems) {
                    manager.idsByName.put(sub.name, sub.id);
                }
            } else {
                manager.idsByName.put(info.name, info.id);
            }
        }
    }

    /**
     * Adds info.id when an update task already exists for it, whatever the flag says. Without a
     * task, the id is added only when ignoreStatus is true and the store's own copy of the item,
     * not the passed info, has state 1.
     */
    private void addIfPending(List<String> ids, DatastoreItemInfo info, boolean ignoreStatus) {
        DatastoreItemInfo item = datastore.getDatastoreItemById(info.id);
        if (datastore.getDataUpdateTaskWithId(info.id) != null) {
            ids.add(info.id);
        } else if (item != null && ignoreStatus) {
            if (item.state == 1) {
                ids.add(info.id);
            }
        }
    }

    /**
     * Returns a byte count only for an item that has no task and has state 0 or 1, and 0
     * otherwise. It prefers the incremental size, falling back to the full size only when the
     * incremental size is 0; for example, incremental 0 and full 500 gives 500.
     */
    private long getUpdateDataSize(String uid) {
        DatastoreItemInfo item = datastore.getDatastoreItemById(uid);
        if (item != null && datastore.getDataUpdateTaskWithId(uid) == null) {
            if (item.state == 1 || item.state == 0) {
                if (item.incrementUpdateDataSize == 0) {
                    return item.fullUpdateDataSize;
                } else {
                    return item.incrementUpdateDataSize;
                }
            }
        }
        return 0;
    }

    /**
     * Creates the shared instance lazily on the first call; every later call returns that same
     * object.
     */
    public static DatastoreManager getInstance() {
        if (instance == null) {
            instance = new DatastoreManager();
        }

        return instance;
    }

    /**
     * Searches the top level and one level of children, returning true on the first exact match; a
     * null or empty list gives false.
     */
    public boolean containsName(List<DatastoreItemInfo> infos, String name) {
        if (infos==null || infos.size() == 0) {
            return false;
        }

        for (DatastoreItemInfo info : infos) {
            if (info.hasSubnodes) {
                for (DatastoreItemInfo subInfo : info.mSubDatastoreItems) {
                    if (subInfo.name.equals(name)) {
                        return true;
                    }
                }
            } else {
                if (info.name.equals(name)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks only the ids of the given nodes, not their children, for a task in state 2 or 9, the
     * same states pauseActiveItems collects. infos must be non-null.
     */
    public boolean hasActiveTask(List<DatastoreItemInfo> infos) {
        for (DatastoreItemInfo info : infos) {
            DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(info.id);
            if (task != null) {
                if (task.state == 2 || task.state == 9) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 是否存在失败的任务
     *
     * @param infos the infos
     * @return boolean boolean
     */
    public boolean hasFailedTask(List<DatastoreItemInfo> infos) {
        // Only task states 6 and 7 count here, the same pair that resumeFailedItems restarts.
        for (DatastoreItemInfo info : infos) {
            DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(info.id);
            if (task != null) {
                if (task.state == 6 || task.state == 7) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取有更新数据的id的集合
     *
     * @param infos 软件下载有状态信息的结点集合
     * @return 更新集合
     */
    public List<String> getUpdatableIds(List<DatastoreItemInfo> infos) {
        List<String> updates = new ArrayList<>();

        // 基础数据单独处理
        DatastoreItemInfo baseData = datastore.getDatastoreItemById(idsByName.get("基础数据"));
        // Both special items are read through idsByName and used without a null check, so the
        // index must already be filled and both ids must resolve in the store. They come first in
        // the result whether or not they are in infos.
        if (isNewerVersion(baseData.description, baseData.localDataDescription)) {
            updates.add(baseData.id);
        }

        // 电子眼单独处理
        DatastoreItemInfo eyeData = datastore.getDatastoreItemById(idsByName.get("电子眼"));
        if (isNewerVersion(eyeData.description, eyeData.localDataDescription)) {
            updates.add(eyeData.id);
        }

        // The two special items are skipped here, so they cannot be listed twice when infos also
        // contains them.
        for (DatastoreItemInfo info : infos) {
            // 选择新版本的对比逻辑
            if (isBaseData(info.name) || isElectronicEye(info.name)) {
                continue;
            }

            if (isNewerVersion(info.description, info.localDataDescription)) {
                updates.add(info.id);
            }
        }

        return updates;
    }

    /**
     * Same as getUpdatableIds but takes ids, so each id must resolve to an item in the store
     * before its name and descriptions are read.
     */
    public List<String> getUpdatableIdsFromIds(List<String> ids) {
        List<String> updates = new ArrayList<>();

        // 基础数据单独处理
        DatastoreItemInfo baseData = datastore.getDatastoreItemById(idsByName.get("基础数据"));
        if (isNewerVersion(baseData.description, baseData.localDataDescription)) {
            updates.add(baseData.id);
        }

        // 电子眼单独处理
        DatastoreItemInfo eyeData = datastore.getDatastoreItemById(idsByName.get("电子眼"));
        if (isNewerVersion(eyeData.description, eyeData.localDataDescription)) {
            updates.add(eyeData.id);
        }

        for (String id : ids) {
            DatastoreItemInfo info =  datastore.getDatastoreItemById(id);
            // 选择新版本的对比逻辑
            if (isBaseData(info.name) || isElectronicEye(info.name)) {
                continue;
            }

            if (isNewerVersion(info.description, info.localDataDescription)) {
                updates.add(info.id);
            }
        }

        return updates;
    }

    /**
     * Uses the same filter as downloadItems, so a true result means downloadItems would start at
     * least one item besides the two special ones: a leaf or child with no task and state 1.
     */
    public boolean hasPendingDownload(List<DatastoreItemInfo> infos) {
        for (DatastoreItemInfo info : infos) {
            if (info.hasSubnodes) {
                for (DatastoreItemInfo city : info.mSubDatastoreItems) {
                    DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(city.id);
                    if (task == null) {
                        if (city.state == 1) {
                            return true;
                        }
                    }
                }
            } else {
                DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(info.id);
                if (task == null) {
                    if (info.state == 1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 是否为数据下载界面的顶层分类
     *
     * @param text the text
     * @return the boolean
     */
    public boolean isTopLevelCategory(String text) {
        boolean found = false;

        for (String city : directCityNames) {
            if (city.equals(text)) {
                found = true;
                break;
            }
        }

        // Returns true for the four direct-city names and the two special names;
        // collectDisplayItems uses it to skip items it has already placed.
        return found || text.equals("基础数据") || text.equals("电子眼");
    }

    /**
     * An empty selection list counts as not all selected, so the result is true only when there is
     * at least one entry and every entry is selected.
     */
    public boolean isAllSelected() {
        if (selections.size() > 0) {
            for (ItemSelection selection : selections) {
                if (!selection.selected) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * 本地数据和服务器数据之间的版本对比
     *
     * @param networkDesc the network desc
     * @param localDesc   the local desc
     * @return the boolean
     */
    public boolean isNewerVersion(String networkDesc, String localDesc) {
        // Expects descriptions made of a year, then 年, then one of four season edition names. An
        // empty description on either side, or a local one with no 年 after at least one character,
        // gives false.
        if (TextUtils.isEmpty(networkDesc) || TextUtils.isEmpty(localDesc)) {
            return false;
        }
        int idx = networkDesc.indexOf("年");
        int lidx = localDesc.indexOf("年");

        if (lidx <= 0) {
            return false;
        }

        DataSeason season = DataSeason.DATA_NULL;
        DataSeason lseason = DataSeason.DATA_NULL;

        int year = 0;
        int lyear = 0;

        // If the network description has no 年 after its first character, year stays 0, deltaYear
        // is negative, and the result is false.
        if (idx > 0) {
            String yearText = networkDesc.substring(0, idx);
            String seasonText = networkDesc.substring(idx + 1);
            // Integer.parseInt throws NumberFormatException when the text before 年 is not a plain
            // integer, and nothing here catches it. Unrecognised season text leaves DATA_NULL,
            // value 0.
            year = Integer.parseInt(yearText);
            if (seasonText.equals("春季版")) {
                season = DataSeason.DATA_SPRING;
            } else if (seasonText.equals("夏季版")) {
                season = DataSeason.DATA_SUMMER;
            } else if (seasonText.equals("秋季版")) {
                season = DataSeason.DATA_AUTUMN;
            } else if (seasonText.equals("冬季版")) {
                season = DataSeason.DATA_WINTER;
            }
        }

        if (lidx > 0) {
            String yearText = localDesc.substring(0, lidx);
            String seasonText = localDesc.substring(lidx + 1);
            lyear = Integer.parseInt(yearText);

            if (seasonText.equals("春季版")) {
                lseason = DataSeason.DATA_SPRING;
            } else if (seasonText.equals("夏季版")) {
                lseason = DataSeason.DATA_SUMMER;
            } else if (seasonText.equals("秋季版")) {
                lseason = DataSeason.DATA_AUTUMN;
            } else if (seasonText.equals("冬季版")) {
                lseason = DataSeason.DATA_WINTER;
            }
        }

        // Example: network 2022年春季版 and local 2020年冬季版 gives deltaYear 2, which is updatable
        // regardless of season. A negative gap is never updatable.
        int deltaYear = year - lyear;
        boolean updatable = false;

        if (deltaYear > 1) {
            // 服务器版本和本地版本相差两年及以上
            updatable = true;
        } else if (deltaYear == 0) {
            // 年份相同，季度相差3个及以上视为版本过低
            if (season.value() - lseason.value() >= 3) {
                // With the same year, only a gap of three or more season steps qualifies: spring
                // to winter gives 4 - 1 = 3, so true; spring to autumn gives 2, so false.
                updatable = true;
            }
        } else if (deltaYear == 1) {
            // 跨年：本地为秋季版之前的版本需要更新；
            // 本地为秋季版且服务器版本晚于春季版需要更新；
            // 本地为冬季版且服务器版本晚于夏季版需要更新。
            if ((lseason.value() < DataSeason.DATA_AUTUMN.value())) {
                // Local spring, summer, or an unrecognised season (DATA_NULL) all have values
                // below autumn, so any next-year network version qualifies.
                updatable = true;
            }

            if (lseason.value() == DataSeason.DATA_AUTUMN.value()
                    && season.value() > DataSeason.DATA_SPRING.value()) {
                updatable = true;
            }

            // Example: local 2020年冬季版 and network 2021年秋季版 gives 3 > 2, so true; network 2021年夏季版
            // gives 2, which is not above 2, so false.
            if (lseason.value() == DataSeason.DATA_WINTER.value()
                    && season.value() > DataSeason.DATA_SUMMER.value()) {
                updatable = true;
            }
        }

        return updatable;
    }

    /**
     * Does nothing for an unknown id. It never pauses, unlike toggleItem: task states other than
     * 5, 6 and 7 are left untouched.
     */
    public void startOrResume(String id) {
        DatastoreItemInfo item = datastore.getDatastoreItemById(id);
        if (item == null) {
            return;
        }

        DatastoreUpdataTaskInfo task = datastore.getDataUpdateTaskWithId(id);
        if (task == null) {
            // With no task yet, an item in state 2 gets no new task; any other state creates one.
            if (item.state == 2) {
                return;
            }

            datastore.createUpdateTaskForItem(id);
        } else {
            // 任务已经存在，当前失败，重启就是重新开始，当前暂停，直接重启。
            if (task.state == 5) {
                datastore.resumeDataItem(id);
            } else if (task.state == 6) {
                datastore.resumeDataItem(id);
            } else if (task.state == 7) {
                datastore.retryDataItem(id);
            }
        }
    }

    /**
     * Replaces all current selections with one unselected entry per id; a duplicate id gives
     * duplicate entries.
     */
    public void setSelections(List<String> ids) {
        selections.clear();
        for (String id : ids) {
            ItemSelection selection = new ItemSelection();
            selection.itemId = id;
            selection.selected = false;

            selections.add(selection);
        }
    }

    /**
     * Copies the ids, so later changes to the caller's list do not reach pendingIds.
     */
    public void setPendingIds(List<String> ids) {
        pendingIds.clear();
        pendingIds.addAll(ids);
    }

    /**
     * Only an entry whose item has no task and state 0 is marked, and the loop stops at that first
     * marked entry. The item must exist in the store, since its state is read without a null
     * check.
     */
    public void markSelected(String id) {
        for (ItemSelection selection : selections) {
            if (selection.itemId.equals(id)) {
                DatastoreItemInfo item = datastore.getDatastoreItemById(id);
                if (datastore.getDataUpdateTaskWithId(id) == null) {
                    if (item.state == 0) {
                        selection.selected = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * 重新启动失败的任务
     *
     * @param infos 下载集合对象信息
     */
    public void resumeFailedItems(List<DatastoreItemInfo> infos) {
        // Collects nodes whose task is in state 6 or 7; startItems also starts the two special
        // items first, even when this list is empty.
        List<DatastoreItemInfo> starts = new ArrayList<>();
        for (DatastoreItemInfo info : infos) {
            DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(info.id);
            if (task != null) {
                if (task.state == 6) {
                    starts.add(info);
                } else if (task.state == 7) {
                    starts.add(info);
                }
            }
        }

        startItems(starts);
    }

    /**
     * 暂停正在下载的任务
     *
     * @param infos 下载集合对象信息
     */
    public void pauseActiveItems(List<DatastoreItemInfo> infos) {
        // Collects nodes whose task is in state 2 or 9, the states in which toggleItem calls
        // pauseDataItem.
        List<DatastoreItemInfo> pauses = new ArrayList<>();

        for (DatastoreItemInfo info : infos) {
            DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(info.id);
            if (task != null) {
                if (task.state == 2) {
                    pauses.add(info);
                } else if (task.state == 9) {
                    pauses.add(info);
                }
            }
        }

        for (DatastoreItemInfo item : pauses) {
            toggleItem(item.id);
        }
    }

    /**
     * 下载集合中的数据包
     *
     * @param infos 下载集合对象信息
     */
    public void downloadItems(List<DatastoreItemInfo> infos) {
        // Expands grouping nodes one level and keeps leaves that have no task and state 1; a
        // grouping node itself is never started.
        List<DatastoreItemInfo> items = new ArrayList<>();
        for (DatastoreItemInfo info : infos) {
            if (info.hasSubnodes) {
                for (DatastoreItemInfo subInfo : info.mSubDatastoreItems) {
                    DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(subInfo.id);
                    if (task == null) {
                        if (subInfo.state == 1) {
                            items.add(subInfo);
                        }
                    }
                }
            } else {
                DatastoreUpdataTaskInfo task = getInstance().datastore.getDataUpdateTaskWithId(info.id);
                if (task == null) {
                    if (info.state == 1) {
                        items.add(info);
                    }
                }
            }
        }

        startItems(items);
    }

    /**
     * 下载所有的数据包
     *
     * @param includeNeutralData 是否包含尚未创建任务的可下载数据
     */
    public void downloadAll(boolean includeNeutralData) {
        // Walks the whole store tree rather than a caller's list. A missing root or child array
        // makes this a no-op.
        DatastoreItemInfo root = datastore.getRoot();

        if (root == null || root.mSubDatastoreItems == null) {
            return;
        }

        List<String> ids = new ArrayList<>();

        for (DatastoreItemInfo info : root.mSubDatastoreItems) {
            if (info.hasSubnodes) {
                for (DatastoreItemInfo city : info.mSubDatastoreItems) {
                    // includeNeutralData becomes addIfPending's ignoreStatus: items with existing
                    // tasks are always taken, and task-less items with state 1 are taken only when
                    // it is true.
                    addIfPending(ids, city, includeNeutralData);
                }
            } else {
                addIfPending(ids, info, includeNeutralData);
            }
        }

        for (String id : ids) {
            startOrResume(id);
        }
    }

    /**
     * 取消任务
     *
     * @param id 任务id
     */
    public void cancelItem(String id) {
        // Calls cancelDataItem only for an id that currently has an update task.
        DatastoreUpdataTaskInfo task = datastore.getDataUpdateTaskWithId(id);
        if (task != null) {
            datastore.cancelDataItem(id);
        }
    }

    /**
     * 暂停或继续任务
     *
     * @param id 任务id
     */
    public void toggleItem(String id) {
        // Unlike startOrResume, this also pauses: states 2 and 9 pause, 5 and 6 resume, 7 retries,
        // and 3, 4 and 8 do nothing.
        DatastoreItemInfo item = datastore.getDatastoreItemById(id);
        if (item == null) {
            return;
        }

        DatastoreUpdataTaskInfo task = datastore.getDataUpdateTaskWithId(id);
        if (task == null) {
            if (item.state == 2) {
                return;
            }

            datastore.createUpdateTaskForItem(id);
        } else {
            if (task.state == 2) {
                datastore.pauseDataItem(id);
            } else if (task.state == 3) {
            } else if (task.state == 4) {
            } else if (task.state == 5) {
                datastore.resumeDataItem(id);

            } else if (task.state == 6) {
                datastore.resumeDataItem(id);

            } else if (task.state == 7) {
                datastore.retryDataItem(id);

            } else if (task.state == 8) {
            } else if (task.state == 9) {
                datastore.pauseDataItem(id);
            }
        }
    }

    /**
     * 启动任务
     *
     * @param infos 下载任务集合
     */
    public void startItems(List<DatastoreItemInfo> infos) {
        // The two special items are started before the batch on every call, so they may be created
        // or resumed even when infos is empty.
        startBaseAndEyeItems();

        for (DatastoreItemInfo info : infos) {
            startOrResume(info.id);
        }
    }

    /**
     * 启动任务
     *
     * @param ids 下载任务id集合
     */
    public void startIds(List<String> ids) {
        // Same as startItems but takes ids; resumePending relies on it.
        startBaseAndEyeItems();
        for (String id : ids) {
            startOrResume(id);
        }
    }

    /**
     * 根据名字删除一个元素
     *
     * @param name 元素名称
     */
    public void deleteByName(String name) {
        // Uses the name index, so the name must be a leaf name indexed by indexItems; otherwise a
        // null id is passed to deleteDataItem.
        String id = idsByName.get(name);
        datastore.deleteDataItem(id);
    }

    /**
     * 根据名字删除掉所有的元素
     *
     * @param names 元素名称
     */
    public void deleteAllByName(List<String> names) {
        for (String n : names) {
            String id = idsByName.get(n);
            datastore.deleteDataItem(id);
        }
    }

    /**
     * 根据id删除所有的元素
     *
     * @param ids 元素id集合
     */
    public void deleteAllById(List<String> ids) {
        for (String id : ids) {
            datastore.deleteDataItem(id);
        }
    }

    /**
     * 启动基础数据和电子眼数据
     */
    public void startBaseAndEyeItems() {
        // Before the index is filled both lookups return null, and TextUtils.isEmpty makes this
        // method a no-op.
        String baseId = idsByName.get("基础数据");
        String eyeId = idsByName.get("电子眼");

        if (!TextUtils.isEmpty(baseId)) {
            startOrResume(baseId);
        }

        if (!TextUtils.isEmpty(eyeId)) {
            startOrResume(eyeId);
        }
    }

    public void resumePending() {
        // Starting must come before clearing: pendingIds is passed directly, so clearing it first
        // would start nothing. Selections are discarded whether or not they were used.
        startIds(pendingIds);
        pendingIds.clear();
        selections.clear();
    }

    /**
     * Sums only the 基础数据 and 电子眼 items, each counted through getUpdateDataSize's state and task
     * rules.
     */
    public long getTotalUpdateSize() {
        long size = 0;
        size += getUpdateDataSize(idsByName.get("基础数据"));
        size += getUpdateDataSize(idsByName.get("电子眼"));

        return size;
    }

    /**
     * 获取Datastore对象
     *
     * @return Datastore对象
     */
    public Datastore getDatastore() {
        return datastore;
    }

    /**
     * Fills items in a fixed order: 基础数据, 电子眼, a synthetic 直辖市 group, then the remaining top-level
     * items. Only nodes in state 1 or 2 are kept; the list is cleared first even when the root is
     * missing.
     */
    public void collectDisplayItems(List<DatastoreItemInfo> items) {
        items.clear();

        DatastoreItemInfo root = datastore.getRoot();

        if (root == null) {
            return;
        }

        if (root.mSubDatastoreItems == null) {
            return;
        }

        // 基础数据
        for (DatastoreItemInfo info : root.mSubDatastoreItems) {
            // Stops at the first item with this name, even if its state keeps it out of the list.
            if (!isBaseData(info.name)) {
                continue;
            }

            if (info.state == 1 || info.state == 2) {
                items.add(info);
            }

            break;
        }

        // 电子眼
        for (DatastoreItemInfo info : root.mSubDatastoreItems) {
            if (!isElectronicEye(info.name)) {
                continue;
            }

            if (info.state == 1 || info.state == 2) {
                items.add(info);
            }

            break;
        }

        // 直辖市
        List<DatastoreItemInfo> directCities = new ArrayList<>();
        // Cities are gathered in directCityNames order, not root order. Each name matches at most
        // one top-level item.
        for (String city : directCityNames) {
            for (DatastoreItemInfo info : root.mSubDatastoreItems) {
                if (!city.equals(info.name)) {
                    continue;
                }

                if (info.state == 1 || info.state == 2) {
                    directCities.add(info);
                }

                break;
            }
        }

        if (directCities.size() > 0) {
            // The synthetic group node is new and has only a name, the grouping flag and children;
            // its id and state keep their defaults.
            DatastoreItemInfo direct = new DatastoreItemInfo();
            direct.name = "直辖市";
            direct.hasSubnodes = true;

            direct.mSubDatastoreItems = new DatastoreItemInfo[directCities.size()];
            directCities.toArray(direct.mSubDatastoreItems);

            items.add(direct);
        }

        // Top-level categories were placed above and are skipped here to avoid duplicates.
        for (DatastoreItemInfo info : root.mSubDatastoreItems) {
            if (isTopLevelCategory(info.name)) {
                continue;
            }

            if (info.hasSubnodes) {
                List<DatastoreItemInfo> subItems = new ArrayList<>();
                for (DatastoreItemInfo item : info.mSubDatastoreItems) {
                    if (item.state == 1 || item.state == 2) {
                        subItems.add(item);
                    }
                }

                if (subItems.size() > 0) {
                    // A copy of the grouping node holds only its qualifying children, so the
                    // store's own tree is not changed; a group with no qualifying child is left
                    // out.
                    DatastoreItemInfo direct = new DatastoreItemInfo();
                    direct.state = info.state;
                    direct.name = info.name;
                    direct.id = info.id;
                    direct.hasSubnodes = true;

                    direct.mSubDatastoreItems = new DatastoreItemInfo[subItems.size()];
                    subItems.toArray(direct.mSubDatastoreItems);

                    items.add(direct);
                }
            } else {
                if (info.state == 1 || info.state == 2) {
                    items.add(info);
                }
            }
        }
    }

    /**
     * 检索当前更新任务存在的item
     *
     * @param items item集合
     */
    public void collectUpdatingItems(List<DatastoreItemInfo> items) {
        // Flattens the tree one level, keeping leaves and children that currently have an update
        // task; grouping nodes are never checked themselves.
        items.clear();

        DatastoreItemInfo root = datastore.getRoot();

        if (root == null) {
            return;
        }

        if (root.mSubDatastoreItems == null) {
            return;
        }

        // A null child array on a grouping node is not guarded here.
        for (DatastoreItemInfo info : root.mSubDatastoreItems) {
            if (info.hasSubnodes) {
                for (DatastoreItemInfo city : info.mSubDatastoreItems) {
                    DatastoreUpdataTaskInfo task = datastore.getDataUpdateTaskWithId(city.id);
                    if (task != null) {
                        items.add(city);
                    }
                }
            } else {
                DatastoreUpdataTaskInfo task = datastore.getDataUpdateTaskWithId(info.id);
                if (task != null) {
                    items.add(info);
                }
            }
        }
    }

    /**
     * 根据名字获取id
     *
     * @param name 元素名称
     * @return id
     */
    public String getIdByName(String name) {
        // Returns null for any name indexIems did not record, including grouping-node names and
        // any name before the first refresh.
        return idsByName.get(name);
    }

    /**
     * 获取Item结点
     * 直辖市单独处理，其他省份/电子眼/基础数据有父结点
     *
     * @param name 元素名称
     * @return 结点对象集合
     */
    public List<DatastoreItemInfo> getItemsByName(String name) {
        List<DatastoreItemInfo> infos = new ArrayList<>();

        // For 直辖市, returns the top-level items whose names are direct cities, in the order they
        // appear under the root.
        if (name.equals("直辖市")) {
            String[] cities = directCityNames;
            for (DatastoreItemInfo item : datastore.getRoot().mSubDatastoreItems) {
                for (String city : cities) {
                    if (city.equals(item.name)) {
                        infos.add(item);

                        if (infos.size() == cities.length) {
                            break;
                        }
                    }
                }
            }
        } else {
            // Searches in root order and stops at the first hit. A top-level match returns all its
            // children, or itself if it is a leaf; a child match returns just that child. No match
            // gives an empty list.
            for (DatastoreItemInfo item : datastore.getRoot().mSubDatastoreItems) {
                if (item.name.equals(name)) {
                    if (item.hasSubnodes) {
                        infos.addAll(Arrays.asList(item.mSubDatastoreItems));
                    } else {
                        infos.add(item);
                    }

                    break;
                }

                if (item.hasSubnodes) {
                    boolean terminate = false;

                    for (DatastoreItemInfo subItem : item.mSubDatastoreItems) {
                        if (subItem.name.equals(name)) {
                            infos.add(subItem);
                            terminate = true;
                            break;
                        }
                    }

                    if (terminate) {
                        break;
                    }
                }
            }
        }

        return infos;
    }

    /**
     * 直辖市名称集合
     *
     * @return 直辖市名称集合
     */
    public List<String> getDirectCityNames() {
        // Arrays.asList returns a fixed-size list backed by the shared array, so set() on it
        // changes directCityNames for every caller, and add or remove throws.
        return Arrays.asList(directCityNames);
    }

    /**
     * 是否为本地基础数据
     *
     * @param itemName 元素名称
     * @return true/false
     */
    public boolean isBaseData(String itemName) {
        // An exact, case-sensitive match on 基础数据; itemName must be non-null.
        if (itemName.equals("基础数据")) {
            return true;
        }

        return false;
    }

    /**
     * 是否为本地电子眼数据
     *
     * @param itemName 元素名称
     * @return true/false
     */
    public boolean isElectronicEye(String itemName) {
        // An exact match on 电子眼; itemName must be non-null.
        if (itemName.equals("电子眼")) {
            return true;
        }

        return false;
    }

    /**
     * A mutable pair of an item id and a selected flag; setSelections creates entries unselected,
     * and markSelected may set the flag.
     */
    public static class ItemSelection {
        public String itemId;
        public boolean selected;
    }

    /**
     * isNewerVersion subtracts and compares these values, so the order spring 1 through winter 4
     * must be kept; DATA_NULL, value 0, stands for unparsed or unrecognised season text.
     */
    public enum DataSeason {
        DATA_NULL(0),
        DATA_SPRING(1),
        DATA_SUMMER(2),
        DATA_AUTUMN(3),
        DATA_WINTER(4);

        /**
         * Set once by the constructor and read through value().
         */
        private int mState = 0;

        DataSeason(int state) {
            mState = state;
        }

        public int value() {
            return mState;
        }
    }
}
