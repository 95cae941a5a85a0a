/*
 * Gson target for the getServerList response: a status code, an error message, the project name
 * and version, and a list of server entries. Utils.isDomainModelValid accepts it only when
 * projectName equals the configured project and detailed is non-empty. Field names are the JSON
 * keys, since no @SerializedName is used.
 */
package com.welvivik.onlineservice.model;

import java.util.List;

public class ServiceDomainModel {

    private int code;
    private String errmsg = "";
    private String projectName = "";
    private String version = "";
    /**
     * Has no default, so it stays null when the JSON omits it; isDomainModelValid checks for both
     * null and empty.
     */
    private List<DetailedBean> detailed;

    public int getCode() {
        return code;
    }

    public List<DetailedBean> getDetailed() {
        return detailed;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getVersion() {
        return version;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetailed(List<DetailedBean> detailed) {
        this.detailed = detailed;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * One server entry: a name, its url, an enable flag, an integer priority and an apiKey.
     */
    public static class DetailedBean {

        private String name = "";
        private String url = "";
        /**
         * Defaults to false and priority to 0 when the keys are absent.
         */
        private boolean enable;
        private int priority;
        private String apiKey = "";

        public String getApiKey() {
            return apiKey;
        }

        public String getName() {
            return name;
        }

        public int getPriority() {
            return priority;
        }

        public String getUrl() {
            return url;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
