/*
 * Sends five signed ETC bill requests through ZHNaviService: list, estimated-cost sum, add, update
 * and delete. Each method takes a request time stamp, signs it with its endpoint path, runs the
 * call on the IO scheduler and delivers the result on the Android main thread. The response is
 * cast to that endpoint's model and passed to BaseObserver first. It then goes to the
 * NetResultCallback as onSuccess, or as onFail with BaseObserver's error code and message.
 * CurrentUserHolder.userInfo must be set before any call, because every method reads its fields
 * directly.
 */
package com.norrifen.ui.view.etc.bill;

import com.google.gson.Gson;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.EtcBillBean;
import com.norrifen.netapi.model.zh.EtcBillListModel;
import com.norrifen.netapi.model.zh.EtcBillModel;
import com.norrifen.netapi.model.zh.EtcSumCostModel;
import com.norrifen.netapi.model.zh.ZHBaseModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;

import java.io.File;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EtcBillApi {

    //获取ETC账单列表
    public void getBillList(int pageNo, int pageSize, long startTime, long endTime, String plate, NetResultCallback
            resultCallback) {
        // The same reqTime string is used to compute the signature and is also sent as a request
        // argument, so the signature matches the time that is sent.
        String reqTime = HttpUtils.getTimesStamp() + "";
        // The signed path belongs to this endpoint only; each method signs with its own path, and
        // a copied method must change it.
        String secret = HttpUtils.getSignUserId("/user/etc/getetcbilllist", reqTime);

        // userId is joined to an empty string so it is sent as text; userInfo must be non-null
        // here because both userId and authMode are read from it.
        ZHNaviService.getZHNaviService().getEtcBillList(pageNo, pageSize, startTime, endTime, 0,
                plate, CurrentUserHolder.userInfo.userId + "", reqTime, secret,
                CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object value) {
                        EtcBillListModel etcBillListModel = (EtcBillListModel)value;
                        // super.onNext runs before the null check, so BaseObserver sees the value
                        // first; the getErrorCode and getErrorMsg values in the else branch are
                        // whatever BaseObserver holds.
                        super.onNext(etcBillListModel);
                        if (etcBillListModel != null) {
                            resultCallback.onSuccess(etcBillListModel);
                        } else {
                            // A null model is reported through onFail, with true as the first
                            // argument, like every other failure path in this class.
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The parent handler runs first, so the error code and message it exposes
                        // are set before the callback reads them; failure is reported only when a
                        // callback was supplied.
                        if (resultCallback != null) {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    //ETC获取车牌账单期望缴费合计
    public void getEstimatedCostSum(long startTime, long endTime, String plate, NetResultCallback resultCallback) {
        String reqTime = HttpUtils.getTimesStamp() + "";
        String secret = HttpUtils.getSignUserId("/user/etc/getestimatedcostsum", reqTime);

        // Signing and dispatch work as in getBillList, but without paging: only the time range,
        // the fixed 0 argument and the plate are sent.
        ZHNaviService.getZHNaviService().getEstimatedCostSum(startTime, endTime, 0,
                plate, CurrentUserHolder.userInfo.userId + "", reqTime, secret,
                CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object value) {
                        EtcSumCostModel etcSumCostModel = (EtcSumCostModel)value;
                        super.onNext(etcSumCostModel);
                        if (etcSumCostModel != null) {
                            resultCallback.onSuccess(etcSumCostModel);
                        } else {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (resultCallback != null) {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    //新增ETC账单
    public void addBill(EtcBillBean billBean, File picFile, NetResultCallback resultCallback) {
        String reqTime = HttpUtils.getTimesStamp() + "";
        String secret = HttpUtils.getSignUserId("/user/etc/addetcbill", reqTime);

        // The bill is serialized once and used twice, as the "bill" form part and as the separate
        // json argument to addEtcBill.
        String json = new Gson().toJson(billBean);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("bill", json);
        // The picture part is added only when a file is given and exists on disk; otherwise the
        // request carries just the bill. The part is labelled image/jpg whatever the file's actual
        // format.
        if (picFile != null && picFile.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), picFile);
            builder.addFormDataPart("picture", picFile.getName(), requestBody);
        }
        // The body is built only to pull out its parts list; the service receives the parts one by
        // one.
        List<MultipartBody.Part> parts = builder.build().parts();

        ZHNaviService.getZHNaviService().addEtcBill(json, parts, CurrentUserHolder.userInfo.userId + "",
                reqTime, secret, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object value) {
                        EtcBillModel etcBillModel = (EtcBillModel)value;
                        super.onNext(etcBillModel);
                        if (etcBillModel != null) {
                            // A successful add passes null to onSuccess, so the caller gets no
                            // bill back, unlike updateBill.
                            resultCallback.onSuccess(null);
                        } else {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (resultCallback != null) {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    //更新ETC账单
    public void updateBill(EtcBillBean billBean, File picFile, NetResultCallback resultCallback) {
        String reqTime = HttpUtils.getTimesStamp() + "";
        String secret = HttpUtils.getSignUserId("/user/etc/updateetcbill", reqTime);

        // The body is built as in addBill: the JSON is both the "bill" part and its own argument,
        // and the picture part is optional.
        String json = new Gson().toJson(billBean);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("bill", json);
        if (picFile != null && picFile.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), picFile);
            builder.addFormDataPart("picture", picFile.getName(), requestBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();

        ZHNaviService.getZHNaviService().updateEtcBill(json, parts, CurrentUserHolder.userInfo.userId + "",
                reqTime, secret, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object value) {
                        EtcBillModel etcBillModel = (EtcBillModel)value;
                        super.onNext(etcBillModel);
                        if (etcBillModel != null) {
                            // The callback receives the bill taken from the response model, not
                            // the model itself.
                            resultCallback.onSuccess(etcBillModel.getEtcBill());
                        } else {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (resultCallback != null) {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }

    //删除ETC账单
    public void deleteBill(String id, NetResultCallback resultCallback) {
        String reqTime = HttpUtils.getTimesStamp() + "";
        String secret = HttpUtils.getSignUserId("/user/etc/deleteetcbill", reqTime);
        // Delete sends only the bill id with the user and signature fields, and no multipart body
        // is built.
        ZHNaviService.getZHNaviService().deleteEtcBill(id,
                CurrentUserHolder.userInfo.userId + "", reqTime, secret, CurrentUserHolder.userInfo.authMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onNext(Object value) {
                        ZHBaseModel baseModel = (ZHBaseModel)value;
                        super.onNext(baseModel);
                        if (baseModel != null) {
                            // The base response model is passed on unchanged; success here means
                            // only that a non-null model arrived.
                            resultCallback.onSuccess(baseModel);
                        } else {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (resultCallback != null) {
                            resultCallback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }
                });
    }
}
