/*
 * Minimal callback that receives one boolean flag value on each change.
 */
package com.norrifen.ui.navi.listener;

//更新标志
public interface FlagChangeListener {
    void onFlagChanged(boolean flag);
}
