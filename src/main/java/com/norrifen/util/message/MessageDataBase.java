package com.norrifen.util.message;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Holds only MessageBean rows in message, at schema version 1.
 */
@Database(entities = {MessageBean.class}, version = 1)
public abstract class MessageDataBase extends RoomDatabase {
    public abstract MessageDao messageDao();
}
