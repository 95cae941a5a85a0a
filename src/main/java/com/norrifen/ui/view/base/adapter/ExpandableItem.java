/*
 * Contract an adapter row implements to expand into child rows.
 */
package com.norrifen.ui.view.base.adapter;

import java.util.List;

public interface ExpandableItem<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
