/*
 * Shows an expandable list of administrative regions, with type 0 rows as parents and type 1 rows
 * as children, both backed by AdminInfoItem. Tapping an expandable parent toggles its expansion
 * and swaps its arrow icon. Tapping a parent that cannot expand reports its AdminInfo to the
 * OnCitySelectListener set through setListener.
 */
package com.norrifen.ui.view.search.adapter;

import androidx.annotation.NonNull;

import com.welvivik.api.search.model.AdminInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrifen.naviui.R;
import com.norrifen.ui.bean.search.AdminInfoItem;
import com.norrifen.ui.view.base.adapter.BaseExpandAdapter;
import com.norrifen.ui.view.base.adapter.ExpandableItem;

import java.util.List;

public class SearchSelectCityAdapter extends BaseExpandAdapter {
    private OnCitySelectListener listener;

    public SearchSelectCityAdapter(List data) {
        super(data);
        addItemType(0, R.layout.zhnavi_item_search_select_city);
        addItemType(1, R.layout.zhnavi_item_search_select_city_child);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        MultiItemEntity entity = (MultiItemEntity) item;
        switch (holder.getItemViewType()) {
            case 0:
                // Both cases cast to AdminInfoItem, so every entity in the list must be one.
                AdminInfoItem adminInfoItem = (AdminInfoItem) entity;
                holder.setText(R.id.item_name_parent, adminInfoItem.getAdminInfo().name);

                if (adminInfoItem instanceof ExpandableItem) {
                    // An expanded parent shows the retract icon and hides the divider; a collapsed
                    // one shows the extend icon and the divider.
                    if (((ExpandableItem) adminInfoItem).isExpanded()) {
                        holder.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_set_retract);
                        holder.setGone(R.id.city_line, true);
                    } else {
                        holder.setBackgroundResource(R.id.img_extend, R.mipmap.zhnavi_icon_set_extend);
                        holder.setGone(R.id.city_line, false);
                    }
                    holder.setGone(R.id.img_extend, false);
                } else {
                    holder.setGone(R.id.img_extend, true);
                    holder.setGone(R.id.city_line, false);
                }

                // The handler reads getAdapterPosition at tap time rather than keeping the bind
                // position, because expanding and collapsing shift the rows below.
                holder.itemView.setOnClickListener(v -> {
                    if (adminInfoItem instanceof ExpandableItem) {
                        if (((ExpandableItem) adminInfoItem).isExpanded()) {
                            collapse(holder.getAdapterPosition());
                        } else {
                            expand(holder.getAdapterPosition());
                        }
                    } else {
                        // Selection is ignored when no listener has been set.
                        if (listener != null) {
                            listener.onCitySelected(adminInfoItem.getAdminInfo());
                        }
                    }
                });
                break;
            case 1:
                AdminInfoItem childItem = (AdminInfoItem) entity;
                // Child rows only get their name; no click handler is set for them here.
                holder.setText(R.id.item_name_child, childItem.getAdminInfo().name);

                break;
        }
    }

    public void setListener(OnCitySelectListener listener) {
        this.listener = listener;
    }


    public interface OnCitySelectListener {
        void onCitySelected(AdminInfo adminInfo);
    }
}
