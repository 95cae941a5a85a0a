/*
 * Shared trip server listener that shows a two-line toast only for successful trip type 0
 * callbacks. Operation 0 shows the add-success message and operation 1 the save-success message.
 * Any other operation, trip type or nonzero error code is ignored silently.
 */
package com.norrifen.ui.view.route.manage;

import com.welvivik.api.trip.ZHTripCallBackData;
import com.welvivik.api.trip.ZHTripServer;
import com.norrifen.naviui.R;
import com.norrifen.util.toast.ToastUtil;

public final class TripCallbackListener implements ZHTripServer.ZHTripListener {
    public static final TripCallbackListener INSTANCE = new TripCallbackListener();

    private TripCallbackListener() {
    }

    @Override // com.welvivik.api.trip.ZHTripServer.ZHTripListener
    public final void onTripCallback(ZHTripCallBackData data) {
        // A nonzero error code shows nothing here, so failures produce no toast from this
        // listener.
        if (data.getTripType() == 0) {
            if (data.getOperation() == 0) {
                if (data.getErrorCode() == 0) {
                    ToastUtil.showTwoLineToast(R.string.zhnavi_route_add_success, R.string.zhnavi_route_see_in_trip);
                }
            } else if (data.getOperation() == 1 && data.getErrorCode() == 0) {
                ToastUtil.showTwoLineToast(R.string.zhnavi_route_save_success, R.string.zhnavi_route_see_in_trip);
            }
        }
    }
}
