/*
 * Carries a response code and a list of per-user judgement records, each pairing a region, an
 * item, a judge value and a user id. The presenter's by-user query passes a non-null instance of
 * this class to its callback's onSuccess.
 */
package com.norrifen.util.judge;

import java.util.ArrayList;
import java.util.List;

public class LimitRegionJudgeByUserModel {
    public static class LimitRegionJudgeByUserBean {
        private long ItemId;
        private int Judge;
        private int RegionId;
        private int UserId;

        /**
         * Arguments come in the order region, item, judge, user; the int ItemId widens into the
         * long field.
         */
        public LimitRegionJudgeByUserBean(int RegionId, int ItemId, int Judge, int UserId) {
            this.Judge = 0;
            this.RegionId = RegionId;
            this.ItemId = ItemId;
            this.Judge = Judge;
            this.UserId = UserId;
        }

        public long getItemId() {
            return this.ItemId;
        }

        public int getJudge() {
            return this.Judge;
        }

        public int getRegionId() {
            return this.RegionId;
        }

        public int getUserId() {
            return this.UserId;
        }

        public void setItemId(long itemId) {
            this.ItemId = itemId;
        }

        public void setJudge(int judge) {
            this.Judge = judge;
        }

        public void setRegionId(int regionId) {
            this.RegionId = regionId;
        }

        public void setUserId(int userId) {
            this.UserId = userId;
        }
    }

    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list until the setter runs;
     * the setter stores the given list itself, and passing null there makes the getter return
     * null.
     */
    private List<LimitRegionJudgeByUserBean> limitRegionJudgeList = new ArrayList();
    public int code;

    public int getCode() {
        return this.code;
    }

    public List<LimitRegionJudgeByUserBean> getLimitRegionJudgeList() {
        return this.limitRegionJudgeList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLimitRegionJudgeList(List<LimitRegionJudgeByUserBean> list) {
        this.limitRegionJudgeList = list;
    }
}
