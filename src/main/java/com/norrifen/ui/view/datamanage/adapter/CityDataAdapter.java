/*
 * Binds the city offline-data list from ExpandableNode rows of five view types (hot city header,
 * toolbar, city group, and type 3 and type 4 city rows), looking up each city's sizes and download
 * state by name in DatastoreManager. In edit mode, entered and left from the toolbar, nodes whose
 * isChecked() is true (eligible below) show a checkbox, and each node's selection lives in its
 * level. Rows whose data is downloading or done are pinned at level 2. Checkbox changes spread
 * between groups and their children, then update showChooseAll for the toolbar label and call
 * setLoadingVisible on the listener's fragment. Download and update buttons pass the item list to
 * the DataUpdateDialogHelper with a task that starts the download, so setDataCallback and
 * setOnShowDownloadListener must be called before users interact.
 */
package com.norrifen.ui.view.datamanage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.DatastoreUpdataTaskInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.base.adapter.BaseExpandAdapter;
import com.norrifen.ui.view.datamanage.CityAdapterCallback;
import com.norrifen.ui.view.datamanage.adapter.item.ExpandableNode;
import com.norrifen.ui.view.datamanage.cleanup.DataUpdateDialogHelper;
import com.norrifen.util.storage.StorageUtil;

import java.util.List;

/**
 * Level 2 is only ever assigned from datastore state (a running update task or info.state 2),
 * while the checkbox handlers only move nodes between levels 0 and 1.
 */
public class CityDataAdapter extends BaseExpandAdapter<ExpandableNode, BaseViewHolder> {
    /**
     * hot city item type
     */
    public static final int TYPE_HOT_CITY_HEADER = 0;

    /**
     * A listener passed to setOnShowDownloadListener must also be a CityAdapterCallback, because
     * refreshDownloadButton casts it to one to reach its fragment.
     */
    public interface OnShowDownloadListener {
        void onShowDownload(boolean visible, int position);
    }

    /**
     * May be null, in which case refreshDownloadButton changes nothing.
     */
    private OnShowDownloadListener listener;
    /**
     * 是否处于编辑模式
     */
    private boolean editMode = false;

    /**
     * True makes the toolbar show the "choose all" label, meaning some eligible
     * row is still unchecked. False shows "cancel choose all".
     */
    private boolean showChooseAll = false;

    /**
     * Types 0 and 1 share one header layout and types 3 and 4 share one row layout; convert tells
     * them apart by view type, not by layout.
     */
    public CityDataAdapter(List<ExpandableNode> data) {
        super(data);
        addItemType(TYPE_HOT_CITY_HEADER, R.layout.zhnavi_item_datamanage_type_0);
        addItemType(1, R.layout.zhnavi_item_datamanage_type_0);
        addItemType(2, R.layout.zhnavi_item_datamanage_type_1);
        addItemType(3, R.layout.zhnavi_item_datamanage_type_2);
        addItemType(4, R.layout.zhnavi_item_datamanage_type_2);
    }

    /**
     * Only clears the flag and rebinds; levels are kept, so a later enterEditMode starts from the
     * previous selection plus any newly pinned rows.
     */
    public void exitEditMode() {
        editMode = false;
        notifyDataSetChanged();
    }

    /**
     * 进入编辑模式
     */
    public void enterEditMode(View view) {
        // showChooseAll is forced to true so the toolbar offers choose all on entry. The loop only
        // pins eligible nodes whose data is downloading or done and leaves other levels as they
        // are. A group is pinned only when every item of its name is, while each child is judged
        // by its own item.
        editMode = true;
        showChooseAll = true;
        for (ExpandableNode item : getData()) {
            if (item.isChecked()) {
                List<DatastoreItemInfo> list = DatastoreManager.getInstance().getItemsByName(item.getName());
                if (list.size() > 0) {
                    if (allDownloadingOrDone(list)) {
                        item.setLevel(2);
                    }
                    for (ExpandableNode subItem : item.getSubItems()) {
                        // Each child is looked up among its group's items by exact name, so every
                        // child name is expected to match one of them.
                        if (isDownloadingOrDone(findInfoByName(subItem.getName(), list))) {
                            subItem.setLevel(2);
                        }
                    }
                } else if (!list.isEmpty()) {
                    if (isDownloadingOrDone(list.get(0))) {
                        item.setLevel(2);
                    }
                }
            }
        }
        // A full rebind is needed so the toolbar swaps to its multi-select group and every
        // eligible row shows its checkbox.
        notifyDataSetChanged();
    }

    public void toggleSelectAll(View view) {
        // Called from the toolbar's choose-all group. While the label offers choose all, every
        // eligible node not pinned goes to level 1 and the label flips to cancel; otherwise
        // resetSelectionState clears them. Example: a group with items A (task running) and B
        // (state 0) becomes 1, child A becomes 2 and child B becomes 1.
        if (showChooseAll) {
            showChooseAll = false;
            for (ExpandableNode item : getData()) {
                if (item.isChecked()) {
                    List<DatastoreItemInfo> list = DatastoreManager.getInstance().getItemsByName(item.getName());
                    if (list.size() > 0) {
                        if (allDownloadingOrDone(list)) {
                            item.setLevel(2);
                        } else {
                            item.setLevel(1);
                        }
                        for (ExpandableNode subItem : item.getSubItems()) {
                            if (isDownloadingOrDone(findInfoByName(subItem.getName(), list))) {
                                subItem.setLevel(2);
                            } else {
                                subItem.setLevel(1);
                            }

                        }
                    } else if (!list.isEmpty()) {
                        if (isDownloadingOrDone(list.get(0))) {
                            item.setLevel(2);
                        } else {
                            item.setLevel(1);
                        }
                    }
                }
            }
            // Rebind first so the checkboxes show the new levels, then refreshDownloadButton sees
            // the level-1 rows.
            notifyDataSetChanged();
            refreshDownloadButton();
        } else {
            resetSelectionState();
        }
    }

    /**
     * Clears every eligible row to level 0 and sets showChooseAll to true so the toolbar offers
     * "choose all" again. Downloading or done rows are pinned at level 2.
     */
    private void resetSelectionState() {
        // Called from toggleSelectAll and from the toolbar's cancel click; the latter clears
        // editMode first, so the rebind here also hides the checkboxes.
        showChooseAll = true;
        for (ExpandableNode item : getData()) {
            if (item.isChecked()) {
                List<DatastoreItemInfo> list = DatastoreManager.getInstance().getItemsByName(item.getName());
                if (list.size() > 0) {
                    if (allDownloadingOrDone(list)) {
                        item.setLevel(2);
                    } else {
                        item.setLevel(0);
                    }
                    for (ExpandableNode subItem : item.getSubItems()) {
                        if (isDownloadingOrDone(findInfoByName(subItem.getName(), list))) {
                            subItem.setLevel(2);
                        } else {
                            subItem.setLevel(0);
                        }
                    }
                } else if (!list.isEmpty()) {
                    if (isDownloadingOrDone(list.get(0))) {
                        item.setLevel(2);
                    } else {
                        item.setLevel(0);
                    }
                }
            }
        }
        notifyDataSetChanged();
        refreshDownloadButton();
    }

    /**
     * Payload rebinds come from notifyItemChanged(position, 1) in this adapter. Each converter
     * sets its fixed labels only when payloads is null or empty and reapplies the state-dependent
     * parts on every call. Unknown view types bind nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, ExpandableNode item, List<?> payloads) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_HOT_CITY_HEADER:
                convertHotCityHeader(helper, payloads);
                break;
            case 1:
                convertToolbar(helper, payloads);
                break;
            case 2:
                convertCityGroup(helper, item, payloads);
                break;
            case 3:
                convertSubItem(helper, item, payloads);
                break;
            case 4:
                convertChildItem(helper, item, payloads);
                break;
        }
    }

    /**
     * 刷新下载按钮的状态 如果有选中能下载的条目则可以点击
     */
    private void refreshDownloadButton() {
        // The first eligible node found at level 1 turns the loading view on and ends the scan;
        // with none it is turned off. Example: levels [0, 2, 1] turn it on at the third node, [0,
        // 2] turn it off.
        for (ExpandableNode item : getData()) {
            if (item.isChecked() ) {
                if(item.getLevel() == 1) {
                    if (listener != null) {
                        ((CityAdapterCallback) listener).fragment.setLoadingVisible(true);
                        return;
                    }
                }
            }
        }
        if (listener != null) {
            ((CityAdapterCallback) listener).fragment.setLoadingVisible(false);
        }
    }

    /**
     * 匹配条目
     */
    private DatastoreItemInfo findInfoByName(String name, List<DatastoreItemInfo> list) {
        // Linear, case-sensitive scan where the first match wins and null means no item has that
        // name; name itself must not be null, since equals is called on it.
        for (DatastoreItemInfo info : list) {
            if (name.equals(info.name)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 是不是全部下载或者下载中
     */
    private boolean allDownloadingOrDone(List<DatastoreItemInfo> list) {
        for (DatastoreItemInfo info : list) { // 有一个没下载则返回假
            // An item counts as started when the datastore holds an update task for its id or its
            // state is 2. An empty list returns true, so a name with no items counts as all done.
            // Example: [task present, state 0 without a task] gives false.
            if (DatastoreManager.getInstance()
                    .getDatastore()
                    .getDataUpdateTaskWithId(info.id) == null && info.state != 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是不是正在下载或者下载完成了
     */
    private boolean isDownloadingOrDone(DatastoreItemInfo info) {
        // A running task takes precedence; info.state is checked only without one, and info must
        // be non-null.
        if (DatastoreManager.getInstance().getDatastore().getDataUpdateTaskWithId(info.id) != null) {
            return true;
        }
        return info.state == 2;
    }

    /**
     * Dereferenced without a check by the three start methods, so it must be set before any
     * download or update button is clicked.
     */
    private DataUpdateDialogHelper dataCallback;

    /**
     * 根据条目的状态设置checkbox的状态（2：不可选，1：选中，0：未选中）
     */
    private void setCheckBoxState(CheckBox cbxChoose, int level) {
        // Only a visible checkbox is touched, so callers set visibility first. The listener is
        // removed before setChecked because the reused view still holds the listener from its last
        // bind, which would otherwise rewrite a level; callers attach the fresh listener
        // afterwards.
        if (cbxChoose.getVisibility() == View.VISIBLE) {
            cbxChoose.setOnCheckedChangeListener(null);
            if (level == 2) {
                cbxChoose.setEnabled(false);
                cbxChoose.setChecked(false);
            } else if (level == 1) {
                cbxChoose.setEnabled(true);
                cbxChoose.setChecked(true);
            } else {
                cbxChoose.setEnabled(true);
                cbxChoose.setChecked(false);
            }
        }
    }

    /**
     * 工具条
     */
    private void convertToolbar(BaseViewHolder helper, List<?> payloads) {
        // Only the left title is skipped on payload rebinds. The edit groups and choose-all label
        // follow editMode and showChooseAll every time, which updateAllChoose's payload rebind
        // relies on.
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_left_content, R.string.zhnavi_datamanage_all_city);
        }
        if (editMode) {
            helper.setVisible(R.id.group_right_single, false);
            helper.setVisible(R.id.group_right_muliti, true);
        } else {
            helper.setVisible(R.id.group_right_single, true);
            helper.setVisible(R.id.group_right_muliti, false);
        }
        if (showChooseAll) {
            helper.setText(R.id.txt_choose_all, R.string.zhnavi_datamanage_choose_all);
        } else {
            helper.setText(R.id.txt_choose_all, R.string.zhnavi_datamanage_cancel_choose_all);
        }
        helper.<ViewGroup>findView(R.id.group_right_single).setOnClickListener(this::enterEditMode);
        helper.<ViewGroup>findView(R.id.group_choose_all).setOnClickListener(this::toggleSelectAll);
        // editMode is cleared before resetSelectionState so its full rebind hides the checkboxes
        // and restores the single group, with levels back to 0 except pinned rows.
        helper.<ViewGroup>findView(R.id.group_cancel_all).setOnClickListener(view -> {
            editMode = false;
            resetSelectionState();
        });
    }

    private void updateAllChoose() {
        // Scans in list order, keeping the toolbar node (type 1) and stopping at the first
        // eligible node still at level 0, which makes showChooseAll true; if none is found it
        // becomes false. Example: eligible levels [1, 2, 1] give false (label reads cancel), [1,
        // 0] give true. If no toolbar node was seen, the flag is left unchanged.
        boolean allCancel = true;
        ExpandableNode chooseAll = null;
        for (ExpandableNode item : getData()) {
            if (item.getItemType() == 1) {
                chooseAll = item;
            }
            if (item.isChecked() && item.getLevel() == 0) { // 有一个未选中的条目则显示全选
                allCancel = false;
                break;
            }
        }
        if (chooseAll != null) {
            showChooseAll = !allCancel;

            notifyItemChanged(getItemPosition(chooseAll), 1);
        }
    }

    /**
     * 子项
     */
    private void convertChildItem(BaseViewHolder helper, ExpandableNode item, List<?> payloads) {
        // Binds exactly as a type 3 row, then replaces the onItemChecked listener convertSubItem
        // attached with onChildChecked so a child click also updates its group; this must come
        // after convertSubItem, because the later listener wins.
        convertSubItem(helper, item, payloads);
        if (payloads == null || payloads.size() == 0) {
            helper.itemView.setBackgroundResource(R.color.bg_color_n_2_1_background);
        }
        CheckBox checkBox = helper.findView(R.id.cbx_choose);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onChildChecked(helper, item, buttonView, isChecked);
        });
    }

    public void onChildChecked(BaseViewHolder helper, ExpandableNode item, CompoundButton buttonView,
                               boolean isChecked) {
        // position comes from getAdapterPosition at click time. The group search is by child name
        // among eligible groups; break leaves only the inner loop, so if two groups hold a child
        // of that name the later one is used.
        int position = helper.getAdapterPosition();
        if (isChecked) {
            item.setLevel(1);
        } else {
            item.setLevel(0);
        }

        ExpandableNode parent = null;
        boolean subAllblack = true;
        // 子项点击后需要通知父项
        for (ExpandableNode group : getData()) {
            if (group.isChecked() && group.getSubItems().size() > 0) {
                for (ExpandableNode child : group.getSubItems()) {
                    if (child.getName().equals(item.getName())) {
                        parent = group;
                        break;
                    }
                }
            }
        }
        if (parent != null) {
            // Only level 0 children block, so pinned children count as selected. Example: children
            // [1, 2] with the group at 0 make it 1, and children [1, 0] with the group at 1 make
            // it 0. A group at level 2 never changes here.
            for (ExpandableNode node : parent.getSubItems()) { // 找到子项是否全部选中
                if (node.getLevel() == 0) {
                    subAllblack = false;
                    break;
                }
            }
            if (parent.getLevel() == 1 && !subAllblack) { // 如果父项已选中但是有未选中的子项则取消选择
                parent.setLevel(0);
                notifyItemChanged(getItemPosition(parent), 1);
            } else if (parent.getLevel() == 0 && subAllblack) { // 如果父项未选中但是子项全部选中则选中
                parent.setLevel(1);
                notifyItemChanged(getItemPosition(parent), 1);
            }
        }
        // Runs after the group changes so the toolbar label and loading view see the final levels
        // of both child and group.
        notifyItemChanged(position, 1);
        updateAllChoose();
        refreshDownloadButton();
    }

    /**
     * 子项
     */
    private void convertSubItem(BaseViewHolder helper, ExpandableNode item, List<?> payloads) {
        // Only the first datastore item with the node's name drives this row; with none, nothing
        // is bound and no checkbox listener is attached here.
        List<DatastoreItemInfo> list = DatastoreManager.getInstance().getItemsByName(item.getName());
        if (list.size() == 0) {
            return;
        }
        DatastoreItemInfo info = list.get(0);
        CheckBox cbxChoose = helper.findView(R.id.cbx_choose);
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_city, item.getName());
                helper.setGone(R.id.img_loc, !item.isSelectable());
            helper.setText(R.id.txt_city_data_len, StorageUtil.getStorage(info.fullUpdateDataSize));
        }
        // Visibility must be set before setCheckBoxState, which ignores hidden boxes.
        if (editMode && item.isChecked()) {
            helper.setGone(R.id.cbx_choose, false);
        } else {
            helper.setGone(R.id.cbx_choose, true);
        }
        setCheckBoxState(cbxChoose, item.getLevel());
        // A pending update task decides the right-hand status: with one, the button is hidden and
        // the task state picks the label and colour. Without one, info.state 1 offers update, 2
        // shows downloaded, and 0 offers download.
        DatastoreUpdataTaskInfo updataInfo = DatastoreManager.getInstance().getDatastore().getDataUpdateTaskWithId(info.id);
        // The incremental update size shows for state 1 even while a task exists, since this check
        // sits outside the task branch.
        if (info.state == 1) {
            helper.setVisible(R.id.txt_have_update, true);
            helper.setText(R.id.txt_have_update, StorageUtil.getUpdateSizeString(info.incrementUpdateDataSize));
        } else {
            helper.setGone(R.id.txt_have_update, true);
        }
        if (updataInfo == null) {
            Button btnDownload = helper.findView(R.id.btn_download);
            if (info.state == 1) {
                helper.setGone(R.id.group_right_text, true);
                // In edit mode eligible rows hide the button so only the checkbox acts, though the
                // click listener below is still attached.
                if (editMode && item.isChecked()) {
                    helper.setGone(R.id.btn_download, true);
                } else {
                    helper.setVisible(R.id.btn_download, true);
                    helper.setText(R.id.btn_download, getContext().getString(R.string.zhnavi_datamanage_update));
                }
                btnDownload.setOnClickListener(view -> {
                    startUpdate(helper, list, item, view);
                });

            } else if (info.state == 2) {
                helper.setGone(R.id.btn_download, true);
                helper.setVisible(R.id.group_right_text, true);
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_downloaded));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_1_003grey2_60);
            } else if (info.state == 0) {
                helper.setGone(R.id.group_right_text, true);
                if (editMode && item.isChecked()) {
                    helper.setGone(R.id.btn_download, true);
                } else {
                    helper.setVisible(R.id.btn_download, true);
                    helper.setText(R.id.btn_download,
                            getContext().getString(R.string.zhnavi_datamanage_download));
                }
                btnDownload.setOnClickListener(view -> {
                    startDownload(helper, list, item, view);
                });

            }

        } else {
            helper.setGone(R.id.btn_download, true);
            helper.setVisible(R.id.group_right_text, true);
            // Task states 2 to 10 each select a label and text colour; states 4 and 8 share the
            // installing label.
            if (updataInfo.state == 2) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_downloading));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (updataInfo.state == 3) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_wait_install));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (updataInfo.state == 4) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_installing));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (updataInfo.state == 5) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_pausing));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            } else if (updataInfo.state == 6) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_paused));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            } else if (updataInfo.state == 7) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_download_fail));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            } else if (updataInfo.state == 8) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_installing));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (updataInfo.state == 9) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_wait_download));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (updataInfo.state == 10) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_to_be_delete));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            }
        }
        // Attached last, after setCheckBoxState, so binding never triggers onItemChecked;
        // convertChildItem replaces it for type 4 rows.
        cbxChoose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemChecked(helper, item, buttonView, isChecked);
        });

    }

    public void startUpdate(BaseViewHolder helper, List<DatastoreItemInfo> list, ExpandableNode item, View view) {
        // Unlike startDownload, the continuation given to checkAndDelete goes through
        // checkAndSyncBaseData before DownloadFirstWithToastTask receives the list.
        dataCallback.checkAndDelete(list, null, null, () -> {
            dataCallback.checkAndSyncBaseData(new DownloadFirstWithToastTask(list));
        });
    }

    public void startDownload(BaseViewHolder helper, List<DatastoreItemInfo> list, ExpandableNode item, View view) {
        // DownloadFirstWithToastAltTask goes straight to checkAndDelete as its continuation, with
        // no base-data sync step.
        dataCallback.checkAndDelete(list, null, null, new DownloadFirstWithToastAltTask(list));
    }

    public void onItemChecked(BaseViewHolder helper, ExpandableNode item, CompoundButton buttonView, boolean isChecked) {
        // Unlike onChildChecked, no group is consulted; only this row rebinds with payload 1, then
        // the toolbar label and loading view are refreshed.
        int position = helper.getAdapterPosition();
        if (isChecked) {
            item.setLevel(1);
        } else {
            item.setLevel(0);
        }
        notifyItemChanged(position, 1);
        updateAllChoose();
        refreshDownloadButton();
    }

    public void setOnShowDownloadListener(OnShowDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 城市条目
     */
    private void convertCityGroup(BaseViewHolder helper, ExpandableNode item, List<?> payloads) {
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_city, item.getName());
        }
        helper.itemView.setOnClickListener(new ExpandToggleListener(this, item, helper));
        // The expand icon is always visible; only its image follows isExpanded.
        if (item.isExpanded()) {
            helper.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_retract);
            helper.setVisible(R.id.img_extend, true);
        } else {
            helper.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_extend);
            helper.setVisible(R.id.img_extend, true);
        }
        CheckBox checkbox = helper.findView(R.id.cbx_choose);
        if (editMode && item.isChecked()) {
            helper.setGone(R.id.cbx_choose, false);
        } else {
            helper.setGone(R.id.cbx_choose, true);
        }
        // The size is the sum of fullUpdateDataSize over every datastore item with the group's
        // name. Example: items of 100 and 250 give 350 for StorageUtil.getStorage; with no items
        // the total stays 0.
        List<DatastoreItemInfo> list = DatastoreManager.getInstance().getItemsByName(item.getName());
        long totalSize = 0;
        for (DatastoreItemInfo info : list) {
            totalSize += info.fullUpdateDataSize;
        }
        helper.setText(R.id.txt_city_data_len, StorageUtil.getStorage(totalSize));
        setCheckBoxState(checkbox, item.getLevel());
        // The button is hidden in edit mode for eligible groups, when every item is downloading or
        // done, or once the group is highlighted, which CityDownloadRunnable sets after starting
        // the items.
        if (editMode && item.isChecked()) {
            helper.setGone(R.id.btn_download, true);
        } else {
            if (allDownloadingOrDone(list)) {
                helper.setGone(R.id.btn_download, true);
            } else {
                if (item.isHighlighted()) {
                    helper.setGone(R.id.btn_download, true);
                } else {
                    helper.setVisible(R.id.btn_download, true);
                    helper.setText(R.id.btn_download,
                            getContext().getString(R.string.zhnavi_datamanage_download));
                    Button btnDownload = helper.findView(R.id.btn_download);
                    btnDownload.setOnClickListener(view -> {
                        startCityDownload(helper, list, item, view);
                    });
                }
            }
        }
        // Attached after setCheckBoxState so binding does not fire onCityChecked.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCityChecked(helper, item, buttonView, isChecked);
        });
    }

    public void startCityDownload(BaseViewHolder helper, List<DatastoreItemInfo> list, ExpandableNode item, View view) {
        // The holder goes to CityDownloadRunnable so it can rebind this row after the items start.
        dataCallback.checkAndDelete(list, null, null, new CityDownloadRunnable(this, item, list, helper));
    }

    public void onCityChecked(BaseViewHolder helper, ExpandableNode item, CompoundButton buttonView,
                              boolean isChecked) {
        int position = helper.getAdapterPosition();
        // The group's level is copied to every child not pinned at 2. Example: children [0, 2, 0]
        // with the box checked give group 1 and children [1, 2, 1].
        item.setLevel(isChecked ? 1 : 0);
        for (ExpandableNode node : item.getSubItems()) {
            if (node.getLevel() != 2) {
                node.setLevel(isChecked ? 1 : 0);
            }
        }
        updateAllChoose();
        // An expanded group needs a full rebind because its child rows are on screen too; a
        // collapsed group only rebinds its own row.
        if (item.isExpanded()) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position, 1);
        }
        refreshDownloadButton();
    }

    /**
     * hot city
     */
    private void convertHotCityHeader(BaseViewHolder helper, List<?> payloads) {
        // Payload rebinds leave the header untouched; both right-hand groups are hidden so only
        // the title shows.
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_left_content, R.string.zhnavi_datamanage_hotcity);
            helper.setVisible(R.id.group_right_single, false);
            helper.setVisible(R.id.group_right_muliti, false);
        }
    }

    public void setDataCallback(DataUpdateDialogHelper dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpandableNode item) {
        // Passing null payloads sends every converter down its full-bind branch.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_HOT_CITY_HEADER:
                convertHotCityHeader(helper, null);
                break;
            case 1:
                convertToolbar(helper, null);
                break;
            case 2:
                convertCityGroup(helper, item, null);
                break;
            case 3:
                convertSubItem(helper, item, null);
                break;
            case 4:
                convertChildItem(helper, item, null);
                break;
        }
    }
}
