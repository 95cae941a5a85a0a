/*
 * Keeps car logo beans for the current user, capped at three rows. Writes go through operateDb to
 * the Bean-suffixed methods, which stamp the static userID, call the DAO and post a what 4
 * message; a refused insert posts arg1 1 instead. Reads take the lock around a single DAO call.
 * insertDatas differs: when the cap is reached it overwrites the oldest row instead of refusing.
 */
package com.norrifen.truck.sdk.userdata;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.CarLogoBean;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;
import com.norrifen.truck.sdk.logic.database.dao.CarLogoDao;
import com.norrifen.truck.sdk.logic.database.roomdatabase.CarLogoDataBase;

import java.util.List;

public class CarLogoRepository extends BaseRepository<CarLogoDataBase, CarLogoBean> {
    private static volatile CarLogoRepository instance = null;
    private CarLogoDataBase database;
    private CarLogoDao dao;

    private CarLogoRepository(Context context) {
        // Built once per process, since getInstance reuses the first instance.
        this.database = createDataBaseAllowMain(context, DbPathConfig.tag + "carLogo.db", CarLogoDataBase.class);
        this.dao = database.carLogoDao();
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

    // what 4: car logo, arg1 0: success, arg2: 0 insert, 1 delete, 2 update
    private void notifyChanged(int operate) {
        Message msg = Message.obtain();
        msg.what = 4;
        msg.arg1 = 0;
        msg.arg2 = operate;
        handler.sendMessage(msg);
    }

    public static synchronized CarLogoRepository getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used; later calls ignore their argument.
            instance = new CarLogoRepository(context);
        }
        return instance;
    }

    @Override
    public void insertDatas(CarLogoBean... carLogoBeans) {
        // Beans are written as given, without setting userId, and no change message is posted.
        operateDb(() -> {
            for (CarLogoBean carLogoBean : carLogoBeans) {
                // isFull takes databaseLock again while operateDb holds it; ReentrantLock lets the
                // same thread re-enter.
                if (isFull()) {
                    // Overwrite the entry with the oldest update time
                    List<CarLogoBean> favoriteBeans = dao.queryByUserID(userID);
                    CarLogoBean oldBean = favoriteBeans.get(0);
                    for (int i = 1; i < favoriteBeans.size(); i++) {
                        // With >= the later entry wins ties: update times 5, 3, 3 pick index 2,
                        // since 5 >= 3 moves to index 1 and 3 >= 3 moves to index 2.
                        if (oldBean.updateTime >= favoriteBeans.get(i).updateTime) {
                            oldBean = favoriteBeans.get(i);
                        }
                    }
                    oldBean.copyCarLogoBean(carLogoBean);
                    // Writing back with update instead of insert keeps the row count at the cap.
                    dao.update(oldBean);
                } else {
                    dao.insert(carLogoBean);
                }
            }
        });
    }

    public boolean isFull() {
        databaseLock.lock();
        List<CarLogoBean> carLogoBeans = dao.queryByUserID(userID);
        // A null list counts as zero; with three rows stored the cap is reached and the next
        // insert is refused.
        boolean isFull = (carLogoBeans == null ? 0 : carLogoBeans.size()) >= 3;
        databaseLock.unlock();
        return isFull;
    }

    @Override
    public void delete(CarLogoBean data) {
        operateDb(() -> deleteBean(data));
    }

    public void deleteBean(CarLogoBean data) {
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

    public void insertBean(CarLogoBean data) {
        if (isFull()) {
            // arg1 1: no room left
            Message msg = Message.obtain();
            msg.what = 4;
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } else {
            data.userId = userID;
            dao.insert(data);
            notifyChanged(0);
        }
    }

    @Override
    public void insert(CarLogoBean data) {
        operateDb(() -> insertBean(data));
    }

    @Override
    public void update(CarLogoBean data) {
        operateDb(() -> updateBean(data));
    }

    public void updateBean(CarLogoBean data) {
        data.userId = userID;
        dao.update(data);
        notifyChanged(2);
    }

    public CarLogoBean findByUniqueId(int id) {
        databaseLock.lock();
        CarLogoBean bean = dao.queryByUniqueId(id);
        databaseLock.unlock();
        return bean;
    }

    @Override
    public List<CarLogoBean> query() {
        databaseLock.lock();
        List<CarLogoBean> carLogoBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        return carLogoBeans;
    }

    @Override
    public CarLogoBean queryByUniqueId(int id) {
        databaseLock.lock();
        CarLogoBean bean = dao.queryByUniqueId(id);
        databaseLock.unlock();
        return bean;
    }

    @Override
    public List<CarLogoBean> query(int userID) {
        databaseLock.lock();
        List<CarLogoBean> carLogoBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        return carLogoBeans;
    }

    @Override
    public LiveData<List<CarLogoBean>> queryLiveData() {
        databaseLock.lock();
        // Room LiveData runs its query when observed, so the lock covers only obtaining the
        // LiveData.
        LiveData<List<CarLogoBean>> carLogoBeans = dao.queryByUserIDLiveData(userID);
        databaseLock.unlock();
        return carLogoBeans;
    }

    @Override
    public LiveData<List<CarLogoBean>> queryLiveData(int userID) {
        databaseLock.lock();
        LiveData<List<CarLogoBean>> carLogoBeans = dao.queryByUserIDLiveData(userID);
        databaseLock.unlock();
        return carLogoBeans;
    }
}
