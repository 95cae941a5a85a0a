/*
 * Holds one user's ratings of POIs with a result code, count and error message. Each entry keeps a
 * judge value, 1 for agree and -1 for disagree, and can read map coordinates out of its POI id.
 */
package com.norrifen.netapi.model.zh;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户POI积分类
 */

public class PoiJudgeByUserModel {
    private int code;
    private int count;
    private String errmsg;
    /**
     * Created once and never replaced; setPoiJudgeList copies into this list, so a reference from
     * getPoiJudgeList stays live.
     */
    private List<PoiJudgeByUserBean> poiJudgeList = new ArrayList<>();

    public PoiJudgeByUserModel() {
    }

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public List<PoiJudgeByUserBean> getPoiJudgeList() {
        return poiJudgeList;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }



    public void setPoiJudgeList(List<PoiJudgeByUserBean> poiJudgeList) {
        // Clearing comes first, so passing the list from getPoiJudgeList empties it; a null
        // argument fails in addAll.
        this.poiJudgeList.clear();
        this.poiJudgeList.addAll(poiJudgeList);
    }



    public static class PoiJudgeByUserBean {
        private String poiId;
        private int judge = 0;
        private int userId;

        public PoiJudgeByUserBean(String poiId, int judge, int userId) {
            this.poiId = poiId;
            this.judge = judge;
            this.userId = userId;
        }

        public int getJudge() {
            return judge;
        }

        public String getPoiId() {
            return poiId;
        }

        /**
         * 获取POI的地图点信息
         */
        public Point getPoint() {
            Point poiSizePoint = new Point(0, 0);
            if (poiId == null) {
                return poiSizePoint;
            }
            // Needs exactly three "-" parts: "p-1200-3400" gives (1200, 3400), while "p-12" and
            // "p--5-6" (four parts) give (0,0); a non-integer part throws NumberFormatException.
            String[] idParts = poiId.split("-");
            if (idParts.length != 3) {
                return poiSizePoint;
            }
            poiSizePoint.x = Integer.parseInt(idParts[1]);
            poiSizePoint.y = Integer.parseInt(idParts[2]);
            return poiSizePoint;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * 是否是点赞状态
         */
        public boolean isAgreeSelect() {
            return judge == 1;
        }

        /**
         * 是否是点踩状态
         */
        public boolean isDisagreeSelect() {
            // Any other judge value, such as the default 0, counts as neither agree nor disagree.
            return judge == -1;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
