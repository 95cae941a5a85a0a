/*
 * Observes a list of favorite records and hands each non-null update to the shared FavoriteUtil
 * instance, which refreshes every favorite icon from it.
 */
package com.norrifen.ui.view.search;

import androidx.lifecycle.Observer;

import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.util.data.FavoriteUtil;

import java.util.List;

public final class FavoriteObserver implements Observer {
    public final SearchPoiDetailFragment fragment;

    @Override
    public final void onChanged(Object list) {
        // A null value is skipped. Any other value is cast to a FavoriteBean list, so the observed
        // source must carry that type.
        if (list != null) {
            FavoriteUtil.getInstance().updateAllFavIcon((List<FavoriteBean>) list);
        }
    }

    public FavoriteObserver(SearchPoiDetailFragment detailListener) {
        this.fragment = detailListener;
    }
}
