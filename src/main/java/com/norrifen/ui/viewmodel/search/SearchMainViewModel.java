/*
 * Extends the base search view model for the main search screen with a search history LiveData and
 * the last keyword. Offline mode is fixed once at construction. A suggestion request both fetches
 * suggestions and remembers the keyword.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.util.net.NetManager;

import java.util.List;

/**
 * 主页面
 */
public class SearchMainViewModel extends BaseSearchViewModel {
    private LiveData<List<SearchHistoryBean>> historyLiveData;

    private String keyword = "";

    public SearchMainViewModel(@NonNull Application application) {
        super(application);
        // Offline when online search is switched off or the network is down; later connection
        // changes do not update it here.
        setOfflineMode(!NaviSettings.onlineSearch.getValue() || !NetManager.getInstance().isConnect());
        historyLiveData = ZhNaviDataBase.getInstance().querySearchHistoryData();
    }

    public String getKeyword() {
        return keyword;
    }

    public void saveKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns null, after printing the stack trace, when the history has no value yet or the index
     * is out of range.
     */
    public SearchHistoryBean getHistoryBean(int index) {
        SearchHistoryBean historyBean = null;
        try {
            List<SearchHistoryBean> list = historyLiveData.getValue();
            historyBean = list.get(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return historyBean;
    }

    public LiveData<List<SearchHistoryBean>> getHistoryLiveData() {
        return historyLiveData;
    }

    public void requestSuggestions(String searchKey) {
        // A null or empty key clears the suggestions and leaves the saved keyword unchanged.
        if (TextUtils.isEmpty(searchKey)) {
            getSuggestLiveData().clearSuggestions();
        } else {
            getSuggestLiveData().requestSuggestions(searchKey);
            this.keyword = searchKey;
        }
    }
}
