/*
 * Converts recorded trails and trip plans into RouteDestInfo route requests, and fetches share
 * codes for tracks. The static converters put the final destination in slot 4 and fill waypoints
 * into slots counting up from 1. They return null when there is no end point to route to.
 * getShareCode signs its request like the other user calls and delivers the ZHShareCodeModel on
 * the main thread, and getTrackShareCode is a shortcut to it.
 */
package com.norrifen.util.data;

import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailName;
import com.welvivik.api.trip.ZHTripPlanInfo;
import com.welvivik.api.trip.ZHTripPointInfo;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.ZHShareCodeModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class TripUtil {

    /**
     * Builds the reverse route home: the trail's start becomes the destination, and the end
     * entries other than the last become waypoints in reverse order. Example: endName [A, B, C]
     * with start S gives slot 4 = S, slot 1 = B, slot 2 = A, and C is not added. With a single
     * entry, only slot 4 is filled.
     */
    public static RouteDestInfo homewardTrailToDestBean(ZHTrailInfo trailInfo) {
        // The guard returns null before getStartName is read, so a trail without end entries never
        // produces a route.
        if (trailInfo.getEndName() == null || trailInfo.getEndName().length == 0) {
            return null;
        }
        RouteDestInfo destInfo = new RouteDestInfo();

        {
            RouteDestBean destBean = new RouteDestBean();
            {
                ZHTrailName name = trailInfo.getStartName();
                destBean.destLon = name.getLonlat().x;
                destBean.destLat = name.getLonlat().y;
                destBean.destName = name.getName();
            }
            destInfo.setDestInfo(4, destBean);
        }
        int index = 1;
        // i walks backwards from the second-to-last entry while index counts up, so the entry just
        // before the last one gets slot 1.
        for (int i = trailInfo.getEndName().length - 2; i >= 0; i--, index++) {
            RouteDestBean destBean = new RouteDestBean();
            ZHTrailName name = trailInfo.getEndName()[i];
            destBean.destLon = name.getLonlat().x;
            destBean.destLat = name.getLonlat().y;
            destBean.destName = name.getName();
            destInfo.setDestInfo(index, destBean);
        }
        return destInfo;
    }

    /**
     * Keeps the trail's recorded direction: the last endName entry becomes the destination in slot
     * 4, and each earlier entry i goes to slot i + 1. Example: [A, B, C] gives slot 1 = A, slot 2
     * = B, slot 4 = C; a single entry fills only slot 4.
     */
    public static RouteDestInfo trailToDestBean(ZHTrailInfo trailInfo) {
        if (trailInfo.getEndName() == null || trailInfo.getEndName().length == 0) {
            return null;
        }
        RouteDestInfo destInfo = new RouteDestInfo();

        {
            RouteDestBean destBean = new RouteDestBean();
            {
                ZHTrailName name = trailInfo.getEndName()[trailInfo.getEndName().length - 1];
                destBean.destLon = name.getLonlat().x;
                destBean.destLat = name.getLonlat().y;
                destBean.destName = name.getName();
            }
            destInfo.setDestInfo(4, destBean);
        }

        for (int i = 0; i < trailInfo.getEndName().length - 1; i++) {
            RouteDestBean destBean = new RouteDestBean();
            ZHTrailName name = trailInfo.getEndName()[i];
            destBean.destLon = name.getLonlat().x;
            destBean.destLat = name.getLonlat().y;
            destBean.destName = name.getName();
            destInfo.setDestInfo(i + 1, destBean);
        }
        return destInfo;
    }

    /**
     * Uses the same slot layout for a planned trip: the end point goes to slot 4, and pass points
     * are copied in list order into slots from 1. Only getEndPoint is checked for null, so
     * getPassPoint must return a list.
     */
    public static RouteDestInfo tripToDestBean(ZHTripPlanInfo trainInfo) {
        if (trainInfo.getEndPoint() == null) {
            return null;
        }
        RouteDestInfo destInfo = new RouteDestInfo();
        {
            RouteDestBean destBean = new RouteDestBean();
            {
                destBean.destLon = trainInfo.getEndPoint().getLon();
                destBean.destLat = trainInfo.getEndPoint().getLat();
                destBean.destName = trainInfo.getEndPoint().getName();
            }
            destInfo.setDestInfo(4, destBean);
        }

        for (int i = 0; i < trainInfo.getPassPoint().size() - 1; i++) {
            RouteDestBean destBean = new RouteDestBean();
            ZHTripPointInfo pointInfo = trainInfo.getPassPoint().get(i);
            destBean.destLon = pointInfo.getLon();
            destBean.destLat = pointInfo.getLat();
            destBean.destName = pointInfo.getName();
            destInfo.setDestInfo(i + 1, destBean);
        }
        return destInfo;
    }

    /**
     * Requests a share link for the current user, with the usual timestamp and user-id signature,
     * and forwards the returned model untouched.
     */
    public void getShareCode(int type, String content, int hour, NetResultCallback netResultCallback) {
        String timestampStr = "" + HttpUtils.getTimesStamp();
        String path = "/user/share/getsharelink";
        String signUserId = HttpUtils.getSignUserId(path, timestampStr);
        ZHNaviService.getZHNaviService().getShareCode(
                "" + CurrentUserHolder.userInfo.userId,
                timestampStr,
                signUserId,
                CurrentUserHolder.userInfo.authMode,
                0,
                "gpstrack",
                hour
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZHShareCodeModel>() {
                    @Override
                    public void onNext(@NonNull ZHShareCodeModel tokenModel) {
                        super.onNext(tokenModel);
                        if (netResultCallback != null) {
                            netResultCallback.onSuccess(tokenModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (netResultCallback != null) {
                            netResultCallback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Shortcut that passes type 0 and content "gpstrack"; hour is forwarded unchanged.
     */
    public void getTrackShareCode(int hour, NetResultCallback netResultCallback){
        getShareCode(0,"gpstrack", hour,netResultCallback);
    }

}
