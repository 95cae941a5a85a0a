/*
 * Gives a screen the stored search history as LiveData, queried once when the view model is
 * created.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.SearchHistoryBean;

import java.util.List;

/**
 * 搜索历史
 */
public class SearchHistoryViewModel extends AndroidViewModel {
    private LiveData<List<SearchHistoryBean>> historyLiveData;

    public SearchHistoryViewModel(@NonNull Application application) {
        super(application);
        historyLiveData = ZhNaviDataBase.getInstance().querySearchHistoryData();
    }

    /**
     * Returns the LiveData's current value, which is null until the query result has been set on
     * it.
     */
    public List<SearchHistoryBean> getHistory() {
        return historyLiveData.getValue();
    }

    /**
     * Observing through the owner's lifecycle means updates stop reaching the observer once the
     * owner is destroyed.
     */
    public void observeHistory(@NonNull LifecycleOwner owner, @NonNull Observer<List<SearchHistoryBean>> observer) {
        historyLiveData.observe(owner, observer);
    }
}
