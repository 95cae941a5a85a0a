/*
 * Builds and shows update-flow dialogs on the application context from AppState. rebootDialog
 * shows a centered countdown dialog whose single button ends the process. showForceUpdateDialog
 * reads the shared check model from SoftwareUpdateController and first lets UpdateApkManager
 * handle an already present local file. Otherwise it shows an update prompt whose button replaces
 * it with a non-cancellable progress dialog.
 */
package com.norrifen.util.updateapk;

import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.dialog.ZHProgressDialog;
import com.norrifen.ui.view.dialog.ZHRebootDialog;
import com.norrifen.ui.view.dialog.ZHUpdateApkDialog;

public class CommonDialogUtils {


    public static void rebootDialog() {

        // The sub text is this service URL string resource. startCountdown is called after show,
        // so the countdown begins once the dialog is visible.
        String service_url = AppState.getAppContext().getString(R.string.zhnavi_updae_service_url);
        final ZHRebootDialog dialog = new ZHRebootDialog(AppState.getAppContext());
        dialog.setPosition(ZHRebootDialog.GravityPosition.CENTER);
        dialog.setMainText(AppState.getAppContext().getString(R.string.zhnavi_exit_navi));
        dialog.setSubText(service_url);
        dialog.setOnClickSingleBtnListener(new ZHRebootDialog.ButtonClickListener() {
            @Override
            public void onBtnSingle() {
                // Exits the JVM with status 0, so the button ends the whole app rather than just
                // closing the dialog.
                System.exit(0);
            }
        });
        dialog.show();
        dialog.startCountdown();

    }


    public static void showForceUpdateDialog() {
        String venderNotice = "";
        // Any exception thrown while building and showing the prompt is swallowed, and nothing is
        // shown.
        try {
            CheckUpdateModel checkUpdateModel = SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
            if (checkUpdateModel == null) {
                return;
            }

            // When the manager returns true for the local-file case, no prompt is shown here.
            if (UpdateApkManager.getInstance().checkLocalFileShowDialog(checkUpdateModel)) {
                return;
            }
            try {
                // The description is appended to an empty string, so a null description becomes
                // the text "null". An exception in the chain leaves the description empty.
                venderNotice += checkUpdateModel.getData().getVersionInfo().getVersionDescrtiption();
            } catch (Exception e) {
            }

            final ZHUpdateApkDialog updateDialog = new ZHUpdateApkDialog(AppState.getAppContext());
            updateDialog.setTitle(AppState.getAppContext().getString(R.string.zhnavi_update));
            updateDialog.setNotice("新增功能");
            updateDialog.setDescription(venderNotice);
            // The prompt starts without a progress bar and is not dismissed by a touch outside it.
            updateDialog.setProgressVisibility(View.GONE);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setOnClickSingleBtnListener(new ZHUpdateApkDialog.OnSingleBtnListener() {
                @Override
                public void onBtnSingle() {
                    updateDialog.dismiss();
                    ZHProgressDialog dialog = new ZHProgressDialog(AppState.getAppContext());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    // The progress dialog's single button is disabled and cancelling is turned
                    // off, so the user cannot close it.
                    dialog.findViewById(R.id.dialog_btn_single).setEnabled(false);
                    dialog.show();

                }
            });
            updateDialog.show();
        } catch (Exception e) {

        }
    }
}
