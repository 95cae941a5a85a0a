package com.norrifen.ui.view.datamanage;

import com.norrifen.ui.view.datamanage.adapter.CityDataAdapter;

/**
 * Forwards the city adapter's show-download callback to the fragment's loading indicator, passing
 * the visibility flag through and ignoring the position.
 */
public final class CityAdapterCallback implements CityDataAdapter.OnShowDownloadListener {
    public final DataManageFragment fragment;

    public CityAdapterCallback(DataManageFragment dataManageFragment) {
        this.fragment = dataManageFragment;
    }

    @Override
    public final void onShowDownload(boolean visible, int position) {
        this.fragment.setLoadingVisible(visible);
    }
}
