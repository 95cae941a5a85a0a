/*
 * Holds the route's stops as a RouteDestInfo, edits it in place and re-emits the same object after
 * each change. The bean list is used by fixed slots: index 0 is the start, 1 to 3 are via points
 * and 4 is the end. addVia, fillFirstEmptyDest, hasEmptyVia and setEndDest dereference getValue()
 * without a null check, so a value must be set before they are called.
 */
package com.norrifen.ui.viewmodel.common;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;

public class RouteDestLivedata extends LiveData<RouteDestInfo> {
    private Context context;
    public RouteDestLivedata(Context context) {
        this.context = context;
    }

    /**
     * Adds only when hasEmptyVia finds a free via slot; with slots 1 to 3 all filled, the call
     * does nothing.
     */
    public void addVia(RouteDestBean destBean){
        if (!hasEmptyVia()) return;
        RouteDestInfo routeDestInfo = this.getValue();
        routeDestInfo.addVia(destBean);
        super.setValue(routeDestInfo);
    }
    public RouteDestBean getEndDest(){

        RouteDestInfo destInfo = this.getValue();
        if (destInfo != null) {
            return destInfo.routeDestBeans.get(4);
        }
        return null;
    }

    /**
     * 起点无效时设置起点，否则在终点无效时设置终点
     * @param bean
     */
    public void fillFirstEmptyDest(RouteDestBean bean) {
        // If both the start and the end slots are already valid, nothing is copied and nothing is
        // emitted.
        RouteDestInfo routeDestInfo = this.getValue();

        if (!routeDestInfo.routeDestBeans.get(0).isValid()) {
            routeDestInfo.routeDestBeans.get(0).copy(bean);
            super.setValue(routeDestInfo);
        } else {
            if (!routeDestInfo.routeDestBeans.get(4).isValid()) {
                routeDestInfo.routeDestBeans.get(4).copy(bean);
                super.setValue(routeDestInfo);
            }
        }
    }

    /**
     * A slot counts as empty when its bean is null or its latitude is exactly 0; for example, with
     * slots 1 and 2 filled and slot 3 at destLat 0, this returns true.
     */
    public boolean hasEmptyVia() {
        RouteDestInfo routeDestInfo = this.getValue();
        int size = 4;
        for (int i = 1; i < size ; i++) {
            RouteDestBean bean = routeDestInfo.routeDestBeans.get(i);
            if (bean == null || bean.destLat == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls changeDestInfo and then clearVirtual on the current value and re-emits it; with no
     * value, null is emitted again.
     */
    public void resetVirtual(){
        RouteDestInfo value = this.getValue();
        if (value != null) {
            value.changeDestInfo();
            value.clearVirtual();
        }
        super.setValue(value);
    }

    public void setEndDest(RouteDestBean bean) {
        RouteDestInfo routeDestInfo = this.getValue();
        routeDestInfo.clearDest();
        routeDestInfo.routeDestBeans.get(4).copy(bean);
        super.setValue(routeDestInfo);
    }

    public void setRouteInfo(RouteDestInfo routeDestInfo) {
        super.setValue(routeDestInfo);
    }
    public void setRouteInfoWithMyPosition(RouteDestInfo routeDestInfo) {
        RouteDestInfo value = getValue();
        if (routeDestInfo != null) {
            RouteDestInfo newVal = routeDestInfo;
            // A start longitude of exactly 0 is taken as unset: the start of the passed object is
            // filled in place with the tracked car position and the localized my-position name.
            if (newVal.routeDestBeans.get(0).destLon == 0) {
                RouteDestBean bean = newVal.routeDestBeans.get(0);
                bean.destLon = CarPositionTracker.getInstance().getPosition().longitude;
                bean.destLat = CarPositionTracker.getInstance().getPosition().latitude;
                bean.destName = context.getString(R.string.zhnavi_route_my_position);
            }
        }
        // Emission is skipped when the current value reports equal to the new one, so observers
        // are not notified for an unchanged route; the start fill above has already changed the
        // argument either way.
        if (value != null && value.equal(routeDestInfo)) {
            return;
        }
        super.setValue(routeDestInfo);
    }

    @Override
    public void setValue(RouteDestInfo object) {
        super.setValue(object);
    }
}
