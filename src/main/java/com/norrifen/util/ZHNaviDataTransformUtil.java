/*
 * Converts between the map's PoiItem and the stored beans for favorites, search history,
 * electronic eyes and route history, copying names, addresses and coordinates field by field. Each
 * converter except historyBean2PoiItem returns a fresh empty object for null input instead of
 * null. Converters that build a bean also stamp it with a hash from ZHHashUtil, using a different
 * argument per bean kind, and set localStatus to 1. addDestHistory and addInputHistory build
 * search-history records, using poi2SearchHistoryBean for destinations, add a hash and a
 * timestamp, and pass them to UserDataManager.
 */
package com.norrifen.util;

import android.text.TextUtils;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.datastore.UserDataManager;

public class ZHNaviDataTransformUtil {

    /**
     * 导航收藏夹数据转换为POI
     */
    public static PoiItem Favorite2PoiItem(FavoriteBean favoriteBean){
        // Null yields a default PoiItem, so callers always get an object, but it holds none of the
        // bean's values.
        if(favoriteBean == null) return new PoiItem();
        // The first point is the displayed position from lat and lon, and the second is the
        // navigation position from naviLat and naviLon; the two are kept as separate points.
        PoiItem poiItem = new PoiItem(favoriteBean.name, new com.welvivik.api.core.LatLng(favoriteBean.lat, favoriteBean.lon),
                new com.welvivik.api.core.LatLng(favoriteBean.naviLat, favoriteBean.naviLon));
        if(!TextUtils.isEmpty(favoriteBean.address)){
            poiItem.setAddress(favoriteBean.address);
        }else{
            // A favorite with a null or empty address gets the fixed label "地图选点", so the POI's
            // address is never blank.
            poiItem.setAddress("地图选点");
        }
        return poiItem;
    }

    /**
     * Copies a search-history entry into a new favorite of normal type. The favorite gets its own
     * hash from getHash(4), the same argument poi2Favorite uses, instead of reusing the history
     * entry's hash.
     */
    public static FavoriteBean SearchHistory2Favorite(SearchHistoryBean searchHistoryBean){
        if(searchHistoryBean == null) return new FavoriteBean();
        FavoriteBean favoriteBean = new FavoriteBean();
        favoriteBean.name = searchHistoryBean.name;
        favoriteBean.address = searchHistoryBean.address;
        favoriteBean.customName = searchHistoryBean.customName;
        favoriteBean.favoriteType = FavoriteBean.FavoriteType.TYPE_NORMAL;
        favoriteBean.hash = ZHHashUtil.getInstance().getHash(4);
        favoriteBean.lat = searchHistoryBean.lat;
        favoriteBean.lon = searchHistoryBean.lon;
        favoriteBean.naviLat = searchHistoryBean.naviLat;
        favoriteBean.naviLon = searchHistoryBean.naviLon;
        // Set to 1 here, as in every converter in this class that builds a bean.
        favoriteBean.localStatus = 1;
        return favoriteBean;
    }

    /**
     * 搜索历史记录数据转换为POI
     */
    public static PoiItem SearchHistory2PoiItem(SearchHistoryBean searchHistoryBean){
        if(searchHistoryBean == null) return new PoiItem();
        PoiItem poiItem = new PoiItem(searchHistoryBean.name, new com.welvivik.api.core.LatLng(searchHistoryBean.lat, searchHistoryBean.lon),
                new com.welvivik.api.core.LatLng(searchHistoryBean.naviLat, searchHistoryBean.naviLon));
        // Address, phone and type name are copied as they are, so an empty address stays empty
        // here, unlike in Favorite2PoiItem.
        poiItem.setAddress(searchHistoryBean.address);
        poiItem.setTelephone(searchHistoryBean.phone);
        poiItem.setTypeName(searchHistoryBean.typeName);
        return poiItem;
    }

    /**
     * Stores a POI as a destination search-history entry. poi2SearchHistoryBean copies its fields,
     * then a new hash from getHash(1) and the time from HttpUtils.getTimesStampLong are added
     * before UserDataManager.addSearchHistory is called. Null input stores nothing.
     */
    public static void addDestHistory(PoiItem poiItem) {
        if(poiItem == null) return;
        SearchHistoryBean nearbyDest = poi2SearchHistoryBean(poiItem);
        nearbyDest.hash = ZHHashUtil.getInstance().getHash(1);
        nearbyDest.updateTime = HttpUtils.getTimesStampLong();
        UserDataManager.getInstance().addSearchHistory(nearbyDest);
    }

    public static void addInputHistory(String  strKeyword){
        // TextUtils.isEmpty covers both null and "", so neither is stored.
        if(TextUtils.isEmpty(strKeyword)){
            return ;
        }
        // An input entry carries only the keyword, hash and update time; it has no name or
        // coordinates, and unlike the converters it does not set localStatus.
        SearchHistoryBean inputSearchHisotry = new SearchHistoryBean();
        inputSearchHisotry.keyword = strKeyword;
        inputSearchHisotry.hash = ZHHashUtil.getInstance().getHash(1);
        inputSearchHisotry.updateTime = HttpUtils.getTimesStampLong();
        UserDataManager.getInstance().addSearchHistory(inputSearchHisotry);
    }

    public static PoiItem electronic2PoiItem(ElectronEyeBean electronEyeBean){
        if(electronEyeBean == null) return new PoiItem();
        // Only the displayed position is passed, with no navigation position, because
        // electronic-eye beans carry just lat and lon.
        PoiItem poiItem = new PoiItem(electronEyeBean.name, new com.welvivik.api.core.LatLng(electronEyeBean.lat, electronEyeBean.lon));
        poiItem.setAddress(electronEyeBean.address);
        return poiItem;
    }

    public static ElectronEyeBean poi2Electronic(PoiItem poiItem){
        if(poiItem == null) return new ElectronEyeBean();
        ElectronEyeBean electronEyeBean = new ElectronEyeBean();
        electronEyeBean.name = poiItem.getName();
        electronEyeBean.address = poiItem.getAddress();
        // Electronic-eye beans take their hash from getHash(5), favorites from getHash(4) and
        // search-history entries from getHash(1).
        electronEyeBean.hash = ZHHashUtil.getInstance().getHash(5);
        electronEyeBean.lat = poiItem.getPosition().getLatitude();
        electronEyeBean.lon = poiItem.getPosition().getLongitude();
        electronEyeBean.localStatus = 1;
        return electronEyeBean;
    }

    public static FavoriteBean poi2Favorite(PoiItem poiItem){
        if(poiItem == null) return new FavoriteBean();
        FavoriteBean favoriteBean = new FavoriteBean();
        favoriteBean.name = poiItem.getName();
        favoriteBean.address = poiItem.getAddress();
        favoriteBean.customName = poiItem.getAlias();
        favoriteBean.favoriteType = FavoriteBean.FavoriteType.TYPE_NORMAL;
        favoriteBean.hash = ZHHashUtil.getInstance().getHash(4);
        favoriteBean.lat = poiItem.getPosition().getLatitude();
        favoriteBean.lon = poiItem.getPosition().getLongitude();
        // The navigation position is read as well as the displayed one, so the PoiItem passed in
        // needs both positions set.
        favoriteBean.naviLat = poiItem.getNaviPosition().getLatitude();
        favoriteBean.naviLon = poiItem.getNaviPosition().getLongitude();
        favoriteBean.localStatus = 1;
        return favoriteBean;
    }

    /**
     * Copies the name, address, phone, both positions and the type name. The hash and updateTime
     * are left to the caller, as addDestHistory shows. Null gives an empty bean.
     */
    public static SearchHistoryBean poi2SearchHistoryBean(PoiItem poiItem){
        if(poiItem == null) return new SearchHistoryBean();
        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.name = poiItem.getName();
        searchHistoryBean.address = poiItem.getAddress();
        searchHistoryBean.phone = poiItem.getTelephone();
        searchHistoryBean.lat = poiItem.getPosition().getLatitude();
        searchHistoryBean.lon = poiItem.getPosition().getLongitude();
        searchHistoryBean.naviLat = poiItem.getNaviPosition().getLatitude();
        searchHistoryBean.naviLon = poiItem.getNaviPosition().getLongitude();
        searchHistoryBean.typeName = poiItem.getTypeName();
        String poiIndex = (String)poiItem.getExtraValue("poi_index");
        String service = (String)poiItem.getExtraValue("service");
        searchHistoryBean.localStatus = 1;
        return searchHistoryBean;
    }

    /**
     * Builds a PoiItem from the route's destination fields only, using the destination coordinates
     * for both the displayed position and the navigation position.
     */
    public static PoiItem historyBean2PoiItem(RouteHistoryBean routeHistoryBean) {

        PoiItem poiItem = new PoiItem(routeHistoryBean.name_dest,new LatLng(routeHistoryBean.lat_dest,routeHistoryBean.lon_dest), new LatLng(routeHistoryBean.lat_dest,routeHistoryBean.lon_dest));
        poiItem.setName(routeHistoryBean.name_dest);

        poiItem.setNaviPosition(new com.welvivik.api.core.LatLng(routeHistoryBean.lat_dest,routeHistoryBean.lon_dest));

        poiItem.setAddress(routeHistoryBean.address_dest);

        return poiItem;
    }
}
