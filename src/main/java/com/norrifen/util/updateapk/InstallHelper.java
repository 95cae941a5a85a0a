package com.norrifen.util.updateapk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class InstallHelper {
    private static final InstallHelper instance = new InstallHelper();
    private InstallCallback installCallback;

    public interface InstallCallback {
        void onInstall();
    }

    public static InstallHelper getInstance() {
        return instance;
    }

    public void setInstallCallback(InstallCallback installCallback) {
        this.installCallback = installCallback;
    }

    /**
     * Opens the installer for dir/name; the callback runs once the installer is started.
     */
    public void installApk(String dir, String name, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // the file goes over through the app's FileProvider, as ZHProgressDialog hands it
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(dir, name));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        if (installCallback != null) {
            installCallback.onInstall();
        }
    }
}
