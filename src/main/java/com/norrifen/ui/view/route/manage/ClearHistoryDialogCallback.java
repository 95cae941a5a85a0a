/*
 * Handles the two buttons of the clear-history confirmation dialog. The left button only dismisses
 * it. The right button dismisses it and deletes every stored route history record. For a logged-in
 * user the deletion is then carried to the account: when the network is connected, UserDataUtil is
 * asked to remove it at once; when offline, one pending-sync record is queued per deleted entry. A
 * logged-out user gets only the local delete.
 */
package com.norrifen.ui.view.route.manage;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.data.UserDataUtil;
import com.norrifen.util.net.NetManager;

import java.util.List;

class ClearHistoryDialogCallback implements ZHCustomDialog.LeftRightButtonListener {
    final ZHCustomDialog dialog;

    ClearHistoryDialogCallback(RouteManageController owner, ZHCustomDialog dlg) {
        this.dialog = dlg;
    }

    @Override // com.norrifen.ui.view.dialog.ZHCustomDialog.LeftRightButtonListener
    public void onBtnLeft() {
        this.dialog.dismiss();
    }

    @Override // com.norrifen.ui.view.dialog.ZHCustomDialog.LeftRightButtonListener
    public void onBtnRight() {
        this.dialog.dismiss();
        UserDataManager.getInstance();
        // The list is read before the delete because the offline branch needs each entry's hash to
        // queue its removal.
        List<RouteHistoryBean> bean = ZhNaviDataBase.getInstance().queryRouteHistory();
        ZhNaviDataBase.getInstance().deleteAllRouteHistory();

        if (CurrentUserHolder.isLoggedIn()) {
            if (NetManager.getInstance().isConnect()) {
                UserDataUtil userDataUtil = new UserDataUtil();
                userDataUtil.removeRouteHistory(null);
            } else {
                // 离线时记录待同步的删除操作
                for (int index = 0; index < bean.size(); index++) {
                    ToSyncBean txData = new ToSyncBean();
                    // Each queued record carries type 2 and operation 1, with the entry hash as
                    // its id and the current user's id. Three deleted entries therefore give three
                    // queued records.
                    txData.type = 2;
                    txData.operation = 1;
                    txData.id = bean.get(index).hash;
                    txData.userId = CurrentUserHolder.userInfo.userId;
                    ToSyncRepository.getInstance().insert(txData);
                }
            }
        }
    }
}
