/*
 * Provides one shared instance of the layer and adds a visibility rule on top of the base manager:
 * markers are hidden unless both showEnable and showZoomEnable are true. The needRefresh flag
 * avoids reapplying visibility when nothing has changed. setShowEnable (on a change) and
 * setPoiItems raise it, and each hide or show through the override clears it.
 */
package com.norrifen.util.extranceexitlayer;

import com.welvivik.api.core.PoiItem;

import java.util.ArrayList;

/**
 * 出入口图层管理
 */
public class ExtranceExitLayerManager extends ExtranceExitBaseLayerManager {
    private String TAG = "ExtranceExitLayerManager";

    private boolean showEnable = true;
    private boolean showZoomEnable = true;
    private boolean needRefresh = true;

    // 单例
    static ExtranceExitLayerManager g_instance;

    public static ExtranceExitLayerManager getInstance() {
        // The instance is created lazily on the first call.
        if (g_instance == null) {
            g_instance = new ExtranceExitLayerManager();
        }
        return g_instance;
    }

    private boolean isExtranceExitLayerHidden() {
        return !(showEnable && showZoomEnable);
    }

    private void updateExtranceExitAnnotation() {
        if (!needRefresh) {
            return;
        }
        setExtranceExitAnnotationHidden(isExtranceExitLayerHidden());
    }

    @Override
    public void setExtranceExitAnnotationHidden(Boolean isHidden) {
        // isHidden为true，则隐藏
        needRefresh = false;
        super.setExtranceExitAnnotationHidden(isHidden);
    }

    @Override
    public void setPoiItems(ArrayList<PoiItem> poiItemsArray, int travelModel) {
        // 数据更新时，需要强制刷新。
        needRefresh = true;
        super.setPoiItems(poiItemsArray, travelModel);
        // The base setPoiItems has already applied showAnnotation through the override. This call
        // replaces that result with the combined rule; for example, showEnable false hides the new
        // markers even when showAnnotation is true.
        setExtranceExitAnnotationHidden(isExtranceExitLayerHidden());
    }

    /**
     * 设置是否显示出入口
     *
     * @param state
     */
    public void setShowEnable(boolean state) {
        // Only a change of state raises needRefresh, so repeating the current state issues no hide
        // or show unless a refresh is already pending.
        if (showEnable != state) {
            needRefresh = true;
        }
        showEnable = state;
        updateExtranceExitAnnotation();
    }
}
