/*
 * Supports adding a favorite by extending the destination-finding view model with two pieces of
 * state: a reverse-geocoder LiveData that is created on first request, and a favorites list that
 * callers read and replace.
 */
package com.norrifen.ui.viewmodel.favorite;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderLiveData;
import com.norrifen.ui.viewmodel.route.DestFindViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAddViewModel extends DestFindViewModel {
    private ReverseGeocoderLiveData reverseGeocoderLiveData;
    /**
     * Starts as an empty list, so getFavorites returns a non-null list until setFavorites stores
     * something else; setFavorites keeps the caller's reference as is.
     */
    private List<FavoriteBean> mFavorites = new ArrayList<>();

    public FavoriteAddViewModel(@NonNull Application application) {
        super(application);
    }

    public List<FavoriteBean> getFavorites() {
        return mFavorites;
    }

    /**
     * The position goes to the LiveData field, which exists only after getReverseGeocoderLiveData
     * has been called at least once.
     */
    public void reverseGeocode(LatLng latLng) {
        reverseGeocoderLiveData.updatePosition(latLng);
    }

    public ReverseGeocoderLiveData getReverseGeocoderLiveData() {
        if (reverseGeocoderLiveData == null) {
            reverseGeocoderLiveData = new ReverseGeocoderLiveData();
        }
        return reverseGeocoderLiveData;
    }

    public void setFavorites(List<FavoriteBean> favorites) {
        mFavorites = favorites;
    }
}
