/*
 * An AdminInfoItem that can also be a collapsible group row, holding its own child items and an
 * expanded flag that the adapter reads and flips through ExpandableItem.
 */
package com.norrifen.ui.bean.search;

import com.norrifen.ui.view.base.adapter.ExpandableItem;

import java.util.ArrayList;
import java.util.List;

public class AdminInfoItemExpandableItem extends AdminInfoItem implements ExpandableItem<AdminInfoItem> {
    private boolean isExpand = false;

    /**
     * getSubItems hands out this same list, so children added here or by a caller through the
     * returned list are seen by both.
     */
    private List<AdminInfoItem> list = new ArrayList<>();

    public void addList(AdminInfoItem info) {
        list.add(info);
    }

    public int getLevel() {
        return -1;
    }

    @Override
    public List<AdminInfoItem> getSubItems() {
        return list;
    }

    @Override
    public boolean isExpanded() {
        return isExpand;
    }

    @Override
    public void setExpanded(boolean expand) {
        isExpand = expand;
    }
}
