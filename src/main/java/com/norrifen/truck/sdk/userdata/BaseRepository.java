/*
 * Base for the user-data repositories, where T is the Room database type and F the stored bean
 * type. It owns a per-instance lock, a main-thread handler that forwards result messages to the
 * navigation status listener, and operateDb, through which subclasses run their writes. Because
 * the private flag starts true and this class never clears it, operateDb runs each task
 * synchronously on the caller's thread while holding the lock.
 */
package com.norrifen.truck.sdk.userdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.welvivik.api.TruckNaviStatusListener;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;
import com.norrifen.truck.sdk.util.MainHandler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseRepository<T, F> {
    /**
     * Static, so one value is shared by every repository; changing it switches which user the
     * no-argument queries and writes use.
     */
    protected static int userID;
    protected Lock databaseLock;
    protected Handler handler;
    private final ExecutorService threadPool = DbPathConfig.executor;
    private boolean isUseMainThread = true;

    public BaseRepository() {
        databaseLock = new ReentrantLock();
        // Forwards database results to the navigation status listener on the main thread
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                TruckNaviStatusListener naviStatusListener = MainHandler.naviStatusListener;
                // Messages are dropped when no listener is registered.
                if (null != naviStatusListener && null != msg) {
                    naviStatusListener.onMsg(msg.what, msg.arg1, msg.arg2, msg.obj);
                }
            }
        };
    }

    public static void setUserID(int userID) {
        BaseRepository.userID = userID;
    }

    public T createDataBase(Context context, String name, Class dataBaseClass) {
        return (T) Room.databaseBuilder(context, dataBaseClass, name).build();
    }

    public T createDataBaseAllowMain(Context context, String name, Class dataBaseClass) {
        // Main-thread queries are allowed because operateDb runs writes on the caller's thread,
        // which may be the main thread.
        return (T) Room.databaseBuilder(context, dataBaseClass, name).allowMainThreadQueries().build();
    }

    public void operateDb(Runnable runnable) {
        if (isUseMainThread) {
            databaseLock.lock();
            try {
                runnable.run();
            } finally {
                // Released in finally so an exception from the task cannot leave the lock held.
                databaseLock.unlock();
            }
        } else {
            // This path submits the task without taking the lock.
            threadPool.submit(runnable);
        }
    }

    public abstract void insert(F data);

    public abstract void delete(F data);

    public abstract void update(F data);

    public abstract List<F> query();

    public abstract F queryByUniqueId(int id);

    public abstract LiveData<List<F>> queryLiveData();

    public abstract void deleteAll(int userID);

    public abstract void deleteAll();

    public abstract void insertDatas(F... datas);

    public abstract List<F> query(int userID);

    public abstract LiveData<List<F>> queryLiveData(int userID);
}
