/*
 * Tree node for the data-management list. Each node holds a name, a code, an item type, a nesting
 * level, a checked flag, an expanded flag and an ordered list of child nodes. The item type
 * answers MultiItemEntity for choosing a row view type, and the expanded flag plus the child list
 * serve ExpandableItem. DataManageExpandListener reads isExpanded to choose between collapse and
 * expand.
 */
package com.norrifen.ui.view.datamanage.adapter.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrifen.ui.view.base.adapter.ExpandableItem;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroupNode implements MultiItemEntity, ExpandableItem<ExpandableGroupNode> {
    /**
     * Starts empty and is never reassigned. getSubItems returns this same list, so a caller that
     * changes it changes the node's children.
     */
    private List<ExpandableGroupNode> subItems = new ArrayList<>();
    private boolean expanded = false;
    private String name;
    private int itemType;
    private String code;
    /**
     * Level and the checked and expanded flags start at 0 and false until set, while name and code
     * stay null until their setters run.
     */
    private int level = 0;
    private boolean checked = false;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Children keep insertion order, and the same node added twice is listed twice.
     */
    public void addSubItem(ExpandableGroupNode subItem) {
        this.subItems.add(subItem);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public List<ExpandableGroupNode> getSubItems() {
        return subItems;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
