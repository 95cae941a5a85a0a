/*
 * Keeps one favorites map layer as a process-wide singleton, shows home, company and ordinary
 * favorite points on it, and relays taps on any of them to registered click listeners. init() must
 * run first, because every show, clear and enable method returns silently while the layer is still
 * null. enableFavoritePoiLayer sorts a FavoriteBean list into the three kinds, converting each
 * entry with ZHNaviDataTransformUtil, while clearFavLayer pushes null to all three slots.
 */
package com.norrifen.util.favlayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.map.OnMapFavoriteClickListener;
import com.welvivik.api.map.ZHFavoritePoiLayer;
import com.norrifen.util.ZHNaviDataTransformUtil;

import java.util.ArrayList;
import java.util.List;

public class FavLayer {
    /**
     * Created by the first getInstance call and returned by every later one.
     */
    static FavLayer g_instance = null;

    private OnFavItemClickListener mFavListener;

    /**
     * Listeners are called in the order they were added; one added twice is called twice, and
     * remove drops only one copy.
     */
    private List<OnFavItemClickListener> mFavListeners = new ArrayList<>();
    private ZHFavoritePoiLayer mFavoriteLayer;

    public static FavLayer getInstance() {
        if (g_instance == null) {
            g_instance = new FavLayer();
        }
        return g_instance;
    }

    /**
     * 初始化收藏夹图层
     */
    private void initFavLayer() {
        // Makes repeated init calls harmless, so the map click listener is attached only once.
        if (mFavoriteLayer != null) {
            return;
        }
        mFavoriteLayer = new ZHFavoritePoiLayer();
        // All three tap callbacks pass the PoiItem unchanged to onClick of every listener, so
        // listeners cannot tell the kinds apart by callback; adding or removing a listener inside
        // onClick would make the for-each loop throw ConcurrentModificationException.
        mFavoriteLayer.addListener(new OnMapFavoriteClickListener() {
            @Override
            public void onMapFavoriteClicked(PoiItem poiItem) {
                for (OnFavItemClickListener l : mFavListeners) {
                    l.onClick(poiItem);
                }
            }

            @Override
            public void onMapFavoriteCompanyClicked(PoiItem poiItem) {
                for (OnFavItemClickListener l : mFavListeners) {
                    l.onClick(poiItem);
                }
            }

            @Override
            public void onMapFavoriteHomeClicked(PoiItem poiItem) {
                for (OnFavItemClickListener l : mFavListeners) {
                    l.onClick(poiItem);
                }
            }
        });
    }

    public void addFavListener(OnFavItemClickListener l) {
        mFavListeners.add(l);
    }

    public void clearFavLayer() {
        if (mFavoriteLayer == null) {
            return;
        }
        mFavoriteLayer.syncItems(null);
        mFavoriteLayer.syncHome(null);
        mFavoriteLayer.syncCompany(null);
    }

    public void enableFavoritePoiLayer(boolean enable, List<FavoriteBean> dataList) {
        if (mFavoriteLayer == null) {
            return;
        }
        // Disabling and passing a null list both end with all three slots cleared.
        if (!enable || dataList == null) {
            clearFavLayer();
            return;
        }
        // Resets all three slots before refilling, so a kind missing from the new list stays
        // cleared.
        clearFavLayer();
        List<PoiItem> poiItemList = new ArrayList<>();
        // favoriteType: 2 公司, 1 家, 0 普通收藏
        for (int i = 0; i < dataList.size(); i++)
            if (dataList.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_COMPANY) {
                // Home and company entries are pushed one at a time as they are met; a
                // favoriteType outside the three listed is skipped.
                PoiItem poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(dataList.get(i));
                mFavoriteLayer.syncCompany(poiItem);
            } else if (dataList.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_HOME) {
                PoiItem poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(dataList.get(i));
                mFavoriteLayer.syncHome(poiItem);
            } else if (dataList.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_NORMAL) {
                poiItemList.add(ZHNaviDataTransformUtil.Favorite2PoiItem(dataList.get(i)));
            }
        // Ordinary entries go out as one batch, and only if there is at least one: for [home,
        // normal, normal] syncHome runs once and syncItems gets two items, while an empty list
        // leaves the cleared state.
        if (poiItemList.size() > 0) {
            mFavoriteLayer.syncItems(poiItemList);
        }
    }

    public void init() {
        initFavLayer();
    }

    public void removeFavListener(OnFavItemClickListener l) {
        mFavListeners.remove(l);
    }

    public void setmFavListener(OnFavItemClickListener favListener) {
        this.mFavListener = favListener;
    }

    public void showCompanyPoiLayer(PoiItem companyPoi) {
        if (mFavoriteLayer == null) {
            return;
        }
        mFavoriteLayer.syncCompany(companyPoi);
    }

    public void showFavoritePoiLayer(List<PoiItem> bestAlongPois) {
        if (mFavoriteLayer == null) {
            return;
        }
        mFavoriteLayer.syncItems(bestAlongPois);
    }

    public void showHomePoiLayer(PoiItem homePoi) {
        if (mFavoriteLayer == null) {
            return;
        }
        mFavoriteLayer.syncHome(homePoi);
    }

    public interface OnFavItemClickListener {
        void onClick(PoiItem poiItem);
    }
}
