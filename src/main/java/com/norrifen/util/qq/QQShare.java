/*
 * Shares plain text to QQ by sending an ACTION_SEND intent straight to a named activity in the
 * com.tencent.mobileqq package. It first asks the package manager whether that package is
 * installed. A lazily built instance is reached through getInstance; its holder class is
 * initialized by the JVM on first access.
 */
package com.norrifen.util.qq;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.norrifen.ui.app.AppState;
import com.norrifen.util.toast.ToastUtil;

public class QQShare {
    public static QQShare getInstance() {
        return QQShare.InstanceHolder.qqShare;
    }

    public static final class InstanceHolder {
        public static final QQShare qqShare = new QQShare();
    }


    //检查应用是否已安装
    public boolean checkApkExist(String packageName) {
        // Null or empty names are answered false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            Context context = AppState.getAppContext();
            // getApplicationInfo throws NameNotFoundException for an unknown package, so reaching
            // the return means the package exists.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean checkQQAppInstalled() {
        return checkApkExist("com.tencent.mobileqq");
    }

    public void shareToQQ(String data) {
        // Without the package, only a toast is shown and no intent is sent.
        if (!checkQQAppInstalled()) {
            ToastUtil.showToast("请检查是否安装QQ");
            return;
        }
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            intent.putExtra(Intent.EXTRA_TEXT, data);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            AppState.getAppContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("分享失败");
        }
    }
}
