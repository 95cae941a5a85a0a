package com.welvivik.onlineservice.api;

import com.welvivik.onlineservice.model.ServerTimeStampModel;
import com.welvivik.onlineservice.model.ServiceDomainModel;
import com.welvivik.onlineservice.model.ServiceUrlModel;

import h.f0.f_2;
import h.f0.k;
import h.f0.t;
import h.f0.y;

public interface OnlineServiceInterface {

    @f_2
    @k({"Content-Type: application/json", "Accept: application/json"})
    d.a.k<ServiceDomainModel> getServerList(@y String url,
                                            @t("projectName") String projectName,
                                            @t("version") String version);

    @f_2
    @k({"Content-Type: application/json", "Accept: application/json"})
    d.a.k<ServiceUrlModel> getOnlineConfig(@y String url,
                                            @t("moduleName") String moduleName,
                                            @t("projectName") String projectName,
                                            @t("moduleVersion") String moduleVersion);

    @f_2
    @k({"Content-Type: application/json", "Accept: application/json"})
    d.a.k<ServerTimeStampModel> serveTimestamp(@y String url);
}
