/*
 * Startup task that resolves online service addresses before later tasks run. The configuration is
 * set on the manager before the domain lookup. The domain's URL becomes both the global FD base
 * address and the key for the service URL lookup, and the resulting URL model is stored in
 * UrlHelper. The task finishes only from inside these callbacks, so startup waits until one of
 * them completes.
 */
package com.norrifen.truck.sdk.app.startup;

import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.onlineservice.OnlineServiceManager;
import com.welvivik.onlineservice.model.ServiceDomainModel;
import com.welvivik.onlineservice.model.ServiceUrlModel;
import com.welvivik.onlineservice.util.ConfigsParameter;
import com.welvivik.onlineservice.util.OnlineServiceDomainCallback;
import com.welvivik.onlineservice.util.OnlineServiceUrlCallback;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.truck.sdk.netapi.ZHNetConfigs;

/**
 * <p>描述:在线业务的数据获取
 */
public class ServiceUrlTask extends StartupTask {
    /**
     * Fetches the service domain, then the service URLs for that domain; the task finishes
     * after the second callback, or at once if no domain is returned.
     */
    @Override
    public void doRun() {
        ConfigsParameter parameter = ConfigsParameter
                .build()
                .setAppPath(MainHandler.appPath)
                .setConnectOutTime(3)
                .setDebug(false)
                .setModuleName("Service_Url")
                .setProjectName("YOUR_PROJECT_NAME");
        OnlineServiceManager.getInstance().setConfigsParameter(parameter);
        OnlineServiceManager.getInstance().getOnlineDomain(MainHandler.getContext(), new OnlineServiceDomainCallback() {
            @Override
            public void onComplete(ServiceDomainModel.DetailedBean detailedBean, boolean isChanged, boolean isSuccess, boolean isMatchResult) {
                // A null domain finishes the task at once, so later startup tasks still run.
                if (detailedBean == null) {
                    // Only a null bean ends early; isSuccess and the other flags are not checked,
                    // so any non-null bean proceeds to the URL lookup.
                    finish();
                    return;
                }
                ZHNetConfigs.FD_BASE_IP = detailedBean.getUrl();
                OnlineServiceManager.getInstance().getOnlineUrl(MainHandler.getContext(), detailedBean.getUrl(), new OnlineServiceUrlCallback() {
                    @Override
                    public void onComplete(ServiceUrlModel serviceUrlModel, boolean isbindStatus, boolean isRegister) {
                        // Stored before finish(), so tasks started next already see the service
                        // URLs.
                        UrlHelper.getInstance().setServiceUrlModel(serviceUrlModel);
                        finish();
                    }
                });
            }
        });
    }


}
