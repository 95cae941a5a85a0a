/*
 * Runs a two-tab screen for offline map data. One tab is a city tree for picking regions to
 * download, with keyword search over the datastore. The other manages downloaded and downloading
 * items, with swipe-to-delete, bulk delete and pause or resume. onCreate builds three adapters and
 * subscribes to view-model LiveData, and each naviData change is routed through onModelChanged.
 * Depending on the update type, it rebuilds the city tree, refreshes single rows and tracks
 * storage and delete completion, or rebuilds the management list. The showingCityList flag decides
 * which tab is visible and which list updateTabState fills lazily, while DatastoreManager does the
 * actual downloading and deleting.
 */
package com.norrifen.ui.view.datamanage;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.search.Admin;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentDataManageBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.datamanage.NaviDataModel;
import com.norrifen.ui.common.view.MyLoadingView;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.datamanage.adapter.CityDataAdapter;
import com.norrifen.ui.view.datamanage.adapter.DataManageAdapter;
import com.norrifen.ui.view.datamanage.adapter.item.ExpandableGroupNode;
import com.norrifen.ui.view.datamanage.adapter.item.ExpandableNode;
import com.norrifen.ui.view.datamanage.cleanup.DataUpdateDialogHelper;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.viewmodel.common.listupdate.ListUpdateType;
import com.norrifen.ui.viewmodel.datamanage.DataManageViewModel;
import com.norrifen.util.customrecyclerview.SwipeMenu;
import com.norrifen.util.customrecyclerview.SwipeMenuBridge;
import com.norrifen.util.customrecyclerview.SwipeMenuCreator;
import com.norrifen.util.customrecyclerview.SwipeMenuItem;
import com.norrifen.util.customrecyclerview.SwipeMenuItemClickListener;
import com.norrifen.util.hotcity.HotCityFetcher;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.storage.StorageUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the tab state, the three list adapters and the dialogs in fields shared by the instance
 * callbacks and the static helpers, which receive the fragment explicitly.
 */
public class DataManageFragment extends BaseFragment<ZhnaviFragmentDataManageBinding> implements View.OnClickListener {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Created in onCreate before any observer or listener is registered, so every later callback
     * can read naviData, dataNames and mode from it.
     */
    DataManageViewModel viewModel;
    /**
     * Backs recyclerCityList, the selectable city tree that buildCityList fills; it is not the
     * downloaded-items list.
     */
    private CityDataAdapter downloadedAdapter;
    /**
     * Backs recyclerSearchResult and holds the nodes built by populateSearchResults.
     */
    private CityDataAdapter downloadingAdapter;
    /**
     * Backs recyclerDataManage; its data is the flat list of section headers, groups, children and
     * downloading rows built by refreshDownloadList, and the swipe menu indexes into it.
     */
    DataManageAdapter dataManageAdapter;
    /**
     * True means the city-list tab is shown; it starts true, so the first updateTabState call in
     * initViews shows the city tree.
     */
    private boolean showingCityList = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment; it
     * runs the debounced search and work posted from onModelChanged.
     */
    private final Handler handler = new Handler();
    /**
     * Kept so onTextChanged can cancel a search that is still waiting on the handler.
     */
    private KeywordSearchTask searchTask;
    /**
     * Footer for the management list, inflated only while null, so the same view is reused if
     * initViews runs again.
     */
    private View freeSpaceView;
    /**
     * Gates the low-storage dialog in onModelChanged.
     */
    private boolean memoryWarningShown = true;
    /**
     * Non-null while a low-storage dialog exists; its button clears it so a later update can show
     * a new one.
     */
    private ZHCustomDialog memoryDialog;

    /**
     * The non-Wi-Fi prompt; it is dismissed and cleared when a Wi-Fi connection arrives.
     */
    ZHCustomDialog wifiDialog;
    /**
     * Confirmation dialog for the bulk delete path in onClick.
     */
    ZHCustomDialog deleteDialog;
    /**
     * One DataUpdateDialogHelper is shared as the data callback of both city adapters, as the
     * download controller of the management adapter, and for the bulk confirmation calls.
     */
    private DataUpdateDialogHelper itemDecoration;

    /**
     * Ids still waiting for deletion after a bulk delete; entries leave as matching ITEM_CHANGE
     * updates with state 0 arrive, and null means no batch is in progress.
     */
    List<String> pendingDeleteIds;
    /**
     * While this deleting dialog is showing, both the back button and the back key are ignored.
     */
    private MyLoadingView loadingDialog;
    /**
     * Gives every row of recyclerDataManage one right-hand delete item, 60dp wide and as tall as
     * the row.
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu mainMenu, SwipeMenu editMenu, int viewType) {
            // The dimension resource is converted to pixels here, so the menu width scales with
            // screen density.
            int width = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_60);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem deleteItem = new SwipeMenuItem(AppState.getAppContext())
                    .setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_n_2_4_news))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText(R.string.zhnavi_datamanage_delete)
                    .setTextColor(getResources().getColor(R.color.text_color_n_6_1_006white))
                    .setTextSize(17);
            editMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        }
    };

    /**
     * Handles the swipe delete item: a group with children deletes all its children, and a single
     * row deletes itself unless a rule below blocks it.
     */
    private final SwipeMenuItemClickListener menuClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            int position = menuBridge.getAdapterPosition(); // 当前Item在Adapter中的position。
            List<ExpandableGroupNode> datas = dataManageAdapter.getData();
            // The swiped row is looked up in getData() by its adapter position.
            ExpandableGroupNode item = datas.get(position);
            // For a group, the children's codes are sent to deleteAllByName and the group itself
            // is not passed.
            if (item.getSubItems().size() > 0) {
                //删除选中的城市
                ArrayList<String> nameList = new ArrayList<>();
                for (ExpandableGroupNode subItem : item.getSubItems()) {
                    nameList.add(subItem.getCode());
                }

                DatastoreManager.getInstance().deleteAllByName(nameList);
                ToastUtil.showToast(R.string.zhnavi_datamanage_data_deleted);
            } else {
                // Counts checked rows across the whole management list, which is the input to the
                // base-data rule below.
                int checkedNum = 0;
                for (ExpandableGroupNode node : datas) {
                    if (node.isChecked()) {
                        checkedNum++;
                    }
                }
                // Base data cannot be deleted while other checked rows remain: base data plus two
                // cities gives checkedNum 3, so the toast asks to delete the others first; with
                // base data alone, checkedNum is 1 and it is deleted.
                if (DatastoreManager.getInstance().isBaseData(item.getCode()) && checkedNum > 1) {
                    ToastUtil.showToast(R.string.zhnavi_datamanage_should_del_other);
                } else {
                    DatastoreManager.getInstance().deleteByName(item.getCode());
                    ToastUtil.showToast(R.string.zhnavi_datamanage_data_deleted);
                }
            }
        }
    };

    /**
     * Reads the search box when it runs, not when it is posted, so after the delay it searches
     * whatever text is current and hands the array to populateSearchResults.
     */
    private class KeywordSearchTask implements Runnable {

        @Override
        public void run() {
            String keyWord = binding.editSearch.getText().toString();
            DatastoreItemInfo[] result = DatastoreManager.getInstance().getDatastore().filterNodesWithKeyword(keyWord);
            populateSearchResults(DataManageFragment.this, result);
        }
    }

    /**
     * Debounces search: onTextChanged cancels any pending task, then afterTextChanged posts a new
     * one 500 ms out. Typing 'a' at 0 ms and 'b' at 200 ms cancels the first task, and a single
     * search runs at 700 ms.
     */
    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Empty text clears the results instead of running a search for an empty keyword.
            if (s.length() == 0) {
                searchTextChanged();
                return;
            }
            searchTask = new KeywordSearchTask();
            handler.postDelayed(searchTask, 500);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // TextWatcher calls onTextChanged before afterTextChanged, so the old task is always
            // removed before a new one is posted.
            if (searchTask != null) {
                handler.removeCallbacks(searchTask);
                searchTask = null;
            }
            if (TextUtils.isEmpty(text)) {
                searchTextChanged();
            }
        }
    };

    /**
     * Resets the search view by emptying the result adapter and hiding both the empty-state layout
     * and the result list.
     */
    private void searchTextChanged() {
        downloadingAdapter.setList(new ArrayList<>());
        binding.layoutSearchEmpty.setVisibility(View.GONE);
        binding.recyclerSearchResult.setVisibility(View.GONE);
    }

    /**
     * Registered in onCreate and removed in onDestroy; it reacts to connectivity changes for the
     * current downloading list.
     */
    private NetManager.OnNetChangeListener netChangeListener = new NetManager.OnNetChangeListener() {
        @Override
        public void onChange(boolean active) {
            // Losing the network pauses the active items in the downloading list and shows a
            // no-network toast.
            if (!active) {
                ToastUtil.showToast(R.string.zhnavi_datamanage_no_net);
                DatastoreManager.getInstance().pauseActiveItems(viewModel.getNaviData().getDownloadingList());
            } else {
                // On Wi-Fi, any open non-Wi-Fi prompt is closed before the failed items of the
                // downloading list are resumed.
                if (NetManager.getInstance().getNetStatus() == ConnectivityManager.TYPE_WIFI) {
                    if (wifiDialog != null && wifiDialog.isShowing()) {
                        wifiDialog.dismiss();
                        wifiDialog = null;
                    }
                    DatastoreManager.getInstance().resumeFailedItems(viewModel.getNaviData().getDownloadingList());
                } else if (isPortrait()) {
                    List<DatastoreItemInfo> datastoreItemInfoList = viewModel.getNaviData().getDownloadingList();
                    if (datastoreItemInfoList.size() == 0) {
                        return;
                    }
                    showNotWifiDialog(DataManageFragment.this);
                }
            }
        }
    };

    /**
     * Builds search nodes: a result with subnodes becomes a type-2 group holding type-4 children,
     * and any other result becomes a type-3 leaf. A null or empty array empties the adapter and
     * shows the empty layout, leaving the result list's visibility as it was.
     */
    static void populateSearchResults(DataManageFragment fragment, DatastoreItemInfo[] arr) {
        if (arr == null || arr.length == 0) {
            fragment.downloadingAdapter.setList(new ArrayList<>());
            fragment.binding.layoutSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.layoutSearchEmpty.setVisibility(View.GONE);
            fragment.binding.recyclerSearchResult.setVisibility(View.VISIBLE);

            ArrayList<ExpandableNode> datas = new ArrayList<>();
            for (DatastoreItemInfo info : arr) {
                if (info.hasSubnodes) {
                    ExpandableNode node = fragment.createCityNode(info.name, 2);
                    datas.add(node);
                    for (DatastoreItemInfo childInfo : info.mSubDatastoreItems) {
                        ExpandableNode cityChildNode = fragment.createCityNode(childInfo.name, 4);
                        node.addSubItem(cityChildNode);
                    }
                } else {
                    ExpandableNode node = fragment.createCityNode(info.name, 3);
                    datas.add(node);
                }
            }
            fragment.downloadingAdapter.setList(datas);
        }
    }

    /**
     * Shows the select-all bar when at least one management row has level 1 and hides it
     * otherwise. For example, levels 0, 0, 1 make it visible, while all zeros hide it; alpha is
     * reset to fully opaque either way.
     */
    private void updateSelectAllState() {
        List<ExpandableGroupNode> dataList = dataManageAdapter.getData();
        boolean flag = true;
        for (ExpandableGroupNode node : dataList) {
            if (node.getLevel() == 1) {
                flag = false;
                break;
            }
        }
        binding.layoutSelectAll.setVisibility(flag ? View.GONE : View.VISIBLE);
        binding.layoutSelectAll.setAlpha(1f);
    }

    /**
     * The section value becomes the item type; refreshDownloadList passes 0 and 1 for its two
     * headers, 2 for groups, 3 for leaves, 4 for children and 5 for downloading rows.
     */
    private ExpandableGroupNode createItem(int section, String code) {
        ExpandableGroupNode item = new ExpandableGroupNode();
        item.setItemType(section);
        item.setCode(code);
        return item;
    }


    /**
     * The itemType follows the same scheme in the city tree: 0 and 1 for headers, 2 for groups, 3
     * for leaves and 4 for children.
     */
    private ExpandableNode createCityNode(String elem, int itemType) {
        ExpandableNode node = new ExpandableNode();
        node.setName(elem);
        node.setItemType(itemType);
        return node;
    }

    /**
     * Runs after downloads start and as both callbacks of checkAndClearNames; it hides the
     * download bar, shows a two-line toast and takes the city adapter out of edit mode.
     */
    private void showDownloadTip() {
        binding.layoutDownloadBar.setVisibility(View.GONE);
        ToastUtil.showTwoLineToast(R.string.zhnavi_datamanage_download_tip1, R.string.zhnavi_datamanage_download_tip2);
        downloadedAdapter.exitEditMode();
    }

    /**
     * Combines the available and total ROM sizes as StorageUtil formats them, under a fixed label.
     */
    private String getFreeSpaceText() {
        return "可用空间" + StorageUtil.getRomAvailableSize(getContext()) + "/共" + StorageUtil.getRomTotalSize(getContext());
    }

    /**
     * Linear search by code that matches only checked rows, so rows never set checked are never
     * returned; refreshDownloadList uses it to carry expansion and level into rebuilt rows.
     */
    private ExpandableGroupNode findItemByName(String name) {
        // getData() is cast to a typed list so its elements can be read as ExpandableGroupNode.
        for (ExpandableGroupNode itemInList : (List<ExpandableGroupNode>) dataManageAdapter.getData()) {
            if (itemInList.isChecked()) {
                if (itemInList.getCode().equals(name)) {
                    return itemInList;
                }
            }
        }
        return null;
    }

    /**
     * Builds the city tree in a fixed order. First come the "基础数据" and "电子眼" leaves if the root
     * has them, then the car's current city and the hot-city header with its cities. The
     * all-cities header, the direct-city group and each remaining child of the root follow. A null
     * root or child array returns early and leaves the adapter's previous list.
     */
    private void buildCityList(DatastoreItemInfo items) {
        if (items == null || items.mSubDatastoreItems == null) {
            return;
        }
        List<ExpandableNode> dataList = new ArrayList<>();
        if (hasSubNode("基础数据", items)) {
            dataList.add(createCityNode("基础数据", 3));
        }
        if (hasSubNode("电子眼", items)) {
            dataList.add(createCityNode("电子眼", 3));
        }

        Admin adminInfo = Admin.getInstance();
        // The admin name is resolved from the car's current position with level argument 2, and
        // that entry alone is made selectable.
        String adminName = adminInfo.getAdminName(CarPositionTracker.getInstance().getPosition(), 2);
        ExpandableNode currentCity = createCityNode(adminName, 3);
        currentCity.setSelectable(true);
        dataList.add(currentCity);

        dataList.add(createCityNode("热门城市", 0));
        for (String hotCityName : HotCityFetcher.getDefaultHotCity()) {
            dataList.add(createCityNode(hotCityName, 3));
        }
        dataList.add(createCityNode("全部城市", 1));

        ExpandableNode directNode = createCityNode("直辖市", 2);
        // The direct-city group and its children are filled from DatastoreManager, not from the
        // root, and all are set checked.
        directNode.setChecked(true);
        dataList.add(directNode);
        for (String directCityName : DatastoreManager.getInstance().getDirectCityNames()) {
            ExpandableNode node = createCityNode(directCityName, 4);
            node.setChecked(true);
            directNode.addSubItem(node);
        }

        for (DatastoreItemInfo item : items.mSubDatastoreItems) {
            // Top-level categories are skipped here because the fixed entries above already cover
            // the ones this list shows.
            if (!DatastoreManager.getInstance().isTopLevelCategory(item.name)) {
                if (item.hasSubnodes) {
                    ExpandableNode node = createCityNode(item.name, 2);
                    node.setChecked(true);
                    dataList.add(node);
                    for (DatastoreItemInfo subItem : item.mSubDatastoreItems) {
                        ExpandableNode childNode = createCityNode(subItem.name, 4);
                        childNode.setChecked(true);
                        node.addSubItem(childNode);
                    }
                } else {
                    ExpandableNode node = createCityNode(item.name, 3);
                    node.setChecked(true);
                    dataList.add(node);
                }
            }
        }
        downloadedAdapter.setList(dataList);
    }

    /**
     * Checks only the root's direct children for an exact name match, and returns false when the
     * root has no subnodes.
     */
    private boolean hasSubNode(String elem, DatastoreItemInfo root) {
        if (root.hasSubnodes) {
            for (DatastoreItemInfo item : root.mSubDatastoreItems) {
                if (item.name.equals(elem)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Observes dataNames, including the names set from the fragment arguments in onCreate. It
     * converts each name to an id, starts them all, switches to the management tab and shows a
     * toast. A null list does nothing.
     */
    public static void onDownloadRequested(DataManageFragment fragment, List<String> list) {
        if (list != null) {
            ArrayList<String> idList = new ArrayList<>();
            for (String name : list) {
                idList.add(DatastoreManager.getInstance().getIdByName(name));
            }
            DatastoreManager.getInstance().startIds(idList);
            fragment.showDataManagePage();
            // Mode 9 comes from the "fromWhichPage" argument and gives a toast naming the first
            // requested city instead of the generic one.
            if (fragment.viewModel.getMode() == 9) {
                ToastUtil.showToast(String.format(AppState.getAppContext().getString(R.string.zhnavi_search_offline_data_downloading), list.get(0)));
            } else {
                ToastUtil.showToast(R.string.zhnavi_datamanage_downloading_city);
            }
        }
    }

    /**
     * Dispatches on the update type; any type other than the four handled here is ignored.
     */
    public static void onModelChanged(DataManageFragment fragment, NaviDataModel dataModel) {
        ListUpdateType type = dataModel.type;
        // WHOLE_UPDATE rebuilds the city tree from the datastore root carried in the model.
        if (type == ListUpdateType.WHOLE_UPDATE) {
            fragment.buildCityList(dataModel.datastoreItemInfo);
            return;
        } else if (type == ListUpdateType.ITEM_UPDATE || type == ListUpdateType.ITEM_CHANGE) {
            // An ITEM_CHANGE marks the item selected, and once every item is selected
            // DataRefreshRunnable is posted to run after this callback returns.
            if (type == ListUpdateType.ITEM_CHANGE) {
                String itemId = dataModel.id;
                DatastoreManager.getInstance().markSelected(itemId);
                if (DatastoreManager.getInstance().isAllSelected()) {
                    fragment.handler.post(DataRefreshRunnable.INSTANCE);
                }
            }

            // The threshold is 100 * 1024 * 1024 = 104,857,600 bytes. Below it, a dialog is
            // created only when none is showing, so repeated updates do not stack dialogs.
            if ((StorageUtil.getRomAvailableSize() < 100 * 1024 * 1024)) {
                if (fragment.memoryWarningShown) {
                    if (fragment.memoryDialog == null || !fragment.memoryDialog.isShowing()) {
                        fragment.memoryDialog = new ZHCustomDialog(fragment.getContext());
                        fragment.memoryDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                        fragment.memoryDialog.setExtraText(fragment.getContext().getString(R.string.zhnavi_datamanage_memory_size));
                        fragment.memoryDialog.setButtonMode(ZHCustomDialog.ButtonMode.single);
                        fragment.memoryDialog.setSingleButtonText(fragment.getContext().getString(R.string.zhnavi_datamanage_ok));
                        fragment.memoryDialog.setOnClickSingleBtnListener(() -> {
                            fragment.memoryDialog.dismiss();
                            fragment.memoryDialog = null;
                        });
                        fragment.memoryDialog.show();
                        fragment.memoryWarningShown = true;

                        // Pausing is posted, so the active downloads pause after the dialog is
                        // shown and this update has finished.
                        fragment.handler.post(() -> {
                            DatastoreManager.getInstance().pauseActiveItems(fragment.viewModel.getNaviData().getDownloadingList());
                        });
                    } else {
                        fragment.memoryWarningShown = true;
                    }
                }
            } else {
                fragment.memoryWarningShown = true;
            }

            // Only the visible list is refreshed: search results while the search list is visible,
            // otherwise the city tree.
            if (fragment.binding.recyclerSearchResult.getVisibility() == View.VISIBLE) {
                fragment.refreshItemById(dataModel.id, fragment.binding.recyclerSearchResult, fragment.downloadingAdapter);
            } else {
                fragment.refreshItemById(dataModel.id, fragment.binding.recyclerCityList, fragment.downloadedAdapter);
            }

            String id = dataModel.id;
            if (fragment.dataManageAdapter != null) {
                // Skipped while the management list animates. Top-level rows and the first
                // matching child in each group are matched by code, then rebound with payload 1.
                if (!fragment.binding.recyclerDataManage.isAnimating()) {
                    DatastoreItemInfo item = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(id);
                    ArrayList<ExpandableGroupNode> nodeList = new ArrayList<>();
                    List<ExpandableGroupNode> dataLists = fragment.dataManageAdapter.getData();
                    for (int i = 0; i < dataLists.size(); i++) {
                        if (dataLists.get(i).getCode().equals(item.name)) {
                            nodeList.add(dataLists.get(i));
                        } else {
                            for (int j = 0; j < dataLists.get(i).getSubItems().size(); j++) {
                                if (dataLists.get(i).getSubItems().get(j).getCode().equals(item.name)) {
                                    nodeList.add(dataLists.get(i).getSubItems().get(j));
                                    break;
                                }
                            }
                        }
                    }
                    for (ExpandableGroupNode node : nodeList) {
                        fragment.dataManageAdapter.notifyItemChanged(fragment.dataManageAdapter.getItemPosition(node), 1);
                    }

                    fragment.viewModel.getNaviData().getDownloadedList();
                    // The bottom buttons are recomputed because an item's state change can change
                    // which bulk actions are possible.
                    fragment.updateBottomButtons(fragment.viewModel.getNaviData().getDownloadingList());

                }
            }
            // The select-all bar belongs to the management tab, so it is updated only while that
            // tab is shown.
            if (!fragment.showingCityList) {
                fragment.updateSelectAllState();
            }

            //作用是需要删除的城市删除完成后，删除中dialog消失
            DatastoreItemInfo item = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(dataModel.id);
            // An ITEM_CHANGE with state 0 completes that id's deletion. With pending [a, b], a
            // change for a leaves [b] with no toast, and b then empties the list, which dismisses
            // the dialog, clears the field and shows a toast.
            if (dataModel.type == ListUpdateType.ITEM_CHANGE && item.state == 0) {
                if (fragment.pendingDeleteIds != null && fragment.pendingDeleteIds.size() > 0) {
                    for (int i = 0; i < fragment.pendingDeleteIds.size(); i++) {
                        if (fragment.pendingDeleteIds.get(i).equals(dataModel.id)) {
                            fragment.pendingDeleteIds.remove(i);
                            break;
                        }
                    }
                }
                if (fragment.pendingDeleteIds != null && fragment.pendingDeleteIds.size() <= 0) {
                    if (fragment.loadingDialog != null) {
                        fragment.loadingDialog.dismiss();
                    }
                    fragment.pendingDeleteIds = null;
                    ToastUtil.showToast(R.string.zhnavi_datamanage_data_deleted);
                }
            }
            return;
        } else if (type == ListUpdateType.DOWNLOADING_UPDATE) {
            fragment.refreshDownloadList(dataModel.downloadedList, dataModel.downloadingList);
            return;
        }
    }

    /**
     * Flattens the model into rows: the "已下载" header, then downloaded items as groups or leaves,
     * then the "下载中" header and one type-5 row per download. Each row keeps the display name in
     * code and the item id in name.
     */
    private void refreshDownloadList(List<DatastoreItemInfo> downloaded, List<DatastoreItemInfo> downloading) {
        ArrayList<ExpandableGroupNode> listData = new ArrayList<>();

        if (downloaded.size() > 0) {
            listData.add(createItem(0, "已下载"));
            for (DatastoreItemInfo item : downloaded) {
                // Looked up in the current adapter data before setList replaces it at the end, so
                // old state can be copied across.
                ExpandableGroupNode oldItem = findItemByName(item.name);

                if (item.hasSubnodes) {
                    ExpandableGroupNode root = createItem(2, item.name);
                    root.setChecked(true);
                    // New groups start collapsed; a group that was expanded stays expanded, and
                    // its children are inserted directly after it in the flat list.
                    boolean expanded = false;
                    if (oldItem != null) {
                        expanded = oldItem.isExpanded();
                        root.setLevel(oldItem.getLevel());
                    }
                    root.setExpanded(expanded);
                    listData.add(root);

                    for (DatastoreItemInfo subitem : item.mSubDatastoreItems) {
                        ExpandableGroupNode oldSubItem = findItemByName(subitem.name);
                        ExpandableGroupNode subNode = createItem(4, subitem.name);
                        subNode.setName(subitem.id);
                        if (oldSubItem != null) {
                            subNode.setLevel(oldSubItem.getLevel());
                        }
                        subNode.setChecked(true);
                        root.addSubItem(subNode);
                        if (expanded) {
                            listData.add(subNode);
                        }
                    }
                } else {
                    ExpandableGroupNode node = createItem(3, item.name);
                    node.setChecked(true);
                    node.setName(item.id);
                    if (oldItem != null) {
                        node.setLevel(oldItem.getLevel());
                    }
                    listData.add(node);
                }
            }
        }
        if (downloading.size() > 0) {
            listData.add(createItem(1, "下载中"));
            for (DatastoreItemInfo item : downloading) {
                String cityName = item.name;
                ExpandableGroupNode oldItem = null;
                // Old downloading rows are matched by type 5 and code directly, because
                // findItemByName only returns checked rows and these rows are never set checked.
                for (ExpandableGroupNode itemInList : (List<ExpandableGroupNode>) dataManageAdapter.getData()) {
                    if (itemInList.getItemType() == 5) {
                        if (itemInList.getCode().equals(cityName)) {
                            oldItem = itemInList;
                            break;
                        }
                    }
                }

                ExpandableGroupNode node = createItem(5, item.name);
                node.setName(item.id);
                if (oldItem != null) {
                    node.setLevel(oldItem.getLevel());
                }
                listData.add(node);
            }
        }
        // The footer shows free space only when there is at least one row and is blanked
        // otherwise.
        int count = listData.size();
        if (freeSpaceView != null) {
            TextView tv = freeSpaceView.findViewById(R.id.txt_free_space);
            if (count > 0) {
                tv.setText(getFreeSpaceText());
            } else {
                tv.setText("");
            }
        }
        // With no rows, the empty layout shows its own free-space text and the bottom bar hides.
        // Otherwise the bar is made visible before updateBottomButtons, which returns early unless
        // the bar is visible.
        if (listData.size() == 0) {
            binding.layoutDataEmpty.setVisibility(View.VISIBLE);
            binding.txtEmptyFreeSpace.setText(getFreeSpaceText());
            binding.layoutBottomBar.setVisibility(View.GONE);
        } else {
            binding.layoutDataEmpty.setVisibility(View.GONE);
            binding.layoutBottomBar.setVisibility(View.VISIBLE);
            updateBottomButtons(downloading);
        }
        // setList comes after all lookups because findItemByName and the type-5 search read the
        // old list.
        dataManageAdapter.setList(listData);
        updateSelectAllState();
    }

    /**
     * Switches tab selection and layouts. Each list is built lazily the first time its tab shows
     * while both the adapter data and the recycler's children are empty, and entering the city tab
     * also clears search.
     */
    private void updateTabState() {
        if (showingCityList) {
            binding.tabCityList.setSelected(true);
            binding.tabDataManage.setSelected(false);
            binding.layoutCityList.setVisibility(View.VISIBLE);
            binding.layoutDataManage.setVisibility(View.GONE);
            if (downloadedAdapter.getData().size() == 0
                    && binding.recyclerCityList.getChildCount() == 0) {
                buildCityList(viewModel.getNaviData().getSelectedItem());
            }
            searchTextChanged();
        } else {
            binding.tabCityList.setSelected(false);
            binding.tabDataManage.setSelected(true);
            binding.layoutCityList.setVisibility(View.GONE);
            binding.layoutDataManage.setVisibility(View.VISIBLE);
            if (dataManageAdapter.getData().size() == 0
                    && binding.recyclerDataManage.getChildCount() == 0) {
                refreshDownloadList(viewModel.getNaviData().getDownloadedList(), viewModel.getNaviData().getDownloadingList());
            }
        }
    }

    /**
     * Passes the given strings straight to startIds with no name-to-id conversion, then shows the
     * download tip.
     */
    public void onDownloadCities(List<String> selectedCities) {
        DatastoreManager.getInstance().startIds(selectedCities);
        showDownloadTip();
    }

    public void setLoadingVisible(boolean visible) {
        binding.layoutDownloadBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSelectAllVisible(boolean visible) {
        binding.layoutSelectAll.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Alpha is reset along with visibility, as in updateSelectAllState.
        binding.layoutSelectAll.setAlpha(1f);
    }

    /**
     * Bound to the downloaded-all button; the helper receives the current downloaded list and a
     * DataDeleteRunnable over that same list, with the two middle arguments null.
     */
    public void onDeleteDownloadedClick(View view) {
        List<DatastoreItemInfo> downloadedList = viewModel.getNaviData().getDownloadedList();
        itemDecoration.checkAndDelete(downloadedList,
                null, null,
                new DataDeleteRunnable(downloadedList));
    }

    /**
     * Enables each of the three bulk buttons from a DatastoreManager check on the current lists.
     * Click listeners are rebound on every call, so the active-all listener always captures the
     * latest downloading list.
     */
    private void updateBottomButtons(List<DatastoreItemInfo> downloading) {
        if (binding.layoutBottomBar.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean canDelete = DatastoreManager.getInstance().hasPendingDownload(viewModel.getNaviData().getDownloadedList());
        binding.btnDownloadedAll.setEnabled(canDelete);
        binding.iconDownloadedAll.setEnabled(canDelete);
        binding.textDownloadedAll.setEnabled(canDelete);
        binding.btnDownloadedAll.setOnClickListener(this::onDeleteDownloadedClick);
        boolean suspended = DatastoreManager.getInstance().hasFailedTask(viewModel.getNaviData().getDownloadingList());
        binding.btnFailedAll.setEnabled(suspended);
        binding.iconFailedAll.setEnabled(suspended);
        binding.textFailedAll.setEnabled(suspended);
        binding.btnFailedAll.setOnClickListener(this::onDeleteDownloadingClick);

        boolean running = DatastoreManager.getInstance().hasActiveTask(viewModel.getNaviData().getDownloadingList());
        binding.btnActiveAll.setEnabled(running);
        binding.iconActiveAll.setEnabled(running);
        binding.textActiveAll.setEnabled(running);
        binding.btnActiveAll.setOnClickListener(new DataActionClickListener(downloading));
    }

    /**
     * Bound to the failed-all button; the helper gets the current downloading list and a
     * DataDownloadRunnable over it.
     */
    public void onDeleteDownloadingClick(View view) {
        List<DatastoreItemInfo> downloadingList = viewModel.getNaviData().getDownloadingList();
        itemDecoration.checkAndDelete(downloadingList,
                null, null,
                new DataDownloadRunnable(downloadingList));
    }

    /**
     * Always hides the keyboard, but switches tabs only once while the city list is showing. The
     * bottom bar then follows whether the management list has rows.
     */
    private void showDataManagePage() {
        AppState.hideKeyboard(getContext(), getActivity());
        if (!showingCityList)
            return;
        showingCityList = false;
        updateTabState();

        List<ExpandableGroupNode> listData = dataManageAdapter.getData();
        if (listData != null && listData.size() > 0) {
            binding.layoutBottomBar.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBottomBar.setVisibility(View.GONE);
        }
        updateSelectAllState();
    }

    /**
     * Any previous deleting dialog is dismissed before a new one replaces it, so at most one is
     * referenced.
     */
    final void showDeletingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new MyLoadingView(getContext());
        loadingDialog.setMessage(getResources().getString(R.string.zhnavi_datamanage_data_delting));
        loadingDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_data_manage;
    }

    /**
     * Depends on onCreate having built the adapters; updateTabState runs first to fill adapter
     * data, and the adapters are attached afterwards.
     */
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        updateTabState();

        binding.recyclerCityList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCityList.setAdapter(downloadedAdapter);

        binding.recyclerDataManage.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerDataManage.setSwipeMenuCreator(menuCreator);
        binding.recyclerDataManage.setSwipeMenuItemClickListener(menuClickListener);
        binding.recyclerDataManage.setAdapter(dataManageAdapter);

        binding.recyclerSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerSearchResult.setAdapter(downloadingAdapter);

        binding.editSearch.addTextChangedListener(searchWatcher);
        if (freeSpaceView == null) {
            freeSpaceView = View.inflate(getContext(), R.layout.zhnavi_view_data_manage_freespace, null);
        }
        binding.recyclerDataManage.addFooterView(freeSpaceView);

        // In landscape the map is shifted by the 300dp dimension; in portrait the shift is reset.
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back is blocked while the deleting dialog shows, so a running delete batch keeps its
        // dialog.
        if (id == R.id.group_back) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.group_download_select) {
            // Collects ids of city rows at level 1; a group contributes all of its children's ids
            // instead of its own.
            List<ExpandableNode> dataList = downloadedAdapter.getData();
            ArrayList<String> checkedList = new ArrayList<>();
            for (ExpandableNode node : dataList) {
                if (node.getLevel() == 1) {
                    if (node.getSubItems().size() > 0) {
                        for (ExpandableNode subNode : node.getSubItems()) {
                            checkedList.add(DatastoreManager.getInstance().getIdByName(subNode.getName()));
                        }
                    } else {
                        checkedList.add(DatastoreManager.getInstance().getIdByName(node.getName()));
                    }
                }
            }
            // Both callbacks show the download tip, and FragmentListRunnable receives the
            // collected ids.
            itemDecoration.checkAndClearNames(checkedList, () -> showDownloadTip(), () -> showDownloadTip(), new FragmentListRunnable(this, checkedList));
        } else if (id == R.id.btn_city_list) {
            if (!showingCityList) {
                showingCityList = true;
                updateTabState();
            }
        } else if (id == R.id.btn_data_manage) {
            showDataManagePage();
        } else if (id == R.id.group_delete) {
            //数据管理界面所有删除按钮
            boolean allDel = true;
            List<ExpandableGroupNode> groupNodeList = dataManageAdapter.getData();
            // allDel stays true only if every checked row has level 1; with no checked rows it
            // also stays true, so the confirmation dialog is shown.
            for (ExpandableGroupNode node : groupNodeList) {
                if (node.isChecked()) {
                    if (node.getLevel() != 1) {
                        allDel = false;
                        break;
                    }
                }
            }
            if (allDel) {
                //全部被删除了，需要弹出提示框
                if (deleteDialog != null && deleteDialog.isShowing()) {
                    return;
                }
                deleteDialog = new ZHCustomDialog(getContext());
                deleteDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                deleteDialog.setExtraText(getString(R.string.zhnavi_datamanage_del_confirm));
                deleteDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                deleteDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_datamanage_del));
                deleteDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                deleteDialog.setOnClickLeftAndRightBtnListener(new ClearDialogListener(this));
                deleteDialog.show();
            } else {
                //执行删除操作
                pendingDeleteIds = dataManageAdapter.deleteSelectedItems();
                binding.layoutSelectAll.setVisibility(View.GONE);
                if (pendingDeleteIds.size() > 0)
                    showDeletingDialog();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and observers are set up first. LiveData delivers only once the fragment
        // is started, so onDownloadRequested and onModelChanged run after initViews has bound the
        // views.
        viewModel = new ViewModelProvider(this).get(DataManageViewModel.class);
        viewModel.getNaviData().observe(this, dataModel -> onModelChanged(this, dataModel));
        viewModel.getDataNames().observe(this, names -> onDownloadRequested(this, names));

        // The helper and adapters are created here, before the view exists, so initViews can
        // attach them.
        itemDecoration = new DataUpdateDialogHelper(getContext());

        downloadedAdapter = new CityDataAdapter(new ArrayList<>());
        downloadedAdapter.setDataCallback(itemDecoration);
        downloadedAdapter.setOnShowDownloadListener(new CityAdapterCallback(this));

        downloadingAdapter = new CityDataAdapter(new ArrayList<>());
        downloadingAdapter.setDataCallback(itemDecoration);

        dataManageAdapter = new DataManageAdapter(new ArrayList<>());
        dataManageAdapter.setOnShowDeleteListener(new DataManageAdapterCallback(this));
        dataManageAdapter.setDownloadController(itemDecoration);
        // Paired with removeListener in onDestroy.
        NetManager.getInstance().addListener(netChangeListener);
        AppState.setTestMode(true);
        Bundle args = getArguments();
        if (args != null) {
            ArrayList<String> names = args.getStringArrayList("citylist");
            // Setting dataNames here triggers onDownloadRequested once the observer becomes
            // active.
            viewModel.getDataNames().setValue(names);
            int mode = args.getInt("fromWhichPage");//获取传递的参数
            viewModel.setMode(mode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetManager.getInstance().removeListener(netChangeListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppState.hideKeyboard(getContext(), getActivity());
    }

    /**
     * The back key is always consumed: it pops the back stack unless the deleting dialog is
     * showing, in which case nothing happens.
     */
    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return true;
            }
            NavHostFragment.findNavController(this).popBackStack();
            return true;
        }
        return super.handleKeyDown(keyCode, event);
    }

    /**
     * Re-applies the current tab's UI. On the management tab the flag is set true first so that
     * showDataManagePage does not return early, and the bottom buttons are then recomputed.
     */
    @Override
    protected void onThemeChanged() {
        if (showingCityList) {
            showingCityList = false;
            showingCityList = true;
            updateTabState();
        } else {
            showingCityList = true;
            showDataManagePage();
            viewModel.getNaviData().getDownloadedList();
            updateBottomButtons(viewModel.getNaviData().getDownloadingList());
        }
    }

        /**
         * Shows the non-Wi-Fi prompt only when none is showing, with DownloadDialogListener
         * handling both buttons.
         */
        static void showNotWifiDialog(DataManageFragment fragment) {
            if (fragment.wifiDialog == null || !fragment.wifiDialog.isShowing()) {
                fragment.wifiDialog = new ZHCustomDialog(fragment.getContext());
                fragment.wifiDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                fragment.wifiDialog.setExtraText(fragment.getString(R.string.zhnavi_datamanage_not_wifi));
                fragment.wifiDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                fragment.wifiDialog.setTitleAndMessage(fragment.getString(R.string.zhnavi_dialog_cancel), fragment.getString(R.string.zhnavi_datamanage_continue_download));
                fragment.wifiDialog.setOnClickLeftAndRightBtnListener(new DownloadDialogListener(fragment));
                fragment.wifiDialog.show();
            }
        }

        /**
         * Does nothing for a null adapter or while the list animates. Otherwise it finds the
         * item's name among top-level and child nodes and rebinds each match with payload 1.
         */
        private void refreshItemById(String id, RecyclerView rv, final CityDataAdapter adapter) {
            if (adapter == null)
                return;
            if (rv.isAnimating())
                return;
            DatastoreItemInfo item = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(id);
            ArrayList<ExpandableNode> nodeList = new ArrayList<>();
            List<ExpandableNode> dataLists = adapter.getData();
            for (int i = 0; i < dataLists.size(); i++) {
                if (dataLists.get(i).getName().equals(item.name)) {
                    nodeList.add(dataLists.get(i));
                } else {
                    // a matching child refreshes both the child and its parent
                    for (int j = 0; j < dataLists.get(i).getSubItems().size(); j++) {
                        if (dataLists.get(i).getSubItems().get(j).getName().equals(item.name)) {
                            nodeList.add(dataLists.get(i).getSubItems().get(j));
                            nodeList.add(dataLists.get(i));
                            break;
                        }
                    }
                }
            }
            for (ExpandableNode node : nodeList) {
                adapter.notifyItemChanged(adapter.getItemPosition(node), 1);
            }
        }
}
