/*
 * Reports menu item selection and moves, plus menu open, reset and close.
 */
package com.norrifen.ui.view.route.callback;

public interface RouteMenuListener {
    void onItemSelected(int type);
    void onItemMoved(int from, int to);

    void onMenuOpened(int state);
    void onMenuReset();
    void onMenuClosed();
}
