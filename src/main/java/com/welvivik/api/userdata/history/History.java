package com.welvivik.api.userdata.history;

import com.welvivik.logic.userdata.history.HistoryImpl;

import java.util.List;

/**
 * 用户历史记录管理 接口封装
 */
public class History {

    /**
     * Created lazily by getInstance; it stays null until the first call.
     */
    private static History instance;

    /**
     * Protected rather than private, so subclasses can exist, but getInstance only ever builds a
     * plain History.
     */
    protected History() {
    }

    /**
     * 获取单实例对象
     *
     * @return 返回历史记录管理实例
     */
    public static History getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (History.class) {
                if (instance == null) {
                    instance = new History();
                }
            }
        }

        return instance;
    }

    /**
     * 增加历史记录
     *
     * @param info 历史记录
     * @return 操作结果
     */
    public int addHistory(HistoryInfo info) {
        // Every method forwards unchanged to HistoryImpl; no argument is checked here, so null
        // records or unknown type codes reach the implementation as given.
        return HistoryImpl.getInstance().addHistory(info);
    }

    /**
     * 删除历史记录
     *
     * @param historyId 历史记录ID
     * @return 操作结果
     */
    public int deleteHistory(long historyId) {
        return HistoryImpl.getInstance().deleteHistory(historyId);
    }

    /**
     * 获取所有特定类型的历史记录
     *
     * @param type 历史记录类型
     * @return 查询结果
     */
    public List<HistoryInfo> getHistoryByType(int type) {
        return HistoryImpl.getInstance().getHistoryByType(type);
    }

    /**
     * 根据关键字模糊查询历史记录
     *
     * @param keyword 关键字
     * @param type 历史记录类型
     * @return 查询结果
     */
    public List<HistoryInfo> searchHistory(String keyword, int type) {
        return HistoryImpl.getInstance().searchHistory(keyword, type);
    }

    /**
     * 更新历史记录
     *
     * @param info 历史记录
     * @return 操作结果
     */
    public int updateHistory(HistoryInfo info) {
        return HistoryImpl.getInstance().updateHistory(info);
    }

    /**
     * 根据历史记录类型、排序方式 获取该类型下的所有历史记录
     *
     * @param type     历史记录类型
     * @param sortType 排序方式
     * @return 历史记录
     */
    public List<HistoryInfo> getHistoryByType(int type, int sortType) {
        return HistoryImpl.getInstance().getHistoryByType(type, sortType);
    }

    /**
     * 根据关键字、历史记录类型、排序方式 模糊查询
     *
     * @param keyword  关键字
     * @param type     历史记录类型
     * @param sortType 排序方式
     * @return 历史记录
     */
    public List<HistoryInfo> searchHistory(String keyword, int type,
                                           int sortType) {
        return HistoryImpl.getInstance().searchHistory(keyword, type, sortType);
    }

}
