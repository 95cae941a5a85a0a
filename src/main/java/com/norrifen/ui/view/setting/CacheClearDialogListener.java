/*
 * Asks whether to clear the app's file cache. The left button only closes the dialog. The right
 * button closes it, reports the cache size in a toast and then deletes the cache through the
 * application context.
 */
package com.norrifen.ui.view.setting;

import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.FileCacheUtils;
import com.norrifen.util.toast.ToastUtil;

class CacheClearDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final SettingMainFragment fragment;
    final ZHCustomDialog dialog;

    CacheClearDialogListener(SettingMainFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        try {
            // The size is read before clearing, so the toast shows the amount freed; reversing the
            // two calls would report the size left after clearing.
            ToastUtil.showToastShort("已为您释放" + FileCacheUtils.getTotalCacheSize(fragment.getContext().getApplicationContext()) + "容量");
            FileCacheUtils.clearAllCache(fragment.getContext().getApplicationContext());
        } catch (Exception e) {
            ToastUtil.showToastShort("异常" + e.toString());
        }
    }
}
