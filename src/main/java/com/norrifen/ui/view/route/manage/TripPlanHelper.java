/*
 * Saves a planned trip for a chosen date and time through the trip server. It turns the route's
 * ordered destination list into start, via and end points, then checks whether a plan already
 * exists at that exact second. With no clash the plan is saved at once and a schedule refresh is
 * posted; with a clash a confirm dialog shows the destination, and the confirm button runs a
 * modify listener built with the same data.
 */
package com.norrifen.ui.view.route.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.Admin;
import com.welvivik.api.trip.ZHTripPageInfo;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.route.RouteTripTime;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class TripPlanHelper {

    /**
     * 保存行程计划；该时间已有行程时先弹窗确认
     */
    public void addTripPlan(RouteDestInfo routeDestInfo, RouteTripTime tripTime, int tripType) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, tripTime.year);
        // Calendar months count from 0, so tripTime.month 3 becomes 2, which is March.
        calendar.set(Calendar.MONTH, tripTime.month - 1);
        calendar.set(Calendar.DATE, tripTime.day);
        calendar.set(Calendar.HOUR_OF_DAY, tripTime.hour);
        calendar.set(Calendar.MINUTE, tripTime.min);
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds are not reset, but dividing by 1000 drops them, so planTime is whole epoch
        // seconds.
        int planTime = (int) (calendar.getTimeInMillis() / 1000);
        // Querying with equal start and end looks for plans at exactly this minute.
        final ArrayList<ZHTripPageInfo> tripInfoByTime = TrailRecorder.getTripServer().getTripPlanListByTime(planTime, planTime);
        ZHTripPointInfo start = null;
        ZHTripPointInfo end = null;
        ZHTripPointInfo[] viaList = new ZHTripPointInfo[routeDestInfo.getViaNum()];

        int viaIndex = 0;
        // The first entry is the start and the last is the end; only valid middle entries become
        // via points, packed in order from index 0.
        for (int i = 0; i < routeDestInfo.routeDestBeans.size(); i++) {
            final RouteDestBean bean = routeDestInfo.routeDestBeans.get(i);
            final LatLng latLng = new LatLng(bean.destLat, bean.destLon);
            int cityCode = Admin.getInstance().getAdminCode(latLng, 2);
            if (i == 0) {
                start = new ZHTripPointInfo(bean.destLon, bean.destLat, cityCode, bean.destName, "");
            } else if (i == routeDestInfo.routeDestBeans.size() - 1) {
                // Only the end carries an address, taken from its POI when there is one, otherwise
                // empty.
                end = new ZHTripPointInfo(bean.destLon, bean.destLat, cityCode, bean.destName, bean.poiItem != null ? bean.poiItem.getAddress() : "");
            } else {
                if (bean.isValid()) {
                    viaList[viaIndex] = new ZHTripPointInfo(bean.destLon, bean.destLat, cityCode, bean.destName, "");
                    ++viaIndex;
                }
            }
        }


        if (tripInfoByTime != null && tripInfoByTime.size() != 0) {
            Context context = AppState.getAppContext();
            final ZHTripPointInfo finalEnd = end;
            // The dialog shows the address, or the name when the address is empty.
            String trip = TextUtils.isEmpty(finalEnd.getAddress()) ? finalEnd.getName() : finalEnd.getAddress();
            ModifyTripPlanClickListener confirmListener = new ModifyTripPlanClickListener(tripInfoByTime, planTime, tripType, start, finalEnd, viaList);
            View view = LayoutInflater.from(context).inflate(R.layout.zhnavi_dialog_share_track, null, false);
            TextView txtShareContent = view.findViewById(R.id.txt_share_content);
            TextView txtStopNavi = view.findViewById(R.id.txt_stop_navi);
            txtShareContent.setText(context.getString(R.string.zhnavi_route_exist_trip));
            txtShareContent.setGravity(Gravity.CENTER_HORIZONTAL);

            txtStopNavi.setText("目的地:" + trip);
            txtStopNavi.setGravity(Gravity.CENTER_HORIZONTAL);
            ZHCustomDialog dialog = new ZHCustomDialog(context, view);
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            dialog.setTitleAndMessage(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_dialog_ok));
            dialog.setOnClickLeftAndRightBtnListener(new TripShareDialogListener(this, dialog, confirmListener));
            dialog.show();

        } else {
            TrailRecorder.getTripServer().addTripPlan(planTime, tripType, start, end, viaList, TextUtils.isEmpty(end.getAddress()) ? end.getName() : end.getAddress());
            // The refresh task runs one second after the plan is saved.
            AppState.getMainHandler().postDelayed(ScheduleRefreshTask.INSTANCE, 1000);
        }

    }
}
