/*
 * Downloads the update APK named in SoftwareUpdateController's shared check model on a background
 * thread, writing it to a download folder under the app data dir. Progress and outcome go to
 * registered UpdateApkListener objects. initData must run before downloadApk, because it copies
 * the model reference; without it the thread returns at once. The worker notifies start and
 * per-second progress directly. Completion, no-length failure and cancellation are posted to
 * mHandler, which updates state, notifies listeners and shows a toast, dialog or install message.
 * The state field and the cancel flags are shared between the calling thread and the worker.
 */
package com.norrifen.util.updateapk;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHUpdateFailureDialog;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DownloadApkManager {

    /**
     * Copied from the controller in initData. While it is null, the download thread exits without
     * doing anything.
     */
    private CheckUpdateModel checkUpdateModel;
    private boolean mHasStarted;
    /**
     * mMax and mProgressVal are replayed only in initData. setMax stores nothing. setProgress
     * records a value only while mHasStarted is false, and no method here ever sets it to true.
     */
    private int mMax;
    private CharSequence mMessage;
    private String mProgressNumberFormat;
    private NumberFormat mProgressPercentFormat;
    private Handler mViewUpdateHandler;
    private int mProgressVal;

    // 进度条的当前进度
    private int progress;

    // 是否取消更新
    private boolean cancelUpdate = false;

    // 是否可以显示下载失败消息
    private boolean canShowFailDialog = true;
    /**
     * Set by the worker to the data dir plus "/download". installApk joins it with the model's
     * name.
     */
    private String mSavePath;
    private String TAG = "CommonProgressDialog";


    //增加listener

    private ArrayList<UpdateApkListener> updateApkListeners = new ArrayList<>();

    /**
     * Holder idiom: the instance is created when InstanceHolder is first used, which getInstance
     * triggers.
     */
    public static final class InstanceHolder{
        public static final DownloadApkManager downloadApkManager = new DownloadApkManager();
    }

    public static DownloadApkManager getInstance() {
        return DownloadApkManager.InstanceHolder.downloadApkManager;
    }


    // 下载状态
    public int state = DOWNLOAD_FINISH; //1 下载中 2 下载完成 3 取消或失败

    /**
     * Created with the no-argument Handler constructor during singleton construction. It is
     * therefore bound to the looper of the thread that first loads InstanceHolder. The worker
     * sends codes here so the dialog and toast work below runs on that thread.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {

                // 正在下载
                case DOWNLOAD:

                    // Progress messages arrive once per buffer but are ignored here; listeners get
                    // progress straight from the worker instead.
                    break;

                case DOWNLOAD_FINISH:

                // state becomes DOWNLOAD_FINISH before listeners run, and a system install message
                // is then queued.
                onDownloadStatusFinish();
                MessageUtil.getInstance().addSystemInstallMessage();
                break;

                // 取消更新
                case DOWNLOAD_CANCEL: {
                    // Sent when the loop ended by cancellation while canShowFailDialog was true.
                    // It marks the download cancelled and shows a failure dialog.
                    onDownloadStatusFial();
                    final ZHUpdateFailureDialog failureDialog = new ZHUpdateFailureDialog(AppState.getAppContext());
                    failureDialog.setCanceledOnTouchOutside(false);
                    failureDialog.show();
                }
                break;

                case DOWNLOAD_FAILED: {
                    // Sent when the stream ended but the server gave no positive content length.
                    // It shows an offline toast and reports failure.
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_data_offline));
                    onDownloadStatusFial();
                }
                break;
                default:
                    break;
            }
        };
    };

    private void installApk(){
        InstallHelper.getInstance().installApk(mSavePath,checkUpdateModel.getName(), AppState.getAppContext());

    }

    private void onDownloadStatusDownloading(int percent, int current, int max) {
        for (UpdateApkListener listener :updateApkListeners) {
            listener.onDownloadStatusDownloading(percent,current,max);
        }
    }

    /**
     * Failure and cancel share the DOWNLOAD_CANCEL code. This method is also called directly from
     * the worker's catch blocks, so listeners can run on the worker thread.
     */
    private void onDownloadStatusFial() {
        state = DOWNLOAD_CANCEL;
        for (UpdateApkListener listener :updateApkListeners) {
            listener.onDownloadStatusFial();
        }
    }

    private void onDownloadStatusFinish() {
        state = DOWNLOAD_FINISH;
        for (UpdateApkListener listener :updateApkListeners) {
            listener.onDownloadStatusFinish();
        }
    }

    private void onDownloadStatusStart() {
        state = DOWNLOAD;
        for (UpdateApkListener listener :updateApkListeners) {
            listener.onDownloadStatusStart();
        }
    }

    /**
     * Null values and duplicates are ignored, so each listener gets each event at most once.
     */
    public void addUpdateApkListener(UpdateApkListener listener){
        if (listener == null) return;
        if (updateApkListeners.contains(listener)) return;
        updateApkListeners.add(listener);
    }

    public void removeUpdateApkListener(UpdateApkListener listener){
        if (listener == null) return;
        if (!updateApkListeners.contains(listener)) return;
        updateApkListeners.remove(listener);
    }


    /**
     * Only sets flags. The worker sees cancelUpdate after its current write and stops, and
     * canShowFailDialog being false suppresses the cancel dialog. state changes immediately,
     * before the worker has stopped.
     */
    public void cancelDownload(){
        canShowFailDialog = false;
        cancelUpdate = true;
        state = DOWNLOAD_CANCEL;
    }

    /**
     * Resets cancelUpdate so an earlier cancel does not stop this run, then starts a fresh worker
     * thread on every call.
     */
    public void downloadApk(){
        cancelUpdate = false;
        new downloadApkThread().start();
    }

    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            // Returns silently, with no listener callback, when initData has not run or the model
            // has no path.
            if (null == checkUpdateModel) {
                return;
            }
            if (TextUtils.isEmpty(checkUpdateModel.getPath())) {
                return;
            }
            onDownloadStatusStart();
            try {
                // 判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {

                    // The check is on external storage state, while the file is written under
                    // AppState.getDataDir(). If storage is not mounted, the thread ends with state
                    // left at DOWNLOAD and no listener is told.
                    String apkPath = AppState.getDataDir() + "/";
                    mSavePath = apkPath + "download";
                    URL url = new URL(checkUpdateModel.getPath());

                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        // mkdir creates only the last directory level, so the data dir must
                        // already exist.
                        file.mkdir();
                    }
                    // The file is named after the model's name, so an existing file with that name
                    // is overwritten.
                    File apkFile = new File(mSavePath, checkUpdateModel.getName());
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(apkFile);
                    } catch (Exception e) {
                    }
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // second and preSecond limit listener progress to one call per change of the
                    // wall-clock second; for example, many 1024-byte reads during second 14
                    // produce a single call.
                    int second = 0, preSecond = 0;
                    // 写入到文件中
                    do {
                        // Progress is count*100/length, truncated. With length 2,048,000 and count
                        // 1,024,000 it is 50. When the server sends no length, getContentLength
                        // returns -1 and the percentage is negative.
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        second = Calendar.getInstance().get(Calendar.SECOND);
                        if (preSecond != second){
                            onDownloadStatusDownloading(progress,count,length);
                            preSecond = second;
                        }
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // A read of 0 or -1 ends the loop. Success depends only on the server
                        // having reported a positive length; count is never compared with it.
                        if (numread <= 0) {
                            // 下载完成

                            if (length > 0) {
                                mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            } else {
                                mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                            }

                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    // The streams are closed only on the normal path; an exception jumps straight
                    // to the catch blocks.
                    fos.close();
                    is.close();
                    if (cancelUpdate && canShowFailDialog) {
                        mHandler.sendEmptyMessage(DOWNLOAD_CANCEL);
                    }
                    // Reset so that a later cancellation can show the dialog again.
                    canShowFailDialog = true;
                }
            } catch (MalformedURLException e) {
                // Every exception path, including a bad URL, reports failure to listeners directly
                // from the worker thread, with no toast.
                onDownloadStatusFial();
                e.printStackTrace();

            } catch (IOException e) {
                // IO 异常时通知失败
                onDownloadStatusFial();
                e.printStackTrace();
            } catch (Exception e) {
                onDownloadStatusFial();
                e.printStackTrace();

            }
        }
    }

    /**
     * Pulls the current check model from the controller, then sets up the formats and a view
     * handler whose handleMessage does only the default work.
     */
    public void initData() {
        checkUpdateModel = SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
        initFormats();
        this.mViewUpdateHandler = new Handler() {

            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }

        };
        onProgressChanged();
        if (mMax > 0) {
            setMax(mMax);
        }
        if (mProgressVal > 0) {
            setProgress(mProgressVal);
        }
    }

    public int getMax() {

        return this.mMax;

    }

    public void setProgress(int value) {

        if (this.mHasStarted) {

            onProgressChanged();

        } else {

            this.mProgressVal = value;

        }

    }

    public void setIndeterminate(boolean indeterminate) {

    }

    public void setMax(int max) {

    }

    public void setProgressStyle(int style) {

    }

    // 下载中
    public static final int DOWNLOAD = 1;

    // 已经下载完成
    public static final int DOWNLOAD_FINISH = 2;

    // 取消下载
    public static final int DOWNLOAD_CANCEL = 3;

    /**
     * Failure with no positive content length. Unlike DOWNLOAD_CANCEL, it shows a toast instead of
     * a dialog.
     */
    public static final int DOWNLOAD_FAILED = 4;

    private void onProgressChanged() {

        this.mViewUpdateHandler.sendEmptyMessage(0);


    }


    private void initFormats() {

        // Produces megabyte progress text such as 1.50M/12.00M. The percent format drops
        // fractions.
        this.mProgressNumberFormat = "%1.2fM/%2.2fM";
        this.mProgressPercentFormat = NumberFormat.getPercentInstance();
        this.mProgressPercentFormat.setMaximumFractionDigits(0);
    }
}
