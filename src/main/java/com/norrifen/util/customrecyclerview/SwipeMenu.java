package com.norrifen.util.customrecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one side of a row, in order.
 */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
