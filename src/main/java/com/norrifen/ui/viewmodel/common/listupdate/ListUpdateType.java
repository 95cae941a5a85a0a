package com.norrifen.ui.viewmodel.common.listupdate;

/**
 * 列表更新
 */
public enum ListUpdateType {
    WHOLE_UPDATE, //整体更新
    /**
     * ITEM_UPDATE keeps the item count, while ITEM_CHANGE means items were added or removed.
     */
    ITEM_UPDATE, //子项更新
    ITEM_CHANGE, //子项增减，需要全部更新或append
    DOWNLOADING_UPDATE,  //下载中刷新
    LIST_FAIL, //获取列表失败

}
