/*
 * Wraps the navigation service's epidemic endpoints in callback-style methods. Each method builds
 * an RxJava request that runs on the io scheduler and delivers on the Android main thread, then
 * maps the response code onto NetResultCallback.onSuccess or onFail. The two list methods send one
 * request per city and use zip to wait for every reply before filtering and returning one combined
 * list. The class has no fields, so calls are independent. Each callback call is guarded by a null
 * check, so a null callback just drops the result.
 */
package com.norrifen.util.epidemic;

import android.text.TextUtils;

import com.norrifen.netapi.api.ZHBackService;
import com.norrifen.netapi.api.ZHNaviInterface;
import com.norrifen.netapi.model.Epidemic.EpidemicAllDataModel;
import com.norrifen.netapi.model.Epidemic.EpidemicApplicationModel;
import com.norrifen.netapi.model.Epidemic.EpidemicModel;
import com.norrifen.netapi.model.Epidemic.EpidemicTeleModel;
import com.norrifen.netapi.model.Epidemic.PassCheckModel;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * 实现疫情数据请求的工具类，通过回调返回结果
 */
public class EpidemicUtil {

    /**
     * 获取指定城市列表中所有城市的疫情信息
     *
     * @param cityList
     * @param callback
     */
    public void getAllFeiYanByCityList(ArrayList<String> cityList, final NetResultCallback callback) {
        // A null or empty list returns without any request and without calling the callback, so
        // the caller gets no reply at all.
        if (cityList != null && cityList.size() != 0) {
            ZHNaviInterface zhNaviInterface = ZHBackService.getZHNaviService();
            ArrayList<Observable<EpidemicAllDataModel>> cityRequests = new ArrayList<>();
            for (int i = 0; i < cityList.size(); i++) {

                // One request per city, in list order. Each one is already switched to the io
                // scheduler for the call and to the main thread for delivery, so the combining
                // function and the observer below run on the main thread.
                Observable<EpidemicAllDataModel> epidemicModelObservable = zhNaviInterface.getAllFeiYan(cityList.get(i))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                cityRequests.add(epidemicModelObservable);
            }
            // zip waits until every city request has emitted, then passes the replies as an Object
            // array in the same order as cityList. If any single request errors, the whole batch
            // goes to onError and no partial list is delivered.
            Observable.zip(cityRequests, new Function<Object[], ArrayList<EpidemicAllDataModel>>() {
                @Override
                public ArrayList<EpidemicAllDataModel> apply(Object[] results) throws Exception {
                    //合并各个返回的数据：若CityName字段含“香港”或“澳门”则取消展示
                    ArrayList<EpidemicAllDataModel> allDataList = new ArrayList<>();
                    for (Object bean : results) {
                        EpidemicAllDataModel epidemicAllDataModel = (EpidemicAllDataModel) bean;
                        // A reply is kept only if it is non-null, has a spring section, reports
                        // code "0" and has a city name that passes the name filter. For example,
                        // three cities where one reply carries a non-zero code yield a list of
                        // two.
                        if (null != epidemicAllDataModel && null != epidemicAllDataModel.getSpring() && epidemicAllDataModel.getCode().equals("0")) {
                            if (null != epidemicAllDataModel.getSpring().getCityName() && ((!epidemicAllDataModel.getSpring().getCityName().contains("香港")) && (!epidemicAllDataModel.getSpring().getCityName().contains("澳门")))) {
                                allDataList.add(epidemicAllDataModel);
                            }
                        }
                    }
                    // The list may be empty when every reply was filtered out, and it is still
                    // delivered through onSuccess.
                    return allDataList;
                }
            }).subscribe(new BaseObserver<ArrayList<EpidemicAllDataModel>>() {
                @Override
                public void onError(Throwable e) {
                    if (null != callback) {
                        // A failure here reports the fixed code 1011 and fixed message rather than
                        // BaseObserver's getErrorCode/getErrorMsg values, and BaseObserver.onError
                        // is not called.
                        callback.onFail(true, 1011, "数据请求失败");
                    }
                }

                @Override
                public void onNext(ArrayList<EpidemicAllDataModel> epidemicAllDataModels) {
                    if (null != callback) {
                        callback.onSuccess(epidemicAllDataModels);
                    }
                }
            });
        }
    }


    /**
     * 根据城市名获取申请信息
     *
     * @param cityName 需要查询的城市，例如：“北京”
     * @param callback
     */
    public void getApplicationByCity(String cityName, final NetResultCallback callback) {
        // cityName goes to the service as given, without the empty check that the other
        // single-city methods make.
        ZHBackService.getZHNaviService()
                .getApplicationByCity(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EpidemicApplicationModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != callback) {
                            // The code and message come from BaseObserver's getErrorCode and
                            // getErrorMsg, and they are read after the super call.
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }

                    @Override
                    public void onNext(EpidemicApplicationModel bean) {
                        super.onNext(bean);
                        // Code "0" succeeds with the whole model and "1011" fails. Any other code
                        // falls through both branches, so the callback is never called.
                        if (bean.getCode().equals("0")) {
                            if (null != callback) {
                                callback.onSuccess(bean);
                            }
                        } else if (bean.getCode().equals("1011")) {
                            if (null != callback) {
                                callback.onFail(true, getErrorCode(), getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 根据城市名获取检查点列表
     *
     * @param cityName 需要查询的城市，例如：“北京”
     * @param callback
     */
    public void getPassCheckListByCity(String cityName, final NetResultCallback callback) {
        // A null or empty name returns at once, with no request and no callback.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        ZHBackService.getZHNaviService().getPassCheckListByCity(cityName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PassCheckModel>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != callback) {
                    callback.onFail(true, getErrorCode(), getErrorMsg());
                }

            }

            @Override
            public void onNext(PassCheckModel passCheckModel) {
                super.onNext(passCheckModel);
                // Here success passes only the POI list taken from the model, and every code other
                // than "0" is reported as a failure.
                if (passCheckModel.getCode().equals("0")) {
                    if (null != callback) {
                        callback.onSuccess(passCheckModel.getPois());
                    }
                } else {
                    if (null != callback) {
                        callback.onFail(true, getErrorCode(), getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 根据城市名获取城市疫情信息
     *
     * @param cityName 需要查询的城市，例如：“北京”
     * @param callback
     */
    public void getSpringByCity(String cityName, final NetResultCallback callback) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        ZHBackService.getZHNaviService().getSpringByCity(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EpidemicModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != callback) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }

                    }

                    @Override
                    public void onNext(EpidemicModel epidemicModel) {
                        super.onNext(epidemicModel);
                        // The code handling matches getApplicationByCity: "0" delivers the model,
                        // "1011" fails, and other codes produce no callback.
                        if (epidemicModel.getCode().equals("0")) {
                            if (null != callback) {
                                callback.onSuccess(epidemicModel);
                            }
                        } else if (epidemicModel.getCode().equals("1011")) {
                            if (null != callback) {
                                callback.onFail(true, getErrorCode(), getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 获取指定城市列表中所有城市的疫情信息
     *
     * @param cityList 需要查询的城市列表
     * @param callback
     */
    public void getSpringByCityByCityList(ArrayList<String> cityList, final NetResultCallback callback) {

        // This uses the same fan-out and zip pattern as getAllFeiYanByCityList. With an empty
        // list, zip has no sources, so it completes without emitting and the callback is not
        // called.
        ZHNaviInterface zhNaviInterface = ZHBackService.getZHNaviService();
        ArrayList<Observable<EpidemicModel>> cityRequests = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            Observable<EpidemicModel> epidemicModelObservable = zhNaviInterface.getSpringByCity(cityList.get(i))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            cityRequests.add(epidemicModelObservable);
        }
        Observable.zip(cityRequests, new Function<Object[], ArrayList<EpidemicModel>>() {
            @Override
            public ArrayList<EpidemicModel> apply(Object[] results) throws Exception {
                //合并各个返回的数据
                ArrayList<EpidemicModel> epidemicModels = new ArrayList<>();
                for (Object bean : results) {
                    EpidemicModel epidemicModel = (EpidemicModel) bean;
                    // A reply is kept when its code is "0", its data is present and its city name
                    // passes the name filter. Kept results stay in cityList order.
                    if (epidemicModel.getCode().equals("0") && epidemicModel.getData() != null) {
                        if (!epidemicModel.getData().getCityName().contains("香港") && !epidemicModel.getData().getCityName().contains("澳门")) {
                            epidemicModels.add(epidemicModel);
                        }
                    }
                }
                return epidemicModels;
            }
        }).subscribe(new BaseObserver<ArrayList<EpidemicModel>>() {
            @Override
            public void onError(Throwable e) {
                if (null != callback) {
                    // As in the other batch method, one failed city fails the whole batch with the
                    // fixed code 1011.
                    callback.onFail(true, 1011, "数据请求失败");
                }
            }

            @Override
            public void onNext(ArrayList<EpidemicModel> epidemicModels) {
                if (null != callback) {
                    callback.onSuccess(epidemicModels);
                }


            }
        });
    }

    /**
     * 根据城市名获取城市的Tele数据
     *
     * @param cityName 需要查询的城市，例如：“北京”
     * @param callback
     */
    public void getTeleByCity(String cityName, final NetResultCallback callback) {
        // An empty name is skipped without any callback, as in getSpringByCity.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        ZHBackService.getZHNaviService()
                .getTeleByCity(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EpidemicTeleModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != callback) {
                            callback.onFail(true, getErrorCode(), getErrorMsg());
                        }
                    }


                    @Override
                    public void onNext(EpidemicTeleModel bean) {
                        super.onNext(bean);
                        // Only codes "0" and "1011" reach the callback; replies with other codes
                        // are dropped.
                        if (bean.getCode().equals("0")) {
                            if (null != callback) {
                                callback.onSuccess(bean);
                            }
                        } else if (bean.getCode().equals("1011")) {
                            if (null != callback) {
                                callback.onFail(true, getErrorCode(), getErrorMsg());
                            }
                        }
                    }
                });
    }

}
