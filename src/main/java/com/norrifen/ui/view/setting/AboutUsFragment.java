/*
 * Shows the app's version name and censorship number and lets the user check for, download or
 * install a newer APK, and opens the terms, privacy, group and test-setting screens. The text of
 * titleText doubles as the update state: initViews sets it from the cached check-update model,
 * updateCallback rewrites it after a network check, and onClick reads it back to choose between
 * installing and checking again. checkForUpdate shows a loading view and starts the version
 * request, and both callback paths close that view through dismissLoadingView.
 */
package com.norrifen.ui.view.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentAboutUsBinding;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.group.view.GroupLoadingView;
import com.norrifen.util.Utils;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.updateapk.CheckUpdateModel;
import com.norrifen.util.updateapk.DownloadApkManager;
import com.norrifen.util.updateapk.SoftwareUpdateController;
import com.norrifen.util.updateapk.UpdateApkManager;
import com.norrifen.util.updateapk.ZHNaviApiUtils;
import com.norrifen.util.version.VersionHelper;

public class AboutUsFragment extends BaseFragment<ZhnaviFragmentAboutUsBinding> implements View.OnClickListener {

    /**
     * Time of the previous tap on the title, used for the double-tap test; starting at 0 means the
     * first tap can never count as a double tap.
     */
    private long lastClickTime = 0;
    private GroupLoadingView loadingView;

    /**
     * Any failure, whatever isCancel or errorCode hold, is reported to the user as already being
     * on the latest version.
     */
    private NetResultCallback updateCallback = new NetResultCallback() {
        /**
         * 检查更新失败的提示
         */
        @Override
        public void onFail(boolean isCancel, int errorCode, String errorMsg) {
            //您当前版本已经是最新的
            binding.titleText.setEnabled(false);
            // With this text set, the next tap on the update entry goes straight to checkForUpdate
            // rather than the install path.
            binding.titleText.setText(R.string.zhnavi_setting_latest_version);
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_setting_latest_version));
            MessageUtil.getInstance().removeSystemUpdateMessage();
            dismissLoadingView();
        }

        @Override
        public void onSuccess(Object result) {
            //升级APK
            CheckUpdateModel checkUpdateModel = (CheckUpdateModel) result;
            // A matching local file means the APK is already downloaded, so the entry offers
            // install; otherwise it offers the download.
            if (UpdateApkManager.getInstance().checkLocalFile(checkUpdateModel)) {
                // 安装
                binding.titleText.setEnabled(true);
                binding.titleText.setText(R.string.zhnavi_install_new);
                MessageUtil.getInstance().addSystemInstallMessage();
            } else {
                // 下载
                binding.titleText.setEnabled(true);
                binding.titleText.setText(R.string.zhnavi_update1);
                MessageUtil.getInstance().addSystemUpdateMessage();
            }
            // The update dialog is shown in both branches; only the title text and the system
            // message differ.
            UpdateApkManager.getInstance().showUpdateVersionDialog();
            dismissLoadingView();
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_about_us;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        String versionName = "";
        try {
            // If the package lookup fails, versionName stays as the empty string set above and
            // that is what is displayed.
            versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.drawingNoText.setText(versionName);
        binding.softVersionText.setText(VersionHelper.getInstance().getCensorshipNo());

        // A cached model with a non-empty path is taken to mean an update is available; anything
        // else shows the latest-version text, disabled.
        CheckUpdateModel checkUpdateModel = SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
        if (checkUpdateModel != null && !TextUtils.isEmpty(checkUpdateModel.getPath())) {

            if (UpdateApkManager.getInstance().checkLocalFile(checkUpdateModel)) {
                binding.titleText.setEnabled(true);
                binding.titleText.setText(R.string.zhnavi_install_new);
            } else {
                binding.titleText.setEnabled(true);
                binding.titleText.setText(R.string.zhnavi_update1);
            }
        } else {
            binding.titleText.setEnabled(false);
            binding.titleText.setText(R.string.zhnavi_setting_latest_version);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (v.getId() == R.id.lay_service_terms) {
            NavigateUtil.navigate(this, R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_termsOfServiceFragment);
        } else if (v.getId() == R.id.lay_privacy_policy) {
            NavigateUtil.navigate(this, R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_privacyPolicyFragment);
        } else if (v.getId() == R.id.txt_update) {
            // Only when the title reads the install text does a tap try the local file; if the
            // controller has no model, the tap does nothing.
            if (binding.titleText.getText().equals(getString(R.string.zhnavi_install_new))) {
                //安装最新版本
                CheckUpdateModel checkUpdateModel =
                        SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
                if (checkUpdateModel != null) {
                    boolean isCancel =
                            UpdateApkManager.getInstance().checkLocalFileShowDialog(checkUpdateModel);
                    // A false result from checkLocalFileShowDialog falls back to a fresh version
                    // check.
                    if (!isCancel) {
                        checkForUpdate();
                    }
                }
            } else {
                checkForUpdate();
            }
        } else if (v.getId() == R.id.btn_weixin) {
            NavigateUtil.navigate(this, R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_weiXinQunFragment);
        } else if (v.getId() == R.id.btn_title) {
            long currentTime = System.currentTimeMillis();
            // Taps at 1000 ms and 1250 ms differ by 250, which is within 300, so the test screen
            // opens; because lastClickTime is updated on every tap, a third tap at 1500 ms opens
            // it again.
            if ((currentTime - lastClickTime) <= 3 * 100) {
                NavigateUtil.navigate(this, R.id.aboutUsFragment, R.id.action_aboutUsFragment_to_testsetting);
            }
            lastClickTime = currentTime;
        }
    }

    private void checkForUpdate() {
        //判断是否正在下载APP
        if (DownloadApkManager.getInstance().state == DownloadApkManager.DOWNLOAD) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_download_apk));
            return;
        }
        // Closes any loading view left from an earlier request so it is not left showing once the
        // field points at the new one.
        if (loadingView != null) {
            loadingView.dismiss();
        }
        loadingView = new GroupLoadingView(getContext());
        loadingView.setLoadingText(getContext().getString(R.string.zhnavi_version_info));
        loadingView.show();
        //查找版本
        String appVersion = Utils.getAppVersion(AppState.getAppContext());
        // The result arrives in updateCallback, which updates the title, the system message and
        // closes the loading view.
        ZHNaviApiUtils.getInstance().checkAppVersion(AppState.getAppContext(),SoftwareUpdateController.InstanceHolder.softwareUpdateController.getAppid(), "T304_FDHCTSJDH", appVersion, updateCallback);
    }

    private void dismissLoadingView() {
        if (loadingView != null) {
            loadingView.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
