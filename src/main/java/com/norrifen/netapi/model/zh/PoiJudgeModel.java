/*
 * Holds agree and disagree counts per POI for display, with a code, a count and a list of entries.
 * The list is created once, and setPoiJudgeList clears it and copies the given items in. Each
 * entry's counters step up or down by one.
 */
package com.norrifen.netapi.model.zh;

import java.util.ArrayList;
import java.util.List;

/**
 * POI点图层显示积分
 */

public class PoiJudgeModel {
    private int          code;
    private int          count;
    private List<PoiJudgeBean> poiJudgeList   = new ArrayList<>();

    public PoiJudgeModel() {
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<PoiJudgeBean> getPoiJudgeList() {
        return poiJudgeList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPoiJudgeList(List<PoiJudgeBean> poiJudgeList) {
        this.poiJudgeList.clear();
        // Because clearing comes first, passing the list from getPoiJudgeList leaves it empty.
        this.poiJudgeList.addAll(poiJudgeList);
    }

    public static class PoiJudgeBean {
        private String poiId;
        private int    agreed    = 0;
        private int    disagreed = 0;

        public PoiJudgeBean(String poiId, int agreed, int disagreed) {
            this.poiId = poiId;
            this.agreed = agreed;
            this.disagreed = disagreed;
        }

        /**
         * Increments have no upper bound.
         */
        public void addAgreed() {
            agreed++;
        }

        public void addDisagreed() {
            disagreed++;
        }

        public int getAgreed() {
            return agreed;
        }

        public int getDisagreed() {
            return disagreed;
        }

        public String getPoiId() {
            return poiId;
        }

        public void reduceAgreed() {
            // Decrements stop at 0: with agreed at 1, two calls leave 0, not -1.
            agreed = Math.max(agreed - 1, 0);
        }

        public void reduceDisagreed() {
            disagreed = Math.max(disagreed - 1, 0);
        }

        public void setAgreed(int agreed) {
            this.agreed = agreed;
        }

        public void setDisagreed(int disagreed) {
            this.disagreed = disagreed;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }
    }
}
