/*
 * Reads and submits judgements on a point of interest, identified by a string built from a type
 * code and the item's position. getPoiJudgeList fetches the judgement list with no user id or
 * signature. getPoiJudgeListByUser and judgePoi sign a timestamp with a fixed path and send the
 * current user's id and auth mode. All three run the request on the RxJava IO scheduler and
 * deliver results on the Android main thread. Failures go to onFail with false as the first
 * argument.
 */
package com.norrifen.util.judge;

import com.welvivik.api.core.PoiItem;
import com.norrifen.netapi.api.ZHNaviInterface;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.JudgePoiModel;
import com.norrifen.netapi.model.zh.PoiJudgeByUserModel;
import com.norrifen.netapi.model.zh.PoiJudgeModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.util.ZhDateTimeUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PoiJudgeUtil {

    /**
     * Integer type codes; when one is passed as poiType, its decimal value becomes the first
     * segment of the POI id.
     */
    public static final int POI_JUDGE_TYPE_PARK = 0x6c;
    public static final int POI_JUDGE_TYPE_GAS_STATION = 0x6d;
    public static final int POI_JUDGE_TYPE_STEAL_OIL = 0x6e;

    public void getPoiJudgeList(PoiItem poiItem, int poiType, final NetResultCallback callback) {
        // A null item returns at once with no callback, so the caller gets neither onSuccess nor
        // onFail.
        if (poiItem == null) {
            return;
        }
        // The id joins type, longitude and latitude with dashes; for example
        // POI_JUDGE_TYPE_GAS_STATION at longitude 116.4, latitude 39.9 gives "109-116.4-39.9", and
        // a negative longitude adds its own sign, as in "108--73.5-40.7".
        String poiId = poiType + "-" + poiItem.getPosition().longitude + "-" + poiItem.getPosition().latitude;
        ZHNaviInterface zhNaviInterface = ZHNaviService.getZHNaviService();
        zhNaviInterface.getPoiJudgeList(poiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PoiJudgeModel>() {
                    @Override
                    public void onNext(PoiJudgeModel poiJudgeModel) {
                        super.onNext(poiJudgeModel);
                        // Forwards the model straight to onSuccess, with no null-to-onFail branch
                        // like the limit-region presenter has.
                        if (callback != null) {
                            callback.onSuccess(poiJudgeModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the current user's own judgement for the POI; CurrentUserHolder.userInfo must be
     * set, because userId and authMode are read from it.
     */
    public void getPoiJudgeListByUser(PoiItem poiItem, int poiType, final NetResultCallback callback) {
        if (poiItem == null) {
            return;
        }

        // The timestamp comes from ZhDateTimeUtils.getSystemTime rather than
        // HttpUtils.getTimesStamp, and the same string is both signed and sent.
        String timeStamp = "" + ZhDateTimeUtils.getSystemTime();
        String sign = HttpUtils.getSignUserId("/user/judge/getpoijudgebyuser", timeStamp);
        String poiId = poiType + "-" + poiItem.getPosition().longitude + "-" + poiItem.getPosition().latitude;
        String userId = "" + CurrentUserHolder.userInfo.userId;
        ZHNaviInterface zhNaviInterface = ZHNaviService.getZHNaviService();
        zhNaviInterface.getPoiJudgeByUser(userId, timeStamp, sign, poiId, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PoiJudgeByUserModel>() {
                    @Override
                    public void onNext(PoiJudgeByUserModel poiJudgeByUserModel) {
                        super.onNext(poiJudgeByUserModel);
                        if (callback != null) {
                            callback.onSuccess(poiJudgeByUserModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Submits judge for the POI built from poiItem and poiType and delivers the JudgePoiModel
     * response.
     */
    public void judgePoi(PoiItem poiItem, int poiType, int judge, final NetResultCallback callback) {
        if (poiItem == null) {
            return;
        }

        String timeStamp = "" + ZhDateTimeUtils.getSystemTime();
        String sign = HttpUtils.getSignUserId("/user/judge/judgepoi", timeStamp);
        String poiId = poiType + "-" + poiItem.getPosition().longitude + "-" + poiItem.getPosition().latitude;
        // The request body carries only the POI id and judge value; the user's identity travels in
        // the separate signed arguments.
        JudgePoiModel.JudgePoiBean reqBean = new JudgePoiModel.JudgePoiBean(poiId, judge);
        ZHNaviInterface zhNaviInterface = ZHNaviService.getZHNaviService();
        String userId = "" + CurrentUserHolder.userInfo.userId;
        zhNaviInterface.judgePoi(userId, timeStamp, sign, reqBean, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JudgePoiModel>() {
                    @Override
                    public void onNext(JudgePoiModel judgePoiModel) {
                        super.onNext(judgePoiModel);
                        if (callback != null) {
                            callback.onSuccess(judgePoiModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(false, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }


}
