/*
 * Holds one row of a route's detail list: a description, road name, distance, a picture value, a
 * red-light count, and the item type a multi-type list adapter reads through MultiItemEntity.
 * fatherIdx and childIdx place the row within a group and within that group. The static
 * actionIdToShowId turns an action id into one of the turn-icon mipmap resource IDs, for display
 * code to use.
 */
package com.norrifen.ui.bean.route;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrifen.naviui.R;

public class RouteDetailItem implements MultiItemEntity {

    private String description;
    private String roadName;
    private int distance;
    private int typePic;
    private int redLightNum;
    /**
     * Returned by getItemType so the adapter can choose a row layout; it stays 0 until setItemType
     * is called.
     */
    private int itemType;

    private boolean expanded;
    private int fatherIdx;//表示属于第几组
    private int childIdx;//表示在组内的第几个

    public int getChildIdx() {
        return childIdx;
    }

    public String getDescription() {
        return description;
    }

    public int getDistance() {
        return distance;
    }

    public int getFatherIdx() {
        return fatherIdx;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getRedLightNum() {
        return redLightNum;
    }

    public String getRoadName() {
        return roadName;
    }

    public int getTypePic() {
        return typePic;
    }

    public void setChildIdx(int childIdx) {
        this.childIdx = childIdx;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFatherIdx(int fatherIdx) {
        this.fatherIdx = fatherIdx;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRedLightNum(int redLightNum) {
        this.redLightNum = redLightNum;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setTypePic(int typePic) {
        this.typePic = typePic;
    }

    /**
     * Maps an action id to the turn-icon mipmap of the same number. The covered ids are 1–11,
     * 23–58, 1002, 1003, 1004, 1006, 1007 and 1021. For example, 7 gives zhnavi_navi_turn_icons7,
     * while 15 or 0 fall to the default.
     */
    public static int actionIdToShowId(int actionId) {
        int result;
        switch (actionId) {
            case 1:
                result = R.mipmap.zhnavi_navi_turn_icons1;
                break;
            case 2:
                result = R.mipmap.zhnavi_navi_turn_icons2;
                break;
            case 3:
                result = R.mipmap.zhnavi_navi_turn_icons3;
                break;
            case 4:
                result = R.mipmap.zhnavi_navi_turn_icons4;
                break;
            case 5:
                result = R.mipmap.zhnavi_navi_turn_icons5;
                break;
            case 6:
                result = R.mipmap.zhnavi_navi_turn_icons6;
                break;
            case 7:
                result = R.mipmap.zhnavi_navi_turn_icons7;
                break;
            case 8:
                result = R.mipmap.zhnavi_navi_turn_icons8;
                break;
            case 9:
                result = R.mipmap.zhnavi_navi_turn_icons9;
                break;
            case 10:
                result = R.mipmap.zhnavi_navi_turn_icons10;
                break;
            case 11:
                result = R.mipmap.zhnavi_navi_turn_icons11;
                break;
            case 23:
                result = R.mipmap.zhnavi_navi_turn_icons23;
                break;
            case 24:
                result = R.mipmap.zhnavi_navi_turn_icons24;
                break;
            case 25:
                result = R.mipmap.zhnavi_navi_turn_icons25;
                break;
            case 26:
                result = R.mipmap.zhnavi_navi_turn_icons26;
                break;
            case 27:
                result = R.mipmap.zhnavi_navi_turn_icons27;
                break;
            case 28:
                result = R.mipmap.zhnavi_navi_turn_icons28;
                break;
            case 29:
                result = R.mipmap.zhnavi_navi_turn_icons29;
                break;
            case 30:
                result = R.mipmap.zhnavi_navi_turn_icons30;
                break;
            case 31:
                result = R.mipmap.zhnavi_navi_turn_icons31;
                break;
            case 32:
                result = R.mipmap.zhnavi_navi_turn_icons32;
                break;
            case 33:
                result = R.mipmap.zhnavi_navi_turn_icons33;
                break;
            case 34:
                result = R.mipmap.zhnavi_navi_turn_icons34;
                break;
            case 35:
                result = R.mipmap.zhnavi_navi_turn_icons35;
                break;
            case 36:
                result = R.mipmap.zhnavi_navi_turn_icons36;
                break;
            case 37:
                result = R.mipmap.zhnavi_navi_turn_icons37;
                break;
            case 38:
                result = R.mipmap.zhnavi_navi_turn_icons38;
                break;
            case 39:
                result = R.mipmap.zhnavi_navi_turn_icons39;
                break;
            case 40:
                result = R.mipmap.zhnavi_navi_turn_icons40;
                break;
            case 41:
                result = R.mipmap.zhnavi_navi_turn_icons41;
                break;
            case 42:
                result = R.mipmap.zhnavi_navi_turn_icons42;
                break;
            case 43:
                result = R.mipmap.zhnavi_navi_turn_icons43;
                break;
            case 44:
                result = R.mipmap.zhnavi_navi_turn_icons44;
                break;
            case 45:
                result = R.mipmap.zhnavi_navi_turn_icons45;
                break;
            case 46:
                result = R.mipmap.zhnavi_navi_turn_icons46;
                break;
            case 47:
                result = R.mipmap.zhnavi_navi_turn_icons47;
                break;
            case 48:
                result = R.mipmap.zhnavi_navi_turn_icons48;
                break;
            case 49:
                result = R.mipmap.zhnavi_navi_turn_icons49;
                break;
            case 50:
                result = R.mipmap.zhnavi_navi_turn_icons50;
                break;
            case 51:
                result = R.mipmap.zhnavi_navi_turn_icons51;
                break;
            case 52:
                result = R.mipmap.zhnavi_navi_turn_icons52;
                break;
            case 53:
                result = R.mipmap.zhnavi_navi_turn_icons53;
                break;
            case 54:
                result = R.mipmap.zhnavi_navi_turn_icons54;
                break;
            case 55:
                result = R.mipmap.zhnavi_navi_turn_icons55;
                break;
            case 56:
                result = R.mipmap.zhnavi_navi_turn_icons56;
                break;
            case 57:
                result = R.mipmap.zhnavi_navi_turn_icons57;
                break;
            case 58:
                result = R.mipmap.zhnavi_navi_turn_icons58;
                break;
            case 1002:
                result = R.mipmap.zhnavi_navi_turn_icons1002;
                break;
            case 1003:
                result = R.mipmap.zhnavi_navi_turn_icons1003;
                break;
            case 1004:
                result = R.mipmap.zhnavi_navi_turn_icons1004;
                break;
            case 1006:
                result = R.mipmap.zhnavi_navi_turn_icons1006;
                break;
            case 1007:
                result = R.mipmap.zhnavi_navi_turn_icons1007;
                break;
            case 1021:
                result = R.mipmap.zhnavi_navi_turn_icons1021;
                break;
            default:
                // Any unlisted id shares the icon of id 41, so the returned resource cannot tell
                // an unknown id from a real 41.
                result = R.mipmap.zhnavi_navi_turn_icons41;
                break;
        }
        return result;
    }
}
