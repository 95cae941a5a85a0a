/*
 * Shows and updates a status-bar notification that tracks an APK download, and lets the user
 * cancel the download by removing it. The constructor runs once through InstanceHolder: it fills
 * the static notificationManager, builder and map that the static receiver also reads, and
 * registers a listener with DownloadApkManager. On download start the listener broadcasts
 * "showNotification" to NotificationBroadCast, which posts the first notification and records it
 * in map. Progress, finish and failure repost only while map holds that id. Removing the
 * notification sends "canelNotification", which drops the entry, brings the app forward and asks
 * whether to cancel; keeping the download re-adds the entry so updates resume.
 */
package com.norrifen.util.updateapk;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

import java.util.HashMap;
import java.util.Map;

public class ZHNotificationManager {
    /**
     * Shared by every canelNotification broadcast: it is created by the first one and only reshown
     * afterwards.
     */
    static ZHCustomDialog customDialog;
    private UpdateApkListener updateApkListener;
    /**
     * Never reassigned in this class, so every notification id used here is 0 + 10000 = 10000.
     */
    private static int apkUpdateId = 0;

    /**
     * Static so the receiver, which holds no manager reference, can reuse the builder, manager and
     * map set up by the constructor; the constructor must have run before a broadcast reaches the
     * receiver.
     */
    static Notification.Builder builder;
    static NotificationManager notificationManager;
    static NotificationBroadCast notificationBroadCast;
    //通知集
    private  static Map<Integer, Notification> map;

    private static final String NOTIFICATION_CHANNEL_NAME = "UpgradeService";
    /**
     * An instance field that starts false, so each constructor run creates the channel; creating a
     * channel with an existing id does not add a second one.
     */
    boolean isCreateChannel = false;

    public ZHNotificationManager() {
        Context context = AppState.getAppContext();
        notificationManager = (NotificationManager) AppState.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder_inner = null;
        if(Build.VERSION.SDK_INT >= 26) {
            // The channel id is the package name followed by UpgradeService, which keeps it
            // distinct per app.
            String CHANNEL_ID = AppState.getAppContext().getPackageName()+NOTIFICATION_CHANNEL_NAME;
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder_inner = new Notification.Builder(context.getApplicationContext(), CHANNEL_ID);
            // Stops every progress repost of the same notification from sounding or vibrating
            // again.
            builder_inner.setOnlyAlertOnce(true);
        }else{
            builder_inner = new Notification.Builder(context.getApplicationContext());
        }

        builder = builder_inner;
        // A new map discards any earlier record, so the listener ignores updates until the next
        // showNotification adds an entry.
        map = new HashMap<>();
        updateApkListener = new UpdateApkListener() {
            @Override
            public void onDownloadStatusStart() {
                // The start event is not posted directly; it goes out as a broadcast addressed to
                // NotificationBroadCast, carrying this package name, which the receiver checks,
                // and the showNotification flag.
                Intent broadCastIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("PackageName", AppState.getAppContext().getPackageName());
                bundle.putString("data", "showNotification");
                broadCastIntent.setAction("com.norrifen.NotificationBroadCast");
                broadCastIntent.putExtras(bundle);
                broadCastIntent.setComponent(new ComponentName(AppState.getAppContext().getPackageName(), NotificationBroadCast.class.getName()));
                AppState.getAppContext().sendBroadcast(broadCastIntent);
            }
            @Override
            public void onDownloadStatusDownloading(int precent, int totle, int haveloader) {
                // Shows progress out of 100 from the percent alone; the guard stops reposting once
                // the user removed the notification and its map entry.
                if(map.containsKey(apkUpdateId+10000)){
                    builder.setContentTitle(AppState.getAppContext().getString(R.string.app_name));
                    builder.setContentText("下载进度："+ precent + "%");
                    builder.setProgress(100, precent, false);
                    Notification notification = builder.build();
                    notificationManager.notify(apkUpdateId+10000, notification);
                }
            }
            @Override
            public void onDownloadStatusFinish() {
                if(map.containsKey(apkUpdateId+10000)){
                    builder.setContentTitle(AppState.getAppContext().getString(R.string.app_name));
                    builder.setContentText("下载完成");
                    builder.setProgress(100, 100, false);
                    // Clearing ongoing lets the user swipe the finished notification away.
                    builder.setOngoing(false);
                    Intent intent = new Intent();
                    // The cast requires the context held in AppState to be an Activity; setClass
                    // then points the intent at NotificationBroadCast.
                    intent.setClass((Activity)AppState.getAppContext(), NotificationBroadCast.class);
                    intent.setAction("com.norrifen.NotificationBroadCast");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(AppState.getAppContext(), 0, intent,  PendingIntent.FLAG_UPDATE_CURRENT);
                    // Replacing the delete intent means removing the finished notification no
                    // longer sends canelNotification, so no cancel dialog appears.
                    builder.setDeleteIntent(pendingIntent);
                    Notification notification = builder.build();
                    notificationManager.notify(apkUpdateId+10000, notification);
                }
            }
            @Override
            public void onDownloadStatusFial() {
                if(map.containsKey(apkUpdateId+10000)){
                    builder.setContentTitle(AppState.getAppContext().getString(R.string.app_name));
                    builder.setContentText("下载失败");
                    // On failure the progress bar keeps its last value; only the text, the ongoing
                    // state and the delete intent change.
                    builder.setOngoing(false);
                    Intent intent = new Intent();
                    intent.setClass((Activity)AppState.getAppContext(), NotificationBroadCast.class);
                    intent.setAction("com.norrifen.NotificationBroadCast");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(AppState.getAppContext(), 0, intent,  PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setDeleteIntent(pendingIntent);
                    Notification notification = builder.build();
                    notificationManager.notify(apkUpdateId+10000, notification);
                }
            }

        };
        DownloadApkManager downloadApkManager = DownloadApkManager.getInstance();
        // Because registration happens here, notifications appear only after getInstance has been
        // called at least once.
        downloadApkManager.addUpdateApkListener(updateApkListener);
    }

    public static ZHNotificationManager getInstance() {
        return InstanceHolder.fdNotificationManager;
    }

    //注册广播
    private void registerJQReceiver() {
        // Registers a receiver at runtime for two actions; the field keeps the object so
        // unRegisterJQReceiver can remove that same receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.norrifen.NotificationBroadCast");
        filter.addAction("com.norrifen.NotificationBroadCast2");
        notificationBroadCast = new NotificationBroadCast();
        AppState.getAppContext().registerReceiver(notificationBroadCast, filter);
    }
    //反注册广播
    private void unRegisterJQReceiver() {
        if(notificationBroadCast != null){
            AppState.getAppContext().unregisterReceiver(notificationBroadCast);
        }
    }
    //通知广播接收器
    public static class NotificationBroadCast extends BroadcastReceiver {

        /**
         * Starts the activity class of the context held in AppState as a launcher entry with
         * NEW_TASK and RESET_TASK_IF_NEEDED, which brings an existing task to the front rather
         * than stacking a copy.
         */
        private void switchNaviStatus() {
            Log.e("zn>>>>",  "NotificationBroadCast switchNaviStatus:");
            Intent intent = new Intent(AppState.getAppContext(), AppState.getAppContext().getClass());
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setAction(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            AppState.getAppContext().startActivity(intent);
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast with this action must carry a data extra, and only broadcasts whose
            // PackageName matches this app are handled.
            if(intent.getAction().equals("com.norrifen.NotificationBroadCast")){
                String pname = intent.getStringExtra("PackageName");
                if(pname == null || !pname.equals(context.getPackageName())) {
                    Log.e("zn>>>>",  "NotificationBroadCast return:");
                    return;
                }
                String flag = intent.getStringExtra("data");
                if(flag.equals("showNotification")){
                    Log.e("zn>>>>",  "NotificationBroadCast showNotification:");
                    intent.getStringExtra("url");
                    // API 26 and above use a separate status-bar icon resource from older
                    // versions.
                    if(Build.VERSION.SDK_INT >= 26) {
                        builder.setSmallIcon(R.drawable.ic_stat_name);
                    }else{
                        builder.setSmallIcon(R.mipmap.ic_launcher1);
                    }
                    builder.setContentTitle(AppState.getAppContext().getString(R.string.app_name));
                    //跳转
                    Intent clickIntent = new Intent();
                    clickIntent.setClass((Activity)AppState.getAppContext(), NotificationBroadCast.class);
                    Bundle clickExtras = new Bundle();
                    clickExtras.putString("data", "clickNotification");
                    clickExtras.putString("PackageName", AppState.getAppContext().getPackageName());
                    clickExtras.putInt("id", apkUpdateId);
                    clickIntent.setAction("com.norrifen.NotificationBroadCast");
                    clickIntent.putExtras(clickExtras);
                    clickIntent.setComponent(new ComponentName(AppState.getAppContext().getPackageName(), NotificationBroadCast.class.getName()));
                    // The click and delete intents differ only in extras, which PendingIntent
                    // matching ignores, so request codes 0 and 1 keep them as two separate
                    // PendingIntents; FLAG_UPDATE_CURRENT refreshes their extras each time.
                    PendingIntent clickPendingIntent = PendingIntent.getBroadcast(AppState.getAppContext(), 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentIntent(clickPendingIntent);
                    builder.setAutoCancel(true);
                    // Ongoing keeps the progress notification from being swiped away while
                    // downloading; auto-cancel removes it when tapped.
                    builder.setOngoing(true);
                    builder.setProgress(100,0, false);
                    //取消
                    Intent cancelIntent = new Intent();
                    cancelIntent.setClass((Activity)AppState.getAppContext(), NotificationBroadCast.class);
                    Bundle cancelExtras = new Bundle();
                    cancelExtras.putString("data", "canelNotification");
                    cancelExtras.putString("PackageName", AppState.getAppContext().getPackageName());
                    cancelExtras.putInt("id",apkUpdateId );
                    cancelIntent.setAction("com.norrifen.NotificationBroadCast");
                    cancelIntent.putExtras(cancelExtras);
                    cancelIntent.setComponent(new ComponentName(AppState.getAppContext().getPackageName(), NotificationBroadCast.class.getName()));
                    PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(AppState.getAppContext(), 1, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // Removing the notification fires canelNotification, which is how the user is
                    // offered to cancel the download.
                    builder.setDeleteIntent(cancelPendingIntent);
                    Notification notification = builder.build();

                    notificationManager.notify(apkUpdateId+10000, notification);
                    // This map entry enables the listener's progress, finish and failure updates.
                    map.put(apkUpdateId+10000, notification);
                    Log.d("notificationManager", apkUpdateId+10000 + "showNotification");
                }else if(flag.equals("clickNotification")) {
                    Log.e("zn>>>>",  "NotificationBroadCast clickNotification:");
                    intent.getIntExtra("id", 0);
                }else if(flag.equals("reStartNotification")) {
                    Log.e("zn>>>>",  "NotificationBroadCast reStartNotification:");
                    int id = intent.getIntExtra("id", 0);
                    intent.getStringExtra("url");
                    // Removes the notification with the given id but leaves its map entry in
                    // place.
                    notificationManager.cancel(id + 10000);
                }  else if(flag.equals("canelNotification")) {
                    Log.e("zn>>>>",  "NotificationBroadCast canelNotification:");
                    Intent launchIntent = new Intent(AppState.getAppContext(), AppState.getAppContext().getClass());
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    launchIntent.setAction(Intent.ACTION_MAIN);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    AppState.getAppContext().startActivity(launchIntent);
                    // The id extra came from apkUpdateId, so both the removal and the cancel
                    // target 10000; with the entry gone, the listener stops reposting.
                    int id = intent.getIntExtra("id", 0);
                    map.remove(Integer.valueOf(id+10000));
                    notificationManager.cancel(apkUpdateId+10000);
                    // The dialog's listener captures the id from the broadcast that created it;
                    // later broadcasts only reshow the same dialog.
                    if(null == customDialog) {
                        customDialog = new ZHCustomDialog(AppState.getAppContext());
                        customDialog.setSubTitle("");
                        customDialog.setExtraText(AppState.getAppContext().getString(R.string.zhnavi_download_cancel_message));
                        customDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                        customDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                        customDialog.setTitleAndMessage(AppState.getAppContext().getString(R.string.zhnavi_dialog_cancel), AppState.getAppContext().getString(R.string.zhnavi_dialog_confirm));
                        customDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
                            @Override
                            public void onBtnLeft() {
                                // Keeping the download re-adds the map entry, so the next progress
                                // update posts the notification again.
                                map.put(id+10000, builder.build());
                                customDialog.dismiss();
                            }

                            @Override
                            public void onBtnRight() {
                                // Confirming cancels the transfer in DownloadApkManager; the
                                // notification was already removed above.
                                DownloadApkManager.getInstance().cancelDownload();
                                customDialog.dismiss();
                            }
                        });
                        customDialog.show();
                    } else {
                        if(!customDialog.isShowing()) {
                            customDialog.show();
                        }
                    }
                }else if (flag.equals("clickNotificationForApp")) {
                    // 手动重新切换
                    switchNaviStatus();
                }
            }
        }
    }

    /**
     * Creates the single instance on first getInstance call, which is when the constructor's setup
     * and listener registration run.
     */
    public static final class InstanceHolder {
        public static final ZHNotificationManager fdNotificationManager = new ZHNotificationManager();
    }
}
