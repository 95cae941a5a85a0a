/*
 * Keeps a tree of MultiItemEntity rows flattened into the adapter's data list. Expanding a row
 * splices its children in right after it, together with the children of descendants already marked
 * expanded, and collapsing removes them recursively. expand and collapse take adapter positions
 * and subtract the header count to get data indexes, change the list, then notify the changed row
 * and the inserted or removed range. Rows that are not ExpandableItem are left alone.
 */
package com.norrifen.ui.view.base.adapter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 可展开的适配器，可以实现tree状结构的数据嵌套
 */
public abstract class BaseExpandAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, VH> {
    public BaseExpandAdapter(List<T> data) {
        super(data);
    }

    /**
     * True when the child list is non-null and non-empty; expand uses it to refuse rows without
     * children.
     */
    private boolean hasSubItems(ExpandableItem item) {
        List subItems = item.getSubItems();
        return subItems != null && subItems.size() > 0;
    }

    /**
     * Removes the visible descendants of the row at this data index and returns how many rows
     * went. Children are visited last to first and each is found with getItemPosition; a nested
     * child has its own descendants removed before itself, so its index is still valid when it is
     * removed. A collapsed or non-expandable row returns 0.
     */
    private int removeExpandedChildren(@IntRange(from = 0L) int position) {
        MultiItemEntity item = getItem(position);
        if (item != null && item instanceof ExpandableItem) {
            ExpandableItem expandableItem = (ExpandableItem) item;
            int subItemCount = 0;
            if (expandableItem.isExpanded()) {
                List subItems = expandableItem.getSubItems();
                int size = subItems.size();
                for (int i = size - 1; i >= 0; i--) {
                    MultiItemEntity subItem = (MultiItemEntity) subItems.get(i);
                    int pos = this.getItemPosition((T) subItem);
                    if (pos >= 0) {
                        if (subItem instanceof ExpandableItem) {
                            subItemCount += this.removeExpandedChildren(pos);
                        }
                        this.getData().remove(pos);
                        subItemCount++;
                    }
                }
                return subItemCount;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Walks the list just inserted at this data index from its last item back to its first, so
     * that splicing in children after a later item never shifts the indexes of the earlier items
     * still to visit. Example: three items inserted at index 5 sit at 5 to 7, so the walk starts
     * at 7 and position drops by one per item.
     */
    private int insertExpandedChildren(int position, @NonNull List list) {
        position += list.size() - 1;
        int subItemCount = 0;
        for (int i = list.size() - 1; i >= 0; --position) {
            if (list.get(i) instanceof ExpandableItem) {
                ExpandableItem expandableItem = (ExpandableItem) list.get(i);
                if (expandableItem.isExpanded() && this.hasSubItems(expandableItem)) {
                    List subItems = expandableItem.getSubItems();
                    this.getData().addAll(position + 1, subItems);
                    subItemCount += this.insertExpandedChildren(position + 1, subItems);
                }
            }
            --i;
        }
        return subItemCount;
    }

    private ExpandableItem getExpandableItem(int position) {
        MultiItemEntity item =  getItem(position);
        return item != null && item instanceof ExpandableItem ? (ExpandableItem) item : null;
    }

    /**
     * Example with one header: adapter position 3 is data index 2; its descendants are removed,
     * the row is marked collapsed, position 3 is reported changed and the removed range starts at
     * 4. A non-expandable row returns 0 with no notification.
     */
    public int collapse(@IntRange(from = 0L) int position) {
        position -= this.getHeaderLayoutCount();
        ExpandableItem expandableItem = getExpandableItem(position);
        int subItemCount = 0;
        if (expandableItem != null) {
            subItemCount = this.removeExpandedChildren(position);
            expandableItem.setExpanded(false);
            position += this.getHeaderLayoutCount();
            this.notifyItemChanged(position);
            this.notifyItemRangeRemoved(position + 1, subItemCount);
        }
        return subItemCount;
    }

    public int expand(@IntRange(from = 0L) int position) {
        position -= this.getHeaderLayoutCount();
        ExpandableItem expandableItem = this.getExpandableItem(position);
        int subItemCount = 0;
        if (expandableItem != null) {
            // An expandable row without children is only marked collapsed, and nothing is
            // notified.
            if (!this.hasSubItems(expandableItem)) {
                expandableItem.setExpanded(false);
            } else {
                // An already expanded row adds nothing but is still reported as changed, with an
                // empty inserted range.
                if (!expandableItem.isExpanded()) {
                    List subItems = expandableItem.getSubItems();
                    this.getData().addAll(position + 1, subItems);
                    subItemCount = 0 + this.insertExpandedChildren(position + 1, subItems);
                    expandableItem.setExpanded(true);
                    subItemCount += subItems.size();
                }

                position += this.getHeaderLayoutCount();
                this.notifyItemChanged(position);
                this.notifyItemRangeInserted(position + 1, subItemCount);
            }
        }

        return subItemCount;
    }
}
