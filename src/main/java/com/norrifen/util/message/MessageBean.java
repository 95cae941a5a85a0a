package com.norrifen.util.message;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 消息表: one row per message; type is one of the MessageType values.
 */
@Entity(tableName = "message")
public class MessageBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    public boolean isRead;
    // trip-plan id for MessageType.TYPE_SYSTEM_TRIP
    public int reserve;
    public long updateTime;
    public int userId;
    public String content;
    public String content1;
}
