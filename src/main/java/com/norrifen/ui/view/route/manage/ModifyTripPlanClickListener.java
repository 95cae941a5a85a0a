/*
 * Handles a click by sending a trip plan change to the trip server for the first page in
 * tripPages, using the plan type, option, start, end and via points captured at construction. It
 * then removes that trip's message through MessageUtil and asks TripRemindUtil to reload schedule
 * data. The fields are fixed when the listener is created, so a later click repeats the same
 * change.
 */
package com.norrifen.ui.view.route.manage;

import android.view.View;

import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.trip.TripRemindUtil;

import java.util.ArrayList;

public final class ModifyTripPlanClickListener implements View.OnClickListener {
    public final ArrayList tripPages;
    public final int planType;
    public final int planOption;
    public final ZHTripPointInfo startPoint;
    public final ZHTripPointInfo endPoint;
    public final ZHTripPointInfo[] viaPoints;

    public ModifyTripPlanClickListener(
            ArrayList tripPages,
            int planType,
            int planOption,
            ZHTripPointInfo startPoint,
            ZHTripPointInfo endPoint,
            ZHTripPointInfo[] viaPoints
    ) {
        this.tripPages = tripPages;
        this.planType = planType;
        this.planOption = planOption;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.viaPoints = viaPoints;
    }

    @Override
    public final void onClick(View v) {
        // tripPages must hold at least one element, and the first must be a ZHTripPageInfo, or
        // this line throws.
        ZHTripPageInfo info = (ZHTripPageInfo) this.tripPages.get(0);
        TrailRecorder.getTripServer().modTripPlan(info.getKey(),
                this.planType,
                this.planOption,
                this.startPoint,
                this.endPoint,
                this.viaPoints
        );
        // The same key identifies the trip for both the server change and the message removal.
        MessageUtil.getInstance().removeTripMessage(info.getKey());
        TripRemindUtil.getInstance().getScheduleData();
    }
}
