/*
 * Receives regulation results from LiveData and forwards the result flag and count to the detail
 * fragment's POI view. The update is applied only when that view shows a POI at exactly the
 * result's coordinates. It is silently dropped on a null result, a missing view, a missing POI or
 * a position mismatch.
 */
package com.norrifen.ui.view.favorite;

import androidx.lifecycle.Observer;

import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.bean.map.RegulationInfoBean;
import com.norrifen.ui.view.map.mapcustomview.MapPoiDetailView;

public final class RegulationInfoObserver implements Observer {
    public final FavoriteDetailFragment detailFragment;

    public RegulationInfoObserver(FavoriteDetailFragment listFragment) {
        this.detailFragment = listFragment;
    }

    @Override
    public final void onChanged(Object object) {
        FavoriteDetailFragment detailFragment = this.detailFragment;
        // The cast throws ClassCastException for any other non-null type. A null value passes the
        // cast and is then ignored by the check below.
        RegulationInfoBean regulationInfoBean = (RegulationInfoBean)object;
        int defaultIndex = FavoriteDetailFragment.DEFAULT_INDEX;
        if (regulationInfoBean != null) {
            MapPoiDetailView poiDetailView = detailFragment.poiDetailView;
            if (poiDetailView != null) {
                // The match below pairs reg_y with latitude and reg_x with longitude and uses
                // exact double equality. Any rounding difference between the two sources leaves
                // the view unchanged.
                PoiItem poiItem = poiDetailView.getPoiItemDetail();
                // Only update when the result belongs to the POI currently shown
                if (poiItem != null && poiItem.getPosition().latitude == regulationInfoBean.reg_y && poiItem.getPosition().longitude == regulationInfoBean.reg_x) {
                    boolean result = regulationInfoBean.result;
                    int regulationCount = regulationInfoBean.regulationCount;
                    detailFragment.poiDetailView.setLimitState(result, regulationCount);
                    return;
                }
            }
        }

    }
}
