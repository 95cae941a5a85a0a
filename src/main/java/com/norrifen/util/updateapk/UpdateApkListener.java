/*
 * Callbacks that DownloadApkManager sends to registered listeners as a download starts,
 * progresses, finishes or fails.
 */
package com.norrifen.util.updateapk;

public interface UpdateApkListener {

     void onDownloadStatusDownloading(int percent,int current,int max);
     void onDownloadStatusFial();
     void onDownloadStatusFinish();
     void onDownloadStatusStart();
}
