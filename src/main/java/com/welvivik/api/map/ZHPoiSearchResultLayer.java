/*
 * Wraps a POI search result layer that it takes from the map singleton, and passes listener
 * registration, selection, the big icon count and item syncing on to that layer. The layer is
 * allocated once, in the constructor. Each public method first checks the held layer for null. If
 * the map handed back no layer, every call does nothing and reports no error.
 */
package com.welvivik.api.map;

import com.welvivik.api.core.PoiItem;
import com.welvivik.logic.map.PoiSearchResultLayerImpl;

import java.io.Serializable;
import java.util.List;

public class ZHPoiSearchResultLayer implements Serializable {
    /**
     * Final and assigned only in the constructor. It stays null if allocation returned null, which
     * is why each method checks it before use.
     */
    private final PoiSearchResultLayerImpl searchResultLayerImpl;

    public ZHPoiSearchResultLayer() {
        searchResultLayerImpl = ZHMap.getInstance().allocPoiSearchResultLayer();
    }

    /**
     * 添加Poi搜索结果图层点击事件的监听器.
     *
     * @param listener 添加的Poi搜索结果图层点击事件的监听器.
     */
    public void addListener(OnMapPoiSearchResultClickListener listener) {
        if (searchResultLayerImpl != null){
            searchResultLayerImpl.addListener(listener);
        }
    }

    /**
     * 删除Poi搜索结果图层点击事件的监听器.
     *
     * @param listener 删除的Poi搜索结果图层点击事件的监听器.
     */
    public void removeListener(OnMapPoiSearchResultClickListener listener) {
        if (searchResultLayerImpl != null){
            searchResultLayerImpl.removeListener(listener);
        }
    }

    /**
     * 设置当前 PoiSearchResultLayer 中选中的点.
     *
     * @param item 当前 PoiSearchResultLayer 中选中的点.
     */
    public void selectItem(PoiItem item) {
        if (searchResultLayerImpl != null){
            searchResultLayerImpl.selectItem(item);
        }
    }

    /**
     * 设置 PoiSearchResultLayer 显示大图标的个数.
     *
     * @param count 大图标的个数.
     */
    public void setBigIconCount(int count) {
        if (searchResultLayerImpl != null){
            searchResultLayerImpl.setBigIconCount(count);
        }
    }

    /**
     * Like the other setters, it passes the item on only when a layer was allocated.
     */
    public void setSinglePoiItem(PoiItem item) {
        if (searchResultLayerImpl != null){
            searchResultLayerImpl.setSinglePoiItem(item);
        }
    }

    /**
     * 同步数据到地图.
     *
     * @param items 数据.
     */
    public void syncItems(List<PoiItem> items) {
        // Hands the whole list to the layer in one call. Whether earlier items are replaced or
        // merged is up to the layer.
        if (searchResultLayerImpl != null){
            searchResultLayerImpl.syncItems(items);
        }
    }

    /**
     * 取消当前 PoiSearchResultLayer 中选中的点.
     */
    public void unselectItem() {
        if (searchResultLayerImpl != null){
            searchResultLayerImpl.unselectItem();
        }
    }

}
