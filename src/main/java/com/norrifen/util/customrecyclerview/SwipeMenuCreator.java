package com.norrifen.util.customrecyclerview;

/**
 * Fills the left and right menus of the rows of one view type.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
