/*
 * Gives one shared access point to user history records, which are stored and queried by native
 * code. The constructor sets up the native side with an empty URL and then passes user info.
 * Because the instance is created lazily by getInstance, every public call runs after that setup.
 * Each public method forwards to one native method and catches any exception, printing it and
 * returning a fallback: a new empty list for queries, or 1 for add, delete and update.
 */
package com.welvivik.logic.userdata.history;

import com.welvivik.api.userdata.history.HistoryInfo;

import java.util.ArrayList;
import java.util.List;

public class HistoryImpl {

    private static HistoryImpl instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static HistoryImpl getInstance() {
        if (instance == null) {
            synchronized (HistoryImpl.class) {
                if (instance == null) {
                    instance = new HistoryImpl();
                }
            }
        }
        return instance;
    }
    protected HistoryImpl() {
        try {
            nativeInit("");

            // Runs after nativeInit and passes Integer.MAX_VALUE with empty token and version
            // strings. A failure in either call is only printed, so construction never throws.
            nativeUpdateUserInfo(Integer.MAX_VALUE, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the two-argument form with maxCount fixed at 0.
     */
    public List<HistoryInfo> getHistoryByType(int type) {
        try {
            return nativeGetHistoryByType(type, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<HistoryInfo> getHistoryByType(int type, int maxCount) {
        try {
            return nativeGetHistoryByType(type, maxCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<HistoryInfo> searchHistory(String key, int type) {
        try {
            // Same as the three-argument form with maxCount fixed at 0.
            return nativeSearchHistory(key, type, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public List<HistoryInfo> searchHistory(String key, int type, int maxCount) {
        try {
            return nativeSearchHistory(key, type, maxCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public int addHistory(HistoryInfo historyInfo) {
        try {
            return nativeAddHistory(historyInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the native call throws, so callers get 1 in that case.
        return 1;
    }


    public int deleteHistory(long uid) {
        try {
            return nativeDeleteHistory(uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public int updateHistory(HistoryInfo historyInfo) {
        try {
            return nativeUpdateHistory(historyInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    private native boolean nativeInit(String url);
    private native int nativeAddHistory(HistoryInfo historyInfo);
    private native int nativeDeleteHistory(long uid);
    private native List<HistoryInfo> nativeGetHistoryByType(int type, int maxCount);
    private native List<HistoryInfo> nativeSearchHistory(String key, int type, int maxCount);
    private native int nativeUpdateHistory(HistoryInfo historyInfo);
    private native boolean nativeUpdateUserInfo(int userId, String token, String version);
}
