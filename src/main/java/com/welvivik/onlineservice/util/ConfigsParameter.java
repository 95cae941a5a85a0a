/*
 * Fluent settings holder created through build(), with each setter returning this so calls can be
 * chained. OnlineService reads debug and connectOutTime once when it builds its client, and Utils
 * compares response project names against projectName.
 */
package com.welvivik.onlineservice.util;

public class ConfigsParameter {
    private String host = System.getProperty("server.base", "http://localhost:8080");
    private boolean debug = false;
    /**
     * In seconds; the same value is used for OkHttp's read, connect and write timeouts.
     */
    private int connectOutTime = 10;
    private String appPath = "";
    private String moduleName = "";
    private String projectName = "";

    /**
     * Private, so instances come only from build().
     */
    private ConfigsParameter() {
    }

    public static ConfigsParameter build(){
        return new ConfigsParameter();
    }

    public String getAppPath() {
        return appPath;
    }

    public int getConnectOutTime() {
        return connectOutTime;
    }

    public String getHost() {
        return host;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getProjectName() {
        return projectName;
    }

    public boolean isDebug() {
        return debug;
    }

    public ConfigsParameter setAppPath(String appPath) {
        this.appPath = appPath;
        return this;
    }

    public ConfigsParameter setConnectOutTime(int connectOutTime) {
        this.connectOutTime = connectOutTime;
        return this;
    }

    public ConfigsParameter setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ConfigsParameter setHost(String host) {
        this.host = host;
        return this;
    }

    public ConfigsParameter setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public ConfigsParameter setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }
}
