/*
 * Lazily opens one Room database file under the app data directory and forwards insert, delete and
 * query calls to its DAO. Main-thread queries are allowed, so these calls also work from the UI
 * thread.
 */
package com.norrifen.ui.navi.syncdata;

import android.content.Context;

import androidx.room.Room;

import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.sync.ToSyncBean;

import java.util.List;

/**
 * Description: 同步数据本地存储
 */
public class ToSyncRepository {

    private static volatile ToSyncRepository instance = null;

    private ToSyncDataBase database;

    private ToSyncDao dao;

    private ToSyncRepository(){
        Context appContext = AppState.getAppContext();
        String datasDir = AppState.getDataDir();
        // The database file path is the app data directory plus "/userdata/sync.dat".
        database = Room.databaseBuilder(appContext, ToSyncDataBase.class, datasDir + "/userdata/sync.dat")
                .allowMainThreadQueries()
                .build();
        dao = database.syncDao();
    }

    public static synchronized ToSyncRepository getInstance(){
        if (instance == null){
            instance = new ToSyncRepository();
        }
        return instance;
    }

    /**
     * ToSyncDao declares no methods, so each call here casts the DAO to ToSyncDaoImpl. This relies
     * on syncDao() returning that class.
     */
    public void deleteByUserAndType(int userId, int type){
        ((ToSyncDaoImpl)dao).deleteByUserAndType(userId,type);
    }

    public List<ToSyncBean> queryByUserAndType(int userId, int type){
        return ((ToSyncDaoImpl)dao).queryByUserAndType(userId,type);
    }

    public void insert(ToSyncBean toSyncBean){
        ((ToSyncDaoImpl)dao).insert(toSyncBean);
    }

}
