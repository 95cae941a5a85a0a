/*
 * Carries one menu-button click to the app: the row, the side, the button's index and its label,
 * plus closeMenu to close that row's menu.
 */
package com.norrifen.util.customrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A clicked menu button: its row, its side (SwipeMenuRecyclerView.LEFT_DIRECTION or
 * RIGHT_DIRECTION), its index in that menu and its text.
 */
public class SwipeMenuBridge {
    private final SwipeMenuLayout layout;
    private final RecyclerView.ViewHolder holder;
    private final int direction;
    private final int position;
    private final String text;

    SwipeMenuBridge(SwipeMenuLayout layout, RecyclerView.ViewHolder holder, int direction, int position, String text) {
        this.layout = layout;
        this.holder = holder;
        this.direction = direction;
        this.position = position;
        this.text = text;
    }

    public int getAdapterPosition() {
        // Read from the holder at call time, so it gives the row's current adapter position, or
        // RecyclerView.NO_POSITION (-1) if the row has been removed.
        return holder.getAdapterPosition();
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        // The button's index within its side's menu, not the row position.
        return position;
    }

    public String getText() {
        return text;
    }

    /**
     * Closes the menu of the row this click came from.
     */
    public void closeMenu() {
        layout.closeMenu();
    }
}
