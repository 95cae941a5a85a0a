/*
 * Button handler for the trip reminder's custom dialog. Both buttons dismiss it. The left button
 * asks the trip reminder to show again for the end trip when both trips are set, and the right
 * button opens the route screen.
 */
package com.norrifen.ui.view.dialog;

import com.norrifen.util.trip.TripRemindUtil;

class RemindTripDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final ZHRemindTripDialog dialog;

    RemindTripDialogListener(ZHRemindTripDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        this.dialog.customDialog.dismiss();
        if (this.dialog.startTrip != null && this.dialog.endTrip != null) {
            TripRemindUtil.getInstance().showAgain(this.dialog.endTrip);
        }
    }

    @Override
    public void onBtnRight() {
        this.dialog.customDialog.dismiss();
        ZHRemindTripDialog.openRouteFragment(this.dialog);
    }
}
