package com.norrifen.ui.view.datamanage;

import android.view.View;

import com.norrifen.ui.view.dialog.ZHCustomDialog;

/**
 * The left button cancels by dismissing and dropping the dialog. The right button deletes the
 * selected items, keeps their ids in pendingDeleteIds and hides the delete bar.
 */
class ClearDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final DataManageFragment fragment;

    ClearDialogListener(DataManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnLeft() {
        fragment.deleteDialog.dismiss();
        fragment.deleteDialog = null;
    }

    @Override
    public void onBtnRight() {
        //删除数据
        fragment.pendingDeleteIds = fragment.dataManageAdapter.deleteSelectedItems();
        fragment.binding.layoutSelectAll.setVisibility(View.GONE);


        fragment.deleteDialog.dismiss();

        fragment.deleteDialog = null;

        // The deleting dialog appears only when at least one id came back. An empty selection just
        // refreshes.
        if (fragment.pendingDeleteIds.size() > 0) {

            fragment.showDeletingDialog();
        }
    }
}
