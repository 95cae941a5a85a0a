/*
 * Builds and shows the confirmation dialogs of the data-management screens: a delete-old-version
 * prompt and a sync-base-data prompt. Each check method first asks DatastoreManager for updatable
 * ids or the total update size. It then either runs a fallback callback at once or shows a dialog
 * whose buttons are wired to the click listeners of this package. A dialog is kept in a field
 * while it is showing, so a repeated call does not stack a second one. The button handlers dismiss
 * the dialog and clear the field before running the listener.
 */
package com.norrifen.ui.view.datamanage.cleanup;

import android.content.Context;
import android.view.View;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.DatastoreManager;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.storage.StorageUtil;

import java.util.List;

/**
 * 数据管理对话框统一入口
 */
public class DataUpdateDialogHelper {
    private Context context;
    /**
     * Held only while the dialog is open; either button sets it back to null, so a later call
     * builds a fresh dialog.
     */
    private ZHCustomDialog oldVersionDialog;
    /**
     * Package-private because DataUpdateDialogListener dismisses and clears it from outside this
     * class.
     */
    ZHCustomDialog syncDialog;

    public DataUpdateDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * 老版本数据删除确认框
     */
    private void showOldVersionDialog(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // A new dialog is built only when none is held or the held one is no longer showing; a
        // call while one is showing does nothing, and its listeners are dropped.
        if (this.oldVersionDialog == null || !this.oldVersionDialog.isShowing()) {
            this.oldVersionDialog = new ZHCustomDialog(this.context);
            this.oldVersionDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            this.oldVersionDialog.setExtraText(this.context.getString(R.string.zhnavi_datamanage_old_version));
            this.oldVersionDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            this.oldVersionDialog.setTitleAndMessage(
                    this.context.getString(R.string.zhnavi_datamanage_del),
                    this.context.getString(R.string.zhnavi_datamanage_del_download));
            this.oldVersionDialog.setMessageColor(AppState.getAppContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            this.oldVersionDialog.setBannerVisibility(View.VISIBLE);
            this.oldVersionDialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
                @Override
                public void onBtnLeft() {
                    // Dismissing and clearing the field before calling the listener lets that
                    // listener open this dialog again.
                    oldVersionDialog.dismiss();
                    oldVersionDialog = null;
                    if (leftListener != null) {
                        // The listener receives a null View; none of the listeners in this package
                        // read it.
                        leftListener.onClick(null);
                    }
                }

                @Override
                public void onBtnRight() {
                    oldVersionDialog.dismiss();
                    oldVersionDialog = null;
                    if (rightListener != null) {
                        rightListener.onClick(null);
                    }
                }
            });
            this.oldVersionDialog.show();
        }
    }

    /**
     * 检查可更新项并显示老版本删除对话框
     */
    public void checkAndDelete(List<DatastoreItemInfo> items, Runnable callback,
                               Runnable onComplete, Runnable onEmpty) {
        // The size check assumes getUpdatableIds returns a non-null list.
        List<String> updatableIds = DatastoreManager.getInstance().getUpdatableIds(items);
        if (updatableIds.size() > 0) {

            // The left button only deletes the updatable ids. The right button also records every
            // item id and the selection first. The left button then runs callback, the right one
            // onComplete.
            this.showOldVersionDialog(new ClearItemsCallbackClickListener(updatableIds, callback), new DeleteItemsClickListener(items, updatableIds, onComplete));

        } else {
            // onEmpty is run without a null check, so it must be non-null whenever nothing is
            // updatable; callback and onComplete may be null because the listeners skip null.
            onEmpty.run();
        }
    }

    /**
     * 检查指定 id 列表并显示老版本删除对话框
     */
    public void checkAndClearNames(List<String> versionNames, Runnable clearCallback,
                                   Runnable deleteCallback, Runnable onEmpty) {
        List<String> updatableIds = DatastoreManager.getInstance().getUpdatableIdsFromIds(versionNames);
        if (updatableIds.size() > 0) {
            // Left button: ClearItemsClickListener deletes updatableIds, then runs clearCallback.
            // Right button: SyncDeleteClickListener records versionNames as pending and
            // updatableIds as the selection, deletes updatableIds, then runs deleteCallback.
            this.showOldVersionDialog(new ClearItemsClickListener(updatableIds, clearCallback), new SyncDeleteClickListener(versionNames, updatableIds, deleteCallback));
        } else {
            onEmpty.run();
        }
    }

    /**
     * 同步更新基础数据提示框（有待更新项时）
     */
    public void checkAndSyncBaseData(Runnable onComplete) {
        long updateSize = DatastoreManager.getInstance().getTotalUpdateSize();
        // A size of zero or less means there is nothing to sync, so onComplete runs at once and no
        // dialog is shown.
        if (updateSize <= 0L) {
            onComplete.run();
        } else {
            RunnableClickListener confirmListener = new RunnableClickListener(onComplete);
            // When a sync dialog is already showing, this call does nothing more, and its
            // onComplete is not run.
            if (this.syncDialog == null || !this.syncDialog.isShowing()) {
                this.syncDialog = new ZHCustomDialog(this.context);
                this.syncDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);


                StringBuilder message = new StringBuilder();
                message.append("需要同步更新基础数据(");
                // The subtitle is built from the fixed prefix, the size formatted by
                // StorageUtil.getStorage, and the question suffix.
                message.append(StorageUtil.getStorage(updateSize));
                message.append("),是否更新?");
                this.syncDialog.setSubTitle(message.toString());
                this.syncDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                this.syncDialog.setTitleAndMessage(
                        context.getString(R.string.zhnavi_dialog_cancel),
                        context.getString(R.string.zhnavi_dialog_ok));
                // No left listener is passed, so cancel only dismisses; the right button dismisses
                // and then runs onComplete through confirmListener.
                this.syncDialog.setOnClickLeftAndRightBtnListener(new DataUpdateDialogListener(this, null, confirmListener));
                this.syncDialog.show();
            }
        }
    }

}
