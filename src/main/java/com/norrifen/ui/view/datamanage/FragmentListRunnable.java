/*
 * Runnable that binds a fragment to a list at construction and, when run, hands that list to the
 * fragment's onDownloadCities.
 */
package com.norrifen.ui.view.datamanage;

import java.util.List;

public final class FragmentListRunnable implements Runnable {
    public final DataManageFragment fragment;
    public final List list;

    public FragmentListRunnable(DataManageFragment dataManageFragment, List list) {
        this.fragment = dataManageFragment;
        this.list = list;
    }

    @Override
    public final void run() {
        this.fragment.onDownloadCities(this.list);
    }
}
