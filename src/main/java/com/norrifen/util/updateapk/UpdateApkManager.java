/*
 * Decides whether an update APK already on disk can be installed directly, and drives the two
 * update dialogs. Each local check builds the path dataDir/download/<model name> and parses that
 * archive with PackageManager. It accepts the file only when its package name equals this app's
 * and its versionName equals the server's lastVersion. showUpdateVersionDialog reads the model
 * that SoftwareUpdateController holds and opens the install dialog when a matching APK exists;
 * otherwise it offers a download through DownloadApkManager. The install dialog passes the file to
 * InstallHelper and closes itself through the callback registered there.
 */
package com.norrifen.util.updateapk;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHUpdateApkDialog;
import com.norrifen.util.toast.ToastUtil;

public class UpdateApkManager {

    /**
     * Returns the single instance, which InstanceHolder creates on first use.
     */
    public static UpdateApkManager getInstance() {
        return InstanceHolder.updateApkManager;
    }

    private void installApk(String path, String name) {
        InstallHelper.getInstance().installApk(path, name, AppState.getAppContext());
    }

    /**
     * 检验本地文件是否一致
     *
     * @return true 存在已下载且一致
     */
    public boolean checkLocalFile(CheckUpdateModel model) {
        //判断是否存在apk;
        String apkPath = AppState.getDataDir() + "/download" + "/" + model.getName();
        // getPackageArchiveInfo returns null when the file is absent or cannot be parsed as an
        // APK, and the method then returns false; for a model name "app.apk" the file read is
        // <dataDir>/download/app.apk.
        PackageInfo packageInfo = AppState.getAppContext().getPackageManager().
                getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if(packageInfo != null) {
            String name = packageInfo.packageName;
            String ver = packageInfo.versionName;
            if (name != null && name.equals(AppState.getAppContext().getPackageName())) {
                // Needs the model's data and version info to be non-null, or this throws instead
                // of returning false; only an exact string match counts, so "1.2.0" against "1.2"
                // is rejected.
                if (ver != null && ver.equals(model.getData().getVersionInfo().getLastVersion())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean checkLocalFileShowDialog(String path, String conf, CheckUpdateModel model) {
        // Replaces the global data directory before checking, so this check and every later
        // getDataDir caller, including showInstallDialog, use path/conf/navidata; path "/sdcard"
        // and conf "c" give /sdcard/c/navidata/download/<name>.
        AppState.setDataDir(path + "/" + conf + "/navidata");
        //判断是否存在apk;
        String apkPath = AppState.getDataDir() + "/download" + "/" + model.getName();
        PackageInfo packageInfo = AppState.getAppContext().getPackageManager().
                getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if(packageInfo != null) {
            String name = packageInfo.packageName;
            String ver = packageInfo.versionName;
            if (name != null && name.equals(AppState.getAppContext().getPackageName())) {
                if (ver != null && ver.equals(model.getData().getVersionInfo().getLastVersion())) {
                    // The install dialog is already open when true is returned, so callers should
                    // not show another prompt.
                    showInstallDialog(model);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 显示弹框 确认安装
     */
    public void showInstallDialog(CheckUpdateModel checkUpdateModel) {
        //1下载路径
        final String mSavePath = AppState.getDataDir() + "/download";

        // mSavePath is captured by the button listeners, so they install from the download
        // directory that was current when the dialog was built.
        ZHCustomDialog customDialog = new ZHCustomDialog(AppState.getAppContext());
        customDialog.setSubTitle("");
        customDialog.setExtraText(AppState.getAppContext().getString(R.string.zhnavi_download_success));
        customDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        // A forced update gets a single install button and offers no way to decline.
        if (checkUpdateModel.isForceUpdate()) {
            //强制更新
            customDialog.setButtonMode(ZHCustomDialog.ButtonMode.single);
            customDialog.setSingleButtonText(AppState.getAppContext().getString(R.string.zhnavi_btn_install_ok));
            customDialog.setOnClickSingleBtnListener(new ZHCustomDialog.SingleButtonListener() {
                @Override
                public void onBtnSingle() {
                    // The dismiss callback is registered with InstallHelper before installApk
                    // runs, so it is already in place when InstallHelper reports back.
                    InstallHelper.getInstance().setInstallCallback(() -> {
                        customDialog.dismiss();
                    });
                    installApk(mSavePath, checkUpdateModel.getName());
                }
            });
        } else {
            // An optional update shows a cancel button on the left and an install button on the
            // right.
            customDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            customDialog.setTitleAndMessage(AppState.getAppContext().getString(R.string.zhnavi_btn_install_cancel), AppState.getAppContext().getString(R.string.zhnavi_btn_install_ok));
            customDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
                @Override
                public void onBtnLeft() {
                    if (checkUpdateModel != null && checkUpdateModel.isForceUpdate()) {
                        System.exit(0);
                    } else {
                        customDialog.dismiss();
                    }

                }

                @Override
                public void onBtnRight() {
                    InstallHelper.getInstance().setInstallCallback(() -> {
                        customDialog.dismiss();
                    });
                    installApk(mSavePath, checkUpdateModel.getName());
                }
            });

        }
        customDialog.show();
    }

    /**
     * 弹提示更新框
     */
    public void showUpdateVersionDialog() {
        // While DownloadApkManager reports a download in progress, only a toast is shown, so no
        // second download is started.
        if (DownloadApkManager.getInstance().state == DownloadApkManager.DOWNLOAD) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_download_apk));
            return;
        }
        // The model is whatever the last successful ZHNaviApiUtils.checkAppVersion stored; when
        // none is stored, nothing is shown.
        CheckUpdateModel checkUpdateModel = SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
        if (checkUpdateModel == null) {
            return;
        }
          //判断是否存在apk;
        //检测用户有没有已经下载过一直的文件
        if (checkLocalFileShowDialog(checkUpdateModel)) {
            // A matching APK on disk has already opened the install dialog, so no download is
            // offered.
            return;
        }
        String description = "";
        // An exception from a missing data or version-info object leaves the description empty; a
        // null description would be appended as the text "null".
        try {
            description += checkUpdateModel.getData().getVersionInfo().getVersionDescrtiption();
        } catch (Exception e) {
        }

        ZHUpdateApkDialog mdialog = new ZHUpdateApkDialog(AppState.getAppContext());
        mdialog.setTitle(AppState.getAppContext().getString(R.string.zhnavi_update));
        mdialog.setNotice("新增功能");
        mdialog.setDescription(description);
        mdialog.setProgressVisibility(0);
        mdialog.setOnClickSingleBtnListener(new ZHUpdateApkDialog.OnSingleBtnListener() {
            @Override
            public void onBtnSingle() {
                // Dismisses first, then resets the shared DownloadApkManager with initData before
                // downloadApk starts the transfer.
                mdialog.dismiss();
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_download_start_message));
                DownloadApkManager apkManager = DownloadApkManager.getInstance();
                apkManager.initData();
                apkManager.downloadApk();
            }
        });
        mdialog.show();

    }

    /**
     * Runs the same check as checkLocalFile against the current data directory, but a match also
     * opens the install dialog; showUpdateVersionDialog relies on this to skip the download offer.
     */
    public boolean checkLocalFileShowDialog(CheckUpdateModel model) {
        //判断是否存在apk;
        String apkPath = AppState.getDataDir() + "/download" + "/" + model.getName();
        PackageInfo packageInfo = AppState.getAppContext().getPackageManager().
                getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        //检测用户有没有已经下载过一直的文件
        if(packageInfo != null) {
            String name = packageInfo.packageName;
            String ver = packageInfo.versionName;
            if (name != null && name.equals(AppState.getAppContext().getPackageName())) {
                if (ver != null && ver.equals(model.getData().getVersionInfo().getLastVersion())) {
                    showInstallDialog(model);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The holder class is initialised on first access, which creates the instance lazily under the
     * JVM's thread-safe class initialisation.
     */
    public static final class InstanceHolder {
        public static final UpdateApkManager updateApkManager = new UpdateApkManager();
    }
}
