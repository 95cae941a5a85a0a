package com.welvivik.api.database.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "theme")
public class ThemeBean {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int _id;
    public String localPath;
    public String describe;
    public String startTime;
    public String endTime;
    public String md5;
    public String resURL;
    /**
     * id is an ordinary column separate from the key; _id alone is the primary key.
     */
    public int id;
    public long localUpdateTime;
    public String tags;
    public String themeName;
    public String updateTime;

    public ThemeBean() {
        this.localPath = "";
        this.describe = "";
        this.startTime = "";
        this.endTime = "";
        this.md5 = "";
        this.resURL = "";
        this.tags = "";
        this.themeName = "";
        this.updateTime = "";
    }

}
