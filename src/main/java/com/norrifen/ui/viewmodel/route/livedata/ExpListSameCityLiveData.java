/*
 * Fetches from a network service a list of GPS tracks matched to a route's start and end, and
 * publishes it on the main thread. The request is sent only when a user is logged in, the default
 * vehicle is a truck, the network is connected and route info is given. Otherwise nothing is sent
 * and the value is left as it was. A failed request publishes null, and a successful one publishes
 * the response's track list.
 */
package com.norrifen.ui.viewmodel.route.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.Admin;
import com.norrifen.netapi.api.ZHNaviInterface;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.ZHGpsTrackModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ExpListSameCityLiveData extends LiveData<ArrayList<ZHGpsTrackModel.GpsTrackListItem>> {

    public void requestMatchedGpsTracks(RouteDestInfo destInfo) {
        // Beyond these checks, destInfo.routeDestBeans must hold at least five entries, since
        // entry 0 serves as the start and entry 4 as the end.
        if (CurrentUserHolder.isLoggedIn() && VehicleUtil.isDefaultTruck() && NetManager.getInstance().isConnect() && destInfo != null) {
            String url = "/user/gpstrack/matchgpstracklist";
            String timeStamp = HttpUtils.getTimesStamp();
            String sign = HttpUtils.getSignUserId(url, timeStamp);
            ArrayList<RouteDestBean> beans = destInfo.routeDestBeans;
            // Coordinates are sent as longitude then latitude joined by a comma, e.g. lon 116.4
            // and lat 39.9 give "116.4,39.9".
            String start = beans.get(0).destLon + "," + beans.get(0).destLat;
            String end = beans.get(4).destLon + "," + beans.get(4).destLat;
            // Both admin codes are looked up at level 2, from the same start and end entries used
            // for the coordinate strings.
            int startProvinceId = Admin.getInstance().getAdminCode(new LatLng(beans.get(0).destLat, beans.get(0).destLon), 2);
            int endProvinceId = Admin.getInstance().getAdminCode(new LatLng(beans.get(4).destLat, beans.get(4).destLon), 2);
            ZHNaviInterface service = ZHNaviService.getZHNaviService();
            MyUserInfo userInfo = CurrentUserHolder.userInfo;
            service.getMatchGpsTrackList("" + userInfo.userId, timeStamp, sign, start, end,
                    startProvinceId, endProvinceId, "", userInfo.authMode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((new BaseObserver<ZHGpsTrackModel>() {
                @Override
                public void onError(Throwable ex) {
                    super.onError(ex);
                    ExpListSameCityLiveData.this.setValue(null);
                }

                @Override
                public void onNext(ZHGpsTrackModel msg) {
                    super.onNext(msg);
                    ExpListSameCityLiveData.this.setValue(msg.getTrackDataList());
                }
            }));
        }
    }

}
