/*
 * Starts a query for favorites on the shared database instance as soon as the view model is
 * constructed, and exposes nothing else.
 */
package com.norrifen.ui.viewmodel.favorite;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welvivik.api.database.ZhNaviDataBase;

public class FavoriteManageViewModel extends AndroidViewModel {

    public FavoriteManageViewModel(@NonNull Application application) {
        super(application);
        ZhNaviDataBase.getInstance().queryFav();
    }

}
