/*
 * Holds the result of an update check as a mutable bean: a status code, an error message, the APK
 * file name and download path, and nested data whose version info carries the update flag. Every
 * object field starts non-null, as empty strings or fresh nested beans, so chained getters work on
 * a new model unless a setter stores null. DownloadApkManager reads the name and path to decide
 * what to fetch and which file to write. isForceUpdate turns the nested flag into a boolean.
 */
package com.norrifen.util.updateapk;

public class CheckUpdateModel {

    private int code;
    private String errmsg = "";
    private DataBean data = new DataBean();
    private String name = "";
    private String path = "";
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns true only when the nested updateFlag is exactly 1. Any other value gives false, and
     * so does an exception in the getter chain, for example after setData(null) or
     * setVersionInfo(null).
     */
    public boolean isForceUpdate(){

        try {
            if (getData().getVersionInfo().getUpdateFlag() == 1){
                return true;
            }
        }catch (Exception e){

        }


        return false;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Payload of the check response. versionInfo defaults to an empty VersionInfoBean, so
     * getVersionInfo() returns null only after setVersionInfo(null).
     */
    public static class DataBean {

        private boolean update;
        private VersionInfoBean versionInfo = new VersionInfoBean();

        public VersionInfoBean getVersionInfo() {
            return versionInfo;
        }

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public void setVersionInfo(VersionInfoBean versionInfo) {
            this.versionInfo = versionInfo;
        }

        /**
         * Strings default to empty and the int fields to 0, so an updateFlag that was never set
         * reads as 0 and does not count as a forced update.
         */
        public static class VersionInfoBean {

            private String firstVersion = "";
            private String lastVersion = "";
            private String projectName = "";
            //升级控制标志，1表示强制更新
            private int updateFlag;
            private String versionDescrtiption = "";
            private int versionType;

            public String getFirstVersion() {
                return firstVersion;
            }

            public String getLastVersion() {
                return lastVersion;
            }

            public String getProjectName() {
                return projectName;
            }

            public int getUpdateFlag() {
                return updateFlag;
            }

            public String getVersionDescrtiption() {
                return versionDescrtiption;
            }

            public int getVersionType() {
                return versionType;
            }

            public void setFirstVersion(String firstVersion) {
                this.firstVersion = firstVersion;
            }

            public void setLastVersion(String lastVersion) {
                this.lastVersion = lastVersion;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public void setUpdateFlag(int updateFlag) {
                this.updateFlag = updateFlag;
            }

            public void setVersionDescrtiption(String versionDescrtiption) {
                this.versionDescrtiption = versionDescrtiption;
            }

            public void setVersionType(int versionType) {
                this.versionType = versionType;
            }
        }
    }
}
