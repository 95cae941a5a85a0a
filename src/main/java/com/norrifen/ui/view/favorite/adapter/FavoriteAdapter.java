/*
 * Drives the favorites list in a normal mode and an edit mode. In edit mode, rows with both a name
 * and an address get a checkbox. Each FavoriteItem's status (1 checked, 0 not) is the selection
 * state. A checkbox change writes that status, then recomputes the select-all label and the delete
 * button on the fragment binding. deleteSelected hands every status-1 favorite to UserDataManager
 * and returns to normal mode. selectAll and deselectAll set every status at once.
 */
package com.norrifen.ui.view.favorite.adapter;

import com.welvivik.api.database.bean.FavoriteBean.FavoriteType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateListBinding;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.favorite.item.FavoriteItem;
import com.norrifen.util.customrecyclerview.SwipeMenuLayout;
import com.norrifen.util.data.FavoriteUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoriteAdapter extends BaseMultiItemQuickAdapter<FavoriteItem, BaseViewHolder> {
    /**
     * Fragment-level views outside the rows (txtSelectAll, btnDelete, txtDelete) are updated
     * through this binding.
     */
    private ZhnaviFragmentFavorateListBinding binding;
    /**
     * true hides all checkboxes and shows each row's type icon; false is edit mode.
     */
    private boolean normalMode = true;
    /**
     * true while the label reads "全选" (select all), false while it reads "全不选" (deselect all).
     */
    private boolean selectAllShown = true;

    public FavoriteAdapter(ZhnaviFragmentFavorateListBinding binding) {
        super();
        this.binding = binding;
        // All three types share one layout. A row's look comes from favoriteType and name, not
        // from its item type.
        addItemType(0, R.layout.zhnavi_item_fav_list);
        addItemType(1, R.layout.zhnavi_item_fav_list);
        addItemType(2, R.layout.zhnavi_item_fav_list);
    }

    /**
     * 更新全选文字显示
     */
    private void updateSelectAllText() {
        boolean allChecked = true;
        // The loop only keeps the last item. That item is refreshed below, and its presence serves
        // as the non-empty check.
        Iterator<FavoriteItem> iterator = this.getData().iterator();
        FavoriteItem item = null;
        while (iterator.hasNext()) {
            item = iterator.next();
        }

        // Rows with an empty name are skipped. allChecked turns false at the first named row with
        // status 0, including named rows without an address, which show no checkbox.
        for (FavoriteItem favoriteItem : this.getData()) {
            if (!TextUtils.isEmpty(favoriteItem.getBean().name) && favoriteItem.getStatus() == 0) {
                allChecked = false;
                break;
            }
        }

        // Example: 3 named items with 2 checked gives allChecked false, so selectAllShown is true and
        // the label reads "全选". With no data, selectAllShown keeps its old value.
        if (item != null) {
            selectAllShown = !allChecked;
            this.notifyItemChanged(this.getItemPosition(item), 1);
        }
        if (selectAllShown) {
            binding.txtSelectAll.setText("全选");
        } else {
            binding.txtSelectAll.setText("全不选");
        }

    }

    /**
     * 删除选中的项目
     */
    public void deleteSelected() {
        // For each status-1 favorite, FavoriteUtil.refreshData runs before
        // UserDataManager.deleteFavorite, the same order FavoriteDeleteListener2 uses. The
        // adapter's own list is not edited here, so rows disappear only when new data is set.
        for (FavoriteItem favoriteItem : getData()) {
            if (favoriteItem.getStatus() == 1) {
                FavoriteUtil.getInstance().refreshData(favoriteItem.getBean());
                UserDataManager.getInstance().deleteFavorite(favoriteItem.getBean());
            }
        }
        normalMode = true;
        notifyDataSetChanged();
    }

    /**
     * Copies the items into a new list, so the loops that change statuses iterate over a snapshot.
     */
    private List<FavoriteItem> getDataList() {
        List<FavoriteItem> result = new ArrayList<>();
        for (FavoriteItem item : getData()) {
            result.add(item);
        }
        return result;
    }


    /**
     * The button is enabled when at least one named item has status 1; for example, one checked
     * row out of five enables it. Otherwise it is disabled and the other text colour is applied.
     */
    private void updateConfirmButton() {
        boolean enable = false;
        for (FavoriteItem item : getDataList()) {
            if (!TextUtils.isEmpty(item.getBean().name) && item.getStatus() == 1) {
                enable = true;
                break;
            }
        }
        if (enable) {
            binding.btnDelete.setEnabled(true);
            binding.txtDelete.setTextColor(getContext().getResources().getColor(R.drawable.zhnavi_textcolor_3_2_103red));
        } else {
            binding.btnDelete.setEnabled(false);
            binding.txtDelete.setTextColor(getContext().getResources().getColor(R.color.text_color_p_3_2_103red));
        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, FavoriteItem favoriteItem) {

        // Only the row at adapter position 1 shows tv_line and hides view_separator; every other
        // row does the opposite.
        if (baseViewHolder.getAdapterPosition() == 1) {
            View line = baseViewHolder.getView(R.id.tv_line);
            if (line != null) {
                line.setVisibility(View.VISIBLE);
            }
            View view = baseViewHolder.getView(R.id.view_separator);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            View line = baseViewHolder.getView(R.id.tv_line);
            if (line != null) {
                line.setVisibility(View.GONE);
            }

            View view = baseViewHolder.getView(R.id.view_separator);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        // favoriteType picks the icon: home, company, or the generic mark for any other type.
        if (favoriteItem.getBean().favoriteType == FavoriteType.TYPE_HOME) {
            baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_home);
        } else if (favoriteItem.getBean().favoriteType == FavoriteType.TYPE_COMPANY) {
            baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_business);
        } else {
            baseViewHolder.setBackgroundResource(R.id.img_type, R.mipmap.zhnavi_icon_main_mark_n);
        }

        // Named favorites can be swiped and unnamed ones cannot. Home and company rows show fixed
        // labels rather than the stored name. An empty address shows "地图选点" on the second line.
        if (!TextUtils.isEmpty(favoriteItem.getBean().name)) {
            if (baseViewHolder.itemView instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) baseViewHolder.itemView).setSwipeEnable(true);
            }
            if (favoriteItem.getBean().favoriteType == FavoriteType.TYPE_HOME) {
                baseViewHolder.setText(R.id.text_fav, "家");
                if (!TextUtils.isEmpty(favoriteItem.getBean().address)) {
                    baseViewHolder.setText(R.id.txt_go_to_set, favoriteItem.getBean().address);
                } else {
                    baseViewHolder.setText(R.id.txt_go_to_set, "地图选点");
                }
            } else if (favoriteItem.getBean().favoriteType == FavoriteType.TYPE_COMPANY) {
                baseViewHolder.setText(R.id.text_fav, "公司");
                if (!TextUtils.isEmpty(favoriteItem.getBean().address)) {
                    baseViewHolder.setText(R.id.txt_go_to_set, favoriteItem.getBean().address);
                } else {
                    baseViewHolder.setText(R.id.txt_go_to_set, "地图选点");
                }
            } else {
                baseViewHolder.setText(R.id.text_fav, favoriteItem.getBean().name);
                if (!TextUtils.isEmpty(favoriteItem.getBean().address)) {
                    baseViewHolder.setText(R.id.txt_go_to_set, favoriteItem.getBean().address);
                } else {
                    baseViewHolder.setText(R.id.txt_go_to_set, "地图选点");
                }
            }
        } else {
            // Unnamed rows are treated as home or company slots that prompt "去设置" to set them.
            if (baseViewHolder.itemView instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) baseViewHolder.itemView).setSwipeEnable(false);
            }
            if (favoriteItem.getBean().favoriteType == FavoriteType.TYPE_HOME) {
                baseViewHolder.setText(R.id.text_fav, "家");
                baseViewHolder.setText(R.id.txt_go_to_set, "去设置");
            } else if (favoriteItem.getBean().favoriteType == FavoriteType.TYPE_COMPANY) {
                baseViewHolder.setText(R.id.text_fav, "公司");
                baseViewHolder.setText(R.id.txt_go_to_set, "去设置");
            }
        }

        // The old listener is removed first because this row may be recycled. Otherwise setChecked
        // below would fire onItemChecked for the item previously bound here.
        CheckBox cb_favorite = baseViewHolder.findView(R.id.cb_favorite);
        // 清除之前的监听器
        cb_favorite.setOnCheckedChangeListener(null);

        // In edit mode the checkbox replaces the type icon only for rows with both name and
        // address. Other rows keep the icon and cannot be ticked.
        if (normalMode) {
            baseViewHolder.setGone(R.id.cb_favorite, true);
            baseViewHolder.setVisible(R.id.img_type, true);
        } else {
            if (!TextUtils.isEmpty(favoriteItem.getBean().name) && !TextUtils.isEmpty(favoriteItem.getBean().address)) {
                baseViewHolder.setGone(R.id.cb_favorite, false);
                baseViewHolder.setVisible(R.id.img_type, false);
                // The state is restored before the new listener is attached, so binding does not
                // itself call onItemChecked.
                cb_favorite.setChecked(favoriteItem.getStatus() == 1);
                cb_favorite.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(baseViewHolder, favoriteItem, buttonView, isChecked));
            } else {
                baseViewHolder.setGone(R.id.cb_favorite, true);
                baseViewHolder.setVisible(R.id.img_type, true);
            }
        }
    }

    /**
     * 单项复选框状态变化回调。
     *
     * @param baseViewHolder baseViewHolder
     * @param favoriteItem   favoriteItem
     * @param buttonView     buttonView
     * @param isChecked      状态。
     */
    public void onItemChecked(BaseViewHolder baseViewHolder, FavoriteItem favoriteItem, CompoundButton buttonView, boolean isChecked) {
        // The position is read from the holder when the change happens. The status is written
        // first so the label and button checks below see the new value.
        int position = baseViewHolder.getAdapterPosition();
        if (isChecked) {
            favoriteItem.setStatus(1);
        } else {
            favoriteItem.setStatus(0);
        }

        this.notifyItemChanged(position, 1);
        updateSelectAllText();
        updateConfirmButton();
    }

    /**
     * 进入编辑模式
     */
    public void enterEditMode() {
        // Statuses are kept. selectAllShown is reset, then recomputed by updateSelectAllText()
        // whenever data is present.
        normalMode = false;
        selectAllShown = true;
        // notifyDataSetChanged runs last so every row rebinds with normalMode already false and
        // shows its checkbox.
        updateConfirmButton();
        updateSelectAllText();
        this.notifyDataSetChanged();
    }

    /**
     * Leaving edit mode clears every status through deselectAll, so a later enterEditMode starts
     * with nothing checked.
     */
    public void exitEditMode() {
        normalMode = true;
        this.deselectAll();
    }

    /**
     * Resets every item, including unnamed ones, to status 0. The label and flag are set directly
     * rather than through updateSelectAllText.
     */
    public void deselectAll() {
        selectAllShown = true;
        for (FavoriteItem item : getDataList()) {
            item.setStatus(0);
        }
        this.notifyDataSetChanged();
        binding.txtSelectAll.setText("全选");
        updateConfirmButton();
    }

    /**
     * Sets status 1 on every item, including rows that show no checkbox. deleteSelected then acts
     * on all of them.
     */
    public void selectAll() {
        selectAllShown = false;
        for (FavoriteItem item : getDataList()) {
            item.setStatus(1);
        }
        this.notifyDataSetChanged();
        binding.txtSelectAll.setText("全不选");
        updateConfirmButton();
    }

    public boolean isNormalMode() {
        return normalMode;
    }

    public boolean isSelectAllShown() {
        return selectAllShown;
    }
}
