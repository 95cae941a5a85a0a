/*
 * Applies each change to the user's vehicles, favorites, route history, search history and
 * electron-eye entries to the local navigation database first, then mirrors it to the account.
 * Nothing more happens when no user is logged in. When logged in, a connected device calls
 * UserDataUtil at once with a null callback. An offline device instead stores a ToSyncBean in
 * ToSyncRepository holding the entry's hash and the user id. Across these methods, type 0 marks
 * vehicles, 1 favorites, 2 route history, 3 search history and 4 electron eyes; operation 0 is
 * used for adds, 1 for deletes and 2 for updates.
 */
package com.norrifen.ui.datastore;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.norrifen.netapi.model.zh.RouteHistoryModel;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.util.ZHHashUtil;
import com.norrifen.util.data.UserDataUtil;
import com.norrifen.util.net.NetManager;

import java.util.ArrayList;
import java.util.List;

public class UserDataManager {

    static UserDataManager instance;

    /**
     * Synchronized so that concurrent first calls create only one manager.
     */
    public static synchronized UserDataManager getInstance() {
        if (instance == null) {
            instance = new UserDataManager();
        }
        return instance;
    }

    /**
     * Fills createTime and updateTime only when they are 0, so a vehicle passed in with existing
     * times keeps them. The userId comes from CurrentUserHolder.userInfo even when no one is
     * logged in, so userInfo must be non-null here.
     */
    public void addVehicle(CarBean carBean) {
        if (carBean.createTime == 0) {
            carBean.createTime = HttpUtils.getTimesStampLong();
        }
        if(carBean.updateTime==0){
            carBean.updateTime = HttpUtils.getTimesStampLong();
        }
        MyUserInfo userInfo = CurrentUserHolder.userInfo;
        carBean.userId = userInfo.userId;
        ZhNaviDataBase.getInstance().insertVehicle(carBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        // The vehicle is looked up again by hash after the insert. If none is found, nothing is
        // sent or queued.
        CarBean  exitCar = ZhNaviDataBase.getInstance().queryVehicleByUniqueId(carBean.hash);
        if(exitCar==null){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            userDataUtil.addVehicle(carBean, null);
        }else{
            // The queued add carries no updateTime, unlike the entry queued by updateVehicle.
            ToSyncBean toSyncVehicleBean = new ToSyncBean();
            toSyncVehicleBean.type=0;
            toSyncVehicleBean.operation = 0;
            toSyncVehicleBean.id = carBean.hash;
            toSyncVehicleBean.userId = userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncVehicleBean);
        }

    }

    /**
     * Always stamps a new updateTime before saving, overwriting the caller's value. The same time
     * is copied into the offline entry so the queued update keeps it.
     */
    public void updateVehicle(CarBean carBean) {
        carBean.updateTime = HttpUtils.getTimesStampLong();
        ZhNaviDataBase.getInstance().updateVehicle(carBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            userDataUtil.updateVehicle(carBean, null);
        }else{
            ToSyncBean toSyncVehicleBean = new ToSyncBean();
            toSyncVehicleBean.type=0;
            toSyncVehicleBean.operation = 2;
            toSyncVehicleBean.id = carBean.hash;
            toSyncVehicleBean.updateTime = carBean.updateTime;
            toSyncVehicleBean.userId = CurrentUserHolder.userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncVehicleBean);
        }

    }

    /**
     * Each call gets a fresh hash, which is also used as historyId, and frequency restarts at 1.
     * An equal stored entry is deleted first through deleteRouteHistory, which also removes it
     * from or queues it for the server. A repeated route therefore replaces the old entry rather
     * than adding a second one.
     */
    public void addRouteHistory(RouteDestInfo destInfo) {
        RouteHistoryModel routeHistoryModel = new RouteHistoryModel(destInfo);
        routeHistoryModel.setHash(ZHHashUtil.getInstance().getHash(0));
        routeHistoryModel.setAddTimestamp(HttpUtils.getTimesStampLong());
        routeHistoryModel.setUpdateTimestamp(HttpUtils.getTimesStampLong());
        routeHistoryModel.setHistoryId(routeHistoryModel.getHash());
        routeHistoryModel.setLocalStatus(0);
        routeHistoryModel.setFrequency(1);
        RouteHistoryBean routeHistoryBean = RouteHistoryModel.routeHistoryModelToBean(routeHistoryModel);
        // userId is set before the search below, so it is part of the bean handed to equals.
        routeHistoryBean.userId = CurrentUserHolder.userInfo.userId;
        List<RouteHistoryBean> routeHistoryBeanList = ZhNaviDataBase.getInstance().queryRouteHistory();
        RouteHistoryBean delHistory=null;
        // Only the first stored entry equal to the new bean is removed, taken from the full list
        // that queryRouteHistory returns.
        for(RouteHistoryBean bean:routeHistoryBeanList){
            if(bean.equals(routeHistoryBean)){
                delHistory = bean;
                break;
            }
        }
        if(delHistory!=null){
            // Deleting before the insert lets the delete use the old entry's hash for the server
            // or the queue, apart from the new hash.
            deleteRouteHistory(delHistory);
        }
        ZhNaviDataBase.getInstance().insertRouteHistory(routeHistoryBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            // The server receives the model rather than the bean, so it gets the timestamps, id,
            // status and frequency set on the model above.
            userDataUtil.addRouteHistory(routeHistoryModel, null);
        }else{
            ToSyncBean toSyncRouteHistoryBean = new ToSyncBean();
            toSyncRouteHistoryBean.type = 2;
            toSyncRouteHistoryBean.operation = 0;
            toSyncRouteHistoryBean.id = routeHistoryBean.hash;
            toSyncRouteHistoryBean.userId = CurrentUserHolder.userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncRouteHistoryBean);
        }

    }

    /**
     * Removes the entry locally, then sends its hash as a one-element string list, or queues a
     * delete for it when offline.
     */
    public void deleteRouteHistory(RouteHistoryBean routeHistoryBean) {
        ZhNaviDataBase.getInstance().deleteRouteHistory(routeHistoryBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            ArrayList<String> delhistoryIds = new ArrayList<>();
            delhistoryIds.add("" + routeHistoryBean.hash);
            userDataUtil.delRouteHistory(delhistoryIds, null);
        }else{
            ToSyncBean toSyncRouteHistoryBean = new ToSyncBean();
            toSyncRouteHistoryBean.type = 2;
            toSyncRouteHistoryBean.operation = 1;
            toSyncRouteHistoryBean.id = routeHistoryBean.hash;
            toSyncRouteHistoryBean.userId = CurrentUserHolder.userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncRouteHistoryBean);
        }

    }

    /**
     * Unlike the vehicle and favorite adds, no timestamp is filled and no re-query happens after
     * the insert, so every logged-in call is sent or queued.
     */
    public void addSearchHistory(SearchHistoryBean searchHistoryBean) {
        MyUserInfo userInfo = CurrentUserHolder.userInfo;
        searchHistoryBean.userId = userInfo.userId;
        ZhNaviDataBase.getInstance().insertSearchHistory(searchHistoryBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            userDataUtil.addSearchHistory(searchHistoryBean, null);
        }else{
            ToSyncBean toSyncRouteHistoryBean = new ToSyncBean();
            toSyncRouteHistoryBean.type = 3;
            toSyncRouteHistoryBean.operation = 0;
            toSyncRouteHistoryBean.id = searchHistoryBean.hash;
            toSyncRouteHistoryBean.userId = userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncRouteHistoryBean);
        }
    }

    /**
     * The hash is sent as a string inside a one-element list.
     */
    public void deleteSearchHistory(SearchHistoryBean searchHistoryBean) {
        ZhNaviDataBase.getInstance().deleteSearchHistory(searchHistoryBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            ArrayList<String> searchHistoryBeanIds = new ArrayList<>();
            searchHistoryBeanIds.add("" + searchHistoryBean.hash);
            userDataUtil.delSearchHistory(searchHistoryBeanIds, null);
        }else{
            ToSyncBean toSyncRouteHistoryBean = new ToSyncBean();
            toSyncRouteHistoryBean.type = 3;
            toSyncRouteHistoryBean.operation = 1;
            toSyncRouteHistoryBean.id = searchHistoryBean.hash;
            toSyncRouteHistoryBean.userId = CurrentUserHolder.userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncRouteHistoryBean);
        }

    }

    /**
     * The stored entries are read before they are all deleted, because the offline branch needs
     * their hashes to queue one delete per entry. Online, a single removeSearchHistory call clears
     * the server side instead. With no stored entries, nothing is queued offline.
     */
    public void clearSearchHistory() {
        List<SearchHistoryBean> searchHistoryBeans = ZhNaviDataBase.getInstance().querySearchHistory();
        ZhNaviDataBase.getInstance().deleteAllSearchHistory();
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            userDataUtil.removeSearchHistory(null);
        }else{
            // Each queued entry repeats the same user id; n stored searches give n queue rows.
            for(int i=0;i<searchHistoryBeans.size();i++){
                ToSyncBean toSyncRouteHistoryBean = new ToSyncBean();
                toSyncRouteHistoryBean.type = 3;
                toSyncRouteHistoryBean.operation = 1;
                toSyncRouteHistoryBean.id = searchHistoryBeans.get(i).hash;
                toSyncRouteHistoryBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(toSyncRouteHistoryBean);
            }

        }

    }

    /**
     * Sets updateTime only when it is 0 and leaves createTime alone. Like addVehicle, it re-reads
     * the favorite by hash after the insert, and sends or queues nothing if it is missing.
     */
    public void addFavorite(FavoriteBean favoriteBean) {
        if (favoriteBean.updateTime == 0) {
            favoriteBean.updateTime = HttpUtils.getTimesStampLong();
        }
        MyUserInfo userInfo = CurrentUserHolder.userInfo;
        favoriteBean.userId = userInfo.userId;
        ZhNaviDataBase.getInstance().insertFav(favoriteBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        FavoriteBean exitfavoriteBean = ZhNaviDataBase.getInstance().queryFavByUniqueId(favoriteBean.hash);
        if(exitfavoriteBean==null){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            userDataUtil.addFav(favoriteBean, null);
        }else{
            ToSyncBean toSyncFavorite = new ToSyncBean();
            toSyncFavorite.type=1;
            toSyncFavorite.operation = 0;
            toSyncFavorite.id = favoriteBean.hash;
            toSyncFavorite.userId = userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncFavorite);
        }

    }

    /**
     * Removes the favorite locally, then deletes it on the server by hash, or queues a delete with
     * type 1 when offline.
     */
    public void deleteFavorite(FavoriteBean favoriteBean) {
        ZhNaviDataBase.getInstance().deleteFav(favoriteBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            ArrayList<String> favoriteBeans = new ArrayList<>();
            favoriteBeans.add("" + favoriteBean.hash);
            userDataUtil.delFav(favoriteBeans, null);
        }else{
            ToSyncBean toSyncFavorite = new ToSyncBean();
            toSyncFavorite.type=1;
            toSyncFavorite.operation = 1;
            toSyncFavorite.id = favoriteBean.hash;
            toSyncFavorite.userId = CurrentUserHolder.userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncFavorite);
        }

    }

    /**
     * This manager offers only a delete for electron-eye entries. The delete is sent by hash, or
     * queued with type 4 when offline.
     */
    public void deleteElectronEye(ElectronEyeBean electronEyeBean) {
        ZhNaviDataBase.getInstance().deleteElec(electronEyeBean);
        if(!CurrentUserHolder.isLoggedIn()){
            return;
        }
        if(NetManager.getInstance().isConnect()){
            UserDataUtil userDataUtil = new UserDataUtil();
            ArrayList<String> eleIds= new ArrayList<>();
            eleIds.add("" + electronEyeBean.hash);
            userDataUtil.delEle(eleIds, null);
        }else{
            ToSyncBean toSyncEleIds = new ToSyncBean();
            toSyncEleIds.type=4;
            toSyncEleIds.operation = 1;
            toSyncEleIds.id = electronEyeBean.hash;
            toSyncEleIds.userId = CurrentUserHolder.userInfo.userId;
            ToSyncRepository.getInstance().insert(toSyncEleIds);
        }

    }
}
