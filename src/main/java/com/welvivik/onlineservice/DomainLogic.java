/*
 * Chooses a reachable service domain. getOnlineDomain loads the cached server list, or the bundled
 * asset copy when the cache is invalid, and asks the configured host for a newer list. It then
 * walks the entries by ascending priority value and pings each enabled entry's timestamp endpoint.
 * The first entry whose ping returns a positive timestamp goes to the callback as a success. If
 * every priority value fails, the first entry of the sorted list is reported with the ping flag
 * false. The list, the walk index, the completion flags and the measured clock offset are instance
 * fields shared by the asynchronous observers, whose callbacks run on the Android main thread.
 */
package com.welvivik.onlineservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.welvivik.onlineservice.api.OnlineService;
import com.welvivik.onlineservice.model.ServerTimeStampModel;
import com.welvivik.onlineservice.model.ServiceDomainModel;
import com.welvivik.onlineservice.util.ConfigsParameter;
import com.welvivik.onlineservice.util.OnlineServiceDomainCallback;
import com.welvivik.onlineservice.util.Utils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DomainLogic {
    /**
     * Both paths are appended to a base URL: this one to the configured host, API_TIME_STAMP to
     * each candidate entry's URL.
     */
    final String api = "/v1/client/getServerList";
    final String API_TIME_STAMP = "/v1/client/serveTimestamp";


    /**
     * The same name is used for the cache under the app path's userdata folder and for the bundled
     * asset under navicore.
     */
    final String FILE_NAME = "serviceDomain.json";
    final String LAST_DOMAIN_FILE = "lastDomain.txt";

    ConfigsParameter configsParameter;
    OnlineServiceDomainCallback onlineServiceDomainCallback;
    private ServiceDomainModel serviceDomainModel = null;
    private boolean isComplete = false;
    private boolean isFromNet = false;
    /**
     * Holds the priority value being tried, not a list position; it starts at -1 so that the first
     * checkNextData probes priority 0.
     */
    int index = -1;
    /**
     * Local epoch seconds minus the server timestamp, taken from the most recent ping that
     * delivered a value.
     */
    public long timeDifference = 0;

    public DomainLogic(ConfigsParameter configsParameter) {
        this.configsParameter = configsParameter;
    }

    /**
     * Advances to the next priority value. Values 0 through size are tried inclusive: with 3
     * entries, priorities 0, 1, 2 and 3 are probed, and at index 4 the walk ends by reporting
     * entry 0 with isPingSuc false.
     */
    private void checkNextData() {
        index++;
        if (index > serviceDomainModel.getDetailed().size()) {
            if (onlineServiceDomainCallback != null) {
                onlineServiceDomainCallback.onComplete(serviceDomainModel.getDetailed().get(0), isFromNet, false, false);
            }
        } else {
            checkPriorityBean(index);
        }
    }


    /**
     * Only the first entry in list order with this priority is considered. A disabled match and a
     * missing priority both move on to the next value, so an entry whose priority is above the
     * list size is never pinged.
     */
    private void checkPriorityBean(int priority) {
        for (ServiceDomainModel.DetailedBean detailedBean : serviceDomainModel.getDetailed()) {
            if (detailedBean != null && detailedBean.getPriority() == priority) {
                if (detailedBean.isEnable()) {
                    ping(detailedBean);
                } else {
                    checkNextData();
                }
                return;
            }
        }
        checkNextData();
    }


    /**
     * Reset before each request so that onComplete can tell whether the current ping delivered a
     * value.
     */
    private boolean isPingComplete = false;

    private void ping(ServiceDomainModel.DetailedBean detailedBean) {
        // An entry without a URL counts as a failed ping.
        if (TextUtils.isEmpty(detailedBean.getUrl())) {
            checkNextData();
        } else {
            isPingComplete = false;
            String url = detailedBean.getUrl() + API_TIME_STAMP;
            OnlineService.getInterface().serveTimestamp(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ServerTimeStampModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onError(Throwable e) {
                    checkNextData();
                }

                @Override
                public void onComplete() {
                    // A stream that completes without onNext delivered no timestamp, so the walk continues.
                    if (!isPingComplete) {
                        checkNextData();
                    }
                }

                @Override
                public void onNext(ServerTimeStampModel serverTimeStampModel) {
                    isPingComplete = true;
                    // Example: local time 1000 s and server timestamp 990 give a difference of 10.
                    // The field is written before the positive check below, so a zero timestamp
                    // still overwrites it.
                    long time = System.currentTimeMillis() / 1000;
                    timeDifference = time - serverTimeStampModel.getTimestamp();
                    // A non-positive timestamp is treated as a failure, and the walk continues.
                    if (serverTimeStampModel.getTimestamp() > 0) {
                        if (onlineServiceDomainCallback != null) {
                            onlineServiceDomainCallback.onComplete(detailedBean, isFromNet, true, false);
                        }
                    } else {
                        checkNextData();
                    }
                }
            });

        }

    }

    /**
     * Walks the model already loaded by getOnlineDomain, whether it came from the cache or from
     * the asset; isFromNet keeps its current value.
     */
    private void readLocalFile() {
        sort();
        index = -1;
        checkNextData();
    }

    /**
     * The server copy is persisted first so that the next cache read finds it. It then replaces
     * the in-memory model before the walk starts.
     */
    private void readOnlineFile(ServiceDomainModel serviceDomainModel) {
        String json = new Gson().toJson(serviceDomainModel);
        Utils.writeStringToFile(json, configsParameter.getAppPath() + "/userdata/" + FILE_NAME);
        this.serviceDomainModel = serviceDomainModel;

        sort();
        index = -1;
        checkNextData();
    }

    /**
     * In-place bubble sort by ascending priority. Each pass shrinks bound by one, and the loop
     * stops early after a pass with no swap. Entries with equal priority keep their order, so
     * get(0) afterwards is the lowest-priority entry.
     */
    private void sort() {
        int bound = serviceDomainModel.getDetailed().size() - 1;
        boolean swapped = true;
        while (bound > 0 && swapped) {
            swapped = false;
            for (int i = 0; i < bound; i++) {
                if (serviceDomainModel.getDetailed().get(i).getPriority() > serviceDomainModel.getDetailed().get(i + 1).getPriority()) {
                    ServiceDomainModel.DetailedBean temp = serviceDomainModel.getDetailed().get(i);
                    serviceDomainModel.getDetailed().set(i, serviceDomainModel.getDetailed().get(i + 1));
                    serviceDomainModel.getDetailed().set(i + 1, temp);
                    swapped = true;
                }
            }
            bound--;
        }
    }

    public void getOnlineDomain(final Context context) {
        String url = configsParameter.getHost() + api;

        String localServerListJson = Utils.readStringFromFile(configsParameter.getAppPath() + "/userdata/" + FILE_NAME);
        serviceDomainModel = new Gson().fromJson(localServerListJson, ServiceDomainModel.class);
        // When the cache is invalid, the asset copy is used. It supplies both the version sent
        // below and the fallback list.
        if (!Utils.isDomainModelValid(serviceDomainModel)) {
            String assetsServerListJson = Utils.getAssetsJson(context, "navicore/" + FILE_NAME);
            serviceDomainModel = new Gson().fromJson(assetsServerListJson, ServiceDomainModel.class);
        }
        Log.e("OnlineService", "DomainLogic request start");
        // Passes the version of the model that was just loaded, along with the project name.
        OnlineService.getInterface()
                .getServerList(url, configsParameter.getProjectName(), serviceDomainModel.getVersion())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServiceDomainModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("OnlineService", "DomainLogic request onError");
                        readLocalFile();
                    }

                    @Override
                    public void onComplete() {
                        Log.e("OnlineService", "DomainLogic request onComplete");
                        // onNext sets isComplete, so a stream that completes without emitting
                        // still walks the local list, and one that did emit does not start a
                        // second walk.
                        if (!isComplete) {
                            readLocalFile();
                        }
                    }

                    @Override
                    public void onNext(ServiceDomainModel serviceDomainModel) {
                        Log.e("OnlineService", "DomainLogic request onNext");
                        isComplete = true;
                        // A server reply that fails validation falls back to the locally loaded
                        // list.
                        if (Utils.isDomainModelValid(serviceDomainModel)) {
                            isFromNet = true;
                            readOnlineFile(serviceDomainModel);
                        } else {
                            readLocalFile();
                        }
                    }
                });
    }


    public long getTimeDifference() {
        return timeDifference;
    }

    public void setOnlineServiceDomainCallback(OnlineServiceDomainCallback onlineServiceDomainCallback) {
        this.onlineServiceDomainCallback = onlineServiceDomainCallback;
    }
}
