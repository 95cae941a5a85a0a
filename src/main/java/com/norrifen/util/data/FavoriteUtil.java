/*
 * Finds, toggles and displays the current user's saved places. The list lookups scan FavoriteBean
 * entries and match either by favoriteType (home or company) or by name plus exact lat and lon,
 * and every one of them is restricted to the signed-in user's id. addOrDelFavorite uses
 * findFavoriteBean to choose between adding through UserDataManager and deleting. On delete,
 * refreshData also drops the place from a separate top list kept as JSON in
 * NaviSettings.favoriteTopData. updateAllFavIcon and updateFavIcon push places to FavLayer, and
 * the class is a lazily created singleton with no per-instance state.
 */
package com.norrifen.util.data;

import android.text.TextUtils;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrifen.naviui.R;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.favlayer.FavLayer;
import com.norrifen.util.toast.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteUtil {
    /**
     * These keys are written by ProLogList2Json, and Gson reads the stored JSON back into STop by
     * field name, so each key must match an STop field.
     */
    public static final String FAV_KEY_ID = "id";
    public static final String FAV_KEY_NAME = "name";
    public static final String FAV_KEY_LON = "lon";
    public static final String FAV_KEY_LAT = "lat";
    public static final String FAV_KEY_TIME = "updatetime";

    /**
     * volatile together with the two null checks in getInstance lets callers skip the lock once
     * the instance exists, without seeing a half-built object.
     */
    private static volatile FavoriteUtil INSTANCE = null;

    private FavoriteUtil() {
    }

    public static FavoriteUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (FavoriteUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FavoriteUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 检测是否存在公司地址
     */
    public int CheckExistCompany(List<FavoriteBean> favoriteBeans) {
        // Returns the index of the current user's first company entry, or -1 for a null or empty
        // list or when there is no match.
        if (favoriteBeans == null || favoriteBeans.size() == 0) {
            return -1;
        }
        for (int index = 0; index < favoriteBeans.size(); index++) {
            if (favoriteBeans.get(index).favoriteType == FavoriteBean.FavoriteType.TYPE_COMPANY && CurrentUserHolder.userInfo.userId == favoriteBeans.get(index).userId) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 检测所有的地址是否存在；
     * @param favoriteBeans 收藏点的list集合
     * @param newFav 当前的收藏点
     */
    public boolean CheckFavoriteExist(List<FavoriteBean> favoriteBeans, FavoriteBean newFav) {
        // A match needs the same name, exactly equal lat and lon, and the current user id.
        // newFav.name must not be null, because equals is called on it.
        if (favoriteBeans == null || favoriteBeans.size() == 0) {
            return false;
        }
        for (int index = 0; index < favoriteBeans.size(); index++) {
            if (newFav.name.equals(favoriteBeans.get(index).name) && newFav.lat == favoriteBeans.get(index).lat && newFav.lon == favoriteBeans.get(index).lon
                    && CurrentUserHolder.userInfo.userId == favoriteBeans.get(index).userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测是否存在家地址
     */
    public int CheckExistHome(List<FavoriteBean> favoriteBeans) {
        // Same search as CheckExistCompany, but for TYPE_HOME.
        if (favoriteBeans == null || favoriteBeans.size() == 0) {
            return -1;
        }
        for (int index = 0; index < favoriteBeans.size(); index++) {
            if (favoriteBeans.get(index).favoriteType == FavoriteBean.FavoriteType.TYPE_HOME && CurrentUserHolder.userInfo.userId == favoriteBeans.get(index).userId) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Returns the bean itself rather than its index. null covers both an empty list and a user
     * with no company entry.
     */
    public FavoriteBean getCompanyFavorite(List<FavoriteBean> favoriteBeans) {
        if (favoriteBeans == null || favoriteBeans.size() == 0) {
            return null;
        }
        for (int index = 0; index < favoriteBeans.size(); index++) {
            if (favoriteBeans.get(index).favoriteType == FavoriteBean.FavoriteType.TYPE_COMPANY && CurrentUserHolder.userInfo.userId == favoriteBeans.get(index).userId) {
                return favoriteBeans.get(index);
            }
        }
        return null;
    }

    public FavoriteBean getHomeFavorite(List<FavoriteBean> favoriteBeans) {
        if (favoriteBeans == null || favoriteBeans.size() == 0) {
            return null;
        }
        for (int index = 0; index < favoriteBeans.size(); index++) {
            if (favoriteBeans.get(index).favoriteType == FavoriteBean.FavoriteType.TYPE_HOME && CurrentUserHolder.userInfo.userId == favoriteBeans.get(index).userId) {
                return favoriteBeans.get(index);
            }
        }
        return null;
    }

    /**
     * Uses the same match as CheckFavoriteExist but returns the stored bean, which
     * addOrDelFavorite needs for the delete.
     */
    public FavoriteBean findFavoriteBean(List<FavoriteBean> favoriteBeans, FavoriteBean newFav) {
        if (favoriteBeans == null || favoriteBeans.size() == 0) {
            return null;
        }
        for (int index = 0; index < favoriteBeans.size(); index++) {
            if (newFav.name.equals(favoriteBeans.get(index).name) && newFav.lat == favoriteBeans.get(index).lat && newFav.lon == favoriteBeans.get(index).lon
                    && CurrentUserHolder.userInfo.userId == favoriteBeans.get(index).userId) {
                return favoriteBeans.get(index);
            }
        }
        return null;
    }


    /**
     * favoriteType is not checked, so any entry of this user with the same name and coordinates
     * counts. A null newFav returns false.
     */
    public boolean isFavoriteOrHomeCompany(List<FavoriteBean> favoriteBeans, FavoriteBean newFav) {
        if (favoriteBeans == null || favoriteBeans.size() == 0) {
            return false;
        }
        if (newFav == null) {
            return false;
        }
        for (int index = 0; index < favoriteBeans.size(); index++) {
            if (newFav.name.equals(favoriteBeans.get(index).name) && newFav.lat == favoriteBeans.get(index).lat && newFav.lon == favoriteBeans.get(index).lon
                    && CurrentUserHolder.userInfo.userId == favoriteBeans.get(index).userId) {
                return true;
            }
        }
        return false;
    }

    public void syncFavorite() {
        ZHNaviService.getZHNaviService();
    }

    /**
     * 刷新缓存中收藏列表信息
     *
     * @param favoriteBean 新的收藏实体，刷新缓存
     */
    public void refreshData(FavoriteBean favoriteBean) {

        List<STop> limitList = new ArrayList<>();
        limitList.clear();
        // A missing value, text that does not parse, or a null parse result leaves the stored top
        // list unchanged.
        String limitValue = NaviSettings.favoriteTopData.getValue();
        if (limitValue == null) {
            return;
        }
        try {
            Type listType = new TypeToken<List<STop>>() {
            }.getType();
            limitList = new Gson().fromJson(limitValue, listType);
        } catch (Exception e) {
            return;
        }
        if (limitList == null) {
            return;
        }
        int total = limitList.size();
        // Only the first matching entry is removed, and the whole list is then rewritten. The
        // break is needed because remove shifts later items and total no longer equals the size.
        // The rewrite renumbers ids by position: entries 0, 1 and 2 with the middle one removed
        // are stored as 0 and 1.
        for (int i = 0; i < total; i++) {
            if (FavoriteUtil.getInstance().checkPoiSame(limitList.get(i), favoriteBean)) {
                limitList.remove(i);
                NaviSettings.favoriteTopData.setValue(ProLogList2Json(limitList).toString());
                break;
            }
        }

    }

    /**
     * 验证是否为同一个POI，用于比对收藏列表
     */
    public boolean checkPoiSame(STop logInfo, FavoriteBean NaviPoiInfo) {

        // Compares only the name and exact coordinates, not the user id; logInfo.name must not be
        // null.
        if (logInfo == null || NaviPoiInfo == null) {
            return false;
        }

        String logname = logInfo.name;
        int loglon = logInfo.lon;
        int loglat = logInfo.lat;

        if ((logname.equals(NaviPoiInfo.name) && (loglon == NaviPoiInfo.lon) && (loglat == NaviPoiInfo.lat))
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新标记点
     */
    public void updateAllFavIcon(List<FavoriteBean> favoriteBeans) {
        // The current favorite setting is passed as the enable flag together with the full list.
        boolean favorite = NaviSettings.favorite.getValue();

        FavLayer.getInstance().enableFavoritePoiLayer(favorite, favoriteBeans);
    }

    public void updateFavIcon(FavoriteBean favoriteBean) {
        boolean favorite = NaviSettings.favorite.getValue();

        // Nothing is drawn when the bean is null or the favorite setting is off.
        if (favoriteBean == null) {
            return;
        }

        if (!favorite) {
            return;
        }


        // Home and company each have their own layer, and a normal favourite is shown as a
        // one-item list; any other type is ignored.
        PoiItem poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(favoriteBean);
        if (favoriteBean.favoriteType == FavoriteBean.FavoriteType.TYPE_COMPANY) {
            FavLayer.getInstance().showCompanyPoiLayer(poiItem);
        } else if (favoriteBean.favoriteType == FavoriteBean.FavoriteType.TYPE_HOME) {
            FavLayer.getInstance().showHomePoiLayer(poiItem);
        } else if (favoriteBean.favoriteType == FavoriteBean.FavoriteType.TYPE_NORMAL) {
            ArrayList<PoiItem> favoritePois = new ArrayList<>();
            favoritePois.clear();
            favoritePois.add(poiItem);
            FavLayer.getInstance().showFavoritePoiLayer(favoritePois);
        }

    }

    /**
     * 将Pro log list 转成Json快速格式
     */
    public static JSONArray ProLogList2Json(List<STop> naviLogList) {
        // Each entry's id is replaced by its list position. A JSONException leaves a partly filled
        // object, which is still appended.
        JSONArray js = new JSONArray();
        int size = naviLogList.size();

        for (int i = 0; i < size; i++) {
            JSONObject jsType = new JSONObject();
            try {
                STop pro = naviLogList.get(i);
                jsType.put(FAV_KEY_ID, i);
                jsType.put(FAV_KEY_NAME, pro.name);
                jsType.put(FAV_KEY_LON, pro.lon);
                jsType.put(FAV_KEY_LAT, pro.lat);
                jsType.put(FAV_KEY_TIME, pro.updatetime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            js.put(jsType);
        }
        return js;
    }

    /**
     * 快速格式收藏列表
     */
    public static class STop {
        /**
         * The coordinates are ints and are compared for exact equality in checkPoiSame; updatetime
         * is copied through unchanged.
         */
        public int id;
        public String name;
        public int lon;
        public int lat;
        public long updatetime;
    }

    /**
     * 添加/删除常用地址
     */
    public void addOrDelFavorite(List<FavoriteBean> favoriteBeans, FavoriteBean favoriteBean) {
        // Toggles a favourite. A matching entry of the current user is removed from the top list
        // and from user data; otherwise the new bean is added after checks. Null arguments do
        // nothing.
        if (favoriteBean == null || favoriteBeans == null) {
            return;
        }
        //不是收藏点才添加
        FavoriteBean existing =FavoriteUtil.getInstance().findFavoriteBean(favoriteBeans, favoriteBean);
        if (existing != null) {
            //收藏实体刷新缓存
            //自定义点刷新缓存
            FavoriteUtil.getInstance().refreshData(existing);

            //删除
            UserDataManager.getInstance().deleteFavorite(existing);
        } else {
            //添加
            if (favoriteBean.lat == 0 || favoriteBean.lon == 0 || TextUtils.isEmpty(favoriteBean.name) || TextUtils.isEmpty(favoriteBean.address)) {
                // A zero lat or lon, or an empty name or address, is rejected with a toast, and
                // nothing is saved.
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_electronic_error));
                return;
            }
            UserDataManager.getInstance().addFavorite(favoriteBean);
        }
    }
}
