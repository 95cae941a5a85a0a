/*
 * Holds the authorization reply that Gson fills from JSON by field name: a result code, an error
 * message, and a data block with the project's emi, name, version and state.
 */
package com.norrifen.truck.sdk.model;

public class ProjectAuthModel {

    /**
     * ZHNetApiUtils reads the data block only when this is 0; any other code is treated as
     * disabled.
     */
    private int code;
    private DataBean data;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }


    public static class DataBean {
        /**
         * state : 0 启用 1 不启用 2 未开始状态
         */

        private String emi;
        private String projectName;
        /**
         * 0 is enabled and 1 is not enabled; ZHNetApiUtils maps any other value, such as 2, to not
         * yet started.
         */
        private int state;
        private String version;

        public String getEmi() {
            return emi;
        }

        public void setEmi(String emi) {
            this.emi = emi;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
