package com.norrifen.truck.sdk.netapi;

import com.norrifen.truck.sdk.model.ProjectAuthModel;

import h.b;
import h.f0.k;
import h.f0.o;
import h.f0.t;

/**
 * Parameter order matters because ZHNetApiUtils passes its arguments positionally.
 */
public interface ZHNetInterface {
    /**
     * 查询鉴权接口
     */
    @k({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @o("client/getProjectAuth")
    b<ProjectAuthModel> getProjectAuth(
            @t("emi") String emi,
            @t("apiSecret") String apiSecret,
            @t("apiKey") String apiKey,
            @t("version") String version,
            @t("setupTime") String setupTime
    );
}
