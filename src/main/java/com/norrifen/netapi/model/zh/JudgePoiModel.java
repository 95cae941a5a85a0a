/*
 * Holds the code and error message for a POI rating, plus a nested pair of POI id and rating
 * value.
 */
package com.norrifen.netapi.model.zh;

/**
 * POI点积分返回结果
 */

public class JudgePoiModel {
    public int code;
    public String errmsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * poiId and judge are set only in the constructor; there are no setters.
     */
    public static class JudgePoiBean {
        private String poiId;
        private int judge = 0;

        public JudgePoiBean(String poiId, int judge) {
            this.poiId = poiId;
            this.judge = judge;
        }

        public int getJudge() {
            return judge;
        }

        public String getPoiId() {
            return poiId;
        }
    }
}
