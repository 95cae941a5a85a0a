/*
 * Callback with three no-argument hooks for save, edit and delete actions.
 */
package com.norrifen.ui.view.route.callback;

public interface RouteActionListener {
    void onSave();
    void onEdit();
    void onDelete();
}
