/*
 * Stores the current user's route history in routeHistory.db through one shared instance from
 * getInstance, capped at 50 rows. Every insert first looks for a stored row equal to the new bean.
 * If one exists, it is deleted and the new bean inserted, so a repeated route is added again
 * without a duplicate. With no match, the bean is inserted below the cap. At the cap, the row with
 * the smallest update_timestamp takes the bean's data through copyRouteHistoryBean and is updated.
 * Every write path ends in notifyChanged, the Object-typed writers run their work inside the
 * inherited operateDb, and reads hold databaseLock around the DAO call.
 */
package com.norrifen.truck.sdk.userdata;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.LiveData;

import com.welvivik.api.database.bean.RouteHistoryBean;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;
import com.norrifen.truck.sdk.logic.database.dao.RouteHistoryDao;
import com.norrifen.truck.sdk.logic.database.roomdatabase.RouteHistoryDataBase;

import java.util.List;

public class RouteHistoryDbManager extends BaseRepository {
    /**
     * Created lazily under the class lock in getInstance; volatile so other threads see the
     * published reference.
     */
    private static volatile RouteHistoryDbManager instance = null;
    private RouteHistoryDao routeHistoryDao = null;
    private RouteHistoryDataBase database = null;

    /**
     * Opens the database once; the DAO kept here serves every later call.
     */
    private RouteHistoryDbManager(Context context) {
        String dbLoc = DbPathConfig.tag + "routeHistory.db";

        database = (RouteHistoryDataBase) createDataBaseAllowMain(context, dbLoc, RouteHistoryDataBase.class);

        routeHistoryDao = database.routeHistoryDao();
    }

    /**
     * Posts what 1 and arg1 0 with no action code, so listeners learn only that route history
     * changed, not how.
     */
    private void notifyChanged() {
        Message message = Message.obtain();
        message.what = 1;
        message.arg1 = 0;
        handler.sendMessage(message);
    }

    /**
     * Synchronized so only one database is opened; the Context from the first call is kept and
     * later ones are ignored.
     */
    public static synchronized RouteHistoryDbManager getInstance(Context context) {
        if (instance == null) {
            instance = new RouteHistoryDbManager(context);
        }

        return instance;
    }

    /**
     * Linear scan of the user's rows using RouteHistoryBean.equals. Returns the first match, or
     * null when there are no rows or no match. databaseLock is held only for the query.
     */
    private RouteHistoryBean findExisting(RouteHistoryBean fromRoute) {
        databaseLock.lock();
        List<RouteHistoryBean> dataRouteHistoryBeanList = routeHistoryDao.queryByUserID(userID);;
        databaseLock.unlock();
        if(dataRouteHistoryBeanList == null || dataRouteHistoryBeanList.size() == 0) {
            return null;
        }
        for(RouteHistoryBean bean : dataRouteHistoryBeanList) {
            if(bean.equals(fromRoute)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Applies the insertIfNotFull flow to each bean inside one operateDb call, re-checking
     * fullness per bean and posting one change message per bean.
     */
    public void insertDatas(RouteHistoryBean... data) {
        operateDb(() -> {
            for (RouteHistoryBean bean : data) {
                if (isRouteHistoryFull()) {
                    RouteHistoryBean existBean = findExisting(bean);
                    // At the cap a match is deleted and then the bean inserted, so the count stays
                    // at 50 and nothing needs evicting.
                    if(existBean != null) {
                        routeHistoryDao.delete(existBean);
                        routeHistoryDao.insert(bean);
                    } else {
                        // isRouteHistoryFull has just reported at least 50 rows, so get(0) has an
                        // element to return.
                        List<RouteHistoryBean> dataRouteHistoryBeanList = routeHistoryDao.queryByUserID(userID);
                        RouteHistoryBean oldestData = dataRouteHistoryBeanList.get(0);
                        for (int i = 1; i < dataRouteHistoryBeanList.size(); ++i) {
                            // Ties go to the later row: timestamps 9, 4, 4 pick the third.
                            if (oldestData.update_timestamp >= dataRouteHistoryBeanList.get(i).update_timestamp) {
                                oldestData = dataRouteHistoryBeanList.get(i);
                            }
                        }

                        // Overwriting in place, rather than deleting and inserting, keeps the row
                        // count at the cap.
                        oldestData.copyRouteHistoryBean(bean);
                        routeHistoryDao.update(oldestData);
                    }
                } else {
                    // Below the cap a matching row is removed first, so the route is stored once.
                    RouteHistoryBean existBean = findExisting(bean);
                    if(existBean != null) {
                        routeHistoryDao.delete(existBean);
                    }
                    routeHistoryDao.insert(bean);
                }
                notifyChanged();
            }
        });
    }

    /**
     * True at 50 or more rows for userID; a null list counts as 0. Each call runs a full query.
     */
    public boolean isRouteHistoryFull() {
        databaseLock.lock();
        List<RouteHistoryBean> dataRouteHistoryBeanList = routeHistoryDao.queryByUserID(userID);;
        databaseLock.unlock();
        int count = dataRouteHistoryBeanList == null ? 0 : dataRouteHistoryBeanList.size();

        if(count >= 50) {
            return true;
        }

        return false;
    }

    @Override
    public void delete(Object data) {
        RouteHistoryBean bean = (RouteHistoryBean) data;
        operateDb(() -> deleteBean(bean));
    }

    @Override
    public void deleteAll() {
        operateDb(() -> deleteAllRecords());
    }

    /**
     * Deletes the bean as given, without changing any of its fields.
     */
    public void deleteBean(RouteHistoryBean routeHistoryBean) {
        routeHistoryDao.delete(routeHistoryBean);
        notifyChanged();
    }

    public void deleteAllRecords() {
        // The DAO call takes no user id, unlike the queries in this class.
        routeHistoryDao.deleteAll();
        notifyChanged();
    }

    public void deleteAllOfType(int type) {
        routeHistoryDao.deleteAll(type);
        notifyChanged();
    }

    /**
     * Same flow as one iteration of insertDatas, run on whatever thread calls it; insert is the
     * path that wraps it in operateDb.
     */
    public void insertIfNotFull(RouteHistoryBean routeHistoryBean) {
        if (isRouteHistoryFull()) {
            RouteHistoryBean existBean = findExisting(routeHistoryBean);
            if(existBean != null) {
                routeHistoryDao.delete(existBean);
                routeHistoryDao.insert(routeHistoryBean);
            } else {
                List<RouteHistoryBean> dataRouteHistoryBeanList = routeHistoryDao.queryByUserID(userID);
                // get(0) relies on the fullness check above having seen at least 50 rows.
                RouteHistoryBean oldestData = dataRouteHistoryBeanList.get(0);
                for (int i = 1; i < dataRouteHistoryBeanList.size(); ++i) {
                    if (oldestData.update_timestamp >= dataRouteHistoryBeanList.get(i).update_timestamp) {
                        oldestData = dataRouteHistoryBeanList.get(i);
                    }
                }

                oldestData.copyRouteHistoryBean(routeHistoryBean);
                routeHistoryDao.update(oldestData);
            }
        } else {
            RouteHistoryBean existBean = findExisting(routeHistoryBean);
            if(existBean != null) {
                routeHistoryDao.delete(existBean);
            }
            routeHistoryDao.insert(routeHistoryBean);
        }
        // Reached on every branch, the overwrite included.
        notifyChanged();
    }

    @Override
    public void insert(Object data) {
        RouteHistoryBean bean = (RouteHistoryBean) data;
        operateDb(() -> insertIfNotFull(bean));
    }

    @Override
    public void insertDatas(Object[] datas) {
        // The cast checks the array's runtime type, so an Object[] holding RouteHistoryBeans still
        // throws ClassCastException.
        RouteHistoryBean[] dataRouteHistoryBeans = (RouteHistoryBean[]) datas;
        insertDatas(dataRouteHistoryBeans);
    }

    public void updateBean(RouteHistoryBean routeHistoryBean) {
        routeHistoryDao.update(routeHistoryBean);
        notifyChanged();
    }

    public RouteHistoryBean findByUniqueId(int uniqueId) {
        databaseLock.lock();
        RouteHistoryBean routeHistoryBean = routeHistoryDao.queryByUniqueId(uniqueId);
        databaseLock.unlock();
        return routeHistoryBean;
    }

    @Override
    public List<RouteHistoryBean> query() {
        databaseLock.lock();
        List<RouteHistoryBean> routeHistoryBeanList = routeHistoryDao.queryByUserID(userID);
        databaseLock.unlock();

        return routeHistoryBeanList;
    }

    @Override
    public Object queryByUniqueId(int uniqueId) {
        databaseLock.lock();
        RouteHistoryBean routeHistoryBean = routeHistoryDao.queryByUniqueId(uniqueId);
        databaseLock.unlock();

        return routeHistoryBean;
    }

    @Override
    public LiveData<List<RouteHistoryBean>> queryLiveData() {
        databaseLock.lock();
        LiveData<List<RouteHistoryBean>> liveData = routeHistoryDao.queryByUserIDLiveData(userID);
        databaseLock.unlock();

        return liveData;
    }

    @Override
    public void update(Object data) {
        RouteHistoryBean bean = (RouteHistoryBean) data;
        operateDb(() -> updateBean(bean));
    }

    @Override
    public void deleteAll(int type) {
        operateDb(() -> deleteAllOfType(type));
    }

    @Override
    public List<RouteHistoryBean> query(int userID) {
        // The parameter hides the inherited userID, so any user's rows can be read.
        databaseLock.lock();
        List<RouteHistoryBean> routeHistoryBeans = routeHistoryDao.queryByUserID(userID);
        databaseLock.unlock();
        return routeHistoryBeans;
    }

    @Override
    public LiveData<List<RouteHistoryBean>> queryLiveData(int userID) {
        // The lock spans only getting the LiveData object, not its later deliveries.
        databaseLock.lock();
        LiveData<List<RouteHistoryBean>> liveData = routeHistoryDao.queryByUserIDLiveData(userID);
        databaseLock.unlock();

        return liveData;
    }
}
