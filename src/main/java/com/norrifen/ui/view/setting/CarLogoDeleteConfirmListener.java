/*
 * Handles the confirm dialog for deleting car logos. The right button removes logos from the local
 * database. When the network is up it calls deleteCustomCarIcon at once; otherwise it queues one
 * ToSyncBean per logo. Position 3 removes every stored logo, and any other position removes only
 * the checked logos from index 10 on. Afterwards it leaves edit mode, reloads the list, reselects
 * the index CarLogoUtil reports and refreshes the fragment's buttons.
 */
package com.norrifen.ui.view.setting;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarLogoBean;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.data.CarLogoUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;

import java.util.List;

class CarLogoDeleteConfirmListener implements ZHCustomDialog.LeftRightButtonListener {
    final CarLogoFragment fragment;
    final ZHCustomDialog dialog;
    /**
     * Adapter position supplied by the caller; only the value 3 changes behaviour, selecting the
     * delete-all branch.
     */
    final int position;

    CarLogoDeleteConfirmListener(CarLogoFragment fragment, ZHCustomDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        dialog.dismiss();
        if (position == 3) {
            //删除所有logo
            List<CarLogoBean> deletedLogos = ZhNaviDataBase.getInstance().queryCarLogo();
            ZhNaviDataBase.getInstance().deleteAllCarLogo();

            if (NetManager.getInstance().isConnect()) {
                CarLogoUtil util = new CarLogoUtil();
                String ids = "";
                // Builds a comma-separated id string, e.g. ids 7, 9 and 12 give "7,9,12"; the
                // equals check keeps a comma off the front of the first id.
                for (int i = 0; i < deletedLogos.size(); i++) {
                    if (ids.equals("")) {
                        ids = ids + deletedLogos.get(i).id;
                    } else {
                        ids += "," + deletedLogos.get(i).id;
                    }
                }
                util.deleteCustomCarIcon(ids, null);
            } else {
                // When offline, each deleted logo gets its own queued record with the same type
                // and operation codes, tagged with the current user's id.
                for (int i = 0; i < deletedLogos.size(); i++) {
                    ToSyncBean bean = new ToSyncBean();
                    bean.type = 5;
                    bean.operation = 1;
                    bean.id = deletedLogos.get(i).id;
                    bean.userId = CurrentUserHolder.userInfo.userId;
                    ToSyncRepository.getInstance().insert(bean);
                }
            }
        } else {
            //删除选中的logo，前10个为默认车标
            for (int i = 10; i < fragment.carLogoList.size(); i++) {
                CarLogoBean carLogoBean = fragment.carLogoList.get(i);
                if (carLogoBean != null && carLogoBean.isCheck()) {

                    ZhNaviDataBase.getInstance().deleteCarLogo(carLogoBean);

                    if (NetManager.getInstance().isConnect()) {
                        CarLogoUtil util = new CarLogoUtil();
                        String id = "";
                        id = id + carLogoBean.id;
                        util.deleteCustomCarIcon(id, null);
                    } else {
                        ToSyncBean bean = new ToSyncBean();
                        bean.type = 5;
                        bean.operation = 1;
                        bean.id = carLogoBean.id;
                        bean.userId = CurrentUserHolder.userInfo.userId;
                        ToSyncRepository.getInstance().insert(bean);
                    }
                }
            }
        }
        // editMode is cleared before the reload, so setEditMode below receives false and the
        // adapter leaves edit mode.
        fragment.editMode = false;
        fragment.refreshCarLogoList();

        // The selection is read again after deleting because the logo that was selected before may
        // have been among those removed.
        int logoSelectIndex = CarLogoUtil.getSelectIndex();
        fragment.carLogoAdapter.setSelectedPosition(logoSelectIndex);
        fragment.applyCarLogo(logoSelectIndex);
        fragment.carLogoAdapter.setEditMode(fragment.editMode);
        fragment.updateEditButtons();
        ToastUtil.showToast(R.string.zhnavi_setting_car_delete_success);
    }
}
