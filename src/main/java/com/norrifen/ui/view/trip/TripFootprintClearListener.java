/*
 * Button handler for the dialog that confirms clearing every footprint destination. The right
 * button closes the dialog and shows the cleared toast. It then gets both the will-go and have-go
 * destination lists from the trip server, collects each entry's hash and deletes them all in one
 * delDests call.
 */
package com.norrifen.ui.view.trip;

import com.welvivik.api.trip.ZHTripDestInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

class TripFootprintClearListener implements ZHCustomDialog.LeftRightButtonListener {

    final TripSettingFragment settingFragment;
    final ZHCustomDialog confirmDialog;

    TripFootprintClearListener(TripSettingFragment settingFragment, ZHCustomDialog confirmDialog) {
        this.settingFragment = settingFragment;
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onBtnLeft() {
        this.confirmDialog.dismiss();
    }


    @Override
    public void onBtnRight() {
        this.confirmDialog.dismiss();
        ToastUtil.showToast(R.string.zhnavi_trip_setting_footprint_has_been_cleared);
        ArrayList<ZHTripDestInfo> willGoList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emWillGo);
        ArrayList<ZHTripDestInfo> haveGoList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emHaveGo);
        // Both lists must be non-null, since size() is called on them directly. They are merged so
        // one array covers both kinds; for example, 2 will-go and 3 have-go entries give a 5-hash
        // array.
        ArrayList<ZHTripDestInfo> tripDestList = new ArrayList<>();
        for (int i = 0; i < willGoList.size(); i++) {
            tripDestList.add(willGoList.get(i));
        }
        for (int j = 0; j < haveGoList.size(); j++) {
            tripDestList.add(haveGoList.get(j));
        }
        // With no destinations of either kind, the server call is skipped.
        if (tripDestList.size() > 0) {
            int[] delList = new int[tripDestList.size()];
            for (int i = 0; i < tripDestList.size(); i++) {
                delList[i] = tripDestList.get(i).getHash();
            }
            TrailRecorder.getTripServer().delDests(delList);
        }
    }
}
