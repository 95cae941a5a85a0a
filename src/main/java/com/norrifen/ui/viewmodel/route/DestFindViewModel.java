/*
 * Holds a destination search screen's state. It has search history LiveData queried once from the
 * database in the constructor, a suggestion LiveData created on first request, and a search
 * LiveData that runs POI queries. It also keeps the entered text, the keyword and the selected
 * result and suggestion positions. Queries go through search(), which hands them to the search
 * LiveData, and screens observe getSearchLiveData() for results. The position lookups read the
 * current LiveData values and return null instead of throwing when nothing is loaded or the
 * position is out of range.
 */
package com.norrifen.ui.viewmodel.route;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.welvivik.api.search.PoiSearch;
import com.welvivik.api.search.PoiSearchQuery;
import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.viewmodel.search.livedata.SearchLiveDataBean;
import com.norrifen.ui.viewmodel.search.livedata.SuggestLiveDataBean;

import java.util.List;

public class DestFindViewModel extends AndroidViewModel {
    private LiveData<List<SearchHistoryBean>> searchHistoryLiveData;
    private SuggestLiveDataBean suggestLiveData;
    /**
     * Starts as an empty string, unlike keyword, which stays null until set.
     */
    private String searchText = "";
    private String keyword;
    private int resultPosition;
    private int suggestPosition;
    private SearchLiveDataBean searchLiveData = new SearchLiveDataBean();

    public DestFindViewModel(@NonNull Application application) {
        super(application);
        searchHistoryLiveData = ZhNaviDataBase.getInstance().querySearchHistoryData();
    }

    public void search(PoiSearchQuery query) {
        this.searchLiveData.search(query);
    }

    public int getResultPosition() {
        return resultPosition;
    }

    public int getSuggestPosition() {
        return suggestPosition;
    }

    public SearchHistoryBean getSearchHistory(int position) {
        SearchHistoryBean info = null;
        try {
            // getValue() is null before the first database load; the catch turns that case, and an
            // out-of-range position, into a null result.
            info = searchHistoryLiveData.getValue().get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public PoiSearch getPoiSearch() {
        return searchLiveData.getPoiSearch();
    }

    public LiveData<List<SearchHistoryBean>> getSearchHistoryLiveData() {
        return searchHistoryLiveData;
    }

    public String getSearchText() {
        return searchText;
    }


    public LiveData<SearchResultModel> getSearchLiveData() {
        return searchLiveData;
    }

    public String getKeyword() {
        return keyword;
    }

    public PoiItem getSuggestItem(int position) {
        PoiItem info = null;

        try {
            // suggestLiveData stays null until getSuggestLiveData() is called, so that case also
            // ends in the catch and returns null.
            info = suggestLiveData.getValue().getResult().getPoiInfo().get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }


    public SuggestLiveDataBean getSuggestLiveData() {
        if (suggestLiveData == null) {
            suggestLiveData = new SuggestLiveDataBean();
        }
        return suggestLiveData;
    }


    public void setResultPosition(int resultPosition) {
        this.resultPosition = resultPosition;
    }

    public void setSuggestPosition(int suggestPosition) {
        this.suggestPosition = suggestPosition;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
