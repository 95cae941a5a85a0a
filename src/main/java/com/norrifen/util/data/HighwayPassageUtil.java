/*
 * Looks up highway entrances or exits near a coordinate through a remote service whose base URL
 * and API key come from UrlHelper's entry for URL type 34. The two public methods differ only in
 * the operation code: 1 for entrances and 2 for exits. doSearch sends that code with a
 * "longitude,latitude" string and the fixed value "4". The request runs on the io scheduler, and
 * results reach the NetResultCallback on the Android main thread.
 */
package com.norrifen.util.data;

import com.welvivik.api.core.LatLng;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.onlineservice.model.ServiceUrlModel;
import com.norrifen.netapi.api.WecloudService;
import com.norrifen.netapi.model.zh.HighwayPassagewayModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HighwayPassageUtil {

    /**
     * No callback fires when no URL entry exists. A missing service interface reports
     * onFail(false, 0, "") instead, while request errors report true with BaseObserver's error
     * code and message.
     */
    private void doSearch(LatLng latLng, int oper, NetResultCallback callback) {
        ServiceUrlModel.DetailedBean.InfosBean infosBean = UrlHelper.getInstance().getInfoBeanByUrlType(34);
        if (infosBean == null) {
            return;
        }
        // The trailing slash is appended to the stored URL before the service is built, so the
        // entry's URL is expected without one.
        WecloudService wecloudService = new WecloudService(infosBean.getUrl() + "/");
        if (wecloudService.getWecloudInterface() == null){
            if (callback != null) {
                callback.onFail(false, 0, "");
            }
            return;
        }
        // coordinates are stored in 1/100000 degree units
        wecloudService.getWecloudInterface()
                .getHighwayPassageways(new StringBuilder("")
                        .append((float) latLng.longitude / 100000.0)
                        .append(",")
                        .append((float) latLng.latitude / 100000.0).toString(),"4", "" + oper, infosBean.getApikey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HighwayPassagewayModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(HighwayPassagewayModel model) {
                        super.onNext(model);
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    /**
     * Operation code 1 selects entrances here; searchHighwayExit passes 2 through the same
     * doSearch path.
     */
    public void searchHighwayEntrance(LatLng latLng, NetResultCallback callback) {
        doSearch(latLng,1, callback);
    }

    public void searchHighwayExit(LatLng latLng, NetResultCallback callback) {
        doSearch(latLng,2, callback);
    }
}
