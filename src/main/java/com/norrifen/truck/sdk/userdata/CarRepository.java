/*
 * Keeps vehicle beans for the current user with two separate caps: three rows whose purpose is car
 * and three whose purpose is truck. Writes run through operateDb to the Bean-suffixed methods,
 * which call the DAO with the bean as given and then post a what 0 message with arg1 0; a refused
 * insert posts arg1 1. Reads take the lock around a single DAO call. insertDatas applies the same
 * caps but skips full beans without any message.
 */
package com.norrifen.truck.sdk.userdata;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;
import com.norrifen.truck.sdk.logic.database.dao.CarDao;
import com.norrifen.truck.sdk.logic.database.roomdatabase.CarDataBase;

import java.util.List;

public class CarRepository extends BaseRepository<CarDataBase, CarBean> {
    private static volatile CarRepository instance = null;
    private CarDataBase database;
    private CarDao dao;

    private CarRepository(Context context) {
        // Built once per process with the tag prefix, since getInstance reuses the first instance.
        this.database = createDataBaseAllowMain(context, DbPathConfig.tag + "car.db", CarDataBase.class);
        this.dao = database.carDao();
    }

    @Override
    public void deleteAll(int userID) {
        // The parameter shadows the static userID, so this clears the given user rather than the
        // current one.
        operateDb(() -> deleteAllByUserId(userID));
    }

    @Override
    public void deleteAll() {
        operateDb(this::deleteAllForUser);
    }

    // what 0: car, arg1 0: success
    private void notifyChanged() {
        Message msg = Message.obtain();
        msg.what = 0;
        msg.arg1 = 0;
        handler.sendMessage(msg);
    }

    public static synchronized CarRepository getInstance(Context context) {
        if (instance == null) {
            instance = new CarRepository(context);
        }
        return instance;
    }

    @Override
    public void insertDatas(CarBean... carBeans) {
        operateDb(() -> {
            for (CarBean carBean : carBeans) {
                boolean isFull;
                // Any purpose other than car is checked against the truck count.
                if (carBean.purpose == CarBean.PurposeType.car) {
                    isFull = isPurposeOneFull();
                } else {
                    isFull = isPurposeZeroFull();
                }
                if (!isFull) {
                    // A bean whose purpose group is full is skipped with no message.
                    dao.insert(carBean);
                }
            }
        });
    }

    public boolean isPurposeOneFull() {
        // The lock is re-entered when called inside operateDb and is released before counting,
        // which works on the returned list.
        databaseLock.lock();
        List<CarBean> carBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        int count = 0;
        for (CarBean bean : carBeans) {
            if (bean.purpose == CarBean.PurposeType.car) {
                count++;
            }
        }
        // Example: two car rows give count 2, not full; a third insert makes 3, so the next car
        // bean is refused.
        return count >= 3;
    }

    @Override
    public void delete(CarBean data) {
        operateDb(() -> deleteBean(data));
    }

    public boolean isPurposeZeroFull() {
        databaseLock.lock();
        List<CarBean> carBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        int count = 0;
        for (CarBean bean : carBeans) {
            if (bean.purpose == CarBean.PurposeType.truck) {
                count++;
            }
        }
        return count >= 3;
    }

    public void deleteBean(CarBean data) {
        // Unlike the other repositories, userId is not set here; the bean is deleted as passed.
        dao.delete(data);
        notifyChanged();
    }

    public void deleteAllForUser() {
        dao.deleteAll(userID);
        notifyChanged();
    }

    public void deleteAllByUserId(int userId) {
        dao.deleteAll(userId);
        notifyChanged();
    }

    public void insertBean(CarBean data) {
        boolean isFull;
        if (data.purpose == CarBean.PurposeType.car) {
            isFull = isPurposeOneFull();
        } else {
            isFull = isPurposeZeroFull();
        }
        if (isFull) {
            // arg1 1: no room left
            Message msg = Message.obtain();
            msg.what = 0;
            // arg1 1 tells the listener the insert was refused because that purpose group is full.
            msg.arg1 = 1;
            handler.sendMessage(msg);
        } else {
            dao.insert(data);
            notifyChanged();
        }
    }

    @Override
    public void insert(CarBean data) {
        operateDb(() -> insertBean(data));
    }

    @Override
    public void update(CarBean data) {
        operateDb(() -> updateBean(data));
    }

    public void updateBean(CarBean data) {
        dao.update(data);
        notifyChanged();
    }

    public CarBean findByUniqueId(int id) {
        databaseLock.lock();
        CarBean bean = dao.queryByUniqueId(id);
        databaseLock.unlock();
        return bean;
    }

    @Override
    public List<CarBean> query() {
        databaseLock.lock();
        List<CarBean> carBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        return carBeans;
    }

    @Override
    public CarBean queryByUniqueId(int id) {
        databaseLock.lock();
        CarBean bean = dao.queryByUniqueId(id);
        databaseLock.unlock();
        return bean;
    }

    @Override
    public List<CarBean> query(int userID) {
        databaseLock.lock();
        List<CarBean> carBeans = dao.queryByUserID(userID);
        databaseLock.unlock();
        return carBeans;
    }

    @Override
    public LiveData<List<CarBean>> queryLiveData() {
        databaseLock.lock();
        // Room LiveData runs its query when observed, so the lock covers only obtaining the
        // LiveData.
        LiveData<List<CarBean>> carBeans = dao.queryByUserIDLiveData(userID);
        databaseLock.unlock();
        return carBeans;
    }

    @Override
    public LiveData<List<CarBean>> queryLiveData(int userID) {
        databaseLock.lock();
        LiveData<List<CarBean>> carBeans = dao.queryByUserIDLiveData(userID);
        databaseLock.unlock();
        return carBeans;
    }
}
