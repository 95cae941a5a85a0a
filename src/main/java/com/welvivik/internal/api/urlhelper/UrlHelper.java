/*
 * Looks up service endpoint settings in a ServiceUrlModel, always reading the first DetailedBean
 * of its detailed list. setServiceUrlModel must run first: it stores the model and caches each
 * InfosBean by type name, and without it getDetailBean throws NullPointerException. A UrlType
 * integer becomes a type-name string, then an InfosBean found through the cache or a scan, and
 * getUrl, isEnable and isNeedAddSign read that bean.
 */
package com.welvivik.internal.api.urlhelper;

import android.text.TextUtils;

import com.welvivik.onlineservice.model.ServiceUrlModel;

import java.util.HashMap;
import java.util.List;

public class UrlHelper {

    static UrlHelper g_urlHelper;
    private HashMap<String, ServiceUrlModel.DetailedBean.InfosBean> beanHashMap = new HashMap<>();
    private ServiceUrlModel serviceUrlModel;

    /**
     * Lazy singleton without synchronization; the constructor is also public, so other instances
     * with their own model can exist.
     */
    public static UrlHelper getInstance() {
        if (g_urlHelper == null) {
            g_urlHelper = new UrlHelper();
        }
        return g_urlHelper;
    }

    public UrlHelper() {
    }

    public ServiceUrlModel.DetailedBean getDetailBean() {
        return serviceUrlModel.getDetailed().get(0);
    }

    public ServiceUrlModel.DetailedBean.InfosBean getInfoBeanByUrl(String url) {
        for (ServiceUrlModel.DetailedBean.InfosBean infosBean : getDetailBean().getInfos()) {
            if (infosBean != null && infosBean.getUrl().equals(url)) {
                return infosBean;
            }
        }
        return null;
    }

    public ServiceUrlModel.DetailedBean.InfosBean getInfoBeanByUrlType(int type) {
        try {
            ServiceUrlModel.DetailedBean.InfosBean bean;
            // Example: type 7 maps to "UrlType_search" and is looked up with exact case; a type
            // missing from UrlType.urls, such as 9, yields a null key.
            bean = beanHashMap.get(UrlType.urls.get(type));
            if (bean != null) {
                return bean;
            }
            String key = UrlType.urls.get(type);
            // The fallback scan ignores case, so a type name that differs from the cached key only
            // in case is still found.
            for (ServiceUrlModel.DetailedBean.InfosBean infosBean : getDetailBean().getInfos()) {
                if (infosBean != null && infosBean.getType_name().equalsIgnoreCase(key)) {
                    return infosBean;
                }
            }
        } catch (Exception e) {
        }
        return new ServiceUrlModel.DetailedBean.InfosBean();
    }

    public ServiceUrlModel.DetailedBean.InfosBean getInfoBeanLikeUrl(String urlInClient) {
        if (TextUtils.isEmpty(urlInClient)) {
            return null;
        }
        for (ServiceUrlModel.DetailedBean.InfosBean infosBean : getDetailBean().getInfos()) {
            // Matches when the given URL contains the configured URL and returns the first such
            // bean in list order; an empty configured URL matches any input.
            if (infosBean != null && urlInClient.contains(infosBean.getUrl())) {
                return infosBean;
            }
        }
        return null;
    }

    public String getSignKey(String signKeyType) {
        return getSignKeyBySignType(signKeyType).getSignKey();
    }

    public ServiceUrlModel.DetailedBean.SignkeyInfos getSignKeyBySignType(String signKeyType) {
        if (TextUtils.isEmpty(signKeyType)) {
            return new ServiceUrlModel.DetailedBean.SignkeyInfos();
        }
        for (ServiceUrlModel.DetailedBean.SignkeyInfos signInfo : getDetailBean().getSignkeyInfos()) {
            if (signInfo != null && signKeyType.equals(signInfo.getSignKeyType())) {
                return signInfo;
            }
        }
        return new ServiceUrlModel.DetailedBean.SignkeyInfos();
    }

    public List<ServiceUrlModel.DetailedBean.SignkeyInfos> getSignKeyInfoList() {
        return getDetailBean().getSignkeyInfos();
    }

    public String getUrl(int type) {
        return getInfoBeanByUrlType(type).getUrl();
    }

    public boolean isEnable(int type) {
        return getInfoBeanByUrlType(type).getUseState().equals("1");
    }

    public boolean isNeedAddSign(int type) {
        return !TextUtils.isEmpty(getInfoBeanByUrlType(type).getSignKeyType());
    }

    public void setServiceUrlModel(ServiceUrlModel serviceUrlModel) {
        this.serviceUrlModel = serviceUrlModel;
        // Entries are added without clearing the map, so names from an earlier model stay cached
        // until overwritten; with duplicate type names, the last one in the list wins.
        for (ServiceUrlModel.DetailedBean.InfosBean infosBean : getDetailBean().getInfos()) {
            if (infosBean != null) {
                beanHashMap.put(infosBean.getType_name(), infosBean);
            }
        }
    }
}
