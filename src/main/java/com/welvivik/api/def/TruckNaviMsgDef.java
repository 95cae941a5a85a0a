/*
 * Shared int constants. The TYPE_ values name record categories (vehicle, route history,
 * favourites, cameras, logos). The DO_ values name actions, with DO_ADD 0, DO_DEL 1 and DO_UPDATE
 * 2, whatever their order of declaration.
 */
package com.welvivik.api.def;

public class TruckNaviMsgDef {

    /**
     * 历史车型类别
     */
    public static final int TYPE_CAR = 0;
    /**
     * 历史路线类别
     */
    public static final int TYPE_ROUTE_HISTORY = 1;
    /**
     * 收藏夹类别
     */
    public static final int TYPE_FAV = 2;
    /**
     * 电子眼
     */
    public static final int TYPE_ELEC = 3;
    /**
     * Logo类别
     */
    public static final int TYPE_LOGO = 4;

    /**
     * 执行删除
     */
    public static final int DO_DEL = 1;
    /**
     * 开始执行更新
     */
    public static final int DO_UPDATE = 2;
    /**
     * 开始执行新增
     */
    public static final int DO_ADD = 0;
}
