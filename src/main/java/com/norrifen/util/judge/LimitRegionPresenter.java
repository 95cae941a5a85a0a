/*
 * Sends three signed limit-region requests for the current user: fetch that user's judgements,
 * fetch the judgement tally list, and submit one judgement. Each method turns a timestamp into a
 * string, signs it with a fixed request path, reads the user id and auth mode from
 * CurrentUserHolder, and calls the matching service method. The request runs on the RxJava IO
 * scheduler, and results arrive on the Android main thread. There a BaseObserver forwards a
 * non-null response to onSuccess and anything else to onFail. No instance state is shared, so
 * calls are independent.
 */
package com.norrifen.util.judge;

import com.norrifen.netapi.api.ZHNaviInterface;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LimitRegionPresenter {

    /**
     * Queries the current user's judgements for item and delivers a LimitRegionJudgeByUserModel;
     * CurrentUserHolder.userInfo must be set, since its fields are dereferenced here.
     */
    public void getLimitRegionJudgeByUser(int item, final NetResultCallback callback) {
        // One timestamp string feeds both the signature and the request, so the two match; a stamp
        // value of 12345 becomes the string "12345".
        String timeStamp = "" + HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/user/limitregion/getlimitregionjudgebyuser", timeStamp);
        ZHNaviInterface service = ZHNaviService.getZHNaviService();
        String userId = "" + CurrentUserHolder.userInfo.userId;
        // subscribeOn moves the network call onto the IO pool, and observeOn makes onNext and
        // onError, and so the callback, run on the main thread.
        service.getLimitRegionJudgeByUser(userId, timeStamp, sign, item, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LimitRegionJudgeByUserModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // Runs the base handler first, then reports failure with true as the first
                        // onFail argument plus the observer's error code and message; a null
                        // callback is skipped.
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(LimitRegionJudgeByUserModel bean) {
                        super.onNext(bean);
                        // A null response is reported through onFail with the same arguments as an
                        // error.
                        if (bean != null) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as the by-user query, but signs a different path and delivers a
     * LimitRegionJudgeModel holding the agreed and disagreed tallies.
     */
    public void getLimitRegionJudgeList(int item, final NetResultCallback callback) {
        String timeStamp = "" + HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/client/getlimitregionjudgelist", timeStamp);
        ZHNaviInterface service = ZHNaviService.getZHNaviService();
        String userId = "" + CurrentUserHolder.userInfo.userId;
        service.getLimitRegionJudgeList(userId, timeStamp, sign, item, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LimitRegionJudgeModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(LimitRegionJudgeModel bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Submits bean as the judgement body and delivers the returned JudgeLimitRegionModel code and
     * message on success.
     */
    public void judgeLimitRegion(LimitRegionJudgeModel.JudgeLimitRegionBean bean, final NetResultCallback callback) {
        String timeStamp = "" + HttpUtils.getTimesStamp();
        String sign = HttpUtils.getSignUserId("/user/limitregion/judgelimitregion", timeStamp);
        ZHNaviInterface service = ZHNaviService.getZHNaviService();
        String userId = "" + CurrentUserHolder.userInfo.userId;
        service.judgeLimitRegion(userId, timeStamp, sign, bean, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JudgeLimitRegionModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(JudgeLimitRegionModel bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

}
