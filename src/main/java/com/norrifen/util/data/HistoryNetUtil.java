/*
 * Wraps the user history endpoints of ZHNaviService: add, update, fetch by ids, fetch anchor
 * points, delete by ids and remove by type. Each call takes a fresh timestamp and signs it
 * together with the endpoint path through HttpUtils. It sends both with the current user's id and
 * auth mode from CurrentUserHolder, so userInfo must be set before any call. Requests subscribe on
 * the io scheduler without observeOn, so NetResultCallback is not switched to the main thread.
 * Failures go to onFail, and results go to onSuccess; only the anchor call converts its result,
 * into an AnchorPoint list.
 */
package com.norrifen.util.data;

import com.ellaza.android.logic.AnchorPoint;
import com.ellaza.android.logic.FDLogic;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.ZHHashModel;
import com.norrifen.netapi.model.zh.ZHHisDelModel;
import com.norrifen.netapi.model.zh.ZHHisListModel;
import com.norrifen.netapi.model.zh.ZHHisModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import io.reactivex.schedulers.Schedulers;

public class HistoryNetUtil {
    /**
     * Type codes for history entries; the methods below take the type as a plain int and never
     * check it against these values.
     */
    public static final int HISTORY_TYPE_FAVORITE = 200; //收藏
    public static final int HISTORY_TYPE_SUGGESTION = 300; //建议
    public static final int HISTORY_TYPE_ELECTRON_EYE = 400; //电子眼
    public static final int HISTORY_TYPE_VEHICLE = 500; //车
    public static final int HISTORY_TYPE_ROUTE_HISTORY = 700;//路线历史

    /**
     * The path passed to getSignUserId differs per method, and the same timeStamp value is both
     * signed and sent with the request.
     */
    public void addHistory(ZHHisModel.DataBean model, NetResultCallback callback) {
        String timeStamp = HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/user/history/addhistory", timeStamp);
        // CurrentUserHolder.userInfo is read directly, so a null userInfo throws
        // NullPointerException before any request is made.
        ZHNaviService.getZHNaviService().addHistory(new StringBuilder("").append(CurrentUserHolder.userInfo.userId).toString(),
                timeStamp,
                sign, model, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ZHHisModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            // The first onFail argument is always false in this class, unlike the
                            // true passed for request errors in HighwayPassageUtil.
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ZHHisModel model) {
                        super.onNext(model);
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    /**
     * Same flow as addHistory, signed with the updatehistory path; onSuccess receives the
     * ZHHisModel reply.
     */
    public void updateHistory(int type, ZHHisModel.DataBean model, NetResultCallback callback) {
        String timeStamp = HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/user/history/updatehistory", timeStamp);
        ZHNaviService.getZHNaviService().updateHistory(new StringBuilder("").append(CurrentUserHolder.userInfo.userId).toString(),
                timeStamp,
                sign, model, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ZHHisModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ZHHisModel model) {
                        super.onNext(model);
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    public void getHistoryList(int type, List<String> list, NetResultCallback callback) {
        String timeStamp = HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/user/history/gethistorybyids", timeStamp);
        // Builds a comma-separated id string, skipping null entries and the id "0". For ["12",
        // null, "0", "7"] the result is "12,7"; an empty or fully skipped list sends an empty
        // string.
        String value = "";
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            if (key != null && !key.equals("0")) {
                if (value.equals("")) {
                    value = value + key;
                } else {
                    value = value + "," + key;
                }
            }
        }
        // The joined ids are sent together with the type, and the reply arrives as a
        // ZHHisListModel.
        ZHNaviService.getZHNaviService().getHistoryByIds(new StringBuilder("").append(CurrentUserHolder.userInfo.userId).toString(),
                timeStamp,
                sign, type, value, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ZHHisListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ZHHisListModel model) {
                        super.onNext(model);
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    /**
     * Fetches the anchor string for a history type and converts it into AnchorPoint objects
     * through FDLogic before calling back.
     */
    public void getHistoryAnchor(int type, NetResultCallback callback) {
        String timeStamp = HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/user/history/historyanchor", timeStamp);
        ZHNaviService.getZHNaviService().historyAnchor(new StringBuilder("").append(CurrentUserHolder.userInfo.userId).toString(),
                timeStamp,
                sign, type, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ZHHashModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ZHHashModel model) {
                        super.onNext(model);
                        // data is formatted as "<int>#<long>#<string>"
                        String[] param = model.getData().split("#");
                        List<AnchorPoint> anchorPoints = new ArrayList<>();
                        // Any other number of parts leaves the list empty, so callers receive an
                        // empty list through onSuccess rather than onFail.
                        if (param.length == 3) {
                            // The FDLogic singleton does the conversion, and its result replaces
                            // the empty default list.
                            anchorPoints = FDLogic.getInstance().getVectorAnchor(Integer.parseInt(param[0]), Long.parseLong(param[1]), param[2]);
                        }
                        if (callback != null) {
                            callback.onSuccess(anchorPoints);
                        }
                    }
                });
    }

    /**
     * Ids are filtered and joined exactly as in getHistoryList, then sent with the type to the
     * deletehistory endpoint.
     */
    public void delHistory(int type, List<String> list, NetResultCallback callback) {
        String timeStamp = HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/user/history/deletehistory", timeStamp);
        String value = "";
        for (int i = 0; i < list.size(); i++) {
            String key = list.get(i);
            if (key != null && !key.equals("0")) {
                if (value.equals("")) {
                    value = value + key;
                } else {
                    value = value + "," + key;
                }
            }
        }
        ZHNaviService.getZHNaviService().deleteHistory(new StringBuilder("").append(CurrentUserHolder.userInfo.userId).toString(),
                timeStamp,
                sign, type, value, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ZHHisDelModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ZHHisDelModel model) {
                        super.onNext(model);
                        if (callback != null) {
                            // onSuccess receives the ZHHisDelModel reply unchanged.
                            callback.onSuccess(model);
                        }
                    }
                });
    }

    /**
     * This call sends only the history type, not a joined id list, and hands the raw ResponseBody
     * to onSuccess without parsing it.
     */
    public void removeHistory(int type, NetResultCallback callback) {
        String timeStamp = HttpUtils.getTimesStamp();
        // Signed with the removehistory path, and the same timestamp is sent with the request.
        String sign = HttpUtils.getSignUserId("/user/history/removehistory", timeStamp);
        ZHNaviService.getZHNaviService().removeHistory(new StringBuilder("").append(CurrentUserHolder.userInfo.userId).toString(),
                timeStamp,
                sign, type, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ResponseBody>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody model) {
                        super.onNext(model);
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                    }
                });
    }
}
