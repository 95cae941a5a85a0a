/*
 * Gson target for the getOnlineConfig response: a status code, an error message, the project name
 * and version, and a list of DetailedBean entries. Each entry carries InfosBean account records
 * and SignkeyInfos key records. projectName, version and detailed have no setters, so only Gson's
 * reflective field access fills them. Utils.isUrlModelValid checks projectName against the
 * configured project and then looks only at the first DetailedBean's infos. Field names double as
 * JSON keys, including the spellings type_name and daylyMonthlyType, so renaming a field changes
 * which key it reads.
 */
package com.welvivik.onlineservice.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceUrlModel {

    private int code;
    private String errmsg = "";
    private String projectName = "";
    private String version = "";
    /**
     * Starts as an empty list, so a response without the key yields size 0 rather than a null
     * list.
     */
    private List<DetailedBean> detailed = new ArrayList<>();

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

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Groups the account records and the signing-key records of one entry; both lists start empty
     * for the same reason as detailed.
     */
    public static class DetailedBean {
        private List<InfosBean> infos = new ArrayList<>();
        private List<SignkeyInfos> signkeyInfos = new ArrayList<>();

        public List<InfosBean> getInfos() {
            return infos;
        }

        public List<SignkeyInfos> getSignkeyInfos() {
            return signkeyInfos;
        }

        public void setInfos(List<InfosBean> infos) {
            this.infos = infos;
        }

        public void setSignkeyInfos(List<SignkeyInfos> signkeyInfos) {
            this.signkeyInfos = signkeyInfos;
        }

        /**
         * One signing key: its version, key text, key type and alias, all strings defaulting to
         * "".
         */
        public static class SignkeyInfos {

            private String signVersion = "";
            private String signKey = "";
            private String signKeyType = "";
            private String signAlias = "";

            public String getSignAlias() {
                return signAlias;
            }

            public String getSignKey() {
                return signKey;
            }

            public String getSignKeyType() {
                return signKeyType;
            }

            public String getSignVersion() {
                return signVersion;
            }

            public void setSignAlias(String signAlias) {
                this.signAlias = signAlias;
            }

            public void setSignKey(String signKey) {
                this.signKey = signKey;
            }

            public void setSignKeyType(String signKeyType) {
                this.signKeyType = signKeyType;
            }

            public void setSignVersion(String signVersion) {
                this.signVersion = signVersion;
            }

        }

        /**
         * One account record of ten string fields: credentials, url, type, usage state, a daily or
         * monthly type, extra parameters, an account key and a sign key type.
         */
        public static class InfosBean {

            private String apikey = "";
            private String password = "";
            /**
             * The underscore name is kept because it must match the JSON key exactly.
             */
            private String type_name = "";
            private String url = "";
            private String useState = "";
            private String userName = "";
            private String daylyMonthlyType = "";
            private String extraParamString = "";
            private String accountKey = "";
            private String signKeyType = "";

            public String getAccountKey() {
                return accountKey;
            }

            public String getApikey() {
                return apikey;
            }

            public String getDaylyMonthlyType() {
                return daylyMonthlyType;
            }

            public String getExtraParamString() {
                return extraParamString;
            }

            public String getPassword() {
                return password;
            }

            public String getSignKeyType() {
                return signKeyType;
            }

            public String getType_name() {
                return type_name;
            }

            public String getUrl() {
                return url;
            }

            public String getUseState() {
                return useState;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * The parameter name differs, but the value is stored in accountKey.
             */
            public void setAccountKey(String backup_AccountKey) {
                this.accountKey = backup_AccountKey;
            }

            public void setApikey(String apikey) {
                this.apikey = apikey;
            }

            public void setDaylyMonthlyType(String daylyMonthlyType) {
                this.daylyMonthlyType = daylyMonthlyType;
            }

            public void setExtraParamString(String extraParamString) {
                this.extraParamString = extraParamString;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setSignKeyType(String signKeyType) {
                this.signKeyType = signKeyType;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUseState(String useState) {
                this.useState = useState;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

        }
    }
}
