/*
 * Receives a SwipeMenuBridge each time a swipe menu button is tapped.
 */
package com.norrifen.util.customrecyclerview;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
