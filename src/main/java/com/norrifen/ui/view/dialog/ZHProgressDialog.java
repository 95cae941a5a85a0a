/*
 * Downloads an update package on a background thread as soon as the dialog is constructed, shows
 * progress, and then offers to install it. The download thread writes into a download folder under
 * the app data directory and posts numbered messages to the handler. Message 1 refreshes the
 * progress bar. Message 2 is sent when the stream ends and shows a success dialog whose button
 * calls installApk. Message 3 is sent after a cancel and shows a failure dialog. The cancel button
 * dismisses and sets a flag the thread checks after each chunk. installApk relies on the
 * downloadDir the thread sets and the updateModel the constructor reads.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogSettingUpdateBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.updateapk.CheckUpdateModel;
import com.norrifen.util.updateapk.SoftwareUpdateController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.NumberFormat;

public class ZHProgressDialog extends ZHBaseDialog implements View.OnClickListener {


    private ZhnaviDialogSettingUpdateBinding binding;
    /* 下載保存路徑 */
    private String downloadDir;

    private int progress;
    private CheckUpdateModel updateModel;
    private boolean cancelled = false;

    private NumberFormat percentFormat;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the dialog. This lets the download thread reach the views only through messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The download thread computes progress before sending this message; this case
                    // only copies the value to the bar.
                    binding.progressBar.setProgress(progress);
                    break;
                case 2:
                    // Built on the application context rather than the dialog's own context. It
                    // cannot be cancelled, so its single install button is the only way out.
                    final ZHCustomDialog customDialog = new ZHCustomDialog(AppState.getAppContext());
                    customDialog.setSubTitle("");
                    customDialog.setExtraText(AppState.getAppContext().getString(R.string.zhnavi_download_success));
                    customDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                    customDialog.setButtonMode(ZHCustomDialog.ButtonMode.single);
                    customDialog.setSingleButtonText(AppState.getAppContext().getString(R.string.zhnavi_btn_install_ok));
                    customDialog.setCancelable(false);
                    customDialog.setOnClickSingleBtnListener(new ZHCustomDialog.SingleButtonListener() {
                        @Override
                        public void onBtnSingle() {
                            customDialog.dismiss();
                            installApk(ZHProgressDialog.this);
                        }
                    });
                    customDialog.show();
                    break;
                case 3:
                    ZHUpdateFailureDialog updateFailureDialog = new ZHUpdateFailureDialog(AppState.getAppContext());
                    updateFailureDialog.setCanceledOnTouchOutside(false);
                    updateFailureDialog.show();
                    break;
            }
        }
    };

    // 安装Apk
    static void installApk(ZHProgressDialog dialog) {
        // Uses the same model name the download used, so it points at the file just written.
        File file = new File(dialog.downloadDir, dialog.updateModel.getName());
        // Returns without any feedback when the file is missing or its canonical path lies outside
        // the download folder.
        if (!file.exists() || !isInsideDir(new File(dialog.downloadDir), file)) {
            return;
        }
        // 转到系统安装程序
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // From Android N a file URI cannot be handed to another app, so this branch uses a content
        // URI from the FileProvider whose authority is the app id plus ".fileProvider", granting
        // read permission. Older versions use a plain file URI and start a new task. setFlags
        // replaces earlier flags, so each branch carries only its own flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //7.0以上的手机如果要分享文件 需要处理fileprovider
            Uri uri = FileProvider.getUriForFile(AppState.getAppContext(),
                    SoftwareUpdateController.InstanceHolder.softwareUpdateController.getAppid() + ".fileProvider",
                    file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        AppState.getAppContext().startActivity(intent);
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. The separator is
     * appended so that a sibling folder such as download2 does not count as inside download. For
     * example, a name of ../x.apk resolves outside the folder and returns false. An IOException
     * while resolving also returns false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public ZHProgressDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_setting_update, null, false);
        if (LayoutUtils.isLandscape()) {
            //横屏 设置弹框的宽度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mainLayout.getLayoutParams();
            params.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            binding.mainLayout.setLayoutParams(params);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        // Read once, before the thread starts. A null model or an empty path makes the thread
        // return at once.
        updateModel = SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
        //设置百分比格式
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(0);

        // The download begins during construction, whether or not show is ever called.
        new DownloadThread().start();
    }

    @Override
    public void onClick(View v) {
        // The flag is set after dismiss. The thread sees it only once its current 1 KB chunk is
        // written, then leaves the loop and posts message 3.
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
            cancelled = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private class DownloadThread extends Thread {
        @Override
        public void run() {
            // These early returns end the thread before reaching the dismiss at its end.
            if (updateModel == null) {
                return;
            }
            if (TextUtils.isEmpty(updateModel.getPath())) {
                return;
            }
            try {
                // The download proceeds only when external storage reports mounted, although files
                // go under AppState.getDataDir(). Otherwise the thread skips straight to dismiss.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    String sdpath = AppState.getDataDir() + "/";
                    downloadDir = sdpath + "download";


                    URL url = new URL(updateModel.getPath());
                    HttpURLConnection concetion = (HttpURLConnection) url
                            .openConnection();
                    concetion.connect();
                    int length = concetion.getContentLength();
                    InputStream is = concetion.getInputStream();

                    File file = new File(downloadDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File apkFile = new File(downloadDir, updateModel.getName());
                    // A name that resolves outside the download folder closes the input and
                    // throws. The IOException catch below logs it, and the thread then dismisses.
                    if (!isInsideDir(file, apkFile)) {
                        is.close();
                        throw new IOException("Invalid file name: " + updateModel.getName());
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(apkFile);
                    } catch (Exception e) {
                    }
                    int count = 0;
                    byte buf[] = new byte[1024];
                    do {
                        int numread = is.read(buf);
                        count += numread;
                        // The percentage is bytes read over the Content-Length header. For
                        // example, 1024 of 4096 bytes gives 25. The float cast keeps the division
                        // from truncating to zero.
                        progress = (int) (((float) count / length) * 100);
                        // 更新進度
                        handler.sendEmptyMessage(1);
                        // read returns -1 at the end of the stream, which posts the install prompt
                        // and leaves the loop without writing.
                        if (numread <= 0) {
                            Log.d("zn>>>>",
                                    "showDownloadDialog"
                                            + "   ---- finish ");
                            // 下载完成通知安装
                            handler.sendEmptyMessage(2);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (cancelled == false);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                    // Only a cancelled download posts the failure message; a finished one has
                    // already posted message 2.
                    if (cancelled) {
                        handler.sendEmptyMessage(3);
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached after success, cancellation and caught exceptions alike, and closes the
            // progress dialog from the download thread.
            dismiss();
        }
    }
}
