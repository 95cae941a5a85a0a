/*
 * Process-wide entry point that owns one DomainLogic and one UrlLogic. Both are created lazily on
 * first use and reused afterwards, so their loaded models, remembered domain and clock offset
 * persist between calls. networkChange chains the two: the domain chosen by DomainLogic is fed
 * into UrlLogic, and the result reports whether either stage used server data.
 */
package com.welvivik.onlineservice;

import android.content.Context;

import com.welvivik.onlineservice.model.ServiceDomainModel;
import com.welvivik.onlineservice.model.ServiceUrlModel;
import com.welvivik.onlineservice.util.ConfigsParameter;
import com.welvivik.onlineservice.util.OnlineServiceDomainCallback;
import com.welvivik.onlineservice.util.OnlineServiceNetworkChangeCallback;
import com.welvivik.onlineservice.util.OnlineServiceUrlCallback;

public class OnlineServiceManager {
    private ConfigsParameter configsParameter;
    private DomainLogic domainLogic;
    private UrlLogic urlLogic;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile OnlineServiceManager instance;

    private OnlineServiceManager() {
        configsParameter = ConfigsParameter.build();
    }

    public static OnlineServiceManager getInstance() {
        if (instance == null) {
            synchronized (OnlineServiceManager.class) {
                if (instance == null) {
                    instance = new OnlineServiceManager();
                }
            }
        }
        return instance;
    }

    public ConfigsParameter getConfigsParameter() {
        return configsParameter;
    }

    /**
     * Each call replaces the callback, so only the latest caller receives the result.
     */
    public void getOnlineDomain(Context context, OnlineServiceDomainCallback onlineServiceDomainCallback) {
        if (domainLogic == null) {
            domainLogic = new DomainLogic(configsParameter);
        }
        domainLogic.setOnlineServiceDomainCallback(onlineServiceDomainCallback);
        domainLogic.getOnlineDomain(context);
    }

    public void getOnlineUrl(Context context, String domain, OnlineServiceUrlCallback onlineServiceUrlCallback) {
        if (urlLogic == null) {
            urlLogic = new UrlLogic(configsParameter);
        }
        urlLogic.setOnlineServiceUrlCallback(onlineServiceUrlCallback);
        urlLogic.getOnlineUrl(context, domain);
    }


    /**
     * Returns 0 until a domain lookup has created domainLogic.
     */
    public long getTimeDifference() {
        if (domainLogic != null) {
            return domainLogic.getTimeDifference();
        }
        return 0;
    }

    /**
     * Starts false and is set by either stage of networkChange that reports data from the network.
     */
    boolean isChange = false;

    /**
     * Both logic objects are used without null checks, so getOnlineDomain and getOnlineUrl must
     * have run first. The callbacks installed here stay on both objects until a later call
     * replaces them.
     */
    public void networkChange(final Context context, final OnlineServiceNetworkChangeCallback onlineServiceNetworkChangeCallback) {
        isChange = false;
        domainLogic.setOnlineServiceDomainCallback(new OnlineServiceDomainCallback() {
            @Override
            public void onComplete(ServiceDomainModel.DetailedBean detailedBean, boolean iSFromNet, boolean isPingSuc, boolean isLastDomain) {
                if (iSFromNet) {
                    isChange = true;
                }
                // The URL is passed on even when the ping failed, in which case it is the fallback
                // entry's URL.
                String domain = detailedBean.getUrl();
                urlLogic.setOnlineServiceUrlCallback(new OnlineServiceUrlCallback() {
                    @Override
                    public void onComplete(ServiceUrlModel serviceUrlModel, boolean isFromNet, boolean isLastDomain) {
                        if (isFromNet) {
                            isChange = true;
                        }
                        if (onlineServiceNetworkChangeCallback != null) {
                            // Example: a domain list from the cache and a config from the server
                            // give true.
                            onlineServiceNetworkChangeCallback.onComplete(isChange);
                        }
                    }
                });
                urlLogic.getOnlineUrl(context, domain);
            }
        });
        domainLogic.getOnlineDomain(context);
    }

    /**
     * Affects only logic objects created after this call; existing ones keep the parameter they
     * were constructed with.
     */
    public void setConfigsParameter(ConfigsParameter configsParameter) {
        this.configsParameter = configsParameter;
    }
}
