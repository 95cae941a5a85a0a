/*
 * A route-detail row that can also hold child rows and an expanded flag, which lets an expandable
 * list adapter show or hide its sub-items.
 */
package com.norrifen.ui.bean.route;

import com.norrifen.ui.view.base.adapter.ExpandableItem;

import java.util.ArrayList;
import java.util.List;

public class RoueDetailExpandableItem extends RouteDetailItem implements ExpandableItem<RouteDetailItem> {
    private boolean isExpand = false;
    private List<RouteDetailItem> list = new ArrayList<>();

    /**
     * Appends with no duplicate check. getSubItems returns this same list, so additions made later
     * are visible to callers.
     */
    public void addList(RouteDetailItem item) {
        list.add(item);
    }

    public int getLevel() {
        return -1;
    }

    @Override
    public List<RouteDetailItem> getSubItems() {
        return list;
    }

    @Override
    public boolean isExpanded() {
        return isExpand;
    }

    @Override
    public void setExpanded(boolean expand) {
        this.isExpand = expand;
    }
}
