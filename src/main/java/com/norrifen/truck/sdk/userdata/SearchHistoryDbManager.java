/*
 * Stores the current user's search history in searchHistory.db through one shared instance from
 * getInstance, capped at 50 rows. Before an insert, the code looks up a stored row whose keyword
 * or name equals the new bean's non-empty keyword or name. If one is found, it is deleted and the
 * new bean inserted. Without a match, the bean is inserted below the cap. At the cap, the bean's
 * data is copied with copySearchHistoryBean over the row with the smallest updateTime, which is
 * then updated. The Object-typed writers run their work inside the inherited operateDb, reads hold
 * databaseLock around the DAO query, and no method here posts to a handler.
 */
package com.norrifen.truck.sdk.userdata;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;
import com.norrifen.truck.sdk.logic.database.dao.SearchHistoryDao;
import com.norrifen.truck.sdk.logic.database.roomdatabase.SearchHistoryDataBase;

import java.util.List;

public class SearchHistoryDbManager extends BaseRepository {
    /**
     * Created lazily under the class lock in getInstance; volatile so the published reference is
     * visible to other threads.
     */
    private static volatile SearchHistoryDbManager instance = null;
    private SearchHistoryDao searchHistoryDao = null;
    private SearchHistoryDataBase database = null;

    /**
     * Opens the database once; every method reuses the DAO taken here.
     */
    private SearchHistoryDbManager(Context context) {
        String dbLoc = DbPathConfig.tag + "searchHistory.db";

        database = (SearchHistoryDataBase) createDataBaseAllowMain(context, dbLoc, SearchHistoryDataBase.class);

        searchHistoryDao = database.searchHistoryDao();
    }

    /**
     * Synchronized so only one instance is built; the first caller's Context is the one used.
     */
    public static synchronized SearchHistoryDbManager getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistoryDbManager(context);
        }

        return instance;
    }

    /**
     * Scans the user's rows in query order and returns the first match, or null. TextUtils.isEmpty
     * skips a null or empty field on the bean, so two beans with empty keywords never match on
     * keyword. For example, a bean with an empty keyword and name X matches the first row named X.
     */
    private SearchHistoryBean findExisting(SearchHistoryBean bean) {
        databaseLock.lock();
        List<SearchHistoryBean> dataSearchHistoryBeans = searchHistoryDao.queryByUserID(userID);
        databaseLock.unlock();
        if(dataSearchHistoryBeans == null || dataSearchHistoryBeans.size() == 0) {
            return null;
        }

        for(int i = 0; i < dataSearchHistoryBeans.size(); ++i) {
            SearchHistoryBean row = dataSearchHistoryBeans.get(i);
            // Keyword is tested before name within each row, but rows are visited in order, so an
            // earlier row that matches by name wins over a later row that matches by keyword.
            if(!TextUtils.isEmpty(bean.keyword) && bean.keyword.equals(row.keyword)) {
                return row;
            }

            if(!TextUtils.isEmpty(bean.name) && bean.name.equals(row.name)) {
                return row;
            }
        }

        return null;
    }

    /**
     * Runs the insertIfNotFull flow for each bean inside one operateDb call, re-checking fullness
     * for every bean.
     */
    public void insertDatas(SearchHistoryBean... data) {
        operateDb(() -> {
            for (SearchHistoryBean bean : data) {
                if (isSearchHistoryFull()) {
                    SearchHistoryBean existBean = findExisting(bean);
                    // At the cap, replacing a match keeps the count unchanged, so no row is
                    // evicted.
                    if(existBean != null) {
                        searchHistoryDao.delete(existBean);
                        searchHistoryDao.insert(bean);
                    } else {
                        // The fullness check has just seen at least 50 rows, which get(0) relies
                        // on.
                        List<SearchHistoryBean> dataSearchHistoryBeans = searchHistoryDao.queryByUserID(userID);
                        SearchHistoryBean oldestData = dataSearchHistoryBeans.get(0);
                        for (int i = 1; i < dataSearchHistoryBeans.size(); ++i) {
                            // The >= sends ties to the later row: updateTimes 7, 2, 2 pick the
                            // third.
                            if (oldestData.updateTime >= dataSearchHistoryBeans.get(i).updateTime) {
                                oldestData = dataSearchHistoryBeans.get(i);
                            }
                        }

                        // Overwriting in place keeps the row count at the cap.
                        oldestData.copySearchHistoryBean(bean);
                        searchHistoryDao.update(oldestData);
                    }
                } else {
                    // Below the cap a matching row is removed first, so the keyword or name is
                    // stored once.
                    SearchHistoryBean existBean = findExisting(bean);
                    if(existBean != null) {
                        searchHistoryDao.delete(existBean);
                    }
                    searchHistoryDao.insert(bean);
                }
            }
        });
    }

    /**
     * True at 50 or more rows for userID; a null list counts as 0. Each call runs a full query.
     */
    public boolean isSearchHistoryFull() {
        databaseLock.lock();
        List<SearchHistoryBean> dataSearchHistoryBeans = searchHistoryDao.queryByUserID(userID);
        databaseLock.unlock();
        int count = dataSearchHistoryBeans == null ? 0 : dataSearchHistoryBeans.size();

        if(count >= 50) {
            return true;
        }

        return false;
    }

    public void deleteBean(SearchHistoryBean searchHistoryBean) {
        // Deletes the bean as given; no change message follows.
        searchHistoryDao.delete(searchHistoryBean);
    }

    @Override
    public void delete(Object data) {
        SearchHistoryBean bean = (SearchHistoryBean) data;
        operateDb(() -> deleteBean(bean));
    }

    @Override
    public void deleteAll() {
        operateDb(() -> deleteAllRecords());
    }

    public void deleteAllRecords() {
        // Calls the DAO's deleteAll with no user id.
        searchHistoryDao.deleteAll();
    }

    public void deleteAllOfType(int type) {
        searchHistoryDao.deleteAll(type);
    }

    /**
     * Same flow as one iteration of insertDatas, run on whatever thread calls it; insert wraps it
     * in operateDb.
     */
    public void insertIfNotFull(SearchHistoryBean searchHistoryBean) {
        if (isSearchHistoryFull()) {
            SearchHistoryBean existBean = findExisting(searchHistoryBean);
            if(existBean != null) {
                searchHistoryDao.delete(existBean);
                searchHistoryDao.insert(searchHistoryBean);
            } else {
                List<SearchHistoryBean> dataSearchHistoryBeans = searchHistoryDao.queryByUserID(userID);
                // get(0) depends on the fullness check having just seen at least 50 rows.
                SearchHistoryBean oldestData = dataSearchHistoryBeans.get(0);
                for (int i = 1; i < dataSearchHistoryBeans.size(); ++i) {
                    if (oldestData.updateTime >= dataSearchHistoryBeans.get(i).updateTime) {
                        oldestData = dataSearchHistoryBeans.get(i);
                    }
                }

                oldestData.copySearchHistoryBean(searchHistoryBean);
                searchHistoryDao.update(oldestData);
            }
        } else {
            SearchHistoryBean existBean = findExisting(searchHistoryBean);
            if(existBean != null) {
                searchHistoryDao.delete(existBean);
            }
            searchHistoryDao.insert(searchHistoryBean);
        }
    }

    public void updateBean(SearchHistoryBean searchHistoryBean) {
        // Updates the bean as given, without setting userId.
        searchHistoryDao.update(searchHistoryBean);
    }

    @Override
    public void insert(Object data) {
        SearchHistoryBean bean = (SearchHistoryBean) data;
        operateDb(() -> insertIfNotFull(bean));
    }

    @Override
    public void insertDatas(Object[] datas) {
        // The cast checks the array's runtime type, so an Object[] that holds SearchHistoryBeans
        // still throws ClassCastException.
        SearchHistoryBean[] dataSearchHistoryBeans = (SearchHistoryBean[]) datas;
        insertDatas(dataSearchHistoryBeans);
    }

    public SearchHistoryBean findByUniqueId(int uniqueId) {
        databaseLock.lock();
        SearchHistoryBean searchHistoryBean = searchHistoryDao.queryByUniqueId(uniqueId);
        databaseLock.unlock();
        return searchHistoryBean;
    }

    @Override
    public List<SearchHistoryBean> query() {
        databaseLock.lock();
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryDao.queryByUserID(userID);
        databaseLock.unlock();
        return searchHistoryBeans;
    }

    @Override
    public Object queryByUniqueId(int uniqueId) {
        databaseLock.lock();
        SearchHistoryBean searchHistoryBean = searchHistoryDao.queryByUniqueId(uniqueId);
        databaseLock.unlock();

        return searchHistoryBean;
    }

    @Override
    public LiveData<List<SearchHistoryBean>> queryLiveData() {
        databaseLock.lock();
        LiveData<List<SearchHistoryBean>> liveData = searchHistoryDao.queryByUserIDLiveData(userID);
        databaseLock.unlock();

        return liveData;
    }

    @Override
    public void update(Object data) {
        SearchHistoryBean bean = (SearchHistoryBean) data;
        operateDb(() -> updateBean(bean));
    }

    @Override
    public void deleteAll(int type) {
        operateDb(() -> deleteAllOfType(type));
    }

    @Override
    public List<SearchHistoryBean> query(int userID) {
        // The parameter hides the inherited userID, so this reads rows for the user passed in.
        databaseLock.lock();
        List<SearchHistoryBean> searchHistoryBeans = searchHistoryDao.queryByUserID(userID);
        databaseLock.unlock();
        return searchHistoryBeans;
    }

    @Override
    public LiveData<List<SearchHistoryBean>> queryLiveData(int userID) {
        // The lock covers only getting the LiveData object, not the values it emits later.
        databaseLock.lock();
        LiveData<List<SearchHistoryBean>> liveData = searchHistoryDao.queryByUserIDLiveData(userID);
        databaseLock.unlock();

        return liveData;
    }
}
