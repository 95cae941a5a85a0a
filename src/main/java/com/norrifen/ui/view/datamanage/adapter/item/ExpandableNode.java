/*
 * Tree node for the city data list. Each node holds a name, an item type, a nesting level,
 * checked, selectable, highlighted and expanded flags, and an ordered list of child nodes. The
 * item type serves MultiItemEntity for the row view type, and the expanded flag and children serve
 * ExpandableItem. ExpandToggleListener reads isExpanded to pick collapse or expand.
 */
package com.norrifen.ui.view.datamanage.adapter.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrifen.ui.view.base.adapter.ExpandableItem;

import java.util.ArrayList;
import java.util.List;

public class ExpandableNode implements MultiItemEntity, ExpandableItem<ExpandableNode> {
    /**
     * Starts empty and is never reassigned. getSubItems hands out this same list, so edits through
     * it change the node's children.
     */
    private List<ExpandableNode> subItems = new ArrayList<>();
    private boolean expanded = false;
    private String name;
    /**
     * The selectable and highlighted flags are plain stored values, and no method here ties them
     * to the checked or expanded flags.
     */
    private boolean selectable = false;
    private boolean highlighted = false;
    private int itemType;
    private boolean checked = false;
    private int level = 0;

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
     * No duplicate check: adding the same node twice lists it twice, in insertion order.
     */
    public void addSubItem(ExpandableNode subItem) {
        this.subItems.add(subItem);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public List<ExpandableNode> getSubItems() {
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

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
