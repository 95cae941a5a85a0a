/*
 * Keeps seven route preference flags, loaded from the default vehicle's settings, and mirrors them
 * to a RouteParamView and a one-line status TextView. Flag 0 is compared, copied and labelled only
 * while expShow is on. applyFlags stores a new set and notifies the NeedRouteListener only when a
 * visible flag changed, then rewrites the summary. bind must be called before setExpShow,
 * refreshText or pushSelStatus, which use the bound views.
 */
package com.norrifen.ui.view.route.manage;

import android.content.Context;
import android.widget.TextView;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.route.callback.RouteMarker;
import com.norrifen.ui.view.route.customizeview.RouteParamView;
import com.norrifen.util.vehicle.VehicleUtil;

import common.base.app.util.BundleHelper;

public class RouteParamController {
    private RouteParamView routeParamView;
    private TextView statusText;
    /**
     * When false, index 0 is skipped by applyFlags and refreshText.
     */
    private boolean expShow;
    private NeedRouteListener needRouteListener;
    private boolean[] selStatus = new boolean[7]; // 0 exp 1 avoid toll 2 avoid hw 3 avoid ferry 4 avoid jam 5 mini distance 6 hw prior
    private final RouteMarker routeParamDismissListener = new RouteParamCallback(this);

    public RouteParamController() {
        CarBean defBean = VehicleUtil.getDefault();
        selStatus[4] = NaviSettings.pickAvoidTmc(defBean).getValue();
        selStatus[2] = NaviSettings.pickAvoidHighway(defBean).getValue();
        selStatus[1] = NaviSettings.pickAvoidToll(defBean).getValue();
        selStatus[6] = NaviSettings.pickHighwayState(defBean).getValue();
        selStatus[5] = NaviSettings.pickShortwayState(defBean).getValue();
        selStatus[3] = NaviSettings.pickAvoidSail(defBean).getValue();
        // Flag 0 is not read from settings and starts on.
        selStatus[0] = true;
    }

    /**
     * Also registers the dismiss listener on the view.
     */
    public void bind(RouteParamView routeParamView, TextView statusText) {
        this.routeParamView = routeParamView;
        this.statusText = statusText;
        routeParamView.setOnRouteParamDismissListener(this.routeParamDismissListener);
    }

    public boolean isAvoidFerry() {
        return this.selStatus[3];
    }

    public boolean isAvoidHighway() {
        return this.selStatus[2];
    }

    public boolean isAvoidJam() {
        return this.selStatus[4];
    }

    public boolean isDistancePrior() {
        return this.selStatus[5];
    }

    public boolean isExpPrior() {
        return this.selStatus[0];
    }

    public boolean isExpShow() {
        return expShow;
    }

    public boolean isHighwayPrior() {
        return this.selStatus[6];
    }

    public boolean isAvoidFee() {
        return this.selStatus[1];
    }

    public void applyFlags(boolean[] flags) {
        int i;
        // A null array or one whose length is not seven is ignored, and the text is not refreshed.
        if (flags == null || flags.length != selStatus.length) {
            return;
        }
        boolean needRoute = false;
        // Stops at the first visible difference. With expShow off and only flags[0] differing,
        // nothing is stored and no listener call is made.
        for (i = 0; i < selStatus.length; i++) {
            if (i == 0) {
                if (expShow && flags[i] != selStatus[i]) {
                    needRoute = true;
                    break;
                }
            } else if (flags[i] != selStatus[i]) {
                needRoute = true;
                break;
            }
        }
        // All visible flags are copied, not only the changed one, and the listener fires once.
        // Flag 0 keeps its old value while expShow is off.
        if (needRoute) {
            for (i = 0; i < selStatus.length; i++) {
                if (i == 0) {
                    if (expShow) {
                        selStatus[i] = flags[i];
                    }
                } else {
                    selStatus[i] = flags[i];
                }
            }
            NeedRouteListener needRouteListener = this.needRouteListener;
            if (needRouteListener != null) {
                needRouteListener.onNeedRoute();
            }
        }
        refreshText();
    }

    /**
     * Does not refresh the text or re-check flag 0.
     */
    public void setExpShow(boolean on) {
        expShow = on;
        routeParamView.setExpShow(expShow);
    }

    /**
     * Shows the label of the first active visible flag, plus "..." if a later one is active too.
     * For example, with flags 1 and 4 on and expShow off, index 1 is labelled, then index 4
     * appends "..." and the loop stops. With no active flag, the auto label is shown.
     */
    public void refreshText() {
        String text = "";

        for (int i = 0; i < selStatus.length; i++) {
            if (selStatus[i] && (i != 0 || expShow)) {
                if (!text.equals("")) {
                    text = BundleHelper.concat(text, "...");
                    break;
                } else {
                    Context context = statusText.getContext();
                    String label = "";
                    // With no context the label stays empty, so the next active flag gets labelled
                    // instead.
                    if (context != null) {
                        switch (i) {
                            case 0: label = context.getString(R.string.zhnavi_route_parm_exp_prior); break;
                            case 1: label = context.getString(R.string.zhnavi_route_parm_avoid_fee); break;
                            case 2: label = context.getString(R.string.zhnavi_route_parm_avoid_highway); break;
                            case 3: label = context.getString(R.string.zhnavi_route_parm_avoid_ferry); break;
                            case 4: label = context.getString(R.string.zhnavi_route_parm_avoid_jam); break;
                            case 5: label = context.getString(R.string.zhnavi_route_parm_dis_prior); break;
                            case 6: label = context.getString(R.string.zhnavi_route_parm_highway_prior); break;
                        }
                    }
                    text = BundleHelper.newBuilder(text).append(label).toString();
                }
            }
        }
        if (text.equals("")) {
            text = routeParamView.getContext().getString(R.string.zhnavi_route_parm_auto);
        }
        statusText.setText(text);
    }

    /**
     * Hands the flags array itself to the view; call it after bind.
     */
    public void pushSelStatus() {
        routeParamView.setSelStatus(selStatus);
    }

    public interface NeedRouteListener {
        void onNeedRoute();
    }

    public void setOnNeedRouteListener(NeedRouteListener listener) {
        this.needRouteListener = listener;
    }
}
