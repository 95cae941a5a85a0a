package com.norrifen.util.message;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norrifen.truck.sdk.userdata.BaseRepository;
import com.norrifen.truck.sdk.core.db.config.executor.DbPathConfig;

import java.util.List;

public class MessageRepository extends BaseRepository<MessageDataBase, MessageBean> {
    private static volatile MessageRepository g_instance;
    static final String DB_NAME = "msg.db";
    private MessageDataBase dataBase;
    private MessageDao dao;

    private MessageRepository(Context context) {
        dataBase = createDataBaseAllowMain(context, DbPathConfig.tag + DB_NAME, MessageDataBase.class);
        dao = dataBase.messageDao();
    }

    static public synchronized MessageRepository getInstance(Context context) {
        if (null == g_instance) {
            g_instance = new MessageRepository(context);
        }
        return g_instance;
    }

    @Override
    public void insertDatas(MessageBean... datas) {

    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public void deleteAll(int userId) {
        dao.deleteAll(userId);
    }

    @Override
    public void insert(MessageBean messageBean) {
        dao.insert(messageBean);
    }

    @Override
    public void update(MessageBean data) {
        dao.update(data);
    }

    @Override
    public void delete(MessageBean book) {
        dao.delete(book);
    }

    @Override
    public List<MessageBean> query() {
        return dao.query();
    }

    @Override
    public LiveData<List<MessageBean>> queryLiveData() {
        return dao.queryLiveData();
    }

    @Override
    public List<MessageBean> query(int userId) {
        return dao.queryByUserID(userId);
    }

    @Override
    public LiveData<List<MessageBean>> queryLiveData(int userId) {
        return dao.queryByUserIDLiveData(userId);
    }

    @Override
    public MessageBean queryByUniqueId(int uniqueId) {
        return null;
    }

    public int deleteByType(int type) {
        return dao.deleteByType(type);
    }
}
