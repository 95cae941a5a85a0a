/*
 * Extends ItemTouchHelper and keeps the Callback given at construction, so getCallback can return
 * it later.
 */
package com.norrifen.util.customrecyclerview;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * 用途：为ItemTouchHelper 提供Callback的获取函数
 */

public class CompatItemTouchHelper extends ItemTouchHelper {
    ItemTouchHelper.Callback m_callback = null;
    public CompatItemTouchHelper(Callback callback) {
        super(callback);
        m_callback = callback;
    }

    public Callback getCallback(){
        return m_callback;
    }
}
