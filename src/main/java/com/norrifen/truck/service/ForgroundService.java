/*
 * Runs as a foreground service that shows an ongoing, silent notification while navigating.
 * onCreate builds the notification, first creating a channel on Android 8.0 and later. It points
 * the notification's tap at a broadcast to ZHNotificationManager.NotificationBroadCast in the
 * app's own package, then puts the service in the foreground with it. The service cannot be bound,
 * and start commands fall through to the default Service handling.
 */
package com.norrifen.truck.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import core.base.lib.util.app.AppContext;

import com.norrifen.naviui.R;
import com.norrifen.util.updateapk.ZHNotificationManager;

public class ForgroundService extends Service {

    public static final int DEFAULT_ID = 0;
    private NotificationManager notificationManager = null;
    /**
     * Per-instance flag, so the channel is created at most once during the life of one service
     * object.
     */
    boolean channelCreated = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppContext.getAppContext() is needed below as the context for the intent and the PendingIntent; without it
        // the service stops at once.
        if (AppContext.getAppContext() == null) {
            stopSelf();
            return;
        }
        Notification.Builder builder ;
        // From Android 8.0 a notification must name a channel, so the channel is made before the
        // builder that takes its ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The channel ID is the package name plus a fixed suffix, so it differs from one
            // package to another.
            String CHANNEL_ONE_ID = getPackageName() + "BackgroundLocation";
            if(!channelCreated) {
                String CHANNEL_ONE_NAME = "BackgroundLocation";
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                        CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setShowBadge(true);
                // A null sound makes notifications posted on this channel silent.
                notificationChannel.setSound(null, null);
                notificationManager.createNotificationChannel(notificationChannel);
                channelCreated = true;
            }
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        builder.setSmallIcon(2131558427)  //设置图标
                .setContentTitle(getString(R.string.app_name)) //设置标题
                .setContentText("正在导航") //消息内容
                .setWhen(System.currentTimeMillis()); //发送时间
        Intent notificationIntent = new Intent();
        notificationIntent.setClass(AppContext.getAppContext(), ZHNotificationManager.NotificationBroadCast.class);

        Bundle bundle = new Bundle();
        // The receiver gets the data marker and the package name as extras.
        bundle.putString("data", "clickNotificationForApp");
        bundle.putString("PackageName", AppContext.getAppContext().getPackageName());
        notificationIntent.setAction("com.norrifen.NotificationBroadCast");
        notificationIntent.putExtras(bundle);
        // Explicit component makes the broadcast go only to the receiver in AppContext.getAppContext()'s package.
        notificationIntent.setComponent(new ComponentName(AppContext.getAppContext().getPackageName(), ZHNotificationManager.NotificationBroadCast.class.getName()));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras with these.
        PendingIntent contentIntent = PendingIntent.getBroadcast(AppContext.getAppContext(),0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent); //设置pendingintent

        builder.setAutoCancel(true);
        // Ongoing keeps the notification from being swiped away while the service runs.
        builder.setOngoing(true);
        Notification notification = builder.build(); // 获取构建好的Notification
        // Moves the service to the foreground with this notification, and 123 is the ID it is
        // posted under.
        startForeground(123, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be started.
        return null;
    }
}
