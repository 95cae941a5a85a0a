/*
 * Fetches the online configuration for the module from a chosen domain. getOnlineUrl loads the
 * cached config, or the bundled asset copy when the cache is invalid, then requests a newer one
 * from that domain. A valid server reply is written to the cache and reported with isFromNet true.
 * An error, an empty stream or an invalid reply reports the local model with isFromNet false. The
 * isLastDomain flag is passed as false in every path shown.
 */
package com.welvivik.onlineservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welvivik.onlineservice.api.OnlineService;
import com.welvivik.onlineservice.model.ServiceUrlModel;
import com.welvivik.onlineservice.util.ConfigsParameter;
import com.welvivik.onlineservice.util.OnlineServiceUrlCallback;
import com.welvivik.onlineservice.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UrlLogic {

    final String FILE_NAME = "serviceUrl.json";
    ConfigsParameter configsParameter;
    OnlineServiceUrlCallback onlineServiceUrlCallback;
    private ServiceUrlModel localServiceUrlModel = null;
    private boolean isComplete = false;
    /**
     * Remembered across calls; until a non-empty domain is given, the request URL is just the
     * path.
     */
    private String domain = "";

    public UrlLogic(ConfigsParameter configsParameter) {
        this.configsParameter = configsParameter;
    }

    /**
     * Reports whatever local model the last getOnlineUrl call loaded.
     */
    private void readLocalFile() {
        if (onlineServiceUrlCallback != null) {
            onlineServiceUrlCallback.onComplete(localServiceUrlModel, false, false);
        }
    }

    /**
     * Persists before reporting, so the next cache read returns this reply.
     */
    private void readOnlineFile(ServiceUrlModel serviceUrlModel) {
        String json = new Gson().toJson(serviceUrlModel);
        Utils.writeStringToFile(json, configsParameter.getAppPath() + "/userdata/" + FILE_NAME);
        if (onlineServiceUrlCallback != null) {
            onlineServiceUrlCallback.onComplete(serviceUrlModel, true, false);
        }
    }

    public void getOnlineUrl(Context context, String domain) {
        // An empty or null domain reuses the one from the previous call.
        if (!TextUtils.isEmpty(domain)) {
            this.domain = domain;
        }
        String url = this.domain + "/v1/client/getOnlineConfig";
        // Any exception from reading or parsing leaves localServiceUrlModel as the previous call
        // set it, which is null on the first call.
        try {
            String localServerListJson = Utils.readStringFromFile(configsParameter.getAppPath() + "/userdata/" + FILE_NAME);
            localServiceUrlModel = new Gson().fromJson(localServerListJson, ServiceUrlModel.class);
        } catch (Exception e) {
            // keep the previously loaded model
        }

        if (!Utils.isUrlModelValid(localServiceUrlModel)) {
            String assetsServerListJson = Utils.getAssetsJson(context, "navicore/" + FILE_NAME);
            localServiceUrlModel = new Gson().fromJson(assetsServerListJson, ServiceUrlModel.class);
        }
        Log.e("OnlineService", "UrlLogic request start");
        // Sends the module and project names and the version of the local model.
        OnlineService.getInterface()
                .getOnlineConfig(url, configsParameter.getModuleName(), configsParameter.getProjectName(), localServiceUrlModel.getVersion())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceUrlModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("OnlineService", "UrlLogic request onError");
                        readLocalFile();
                    }

                    @Override
                    public void onComplete() {
                        Log.e("OnlineService", "UrlLogic request onComplete");
                        // isComplete is set in onNext, so an empty stream still reports the local
                        // model, while a stream that already emitted does not report twice.
                        if (!isComplete) {
                            readLocalFile();
                        }
                    }

                    @Override
                    public void onNext(ServiceUrlModel serviceUrlModel) {
                        Log.e("OnlineService", "UrlLogic request onNext");
                        isComplete = true;
                        // An online reply that fails validation falls back to the local model.
                        if (Utils.isUrlModelValid(serviceUrlModel)) {
                            readOnlineFile(serviceUrlModel);
                        } else {
                            readLocalFile();
                        }
                    }
                });
    }

    public void setOnlineServiceUrlCallback(OnlineServiceUrlCallback onlineServiceUrlCallback) {
        this.onlineServiceUrlCallback = onlineServiceUrlCallback;
    }
}
