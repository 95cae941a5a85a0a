/*
 * Keeps electronic eye beans for the current user, capped at 99 rows, in a database file named
 * with the configured tag prefix. Writes go through operateDb to the Bean-suffixed methods, which
 * stamp the static userID, call the DAO and post a what 3 message; a refused insert posts arg1 1.
 * Reads lock around one DAO call. insertDatas overwrites the oldest row when the cap is reached
 * rather than refusing.
 */
package com.norrifen.truck.sdk.userdata;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;
import com.norrifen.truck.sdk.logic.database.dao.ElectronEyeDao;
import com.norrifen.truck.sdk.logic.database.roomdatabase.ElectronicDataBase;

import java.util.List;

public class ElectronEyeRepository extends BaseRepository<ElectronicDataBase, ElectronEyeBean> {
    private static volatile ElectronEyeRepository instance = null;
    private ElectronicDataBase database;
    private ElectronEyeDao dao;

    private ElectronEyeRepository(Context context) {
        this.database = createDataBaseAllowMain(context, DbPathConfig.tag + "electronic.db", ElectronicDataBase.class);
        this.dao = database.electronicDao();
    }

    @Override
    public void deleteAll(int userID) {
        // The parameter shadows the static userID, so this clears the given user, while
        // deleteAll() clears the current one.
        operateDb(() -> deleteAllByUserId(userID));
    }

    @Override
    public void deleteAll() {
        operateDb(this::deleteAllForUser);
    }

    // what 3: electronic eye, arg1 0: success, arg2: 0 insert, 1 delete, 2 update
    private void notifyChanged(int operate) {
        Message msg = Message.obtain();
        msg.what = 3;
        msg.arg1 = 0;
        msg.arg2 = operate;
        handler.sendMessage(msg);
    }

    public static synchronized ElectronEyeRepository getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used; later calls ignore their argument.
            instance = new ElectronEyeRepository(context);
        }
        return instance;
    }

    @Override
    public void insertDatas(ElectronEyeBean... electronEyeBeans) {
        // Beans are written as given, without setting userId, and no change message is posted.
        operateDb(() -> {
            for (ElectronEyeBean electronEyeBean : electronEyeBeans) {
                // isFull takes databaseLock again while operateDb holds it, which ReentrantLock
                // allows for the same thread.
                if (isFull()) {
                    // Overwrite the entry with the oldest update time
                    List<ElectronEyeBean> favoriteBeans = dao.queryByUserID(userID);
                    ElectronEyeBean oldBean = favoriteBeans.get(0);
                    for (int i = 1; i < favoriteBeans.size(); i++) {
                        // With >= the later entry wins ties: update times 7, 2, 2 pick index 2,
                        // because 7 >= 2 moves to index 1 and 2 >= 2 moves to index 2.
                        if (oldBean.updateTime >= favoriteBeans.get(i).updateTime) {
                            oldBean = favoriteBeans.get(i);
                        }
                    }

                    oldBean.copyElectronEyeBean(electronEyeBean);
                    // Writing back with update rather than insert keeps the row count at 99.
                    dao.update(oldBean);
                } else {
                    dao.insert(electronEyeBean);
                }
            }
        });
    }

    public boolean isFull() {
        databaseLock.lock();
        List<ElectronEyeBean> favoriteBeans = dao.queryByUserID(userID);
        // A null list counts as zero; with 98 rows one more insert is accepted, reaching 99, after
        // which inserts are refused.
        boolean isFull = (favoriteBeans == null ? 0 : favoriteBeans.size()) >= 99;
        databaseLock.unlock();
        return isFull;
    }

    @Override
    public void delete(ElectronEyeBean data) {
        operateDb(() -> deleteBean(data));
    }

    public void deleteBean(ElectronEyeBean data) {
        // The bean is stamped with the current user before the DAO call, as in updateBean.
        data.userId = userID;
        dao.delete(data);
        notifyChanged(1);
    }

    public void deleteAllForUser() {
        dao.deleteAll(userID);
        notifyChanged(1);
    }

    public void deleteAllByUserId(int userId) {
        dao.deleteAll(userId);
        notifyChanged(1);
    }

    public void insertBean(ElectronEyeBean data) {
        if (isFull()) {
            // arg1 1: no room left
            Message msg = Message.obtain();
            // arg1 1 tells the listener the insert was refused because the cap was reached.
            msg.what = 3;
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } else {
            data.userId = userID;
            dao.insert(data);
            notifyChanged(0);
        }
    }

    @Override
    public void insert(ElectronEyeBean data) {
        operateDb(() -> insertBean(data));
    }

    @Override
    public void update(ElectronEyeBean data) {
        operateDb(() -> updateBean(data));
    }

    public void updateBean(ElectronEyeBean data) {
        data.userId = userID;
        dao.update(data);
        notifyChanged(2);
    }

    public ElectronEyeBean findByUniqueId(int id) {
        databaseLock.lock();
        ElectronEyeBean bean = dao.queryByUniqueId(id);
        databaseLock.unlock();
        return bean;
    }

    @Override
    public List<ElectronEyeBean> query() {
        databaseLock.lock();
        List<ElectronEyeBean> electronEyeBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        return electronEyeBeans;
    }

    @Override
    public ElectronEyeBean queryByUniqueId(int id) {
        databaseLock.lock();
        ElectronEyeBean bean = dao.queryByUniqueId(id);
        databaseLock.unlock();
        return bean;
    }

    @Override
    public List<ElectronEyeBean> query(int userID) {
        databaseLock.lock();
        // Uses the given user, not the static one, because the parameter shadows the field.
        List<ElectronEyeBean> electronEyeBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        return electronEyeBeans;
    }

    @Override
    public LiveData<List<ElectronEyeBean>> queryLiveData() {
        databaseLock.lock();
        // Room LiveData runs its query when observed, so the lock covers only obtaining the
        // LiveData.
        LiveData<List<ElectronEyeBean>> electronEyeBeans = dao.queryByUserIDLiveData(userID);
        databaseLock.unlock();
        return electronEyeBeans;
    }

    @Override
    public LiveData<List<ElectronEyeBean>> queryLiveData(int userID) {
        databaseLock.lock();
        LiveData<List<ElectronEyeBean>> electronEyeBeans = dao.queryByUserIDLiveData(userID);
        databaseLock.unlock();
        return electronEyeBeans;
    }
}
