/*
 * Stores the current user's favorites (the inherited userID) in favorite.db through one shared
 * instance built on the first getInstance call. The Object-typed writers hand a lambda to the
 * inherited operateDb. Inside it, single-row writes and deletes call the DAO and then
 * notifyChanged, which posts a message with what 2 and an action code in arg2 to the inherited
 * handler. Reads hold databaseLock around each DAO query. The list is capped at 200 rows per user:
 * insert refuses a row at the cap, while the batch insertDatas overwrites the row with the
 * smallest updateTime and posts nothing.
 */
package com.norrifen.truck.sdk.userdata;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;
import com.norrifen.truck.sdk.logic.database.dao.FavoriteDao;
import com.norrifen.truck.sdk.logic.database.roomdatabase.FavoriteDataBase;

import java.util.List;

public class FavoriteDbManager extends BaseRepository {
    /**
     * Created lazily under the class lock in getInstance; volatile, so a reference published by
     * one thread is seen by others.
     */
    private static volatile FavoriteDbManager instance = null;
    private FavoriteDao favoriteDao = null;
    private FavoriteDataBase database = null;

    /**
     * Private, so instances come only from getInstance; the DAO is fetched once here and reused by
     * every method.
     */
    private FavoriteDbManager(Context context) {
        String dbLoc = DbPathConfig.tag + "favorite.db";

        database = (FavoriteDataBase) createDataBaseAllowMain(context, dbLoc, FavoriteDataBase.class);

        favoriteDao = database.favoriteDao();
    }

    /**
     * Synchronized so two first calls cannot build two databases; only the first call's Context is
     * used, and later ones are ignored.
     */
    public static synchronized FavoriteDbManager getInstance(Context context) {
        if (instance == null) {
            instance = new FavoriteDbManager(context);
        }

        return instance;
    }

    /**
     * Batch insert that never refuses a bean: below the cap the bean is inserted, and at the cap
     * the oldest row takes the bean's data and is updated in place, so the count stays at 200.
     */
    public void insertDatas(FavoriteBean... data) {
        operateDb(() -> {
            for (FavoriteBean bean : data) {
                // Fullness is re-read for every bean, so a batch that crosses the cap switches
                // from inserting to overwriting partway through.
                if (isFavoriteFull()) {
                    // isFavoriteFull has just seen at least 200 rows, and get(0) relies on that.
                    List<FavoriteBean> dataFavoriteBeanList = favoriteDao.queryByUserID(userID);
                    FavoriteBean oldestData = dataFavoriteBeanList.get(0);
                    for (int i = 1; i < dataFavoriteBeanList.size(); ++i) {
                        // The >= sends ties to the later row: updateTimes 5, 3, 3 end on the third
                        // row.
                        if (oldestData.updateTime >= dataFavoriteBeanList.get(i).updateTime) {
                            oldestData = dataFavoriteBeanList.get(i);
                        }
                    }

                    oldestData.copyFavoriteBean(bean);
                    favoriteDao.update(oldestData);
                } else {
                    favoriteDao.insert(bean);
                }
            }
        });
    }

    /**
     * True at 200 or more rows for userID; a null list counts as 0 rows. Each call runs a full
     * query.
     */
    public boolean isFavoriteFull() {
        databaseLock.lock();
        List<FavoriteBean> dataFavoriteBeanList = favoriteDao.queryByUserID(userID);
        databaseLock.unlock();
        int count = dataFavoriteBeanList == null ? 0 : dataFavoriteBeanList.size();

        if(count >= 200) {
            return true;
        }

        return false;
    }

    @Override
    public void delete(Object data) {
        // Throws ClassCastException for anything that is not a FavoriteBean, before any work is
        // queued.
        FavoriteBean bean = (FavoriteBean) data;
        operateDb(() -> deleteBean(bean));
    }

    @Override
    public void deleteAll(int type) {
        operateDb(() -> deleteAllOfType(type));
    }

    /**
     * Writes the current userID into the caller's bean before deleting it, then posts action 1.
     */
    public void deleteBean(FavoriteBean favoriteBean) {
        favoriteBean.userId = userID;
        favoriteDao.delete(favoriteBean);
        notifyChanged(1);
    }

    public void deleteAllOfType(int type) {
        favoriteDao.deleteAll(type);
        notifyChanged(1);
    }

    public void deleteAllForCurrentUser() {
        favoriteDao.deleteAll(userID);
        notifyChanged(1);
    }

    /**
     * At the cap nothing is written and the handler gets what 2 with arg1 1, not the arg1 0 that
     * notifyChanged sends, so a refusal can be told apart from a change.
     */
    public void insertIfNotFull(FavoriteBean favoriteBean) {
        if (isFavoriteFull()) {
            Message message = Message.obtain();
            message.what = 2;
            message.arg1 = 1;
            handler.sendMessage(message);
        } else {
            favoriteBean.userId = userID;
            favoriteDao.insert(favoriteBean);
            notifyChanged(0);
        }
    }

    @Override
    public void insert(Object data) {
        FavoriteBean bean = (FavoriteBean) data;
        operateDb(() -> insertIfNotFull(bean));
    }

    @Override
    public void insertDatas(Object[] datas) {
        // The cast checks the array's runtime type: an Object[] that only holds FavoriteBeans
        // still throws ClassCastException.
        FavoriteBean[] dataFavoriteBeans = (FavoriteBean[]) datas;
        insertDatas(dataFavoriteBeans);
    }

    /**
     * Stamps userID onto the bean like deleteBean does, then posts action 2.
     */
    public void updateBean(FavoriteBean favoriteBean) {
        favoriteBean.userId = userID;
        favoriteDao.update(favoriteBean);
        notifyChanged(2);
    }

    public FavoriteBean findByUniqueId(int uniqueId) {
        databaseLock.lock();
        FavoriteBean favoriteBean = favoriteDao.queryByUniqueId(uniqueId);
        databaseLock.unlock();
        return favoriteBean;
    }

    @Override
    public List<FavoriteBean> query() {
        databaseLock.lock();
        List<FavoriteBean> favoriteBeans = favoriteDao.queryByUserID(userID);
        databaseLock.unlock();
        return favoriteBeans;
    }

    @Override
    public Object queryByUniqueId(int uniqueId) {
        databaseLock.lock();
        FavoriteBean favoriteBean =  favoriteDao.queryByUniqueId(uniqueId);
        databaseLock.unlock();

        return favoriteBean;
    }

    @Override
    public LiveData<List<FavoriteBean>> queryLiveData() {
        databaseLock.lock();
        LiveData<List<FavoriteBean>> liveData = favoriteDao.queryByUserIDLiveData(userID);
        databaseLock.unlock();

        return liveData;
    }

    @Override
    public void update(Object data) {
        FavoriteBean bean = (FavoriteBean) data;
        operateDb(() -> updateBean(bean));
    }

    @Override
    public void deleteAll() {
        operateDb(() -> deleteAllForCurrentUser());
    }

    @Override
    public List<FavoriteBean> query(int userID) {
        // The parameter hides the inherited userID, so this overload reads rows for whichever user
        // is passed.
        databaseLock.lock();
        List<FavoriteBean> favoriteBeans = favoriteDao.queryByUserID(userID);
        databaseLock.unlock();
        return favoriteBeans;
    }

    @Override
    public LiveData<List<FavoriteBean>> queryLiveData(int userID) {
        // The lock covers only getting the LiveData object, not the values it delivers later.
        databaseLock.lock();
        LiveData<List<FavoriteBean>> liveData = favoriteDao.queryByUserIDLiveData(userID);
        databaseLock.unlock();

        return liveData;
    }

    // action: 0 insert, 1 delete, 2 update
    private void notifyChanged(int action) {
        // arg1 0 marks a change, which separates it from the refusal message in insertIfNotFull
        // that shares what 2.
        Message message = Message.obtain();
        message.what = 2;
        message.arg1 = 0;
        message.arg2 = action;
        handler.sendMessage(message);
    }
}
