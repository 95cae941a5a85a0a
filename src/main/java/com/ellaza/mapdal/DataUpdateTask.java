package com.ellaza.mapdal;

/**
 * The download and install of one offline-data item.
 */
public class DataUpdateTask {
    public String id;
    public int state;
    public float downloadProgress;
    public float installProgress;
    public String tempPath;
    public int totalSize;
    public boolean isFinalQueryFileList;
    public boolean isFinalDownload;
    public boolean isFinalInstall;
}
