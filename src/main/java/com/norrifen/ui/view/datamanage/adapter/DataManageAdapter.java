/*
 * Binds a flat, expandable list of downloaded map data and in-progress update tasks to
 * RecyclerView rows, and runs a batch-selection mode over them. Each row is routed by its view
 * type to a convert method that reads item details and update-task state from the DatastoreManager
 * singleton, then shows the matching text, colours, buttons and progress. Selection lives on the
 * nodes as level 1 (selected) or 0, while the adapter's flags steer the two headers and whether
 * checkboxes show. Each checkbox handler updates levels, refreshes rows with payload 1 and reports
 * through DeleteVisibilityListener whether anything is selected; deleteSelectedItems turns the
 * selection into cancel and delete calls. Download, retry and resume taps go through the
 * DataUpdateDialogHelper, which setDownloadController must supply before those buttons are used.
 */
package com.norrifen.ui.view.datamanage.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.welvivik.api.datastore.DatastoreUpdataTaskInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.base.adapter.BaseExpandAdapter;
import com.norrifen.ui.view.datamanage.adapter.item.ExpandableGroupNode;
import com.norrifen.ui.view.datamanage.customview.ProductProgressBar;
import com.norrifen.ui.view.datamanage.cleanup.DataUpdateDialogHelper;
import com.norrifen.util.Utils;
import com.norrifen.util.customrecyclerview.SwipeMenuLayout;
import com.norrifen.util.storage.StorageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Node levels double as selection state in this adapter: level 1 means the row is selected for
 * deletion and level 0 means it is not, so setLevel calls below are selection changes, not
 * tree-depth changes.
 */
public class DataManageAdapter extends BaseExpandAdapter {
    public static final int DEFAULT_ITEM_TYPE = 0;

    /**
     * Receives checkAndDelete and checkAndSyncBaseData calls from the download, paused and failed
     * buttons; it stays null until setDownloadController is called, so those click handlers need
     * it set first.
     */
    private DataUpdateDialogHelper downloadController;
    /**
     * True while the downloaded section is in normal mode: its header shows the single
     * batch-delete button and city and group rows hide their checkboxes.
     */
    private boolean hideCheckbox = true;
    /**
     * Chooses which action the downloaded header's choose-all button carries: true shows choose
     * all, false shows cancel choose all.
     */
    private boolean showChooseAll = true;
    /**
     * Extra touch margin in pixels passed for each side of a visible checkbox; the constructor
     * replaces this default with the zhnavi_dp_20 dimension.
     */
    private int checkboxTouchArea = 20;

    /**
     * Task-section counterpart of hideCheckbox, read only by the task header and task rows.
     */
    private boolean hideTaskCheckbox = true;
    /**
     * Task-section counterpart of showChooseAll, switched by the task choose-all and cancel
     * actions.
     */
    private boolean showChooseAllTasks = true;
    /**
     * Optional callback told whether any row is selected; each notification checks it for null, so
     * running without a listener is allowed.
     */
    private DeleteVisibilityListener onShowDeleteListener;

    /**
     * Registers six view types that share three layouts: both headers use type_0, city groups use
     * type_1, and plain city, city-in-group and task rows all use type_2 and are told apart only
     * by which convert method binds them.
     */
    public DataManageAdapter(List<ExpandableGroupNode> data) {
        super(data);

        // item types: 0 downloaded header, 1 task header, 2 city group, 3 city, 4 city in group, 5 task
        addItemType(0, R.layout.zhnavi_item_datamanage_type_0);
        addItemType(1, R.layout.zhnavi_item_datamanage_type_0);
        addItemType(2, R.layout.zhnavi_item_datamanage_type_1);
        addItemType(3, R.layout.zhnavi_item_datamanage_type_2);
        addItemType(4, R.layout.zhnavi_item_datamanage_type_2);
        addItemType(5, R.layout.zhnavi_item_datamanage_type_2);

        // Reading the dimension here makes the touch margin follow screen density instead of
        // staying a fixed 20 pixels.
        checkboxTouchArea = AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20);
    }

    public void setDownloadController(DataUpdateDialogHelper controller) {
        this.downloadController = controller;
    }

    /**
     * Entry point for a full bind; it casts the item and hands it to the typed overload.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        convert(baseViewHolder, (ExpandableGroupNode) o);
    }

    /**
     * Full bind with null payloads, so every convert method also sets the static text of its row.
     * View types outside 0 to 5 match no case and leave the row untouched.
     */
    protected void convert(BaseViewHolder baseViewHolder, ExpandableGroupNode node) {
        int viewType = baseViewHolder.getItemViewType();
        switch (viewType) {
            case 0:
                convertBatchHeader(baseViewHolder, null);
                break;
            case 1:
                convertTaskHeader(baseViewHolder, null);
                break;
            case 2:
                convertExpandableItem(baseViewHolder, node, null);
                break;
            case 3:
                convertCityItem(baseViewHolder, node, null);
                break;
            case 4:
                convertSelectableItem(baseViewHolder, node, null);
                break;
            case 5:
                convertTaskItem(baseViewHolder, node, null);
                break;
        }
    }

    /**
     * Called for every bind, including those started by notifyItemChanged(position, 1).
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item, List payloads) {
        ExpandableGroupNode node = (ExpandableGroupNode) item;

        // An empty payload list means a full bind; any payload, such as the 1 used throughout this
        // adapter, leads to a partial bind where each convert method skips its static labels and
        // only refreshes state-dependent views.
        if (payloads.size() == 0) {
            convert(helper, node);
        } else {
            int viewType = helper.getItemViewType();
            switch (viewType) {
                case 0:
                    convertBatchHeader(helper, payloads);
                    break;
                case 1:
                    convertTaskHeader(helper, payloads);
                    break;
                case 2:
                    convertExpandableItem(helper, node, payloads);
                    break;
                case 3:
                    convertCityItem(helper, node, payloads);
                    break;
                case 4:
                    convertSelectableItem(helper, node, payloads);
                    break;
                case 5:
                    convertTaskItem(helper, node, payloads);
                    break;
            }
        }
    }

    /**
     * Collects names to delete and task names to cancel from the top-level data list, runs both
     * through DatastoreManager, leaves selection mode in both sections and returns the names
     * handed to deleteAllById.
     */
    public List<String> deleteSelectedItems() {
        List<ExpandableGroupNode> data = getData();
        List<String> names = new ArrayList<>();
        List<String> cancelTaskNames = new ArrayList<>();

        for (ExpandableGroupNode node : data) {
            // Only level-1 nodes take part, so rows that are not selected are skipped before
            // anything else is checked.
            if (node.getLevel() != 1) {
                continue;
            }
            // For a node whose isChecked() is true, its sub-items' names replace its own; names
            // that are empty or already collected are dropped. Example: a group with subs A and B
            // plus a single row A gives [A, B].
            if (node.isChecked()) {
                if (node.getSubItems().size() > 0) {
                    for (ExpandableGroupNode subNode : node.getSubItems()) {
                        if (!TextUtils.isEmpty(subNode.getName()) && !names.contains(subNode.getName())) {
                            names.add(subNode.getName());
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(node.getName()) && !names.contains(node.getName())) {
                        names.add(node.getName());
                    }
                }
            } else {
                // Selected rows whose isChecked() is false are only collected when they are task
                // rows (type 5); their names go to cancelItem and not to the delete list.
                if (node.getItemType() == 5) {
                    cancelTaskNames.add(node.getName());
                }
            }
        }

        // Cancels run before the bulk delete, and the cancelled names are not part of the returned
        // list.
        for (String name : cancelTaskNames) {
            DatastoreManager.getInstance().cancelItem(name);
        }

        // Called even when names is empty, so DatastoreManager receives an empty list in that
        // case.
        DatastoreManager.getInstance().deleteAllById(names);

        // Both sections drop back to normal mode, and the full refresh redraws headers and rows
        // without checkboxes; node levels themselves are not reset here.
        hideCheckbox = true;
        hideTaskCheckbox = true;
        notifyDataSetChanged();

        return names;
    }

    /**
     * Swipe is only toggled when the row's root view is a SwipeMenuLayout; other roots are left as
     * they are.
     */
    private void setItemSwipeEnabled(BaseViewHolder helper, boolean enable) {
        if (helper.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout)helper.itemView).setSwipeEnable(enable);
        }
    }

    /**
     * Draws the downloaded section header: a single batch-delete button in normal mode, or choose
     * all (or cancel choose all) plus cancel in selection mode, each wired to the matching
     * handler.
     */
    private void convertBatchHeader(final BaseViewHolder helper, List payloads) {
        setItemSwipeEnabled(helper, false);

        // The title is set only on full binds; a payload refresh only switches the buttons.
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_left_content, getContext().getString(R.string.zhnavi_datamanage_downloaded));
        }

        // setGone(id, true) hides a view, so this branch shows group_right_single and hides
        // group_right_muliti.
        if (hideCheckbox) {
            helper.setGone(R.id.group_right_single, false);
            helper.setGone(R.id.group_right_muliti, true);

            helper.setText(R.id.txt_batch, getContext().getString(R.string.zhnavi_datamanage_batch_delete));
            ViewGroup btnBatchDelete = helper.findView(R.id.group_right_single);
            btnBatchDelete.setOnClickListener(this::onBatchDeleteClick);
        } else {
            helper.setGone(R.id.group_right_single, true);
            helper.setGone(R.id.group_right_muliti, false);

            // The same group_choose_all view gets a different listener depending on showChooseAll,
            // so one tap either selects everything or clears everything.
            if (showChooseAll) {
                helper.setText(R.id.txt_choose_all, getContext().getString(R.string.zhnavi_datamanage_choose_all));
                ViewGroup btnChooseAll = helper.findView(R.id.group_choose_all);
                btnChooseAll.setOnClickListener(this::onChooseAllClick);
            } else {
                helper.setText(R.id.txt_choose_all, getContext().getString(R.string.zhnavi_datamanage_cancel_choose_all));
                ViewGroup btnChooseAll = helper.findView(R.id.group_choose_all);
                btnChooseAll.setOnClickListener(v -> deselectAll());
            }

            ViewGroup btnCancelAll = helper.findView(R.id.group_cancel_all);
            btnCancelAll.setOnClickListener(this::onCancelAllClick);
        }
    }

    /**
     * Enters selection mode for the downloaded section; the full refresh makes the header switch
     * buttons and every city row show its checkbox.
     */
    public void onBatchDeleteClick(View v) {
        hideCheckbox = false;
        showChooseAll = true;
        notifyDataSetChanged();
    }

    /**
     * Sets level 1 on each node whose isChecked() is true and on all its sub-items, then redraws
     * everything and reports the new delete visibility; showChooseAll becomes false so the header
     * offers cancel choose all.
     */
    public void onChooseAllClick(View v) {
        showChooseAll = false;
        List<ExpandableGroupNode> level0Items = getCheckedItems();
        for (ExpandableGroupNode node : level0Items) {
            node.setLevel(1);

            List<ExpandableGroupNode> subNodes = node.getSubItems();
            for (ExpandableGroupNode subNode : subNodes) {
                subNode.setLevel(1);
            }
        }
        notifyDataSetChanged();
        notifyDeleteStateChanged();
    }

    /**
     * Leaves selection mode and clears the selection; deselectAll does the refresh, so the new
     * hideCheckbox value is drawn in the same pass.
     */
    public void onCancelAllClick(View v) {
        hideCheckbox = true;
        deselectAll();
    }

    /**
     * Recomputes the downloaded header's choose-all label from the selection and refreshes only
     * that header with payload 1.
     */
    private void updateChooseAllState() {
        ExpandableGroupNode btnItem = null;
        for (ExpandableGroupNode node : (List<ExpandableGroupNode>) getData()) {
            if (node.getItemType() == 0) {
                btnItem = node;
                break;
            }
        }

        // The selection counts as complete when no node among those whose isChecked() is true has
        // level 0; an empty set therefore counts as complete, and the header then offers cancel
        // choose all.
        boolean allSelected = true;
        List<ExpandableGroupNode> level0Items = getCheckedItems();
        for (ExpandableGroupNode node : level0Items) {
            if (node.getLevel() == 0) {
                allSelected = false;
                break;
            }
        }
        // Without a type-0 header in the data, showChooseAll keeps its old value and nothing is
        // refreshed.
        if (btnItem != null) {
            showChooseAll = !allSelected;
            // payload 1: partial refresh of the item
            notifyItemChanged(getItemPosition(btnItem), 1);
        }
    }

    /**
     * Returns the type-5 task rows in list order; an empty list if there are none.
     */
    private List<ExpandableGroupNode> getTaskItems() {
        List<ExpandableGroupNode> ret = new ArrayList<>();

        for (ExpandableGroupNode node : (List<ExpandableGroupNode>) getData()) {
            if (node.getItemType() == 5) {
                ret.add(node);
            }
        }

        return ret;
    }

    /**
     * Returns every node in the data list whose isChecked() is true, in list order; used as the
     * scope of the downloaded section's select and deselect actions.
     */
    private List<ExpandableGroupNode> getCheckedItems() {
        List<ExpandableGroupNode> ret = new ArrayList<>();

        for (ExpandableGroupNode node : (List<ExpandableGroupNode>) getData()) {
            if (node.isChecked()) {
                ret.add(node);
            }
        }

        return ret;
    }

    /**
     * Reports true when at least one node in getCheckedItems or one task row has level 1; the
     * second scan only runs when the first finds nothing.
     */
    private void notifyDeleteStateChanged() {
        boolean visible = false;

        for (ExpandableGroupNode node : getCheckedItems()) {
            if (node.getLevel() == 1) {
                visible = true;
                break;
            }
        }

        // Task rows are checked on their own because their level is tracked separately from the
        // nodes in getCheckedItems.
        if (!visible) {
            for (ExpandableGroupNode taskNode : getTaskItems()) {
                if (taskNode.getLevel() == 1) {
                    visible = true;
                    break;
                }
            }
        }

        if (onShowDeleteListener != null) {
            onShowDeleteListener.notifyDeleteStateChanged(visible);
        }
    }

    /**
     * Puts level 0 on each node whose isChecked() is true and on its sub-items, resets the header
     * to choose all, redraws every row and reports the new delete visibility.
     */
    private void deselectAll() {
        showChooseAll = true;

        List<ExpandableGroupNode> level0Items = getCheckedItems();
        for (ExpandableGroupNode node : level0Items) {
            node.setLevel(0);

            List<ExpandableGroupNode> subNodes = node.getSubItems();
            for (ExpandableGroupNode subNode : subNodes) {
                subNode.setLevel(0);
            }
        }
        notifyDataSetChanged();
        notifyDeleteStateChanged();
    }

    /**
     * Task header mirror of convertBatchHeader, driven by hideTaskCheckbox and showChooseAllTasks
     * and wired to the task-section handlers.
     */
    private void convertTaskHeader(final BaseViewHolder helper, List payloads) {
        setItemSwipeEnabled(helper, false);

        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_left_content, getContext().getString(R.string.zhnavi_datamanage_downloading));
        }

        if (hideTaskCheckbox) {
            helper.setGone(R.id.group_right_single, false);
            helper.setGone(R.id.group_right_muliti, true);

            helper.setText(R.id.txt_batch, getContext().getString(R.string.zhnavi_datamanage_batch_delete));
            ViewGroup btnBatchDelete = helper.findView(R.id.group_right_single);
            btnBatchDelete.setOnClickListener(this::onBatchDeleteTasksClick);
        } else {
            helper.setGone(R.id.group_right_single, true);
            helper.setGone(R.id.group_right_muliti, false);

            if (showChooseAllTasks) {
                helper.setText(R.id.txt_choose_all, getContext().getString(R.string.zhnavi_datamanage_choose_all));
                ViewGroup btnChooseAll = helper.findView(R.id.group_choose_all);
                btnChooseAll.setOnClickListener(this::onChooseAllTasksClick);
            } else {
                helper.setText(R.id.txt_choose_all, getContext().getString(R.string.zhnavi_datamanage_cancel_choose_all));
                ViewGroup btnChooseAll = helper.findView(R.id.group_choose_all);
                btnChooseAll.setOnClickListener(v -> unselectAllTasks());
            }

            ViewGroup btnCancelAll = helper.findView(R.id.group_cancel_all);
            btnCancelAll.setOnClickListener(this::onCancelAllTasksClick);
        }
    }

    /**
     * Clears the selection of every task row only; nodes in the downloaded section keep their
     * levels.
     */
    private void unselectAllTasks() {
        showChooseAllTasks = true;

        List<ExpandableGroupNode> taskItems = getTaskItems();
        for (ExpandableGroupNode node : taskItems) {
            node.setLevel(0);
        }

        notifyDataSetChanged();
        notifyDeleteStateChanged();
    }

    /**
     * Enters selection mode for the task section; showChooseAllTasks is reset so the header starts
     * on choose all.
     */
    public void onBatchDeleteTasksClick(View v) {
        hideTaskCheckbox = false;
        showChooseAllTasks = true;
        notifyDataSetChanged();
    }

    /**
     * Selects every task row by setting level 1, then redraws and reports the delete visibility;
     * the header now offers cancel choose all.
     */
    public void onChooseAllTasksClick(View v) {
        showChooseAllTasks = false;
        List<ExpandableGroupNode> taskItems = getTaskItems();
        for (ExpandableGroupNode node : taskItems) {
            node.setLevel(1);
        }
        notifyDataSetChanged();
        notifyDeleteStateChanged();
    }

    /**
     * Leaves task selection mode and clears task selection in one redraw done by unselectAllTasks.
     */
    public void onCancelAllTasksClick(View v) {
        hideTaskCheckbox = true;
        unselectAllTasks();
    }

    /**
     * Binds one update task row: name, size and checkbox, then buttons, labels and progress chosen
     * by the task state.
     */
    @SuppressLint("ResourceType")
    private void convertTaskItem(final BaseViewHolder helper, ExpandableGroupNode item, List payloads) {
        setItemSwipeEnabled(helper, false);

        // Precondition: getItemsByName must return at least one item for this code, because only
        // the first one is used and get(0) throws on an empty list.
        List<DatastoreItemInfo> items = DatastoreManager.getInstance().getItemsByName(item.getCode());
        DatastoreItemInfo infoItem = items.get(0);
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_city, item.getCode());
            helper.setText(R.id.txt_city_data_len, StorageUtil.getStorage(infoItem.fullUpdateDataSize));
            helper.setGone(R.id.img_loc, true);
            helper.setGone(R.id.txt_have_update, true);
        }

        CheckBox cb = helper.findView(R.id.cbx_choose);
        // The listener is removed before setChecked, so the programmatic change on a recycled
        // holder does not trigger the previous item's handler and change its level.
        cb.setOnCheckedChangeListener(null);

        if (hideTaskCheckbox) {
            helper.setGone(R.id.cbx_choose, true);
        } else {
            helper.setGone(R.id.cbx_choose, false);
            View cbxChoose = helper.getView(R.id.cbx_choose);
            // Each side of the checkbox gets the same checkboxTouchArea value.
            Utils.addDefaultScreenArea(cbxChoose, checkboxTouchArea, checkboxTouchArea, checkboxTouchArea, checkboxTouchArea);
            cb.setChecked(item.getLevel() == 1);
            cb.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                onTaskCheckedChanged(helper, item, buttonView, isChecked);
            });
        }

        Button btnDownload = helper.findView(R.id.btn_download);
        Button btnPause = helper.findView(R.id.btn_pause);

        DatastoreManager datastoreManager = DatastoreManager.getInstance();
        // The update task is looked up by the first item's id; each state branch below reads its
        // state and progress.
        DatastoreUpdataTaskInfo updateTaskInfo = datastoreManager.getDatastore().getDataUpdateTaskWithId(infoItem.id);

        // With no update task the method stops here, so buttons, labels and progress views are not
        // updated on this bind.
        if (updateTaskInfo == null) {
            return;
        }

        int state = updateTaskInfo.state;
        // State 2 shows the progress bar, percent and a download button wired to
        // DeleteItemListener; states 3, 4, 5, 8 and 9 show a coloured status label; 6 and 7 show
        // the pause button for resume and retry; any other state hides all of them.
        if (state == 2) {
            helper.setGone(R.id.progress_download, false);
            helper.setGone(R.id.txt_percent, false);
            helper.setGone(R.id.btn_download, false);
            helper.setGone(R.id.btn_pause, true);
            helper.setGone(R.id.group_right_text, true);

            helper.setText(R.id.btn_download, getContext().getString(R.string.zhnavi_datamanage_downloading));
            btnDownload.setOnClickListener(new DeleteItemListener(infoItem));
        } else if (state == 3) {
            helper.setGone(R.id.progress_download, true);
            helper.setGone(R.id.txt_percent, true);
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, true);
            helper.setGone(R.id.group_right_text, false);

            helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_wait_install));
            helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
        } else if (state == 4) {
            helper.setGone(R.id.progress_download, true);
            helper.setGone(R.id.txt_percent, true);
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, true);
            helper.setGone(R.id.group_right_text, false);

            helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_installing));
            helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
        } else if (state == 5) {
            helper.setGone(R.id.progress_download, false);
            helper.setGone(R.id.txt_percent, false);
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, true);
            helper.setGone(R.id.group_right_text, false);

            helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_pausing));
            helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_3_2_103red);
        } else if (state == 6) {
            // In state 6 the progress bar and percent only appear once some progress exists; at
            // exactly 0.0 they stay hidden.
            if (updateTaskInfo.downloadProgress > 0.0f) {
                helper.setGone(R.id.progress_download, false);
                helper.setGone(R.id.txt_percent, false);
            } else {
                helper.setGone(R.id.progress_download, true);
                helper.setGone(R.id.txt_percent, true);
            }
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, false);
            helper.setGone(R.id.group_right_text, true);

            helper.setText(R.id.btn_pause, getContext().getString(R.string.zhnavi_datamanage_paused));
            // Paused and failed rows both open the same flow: checkAndDelete with a
            // DownloadFirstTask built from the row's items.
            btnPause.setOnClickListener((View v) -> {
                onPausedButtonClick(helper, items, item, v);
            });
        } else if (state == 7) {
            helper.setGone(R.id.progress_download, true);
            helper.setGone(R.id.txt_percent, true);
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, false);
            helper.setGone(R.id.group_right_text, true);

            helper.setText(R.id.btn_pause, getContext().getString(R.string.zhnavi_datamanage_download_fail));
            btnPause.setOnClickListener((View v) -> {
                onFailedButtonClick(helper, items, item, v);
            });
        } else if (state == 8) {
            helper.setGone(R.id.progress_download, true);
            helper.setGone(R.id.txt_percent, true);
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, true);
            helper.setGone(R.id.group_right_text, false);

            helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_installing));
            helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
        } else if (state == 9) {
            if (updateTaskInfo.downloadProgress > 0.0f) {
                helper.setGone(R.id.progress_download, false);
                helper.setGone(R.id.txt_percent, false);
            } else {
                helper.setGone(R.id.progress_download, true);
                helper.setGone(R.id.txt_percent, true);
            }
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, true);
            helper.setGone(R.id.group_right_text, false);

            helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_wait_download));
            helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
        } else {
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.btn_pause, true);
            helper.setGone(R.id.group_right_text, true);

            helper.setGone(R.id.progress_download, true);
            helper.setGone(R.id.txt_percent, true);
        }

        ProductProgressBar pb = helper.findView(R.id.progress_download);
        // Progress is read as a fraction and scaled to a percentage, for example 0.42 becomes
        // 42.0; the text shown next to the bar comes from the bar's own getPercent.
        float percent = updateTaskInfo.downloadProgress * 100;
        pb.setProgress(percent);

        TextView tvPercent = helper.findView(R.id.txt_percent);
        tvPercent.setText(pb.getPercent());
    }

    /**
     * Stores the task row's checkbox as its level, partially refreshes the row, then updates the
     * downloaded header's choose-all label and the delete visibility.
     */
    public void onTaskCheckedChanged(final BaseViewHolder helper, ExpandableGroupNode item, CompoundButton buttonView, boolean isChecked) {
        int currentPosition = helper.getAdapterPosition();

        if (isChecked) {
            item.setLevel(1);
        } else {
            item.setLevel(0);
        }
        notifyItemChanged(currentPosition, 1);

        updateChooseAllState();
        notifyDeleteStateChanged();
    }

    /**
     * helper, item and v are not used; only the captured items list is passed on.
     */
    public void onPausedButtonClick(BaseViewHolder helper, List<DatastoreItemInfo> items, ExpandableGroupNode item, View v) {
        downloadController.checkAndDelete(items, null, null, new DownloadFirstTask(items));
    }

    public void onFailedButtonClick(BaseViewHolder helper, List<DatastoreItemInfo> items, ExpandableGroupNode item, View v) {
        downloadController.checkAndDelete(items, null, null, new DownloadFirstTask(items));
    }

    /**
     * Implemented by the host to show or hide its delete control; visible is true while any row is
     * selected.
     */
    public interface DeleteVisibilityListener {
        void notifyDeleteStateChanged(boolean visible);
    }

    public void setOnShowDeleteListener(DeleteVisibilityListener listener) {
        this.onShowDeleteListener = listener;
    }

    /**
     * Binds a city shown inside an expanded group by reusing convertCityItem, then overrides the
     * background and the checkbox handler.
     */
    private void convertSelectableItem(final BaseViewHolder helper, ExpandableGroupNode item, List payloads) {
        setItemSwipeEnabled(helper, true);
        convertCityItem(helper, item, payloads);

        if (payloads == null || payloads.size() == 0) {
            helper.itemView.setBackgroundResource(R.color.bg_color_n_2_1_background);
        }

        CheckBox cb = helper.findView(R.id.cbx_choose);
        // This listener replaces the one convertCityItem attached, so a tick also syncs the parent
        // group; it is attached even when the checkbox is hidden.
        cb.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            onSubItemCheckedChanged(helper, item, buttonView, isChecked);
        });
    }

    /**
     * Updates the sub-item's level, syncs its parent group's selection, refreshes the row, then
     * recomputes the task header's choose-all state and the delete visibility.
     */
    public void onSubItemCheckedChanged(final BaseViewHolder helper, ExpandableGroupNode item, CompoundButton buttonView, boolean isChecked) {
        int currentPosition = helper.getAdapterPosition();

        if (isChecked) {
            item.setLevel(1);
        } else {
            item.setLevel(0);
        }

        // 这里更新父选择框选择状态
        ExpandableGroupNode parentNode = null;
        // The parent is a node whose isChecked() is true and whose sub-items contain one with the
        // same code; break only leaves the inner loop, so the last matching node wins.
        List<ExpandableGroupNode> allNodes = getCheckedItems();
        for (ExpandableGroupNode node : allNodes) {
            if (node.getSubItems().size() > 0) {
                List<ExpandableGroupNode> subNodes = node.getSubItems();
                for (ExpandableGroupNode subNode : subNodes) {
                    if (subNode.getCode().equals(item.getCode())) {
                        parentNode = node;
                        break;
                    }
                }
            }
        }

        if (parentNode != null) {
            boolean allSelected = true;

            List<ExpandableGroupNode> subNodes = parentNode.getSubItems();
            for (ExpandableGroupNode subNode : subNodes) {
                if (subNode.getLevel() == 0) {
                    allSelected = false;
                    break;
                }
            }

            // The parent follows its children: it loses level 1 as soon as any sub-item is
            // unselected and gains it once all are selected. Example: subs at 1, 1, 0, tick the
            // third, so allSelected is true and a level-0 parent becomes 1.
            if (parentNode.getLevel() == 1 && !allSelected) {
                parentNode.setLevel(0);
                notifyItemChanged(getItemPosition(parentNode), 1);
            } else if (parentNode.getLevel() == 0 && allSelected){
                parentNode.setLevel(1);
                notifyItemChanged(getItemPosition(parentNode), 1);
            }
        }

        notifyItemChanged(currentPosition, 1);

        // The header found is type 1, so the label updated here is the task header's, using the
        // levels of the task rows.
        ExpandableGroupNode btnItem = null;
        for (ExpandableGroupNode node : (List<ExpandableGroupNode>) getData()) {
            if (node.getItemType() == 1) {
                btnItem = node;
                break;
            }
        }

        // No task rows leaves allSelected true, so showChooseAllTasks becomes false.
        boolean allSelected = true;
        List<ExpandableGroupNode> selectedItems = getTaskItems();
        for (ExpandableGroupNode node : selectedItems) {
            if (node.getLevel() == 0) {
                allSelected = false;
                break;
            }
        }
        if (btnItem != null) {
            showChooseAllTasks = !allSelected;
            notifyItemChanged(getItemPosition(btnItem), 1);
        }
        notifyDeleteStateChanged();
    }

    /**
     * Binds a city group row: name, summed size, checkbox in selection mode, expand or retract
     * icon, and a row click listener.
     */
    private void convertExpandableItem(final BaseViewHolder helper, ExpandableGroupNode item, List payloads) {
        setItemSwipeEnabled(helper, true);

        List<DatastoreItemInfo> dataStoreItems = DatastoreManager.getInstance().getItemsByName(item.getCode());
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_city, item.getCode());
            // Sizes of all items under the group's code are summed, for example 100 and 250 give
            // 350, which StorageUtil.getStorage formats; with no items the total is 0.
            Long fullUpdateDataSize = 0l;
            for (DatastoreItemInfo infoItem : dataStoreItems) {
                fullUpdateDataSize += Long.valueOf(infoItem.fullUpdateDataSize);
            }
            helper.setText(R.id.txt_city_data_len, StorageUtil.getStorage(fullUpdateDataSize));
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.group_right_text, true);
        }

        CheckBox cb = helper.findView(R.id.cbx_choose);
        // Cleared before setChecked for the same reason as in the task rows, so rebinding does not
        // cascade a recycled listener into the subs.
        cb.setOnCheckedChangeListener(null);

        if (hideCheckbox) {
            helper.setGone(R.id.cbx_choose, true);
        } else {
            helper.setGone(R.id.cbx_choose, false);
            View cbxChoose = helper.getView(R.id.cbx_choose);
            Utils.addDefaultScreenArea(cbxChoose, checkboxTouchArea, checkboxTouchArea, checkboxTouchArea, checkboxTouchArea);
            cb.setChecked(item.getLevel() == 1);
            cb.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                onExpandableCheckedChanged(helper, item, buttonView, isChecked);
            });
        }

        // Only the icon differs between expanded and collapsed; the image view is made visible in
        // both cases.
        if (item.isExpanded()) {
            helper.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_retract);
            helper.setVisible(R.id.img_extend, true);
        } else {
            helper.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_extend);
            helper.setVisible(R.id.img_extend, true);
        }

        // Tapping anywhere on the row goes to DataManageExpandListener, which is given this
        // adapter, the node and the holder.
        helper.itemView.setOnClickListener(new DataManageExpandListener(this, item, helper));
    }

    /**
     * Applies the group's checkbox to the group and to every sub-item, then updates the downloaded
     * header and delete visibility.
     */
    public void onExpandableCheckedChanged(final BaseViewHolder helper, ExpandableGroupNode item, CompoundButton buttonView, boolean isChecked) {
        int currentPosition = helper.getAdapterPosition();

        item.setLevel(isChecked ? 1 : 0);

        List<ExpandableGroupNode> subItems = item.getSubItems();
        for (ExpandableGroupNode subNode : subItems) {
            subNode.setLevel(isChecked ? 1 : 0);
        }

        updateChooseAllState();

        // When expanded, the children are visible rows too, so all rows are redrawn; a collapsed
        // group only needs its own row refreshed.
        if (item.isExpanded()) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(currentPosition, 1);
        }

        notifyDeleteStateChanged();
    }

    /**
     * Binds a downloaded city row; without an update task it shows the item's own state, with one
     * it shows a status label from the task state.
     */
    @SuppressLint("ResourceType")
    private void convertCityItem(final BaseViewHolder helper, ExpandableGroupNode item, List payloads) {
        setItemSwipeEnabled(helper, true);

        // Same precondition as the task rows: at least one item must exist for the code, as only
        // the first one is read.
        List<DatastoreItemInfo> items = DatastoreManager.getInstance().getItemsByName(item.getCode());
        DatastoreItemInfo infoItem = items.get(0);
        if (payloads == null || payloads.size() == 0) {
            helper.setText(R.id.txt_city, item.getCode());
            helper.setText(R.id.txt_city_data_len, StorageUtil.getStorage(infoItem.fullUpdateDataSize));
            helper.setGone(R.id.img_loc, true);
            helper.setGone(R.id.txt_have_update, true);
            helper.setGone(R.id.progress_download, true);
            helper.setGone(R.id.txt_percent, true);
        }

        CheckBox cb = helper.findView(R.id.cbx_choose);
        cb.setOnCheckedChangeListener(null);

        if (hideCheckbox) {
            helper.setGone(R.id.cbx_choose, true);
        } else {
            helper.setGone(R.id.cbx_choose, false);
            View cbxChoose = helper.getView(R.id.cbx_choose);
            Utils.addDefaultScreenArea(cbxChoose, checkboxTouchArea, checkboxTouchArea, checkboxTouchArea, checkboxTouchArea);
            cb.setChecked(item.getLevel() == 1);
            cb.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                onItemCheckedChanged(helper, item, buttonView, isChecked);
            });
        }

        DatastoreManager datastoreManager = DatastoreManager.getInstance();
        DatastoreUpdataTaskInfo updateTaskInfo = datastoreManager.getDatastore().getDataUpdateTaskWithId(infoItem.id);
        // With no task, state 1 offers an update button and state 2 a grey downloaded label; other
        // states leave these views as they were.
        if (updateTaskInfo == null) {
            int state = infoItem.state;
            if (state == 1) {
                helper.setGone(R.id.group_right_text, true);
                helper.setGone(R.id.btn_download, false);
                helper.setText(R.id.btn_download, getContext().getString(R.string.zhnavi_datamanage_update));
            } else if (state == 2) {
                helper.setGone(R.id.btn_download, true);
                helper.setGone(R.id.group_right_text, false);

                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_downloaded));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_1_003grey2_60);
            }

            // The click runs checkAndDelete on all items for this code and passes a callback that
            // starts checkAndSyncBaseData with an ItemDownloadRunnable for the first item.
            Button btnDownload = helper.findView(R.id.btn_download);
            btnDownload.setOnClickListener((View v) -> {
                downloadController.checkAndDelete(items, null, null, () -> {
                    downloadController.checkAndSyncBaseData(new ItemDownloadRunnable(infoItem));
                });
            });
        } else {
            helper.setGone(R.id.btn_download, true);
            helper.setGone(R.id.group_right_text, false);

            // Maps task states 2 to 10 to a label and colour; pausing, paused, failed and
            // to-be-deleted are red, the rest blue, and any other state keeps the previous label.
            int state = updateTaskInfo.state;
            if (state == 2) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_downloading));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (state == 3) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_wait_install));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (state == 4) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_installing));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (state == 5) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_pausing));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            } else if (state == 6) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_paused));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            } else if (state == 7) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_download_fail));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            } else if (state == 8) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_installing));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (state == 9) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_wait_download));
                helper.setTextColorRes(R.id.txt_downloaded, R.drawable.zhnavi_textcolor_2_2_102blue);
            } else if (state == 10) {
                helper.setText(R.id.txt_downloaded, getContext().getString(R.string.zhnavi_datamanage_to_be_delete));
                helper.setTextColorRes(R.id.txt_downloaded, R.color.text_color_n_3_2_103red);
            }
        }
    }

    /**
     * Stores the city row's checkbox as its level, refreshes only this row with payload 1, then
     * updates the downloaded header's choose-all label and the delete visibility.
     */
    public void onItemCheckedChanged(final BaseViewHolder helper, ExpandableGroupNode item, CompoundButton buttonView, boolean isChecked) {
        int currentPosition = helper.getAdapterPosition();

        if (isChecked) {
            item.setLevel(1);
        } else {
            item.setLevel(0);
        }
        notifyItemChanged(currentPosition, 1);

        updateChooseAllState();
        notifyDeleteStateChanged();
    }
}
