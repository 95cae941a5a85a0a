/*
 * Builds a trip-reminder prompt whose visible window is a wrapped ZHCustomDialog, not this dialog.
 * The constructor inflates a view with title, via-points and destination texts, hands it to
 * ZHCustomDialog with centered gravity and confirm and cancel buttons, and routes those buttons to
 * a RemindTripDialogListener that holds this dialog. setTrips or showCurrentTrip fill the texts
 * and set tripMode; showCustomDialog then shows the wrapper. The static openRouteFragment uses
 * tripMode to pick startTrip or endTrip, converts it with TripUtil and navigates to the route
 * screen with the result.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvivik.api.trip.ZHTripPlanInfo;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.util.data.TripUtil;

/**
 * 行程小助手提示
 */
public class ZHRemindTripDialog extends ZHBaseDialog {

    ZHTripPlanInfo startTrip;
    ZHTripPlanInfo endTrip;

    /**
     * 0 until a trip is set, 1 when only an end trip was given, 2 in the other cases. setTrips
     * also passes it to bindTripInfo as remindType, where 1 selects the 15-minute title.
     */
    private int tripMode = 0;

    ZHCustomDialog customDialog = null;
    TextView titleView = null;
    TextView viaNamesView = null;
    TextView destinationView = null;

    public ZHRemindTripDialog(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.zhnavi_dialog_trip_remind, null, false);
        titleView = contentView.findViewById(R.id.txt_trip_remind_title);
        viaNamesView = contentView.findViewById(R.id.txt_trip_remind_via_names);
        destinationView = contentView.findViewById(R.id.txt_trip_remind_destination);

        customDialog = new ZHCustomDialog(context, contentView);
        customDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        customDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        customDialog.setTitleAndMessage(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_dialog_confirm));

        customDialog.setOnClickLeftAndRightBtnListener(new RemindTripDialogListener(this));
    }

    /**
     * Fills the three texts from the trip's end point and its pass points; the title is the
     * 15-minute one for remindType 1, the current one otherwise. Only 0 to 3 pass points are
     * handled: with four or more no branch runs and the views keep their earlier text.
     */
    private void bindTripInfo(ZHTripPlanInfo tripInfo, int remindType) {

        String destinationName = tripInfo.getEndPoint().getName();

        // With no pass points the via text is cleared and only the destination line is shown.
        if (tripInfo.getPassPoint().size() == 0) {

            if (remindType == 1) {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_15_minute);
            } else {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_current);
            }
            viaNamesView.setText("");
            destinationView.setText("目的地：" + destinationName);
            return;
        }

        if (tripInfo.getPassPoint().size() == 1) {

            // Each pass point is cast to ZHTripPointInfo, so the list must hold that type or the
            // cast throws.
            String viaName1 = ((ZHTripPointInfo) tripInfo.getPassPoint().get(0)).getName();

            if (remindType == 1) {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_15_minute);
            } else {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_current);
            }

            viaNamesView.setText("途径地：" + viaName1);
            destinationView.setText("目的地：" + destinationName);
            return;
        }

        if (tripInfo.getPassPoint().size() == 2) {

            String viaName1 = ((ZHTripPointInfo) tripInfo.getPassPoint().get(0)).getName();
            String viaName2 = ((ZHTripPointInfo) tripInfo.getPassPoint().get(1)).getName();

            if (remindType == 1) {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_15_minute);
            } else {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_current);
            }
            // Two names A and B give "途径地：A、B等地".
            viaNamesView.setText("途径地：" + viaName1 + "、" + viaName2 + "等地");
            destinationView.setText("目的地：" + destinationName);
            return;
        }
        if (tripInfo.getPassPoint().size() == 3) {

            String viaName1 = ((ZHTripPointInfo) tripInfo.getPassPoint().get(0)).getName();
            String viaName2 = ((ZHTripPointInfo) tripInfo.getPassPoint().get(1)).getName();
            String viaName3 = ((ZHTripPointInfo) tripInfo.getPassPoint().get(2)).getName();

            if (remindType == 1) {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_15_minute);
            } else {
                titleView.setText(R.string.zhnavi_trip_assistant_remind_current);
            }

            // Three names A, B and C give "途径地：A、B、C等地".
            StringBuilder builder = new StringBuilder();
            builder.append("途径地：").append(viaName1).append("、").append(viaName2).append("、");
            builder.append(viaName3).append("等地");
            viaNamesView.setText(builder.toString());

            destinationView.setText("目的地：" + destinationName);
            return;
        }

    }


    static void openRouteFragment(ZHRemindTripDialog dialog) {

        ZHTripPlanInfo tripInfo = null;
        // tripMode 1 uses endTrip; modes 0 and 2 both use startTrip.
        if (dialog.tripMode == 1) {
            tripInfo = dialog.endTrip;

        } else {
            tripInfo = dialog.startTrip;
        }

        Bundle arguments = new Bundle();
        // The TRIP_ROUTE flag is put in every time, even when no navigation follows.
        arguments.putBoolean("TRIP_ROUTE", true);

        if (tripInfo != null) {
            RouteDestInfo destInfo = TripUtil.tripToDestBean(tripInfo);
            // Navigation happens only when a trip was chosen and TripUtil turned it into a
            // RouteDestInfo; otherwise the call does nothing.
            if(destInfo!=null) {
                arguments.putParcelable("destinfo", destInfo);
                AppState.getNavController().navigate(R.id.action_global_threeRouteFragment, arguments);
            }


        }
    }


    public void showCustomDialog() {
        if (customDialog != null) {
            customDialog.show();
        }
    }


    /**
     * Sets mode 2 and startTrip but leaves endTrip as it was, so openRouteFragment then uses this
     * trip. The via line shows the start point instead of pass points.
     */
    public void showCurrentTrip(ZHTripPlanInfo currentTrip) {
        this.startTrip = currentTrip;
        tripMode = 2;
        String startName = currentTrip.getStartPoint().getName();
        String destinationName = currentTrip.getEndPoint().getName();

        titleView.setText(R.string.zhnavi_trip_assistant_remind_current);
        viaNamesView.setText("起点：" + startName);
        destinationView.setText("目的地：" + destinationName);
    }

    public void setTrips(ZHTripPlanInfo startTrip, ZHTripPlanInfo endTrip) {
        this.startTrip = startTrip;
        this.endTrip = endTrip;
        // When both trips are given startTrip wins. When both are null neither tripMode nor the
        // texts change, but both fields become null, so openRouteFragment will not navigate.
        if (startTrip != null && endTrip == null) {
            tripMode = 2;
            bindTripInfo(startTrip, tripMode);
        } else if (startTrip == null && endTrip != null) {
            tripMode = 1;
            bindTripInfo(endTrip, tripMode);
        } else if (startTrip != null && endTrip != null) {
            tripMode = 2;
            bindTripInfo(startTrip, tripMode);
        }

    }

}
