/*
 * Relays the data manage adapter's delete-state change to the fragment. When the adapter reports a
 * visibility change, it shows or hides the select-all bar.
 */
package com.norrifen.ui.view.datamanage;

import com.norrifen.ui.view.datamanage.adapter.DataManageAdapter;

public final class DataManageAdapterCallback implements DataManageAdapter.DeleteVisibilityListener {
    public final DataManageFragment fragment;

    public DataManageAdapterCallback(DataManageFragment dataManageFragment) {
        this.fragment = dataManageFragment;
    }

    @Override
    public final void notifyDeleteStateChanged(boolean visible) {
        this.fragment.setSelectAllVisible(visible);
    }
}
