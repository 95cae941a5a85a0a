package com.norrifen.ui.navi.syncdata;

import androidx.room.Dao;

/**
 * Description: 待同步列表的数据库操作
 */
@Dao
public interface ToSyncDao {
}
