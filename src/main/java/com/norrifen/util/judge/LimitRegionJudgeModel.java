/*
 * Defines two record shapes for limit-region judgements. The first is a single judge value cast on
 * an item in a region. The second is an agreed and disagreed tally for each region and item. The
 * outer model wraps a response code with a list of tally records, and the presenter's list query
 * delivers it to its callback.
 */
package com.norrifen.util.judge;

import java.util.ArrayList;
import java.util.List;

public class LimitRegionJudgeModel {
    /**
     * Request body for a single judgement, which the presenter's judgeLimitRegion passes to the
     * service as is.
     */
    public static class JudgeLimitRegionBean {
        private long itemId;
        private int judge = 0;
        private int regionId;

        /**
         * The parameter named region fills regionId, and the judge field's 0 initializer is always
         * replaced by the argument here.
         */
        public JudgeLimitRegionBean(int region, long itemId, int judge) {
            this.regionId = region;
            this.itemId = itemId;
            this.judge = judge;
        }

        public long getItemId() {
            return this.itemId;
        }

        public int getJudge() {
            return this.judge;
        }

        public int getRegionId() {
            return this.regionId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }
    }

    public static class LimitRegionJudgeBean {
        private int Agreed = 0;
        private int Disagreed = 0;
        private long ItemId;
        private int RegionId;

        /**
         * Arguments go in the order region, item, agreed count, disagreed count, and they replace
         * the 0 initializers of both counts.
         */
        public LimitRegionJudgeBean(int RegionId, long ItemId, int Agreed, int Disagreed) {
            this.RegionId = RegionId;
            this.ItemId = ItemId;
            this.Agreed = Agreed;
            this.Disagreed = Disagreed;
        }

        public int getAgreed() {
            return this.Agreed;
        }

        public int getDisagreed() {
            return this.Disagreed;
        }

        public long getItemId() {
            return this.ItemId;
        }

        public int getRegionId() {
            return this.RegionId;
        }

        public void setAgreed(int agreed) {
            this.Agreed = agreed;
        }

        public void setDisagreed(int disagreed) {
            this.Disagreed = disagreed;
        }

        public void setItemId(long itemId) {
            this.ItemId = itemId;
        }

        public void setRegionId(int regionId) {
            this.RegionId = regionId;
        }
    }

    /**
     * Empty ArrayList by default, so a fresh model yields an empty list rather than null until the
     * setter replaces it.
     */
    private List<LimitRegionJudgeBean> limitRegionJudgeList = new ArrayList();
    public int code;

    public int getCode() {
        return this.code;
    }

    public List<LimitRegionJudgeBean> getLimitRegionJudgeList() {
        return this.limitRegionJudgeList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLimitRegionJudgeList(List<LimitRegionJudgeBean> list) {
        this.limitRegionJudgeList = list;
    }
}
