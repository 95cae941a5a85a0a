/*
 * Renames a favorite from the edit dialog. Confirm reads the typed name, stamps a new update time,
 * and writes the change to the local database. For a logged-in user it then either sends the
 * change to the server at once or queues it in the pending-sync table, depending on connectivity.
 * Cancel only closes the dialog.
 */
package com.norrifen.ui.view.favorite;

import android.text.TextUtils;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.FavoriteBean;
import com.norrifen.naviui.R;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.dialog.ZHFavoriteEditDialog;
import com.norrifen.util.data.UserDataUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

class FavoriteRenameListener implements ZHFavoriteEditDialog.NameEditButtonListener {
    FavoriteRenameListener(FavoriteListFragment favoriteListFragment, FavoriteBean favoriteBean) {
        this.fragment = favoriteListFragment;
        this.favorite = favoriteBean;
    }

    private final FavoriteListFragment fragment;
    private final FavoriteBean favorite;

    @Override
    public void onBtnLeft() {
        fragment.editDialog.dismiss();
        fragment.editDialog = null;
    }

    @Override
    public void onBtnRight() {
        String name = fragment.editDialog.getInputText();
        // An empty name shows a toast and returns before the dismiss, so the dialog stays open for
        // another try.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_name_null));
            return;
        }
        favorite.name = name;
        favorite.updateTime = HttpUtils.getTimesStampLong();
        // The local write happens in every case. A logged-out user gets only this local change,
        // with no server call and no queued record.
        ZhNaviDataBase.getInstance().updateFav(favorite);
        //已登录时：联网则直接同步，否则存入待同步表
        if (CurrentUserHolder.isLoggedIn()) {
            if (NetManager.getInstance().isConnect()) {
                //改名
                new UserDataUtil().updateFav(favorite, null);
            } else {
                //保存到 ToSyncBean本地表
                ToSyncBean upDateCallBean = new ToSyncBean();
                upDateCallBean.type = 1;
                upDateCallBean.operation = 2;  //2 更新
                // The queued record is keyed by the favorite's hash, reuses the update time
                // stamped above, and is tagged with the current user's id.
                upDateCallBean.id = favorite.hash;
                upDateCallBean.updateTime = favorite.updateTime;
                // userInfo is read directly; this branch is reached only after isLoggedIn returned
                // true.
                upDateCallBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(upDateCallBean);
            }
        }
        // The dialog closes only after a non-empty name has been saved.
        fragment.editDialog.dismiss();
        fragment.editDialog = null;
    }
}
