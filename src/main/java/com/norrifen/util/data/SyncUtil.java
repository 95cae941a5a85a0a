/*
 * Keeps the signed-in user's vehicles, favorites, route history, search history, electronic-eye
 * records and car logos in step between the local ZhNaviDataBase and the server, and switches the
 * database and the trail and trip uploaders between a real user id and the guest id 0. The login
 * entry points call login() first and then run loginSync on cachedThreadPool, optionally after
 * merge() moves guest rows (userId 0) to the current user and queues them as pending adds in
 * ToSyncRepository. Each syncX method fetches the server's anchor list (hash plus timestamp),
 * pushes that type's pending deletes, adds and updates, then diffs server against local anchors
 * through the getNeed* helpers to download, delete and refresh local rows, and finally clears that
 * type's pending records. Pending records are keyed by user and a type number: 0 vehicle, 1
 * favorite, 2 route history, 3 search history, 4 electronic eye, 5 car logo.
 */
package com.norrifen.util.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.CarLogoBean;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.bumptech.glide.Glide;
import com.ellaza.android.logic.AnchorPoint;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.zh.RouteHistoryModel;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.truck.sdk.netapi.ZHNetConfigs;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.bean.user.MyUserInfo;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.report.ReportUtil;
import com.norrifen.util.trip.TripRemindUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据同步工具类
 */
public class SyncUtil {
    /**
     * Bound to the main looper in the constructor; syncVehicle uses it to run the global
     * view-model refresh on the UI thread from inside a network callback.
     */
    private Handler mainHandler;
    /**
     * Returns the server anchors that have no local anchor with the same hash, after first
     * dropping every server anchor that has a pending delete (operation 1). Dropping them keeps an
     * item the user deleted while offline from being downloaded again. Example: server {A, B, C},
     * local {A}, pending delete {C}: the filtered server list is {A, B}, A is found locally, so
     * the result is [B].
     */
    private List<AnchorPoint> getNeedDownloadList(List<AnchorPoint> serverAnchorPointList, List<AnchorPoint> localAnchorPointList, List<ToSyncBean> toSyncBeanList) {
        //过滤掉待删除的锚点
        List<ToSyncBean> needDelLocalAnchorPointList = getFilterToSyncList(1, toSyncBeanList);
        // A filtered copy; serverAnchorPointList itself is not changed, so the other two diff
        // helpers still see the full server list.
        List<AnchorPoint> newServerAnchorPointList = getFilterPointList(needDelLocalAnchorPointList, serverAnchorPointList);
        List<AnchorPoint> tempList = new ArrayList<>();
        boolean flag;
        for (int i = 0; i < newServerAnchorPointList.size(); i++) {
            flag = false;
            for (int j = 0; j < localAnchorPointList.size(); j++) {
                // Hashes are compared with ==, so AnchorPoint.hash is a primitive key; the scan
                // does not break, so a match anywhere in the local list marks the server anchor as
                // present.
                if (localAnchorPointList.get(j).hash == newServerAnchorPointList.get(i).hash) {
                    flag = true;
                }
            }
            if (!flag) {
                tempList.add(newServerAnchorPointList.get(i));
            }
        }
        return tempList;
    }

    /**
     * Returns the local anchors that should be removed locally: those with no matching hash in the
     * server list (after removing server anchors with a pending delete) and with no pending add.
     * Example: local {A, D, E}, server {A}, pending add {E}: D is returned, E is kept because it
     * has not reached the server yet, A is kept because the server has it.
     */
    private List<AnchorPoint> getNeedDelLocalList(List<AnchorPoint> serverAnchorPointList, List<AnchorPoint> localAnchorPointList, List<ToSyncBean> toSyncBeanList) {
        List<ToSyncBean> needDelLocalAnchorPointList = getFilterToSyncList(1, toSyncBeanList);
        List<ToSyncBean> waitAddToBeanList = getFilterToSyncList(0, toSyncBeanList);
        // Because pending-delete items are removed from the server view first, a local row with a
        // pending delete that the server still lists is also returned here and gets deleted
        // locally.
        List<AnchorPoint> newServerAnchorPointList = getFilterPointList(needDelLocalAnchorPointList, serverAnchorPointList);
        List<AnchorPoint> tempList = new ArrayList<>();
        for (AnchorPoint point : localAnchorPointList) {
            boolean flag = false;
            for (AnchorPoint _p : newServerAnchorPointList) {
                if (_p.hash == point.hash) {
                    flag = true;
                    break;
                }
            }
            // The pending-add check is what protects rows created offline, which the server cannot
            // know about yet, from being wiped by this diff.
            if (!flag && !isExistInToSyncList(point.hash, waitAddToBeanList)) {
                tempList.add(point);
            }
        }

        return tempList;
    }

    /**
     * Returns the server anchor for every hash present on both sides whose server timestamp is
     * strictly newer than the local one. Example: local timestamp 100, server 120 gives an update;
     * equal timestamps give nothing. The returned anchors are server ones, so callers fetch the
     * full records by their hash.
     */
    private List<AnchorPoint> getNeedUpdateLocalList(List<AnchorPoint> serverAnchorPointList, List<AnchorPoint> localAnchorPointList, List<ToSyncBean> toSyncBeanList) {
        List<AnchorPoint> tempList = new ArrayList<>();
        for (AnchorPoint point : localAnchorPointList) {
            for (AnchorPoint _p : serverAnchorPointList) {
                if (_p.hash == point.hash) {
                    if (_p.timestamp > point.timestamp) {
                        tempList.add(_p);
                    }
                }
            }
        }
        return tempList;
    }


    /**
     * Copies serverPointList, then removes from the copy each point whose hash equals the id of
     * any bean in filterList. The nested loop iterates the original list, so removing from the
     * copy does not disturb iteration.
     */
    private List<AnchorPoint> getFilterPointList(List<ToSyncBean> filterList, List<AnchorPoint> serverPointList) {
        List<AnchorPoint> tempList = new ArrayList<>(serverPointList);
        for (ToSyncBean bean : filterList) {
            for (AnchorPoint point : serverPointList) {
                if (point.hash == bean.id) {
                    tempList.remove(point);
                }
            }
        }
        return tempList;
    }

    /**
     * operation is matched against ToSyncBean.operation. The callers use 0 for a pending add, 1 for a
     * pending delete and 2 for a pending update.
     */
    private List<ToSyncBean> getFilterToSyncList(int operation, List<ToSyncBean> filterList) {
        // Keeps the input order of matching beans; an empty input gives an empty list.
        List<ToSyncBean> tempList = new ArrayList<>();
        for (ToSyncBean bean : filterList) {
            if (bean.operation == operation) {
                tempList.add(bean);
            }
        }
        return tempList;
    }

    /**
     * Linear search on ToSyncBean.id, which holds the item's hash (or, for car logos, the logo id)
     * as set by the merge methods.
     */
    private boolean isExistInToSyncList(int id, List<ToSyncBean> toSyncBeanList) {
        for (ToSyncBean bean : toSyncBeanList) {
            if (id == bean.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Private constructor for the singleton; the handler is created here so every post from
     * background threads lands on the main thread.
     */
    private SyncUtil() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    private static SyncUtil g_instance;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create two
     * instances with two handlers.
     */
    public static synchronized SyncUtil getInstance() {
        if (null == g_instance) {
            g_instance = new SyncUtil();
        }

        return g_instance;
    }

    /**
     * Shared pool the login paths submit sync work to, keeping database queries, network requests
     * and the blocking Glide download in syncCarLogo off the caller's thread.
     */
    public final static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    /**
     * 删除电子眼表多余的数据，只留99条数据，优先删除更新时间最早的
     */
    private void deleteSpareElec() {
        // Trims the electronic-eye table down to 99 rows. Each round scans the freshly queried
        // list for the smallest updateTime, deletes that row and queries again, until list.size()
        // - 99 rows (counted at the start) have been removed. Example: 102 rows gives length 3, so
        // three rounds delete the three oldest entries.
        List<ElectronEyeBean> list = ZhNaviDataBase.getInstance().queryElec();
        if (list.size() > 99) {
            int length = list.size() - 99;
            List<ElectronEyeBean> listWaitDel = new ArrayList<>();
            boolean isDel = true;
            while (isDel) {
                isDel = false;
                ElectronEyeBean bean = list.get(0);
                for (int i = 1; i < list.size(); i++) {
                    // Using >= means that on equal update times the later entry in list order is
                    // chosen.
                    if (bean.updateTime >= list.get(i).updateTime) {
                        bean = list.get(i);
                    }
                }
                listWaitDel.add(bean);
                ZhNaviDataBase.getInstance().deleteElec(bean);
                // Re-querying after each delete is needed so the next scan does not pick the row
                // just removed.
                list = ZhNaviDataBase.getInstance().queryElec();
                if (listWaitDel.size() < length) {
                    isDel = true;
                }
            }
        }
    }

    /**
     * 家和公司各只保留一条，多余的从本地删除并同步删除到服务器
     */
    private void deleteSpareHomeandCompany(final UserDataUtil userDataUtil) {
        // Walks the favorites in query order and keeps only the first home and the first company;
        // each later one is deleted locally and, by its hash, on the server. Example: homes at
        // positions 0, 3 and 5 leave position 0 and remove 3 and 5.
        List<FavoriteBean> list = ZhNaviDataBase.getInstance().queryFavData();
        // Becomes true after the first home is seen, so only the second and later homes are
        // removed.
        boolean isFoucs = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_HOME) {
                if (isFoucs) {
                    final int hash = list.get(i).hash;
                    ZhNaviDataBase.getInstance().deleteFav(list.get(i));
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add("" + hash);
                    // A null callback means the outcome of the server delete is not observed here.
                    userDataUtil.delFav(ids, null);
                }
                isFoucs = true;
            }
        }
        // Reset so the same first-kept rule applies separately to company entries on the unchanged
        // list snapshot.
        isFoucs = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_COMPANY) {
                if (isFoucs) {
                    final int hash = list.get(i).hash;
                    ZhNaviDataBase.getInstance().deleteFav(list.get(i));
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add("" + hash);
                    userDataUtil.delFav(ids, null);
                }
                isFoucs = true;
            }
        }
    }

    /**
     * 登录后的同步动作,各同步函数具体见各方法
     */
    private void loginSync() {
        // Without a connection nothing runs and no pending records are cleared, so queued offline
        // changes stay for the next sync.
        if (!NetManager.getInstance().isConnect()) {
            return;
        }
        //车辆信息同步
        syncVehicle();
        //路线历史同步
        syncRouteHistory();
        //收藏点同步
        syncFav();
        //搜索历史同步
        syncSearchHistory();
        //电子眼同步
        syncEle();
        //车标同步
        syncCarLogo();
        //同步设置到服务器
        syncSetting();
        //同步轨迹文件
        if (NaviSettings.autoSynchronousTrack.getValue()) {
            // Trail, trip-plan and footprint uploads run only when the matching user setting is
            // enabled; the other data types always sync.
            TrailRecorder.getTrailServer().synchronizeTrail();
        }
        //同步行程规划
        if (NaviSettings.autoSynchronousTripPlan.getValue()) {
            TrailRecorder.getTripServer().synchronizeTripPlan();
        }
        //同步足迹
        if (NaviSettings.autoSynchronousFootPrint.getValue()) {
            TrailRecorder.getTripServer().synchronizeTripDest();
        }
        //同步上报车机信息
        ReportUtil.getInstance().sync();
        //预约出动的拉取
        TripRemindUtil.getInstance().getScheduleData();
    }

    //同步车辆信息,注意执行顺序,先查询服务器有哪些数据,再上传本地数据
    private void syncVehicle() {
        // Sequence for vehicles: fetch the server anchors first, then inside the callback read
        // pending records (type 0), push them, and only then reconcile the local table against the
        // server list.
        UserDataUtil userDataUtil = new UserDataUtil();
        userDataUtil.getVehicleAnchor(new NetResultCallback() {
            @Override
            public void onSuccess(Object object) {
                // The response object is cast to a list of AnchorPoint, each carrying a server
                // hash and timestamp.
                List<AnchorPoint> serverAnchorPointList = (ArrayList<AnchorPoint>) object;
                List<ToSyncBean> toSyncBeanList = ToSyncRepository.getInstance().queryByUserAndType(CurrentUserHolder.userInfo.userId, 0);

                List<CarBean> localVehicleList = ZhNaviDataBase.getInstance().queryVehicle();
                // Fast path: server empty, local vehicles present and nothing pending, so every
                // local vehicle is uploaded and the method returns without diffing, clearing
                // pending records or refreshing the view model.
                if (serverAnchorPointList.size() == 0 && localVehicleList.size() > 0 && toSyncBeanList.size() == 0) {
                    //远端无数据,且无待同步记录,直接上传本地的数据
                    for (CarBean bean : localVehicleList) {
                        if (bean != null) {
                            userDataUtil.addVehicle(bean, null);
                        }
                    }
                    Log.e("syncVehicle", "syncVehicle");
                    return;
                }

                List<AnchorPoint> localAnchorPointList = new ArrayList<>();
                for (CarBean bean : localVehicleList) {
                    AnchorPoint point = new AnchorPoint();
                    point.hash = bean.hash;
                    // A vehicle never edited has updateTime 0, so its createTime stands in;
                    // otherwise getNeedUpdateLocalList would see 0 and treat any server timestamp
                    // as newer.
                    point.timestamp = bean.updateTime != 0 ? bean.updateTime : bean.createTime;
                    localAnchorPointList.add(point);
                }

                // All three diffs are computed from the same snapshot before anything is pushed or
                // changed locally.
                List<AnchorPoint> needDownloadlist = getNeedDownloadList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needDeleteList = getNeedDelLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needUpdateList = getNeedUpdateLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);

                List<ToSyncBean> waitDelToBeanList = getFilterToSyncList(1, toSyncBeanList);
                List<ToSyncBean> waitAddToBeanList = getFilterToSyncList(0, toSyncBeanList);
                List<ToSyncBean> waitUpdateToBeanList = getFilterToSyncList(2, toSyncBeanList);

                //先把本地待同步的删除、新增、修改上传到服务器
                ArrayList<String> ids = new ArrayList<>();
                for (ToSyncBean bean : waitDelToBeanList) {
                    ids.add("" + bean.id);
                    userDataUtil.delVehicle(ids, null);
                }
                // Pending adds and updates are looked up by their id as a unique id; a row no
                // longer in the table is skipped rather than uploaded.
                for (ToSyncBean bean : waitAddToBeanList) {
                    CarBean vehicleBean = ZhNaviDataBase.getInstance().queryVehicleByUniqueId(bean.id);
                    if (vehicleBean != null) {
                        userDataUtil.addVehicle(vehicleBean, null);
                    }
                }
                for (ToSyncBean bean : waitUpdateToBeanList) {
                    CarBean vehicleBean = ZhNaviDataBase.getInstance().queryVehicleByUniqueId(bean.id);
                    if (vehicleBean != null) {
                        userDataUtil.updateVehicle(vehicleBean, null);
                    }
                }
                //同步本地的车辆数据到服务器 end

                //从服务器拉去最新的信息到本地数据库 begin

                //下载服务端有,但是本地没有的
                ArrayList<String> downloadIds = new ArrayList<>();
                for (AnchorPoint point : needDownloadlist) {
                    downloadIds.add("" + point.hash);
                }
                // Only requested when there is at least one id; the returned vehicles are inserted
                // in one bulk call inside the callback.
                if (downloadIds.size() > 0) {
                    userDataUtil.getVehicleListByIds(downloadIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<CarBean> list = (List<CarBean>) object;
                            ZhNaviDataBase.getInstance().insertVehicles(list);
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }

                //删除需要删除的数据
                for (AnchorPoint point : needDeleteList) {
                    // Local deletes happen directly on this thread, while downloads and updates
                    // are applied later from their callbacks.
                    CarBean vehicleBean = ZhNaviDataBase.getInstance().queryVehicleByUniqueId(point.hash);
                    if (vehicleBean != null) {
                        ZhNaviDataBase.getInstance().deleteVehicle(vehicleBean);
                    }
                }

                // Ids of vehicles the server holds in a newer version; their full records are
                // fetched and written over the local rows.
                ArrayList<String> updateIds = new ArrayList<>();
                for (AnchorPoint point : needUpdateList) {
                    updateIds.add("" + point.hash);
                }
                if (updateIds.size() > 0) {
                    userDataUtil.getVehicleListByIds(updateIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<CarBean> list = (List<CarBean>) object;
                            for (CarBean bean : list) {
                                ZhNaviDataBase.getInstance().updateVehicle(bean);
                            }
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }
                // The type-0 pending records are removed once uploads have been issued; the null
                // upload callbacks mean nothing here waits for their outcome.
                ToSyncRepository.getInstance().deleteByUserAndType(CurrentUserHolder.userInfo.userId, 0);
                //更新车辆图标
                mainHandler.post(() -> AppState.getGlobalViewModel().refreshLiveData());
            }

            @Override
            public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

            }
        });


    }

    //同步路线历史信息,注意执行顺序
    private void syncRouteHistory() {
        // Same sequence as syncVehicle for route history (pending type 2), except that only
        // pending deletes and adds are pushed; newer server versions are still pulled down.
        final UserDataUtil userDataUtil = new UserDataUtil();
        userDataUtil.getRouteHistory(new NetResultCallback() {
            @Override
            public void onSuccess(Object object) {
                List<AnchorPoint> serverAnchorPointList = (ArrayList<AnchorPoint>) object;
                List<ToSyncBean> toSyncBeanList = ToSyncRepository.getInstance().queryByUserAndType(CurrentUserHolder.userInfo.userId, 2);

                //本地路线历史同步到服务器 begin
                List<RouteHistoryBean> localRouteHistoryList = ZhNaviDataBase.getInstance().queryRouteHistory();
                List<AnchorPoint> localAnchorPointList = new ArrayList<>();
                for (RouteHistoryBean bean : localRouteHistoryList) {
                    AnchorPoint point = new AnchorPoint();
                    point.hash = bean.hash;
                    // update_timestamp when set, else add_timestamp, so entries never updated
                    // still have a comparable timestamp.
                    point.timestamp = bean.update_timestamp != 0 ? bean.update_timestamp : bean.add_timestamp;
                    localAnchorPointList.add(point);
                }
                List<AnchorPoint> needDownloadlist = getNeedDownloadList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needDeleteList = getNeedDelLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needUpdateList = getNeedUpdateLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);

                // Only operations 0 and 1 are taken from the pending list for route history.
                List<ToSyncBean> addToBeanList = getFilterToSyncList(0, toSyncBeanList);
                List<ToSyncBean> delToBeanList = getFilterToSyncList(1, toSyncBeanList);

                //先把本地待同步的删除、新增上传到服务器
                ArrayList<String> ids = new ArrayList<>();
                for (ToSyncBean bean : delToBeanList) {
                    ids.add("" + bean.id);
                    userDataUtil.delRouteHistory(ids, null);
                }
                for (ToSyncBean bean : addToBeanList) {
                    RouteHistoryBean routeHistoryBean = ZhNaviDataBase.getInstance().queryRouteHistoryByUniqueId(bean.id);
                    // Each pending add is read back from the database and wrapped in a
                    // RouteHistoryModel for the upload request.
                    RouteHistoryModel historyModel = new RouteHistoryModel(routeHistoryBean);
                    userDataUtil.addRouteHistory(historyModel, null);
                }
                //同步本地的路线到服务器 end


                //从服务器拉去最新的路线到本地数据库 begin

                //下载服务端有,但是本地没有的
                ArrayList<String> downloadIds = new ArrayList<>();
                for (AnchorPoint point : needDownloadlist) {
                    downloadIds.add(String.valueOf(point.hash));
                }
                if (downloadIds.size() > 0) {
                    // Missing routes are fetched in one request and inserted in bulk when the
                    // response arrives.
                    userDataUtil.getRouteHistoryByIds(downloadIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<RouteHistoryBean> list = (List<RouteHistoryBean>) object;
                            ZhNaviDataBase.getInstance().insertRouteHistorys(list);
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }
                //删除需要删除的数据
                for (AnchorPoint point : needDeleteList) {
                    RouteHistoryBean routeHistoryBean = ZhNaviDataBase.getInstance().queryRouteHistoryByUniqueId(point.hash);
                    if (routeHistoryBean != null) {
                        ZhNaviDataBase.getInstance().deleteRouteHistory(routeHistoryBean);
                    }
                }

                ArrayList<String> updateIds = new ArrayList<>();
                for (AnchorPoint point : needUpdateList) {
                    updateIds.add(String.valueOf(point.hash));
                }
                if (updateIds.size() > 0) {
                    // Routes the server holds in a newer version are fetched and updated one
                    // record at a time in the callback.
                    userDataUtil.getRouteHistoryByIds(updateIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<RouteHistoryBean> list = (List<RouteHistoryBean>) object;
                            for (RouteHistoryBean bean : list) {
                                ZhNaviDataBase.getInstance().updateRouteHistory(bean);
                            }
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }
                // Pending route-history records (type 2) are cleared after all requests for this
                // pass have been started.
                ToSyncRepository.getInstance().deleteByUserAndType(CurrentUserHolder.userInfo.userId, 2);
            }

            @Override
            public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

            }
        });

    }

    //同步收藏点,注意执行顺序
    private void syncFav() {
        // Favorite sync (pending type 1) following the same push-then-pull sequence, with a
        // home/company deduplication at the end.
        final UserDataUtil userDataUtil = new UserDataUtil();
        userDataUtil.getFav(new NetResultCallback() {
            @Override
            public void onSuccess(Object object) {
                List<AnchorPoint> serverAnchorPointList = (ArrayList<AnchorPoint>) object;
                List<ToSyncBean> toSyncBeanList = ToSyncRepository.getInstance().queryByUserAndType(CurrentUserHolder.userInfo.userId, 1);

                //本地收藏点同步到服务器 begin
                List<FavoriteBean> localFavList = ZhNaviDataBase.getInstance().queryFavData();
                List<AnchorPoint> localAnchorPointList = new ArrayList<>();
                for (FavoriteBean bean : localFavList) {
                    AnchorPoint point = new AnchorPoint();
                    point.hash = bean.hash;
                    // Favorites use updateTime alone as the comparison timestamp, with no fallback
                    // to a creation time.
                    point.timestamp = bean.updateTime;
                    localAnchorPointList.add(point);
                }
                List<AnchorPoint> needDownloadlist = getNeedDownloadList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needDeleteList = getNeedDelLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needUpdateList = getNeedUpdateLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);

                List<ToSyncBean> waitDelToBeanList = getFilterToSyncList(1, toSyncBeanList);
                List<ToSyncBean> waitAddToBeanList = getFilterToSyncList(0, toSyncBeanList);
                List<ToSyncBean> waitUpdateToBeanList = getFilterToSyncList(2, toSyncBeanList);

                //先把本地待同步的删除、新增、修改上传到服务器
                ArrayList<String> ids = new ArrayList<>();
                for (ToSyncBean bean : waitDelToBeanList) {
                    ids.add("" + bean.id);
                    userDataUtil.delFav(ids, null);
                }
                for (ToSyncBean bean : waitAddToBeanList) {
                    FavoriteBean favoriteBean = ZhNaviDataBase.getInstance().queryFavByUniqueId(bean.id);
                    if (favoriteBean != null) {
                        userDataUtil.addFav(favoriteBean, null);
                    }
                }

                for (ToSyncBean bean : waitUpdateToBeanList) {
                    FavoriteBean favoriteBean = ZhNaviDataBase.getInstance().queryFavByUniqueId(bean.id);
                    if (favoriteBean != null) {
                        userDataUtil.updateFav(favoriteBean, null);
                    }
                }
                //同步本地的收藏点到服务器 end


                //从服务器拉去最新的收藏点到本地数据库 begin

                //下载服务端有,但是本地没有的
                ArrayList<String> downloadIds = new ArrayList<>();
                for (AnchorPoint point : needDownloadlist) {
                    downloadIds.add("" + point.hash);
                }
                if (downloadIds.size() > 0) {
                    // Downloaded favorites may bring in another home or company, which is why the
                    // dedup runs after the insert inside this callback.
                    userDataUtil.getFavByIds(downloadIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<FavoriteBean> list = (List<FavoriteBean>) object;
                            ZhNaviDataBase.getInstance().insertFavs(list);
                            //等到都同步过来以后再对家和公司去重
                            deleteSpareHomeandCompany(userDataUtil);
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }
                //删除需要删除的数据
                for (AnchorPoint point : needDeleteList) {
                    // Rows absent from the server and not pending an add are removed locally by
                    // hash.
                    FavoriteBean bean = ZhNaviDataBase.getInstance().queryFavByUniqueId(point.hash);
                    if (bean != null) {
                        ZhNaviDataBase.getInstance().deleteFav(bean);
                    }
                }


                ArrayList<String> updateIds = new ArrayList<>();
                for (AnchorPoint point : needUpdateList) {
                    updateIds.add("" + point.hash);
                }
                if (updateIds.size() > 0) {
                    userDataUtil.getFavByIds(updateIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<FavoriteBean> list = (List<FavoriteBean>) object;
                            for (FavoriteBean bean : list) {
                                ZhNaviDataBase.getInstance().updateFav(bean);
                            }
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }
                ToSyncRepository.getInstance().deleteByUserAndType(CurrentUserHolder.userInfo.userId, 1);
                // When a download was requested its callback runs the dedup; this branch covers
                // the case with nothing to download, so the dedup runs on one of the two paths.
                if (downloadIds.size() == 0) {
                    deleteSpareHomeandCompany(userDataUtil);
                }
            }

            @Override
            public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * 同步车标，并下载本地缺失的车标图片
     */
    private void syncCarLogo() {
        // Car-logo sync (pending type 5) matches records by id rather than hash, and the server
        // returns full CarLogoBean objects (with updateTime and serverFileName) rather than
        // anchors.
        final CarLogoUtil carLogoUtil = new CarLogoUtil();
        carLogoUtil.getCustomCarIcon(new NetResultCallback() {
            @Override
            public void onSuccess(Object object) {
                List<CarLogoBean> serverCarLogoList = (ArrayList<CarLogoBean>) object;
                List<ToSyncBean> toSyncBeanList = ToSyncRepository.getInstance().queryByUserAndType(CurrentUserHolder.userInfo.userId, 5);
                List<CarLogoBean> localCarLogoList = ZhNaviDataBase.getInstance().queryCarLogo();

                //先将待删除的从服务器删掉
                List<ToSyncBean> waitDelToBeanList = getFilterToSyncList(1, toSyncBeanList);
                // Pending deletes are sent as one comma-joined id string; an empty string means
                // none are pending and the request is skipped.
                String ids = getIds(waitDelToBeanList);
                if (!TextUtils.isEmpty(ids)) {
                    carLogoUtil.deleteCustomCarIcon(ids, null);
                }
                //将离线的数据上线

                List<ToSyncBean> waitAddToBeanList = getFilterToSyncList(0, toSyncBeanList);
                for (int i = 0; i < waitAddToBeanList.size(); i++) {
                    CarLogoBean bean = ZhNaviDataBase.getInstance().queryCarLogoByUniqueId(waitAddToBeanList.get(i).id);
                    // Pending adds and updates upload the logo's image file; entries with no local
                    // file name or whose file no longer exists are skipped.
                    if (bean != null && !TextUtils.isEmpty(bean.localFileName)) {
                        File file = new File(bean.localFileName);
                        if (file.exists()) {
                            carLogoUtil.addCustomCarIcon(file, null);
                        }
                    }
                }

                List<ToSyncBean> waitUpdateToBeanList = getFilterToSyncList(2, toSyncBeanList);
                for (int i = 0; i < waitUpdateToBeanList.size(); i++) {
                    CarLogoBean bean = ZhNaviDataBase.getInstance().queryCarLogoByUniqueId(waitUpdateToBeanList.get(i).id);
                    if (bean != null && !TextUtils.isEmpty(bean.localFileName)) {
                        File file = new File(bean.localFileName);
                        if (file.exists()) {
                            carLogoUtil.updateCustomCarIcon(file, null);
                        }
                    }
                }
                // Pending logo records are cleared before reconciling, so a failed upload is not
                // retried on the next sync.
                ToSyncRepository.getInstance().deleteByUserAndType(CurrentUserHolder.userInfo.userId, 5);

                //删除多余的数据
                for (int i = localCarLogoList.size() - 1; i >= 0; i--) {
                    boolean flag = false;
                    for (CarLogoBean remoteBean : serverCarLogoList) {
                        if (remoteBean.id == localCarLogoList.get(i).id) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        ZhNaviDataBase.getInstance().deleteCarLogo(localCarLogoList.get(i));
                        localCarLogoList.remove(i);
                    }
                }

                //插入服务器有，本地没有的数据
                for (CarLogoBean remoteBean : serverCarLogoList) {
                    boolean flag = false;
                    for (CarLogoBean localBean : localCarLogoList) {
                        if (remoteBean.id == localBean.id) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        ZhNaviDataBase.getInstance().insertCarLogo(remoteBean);
                    }
                }

                // Re-queried so rows inserted just above take part in the update check and the
                // file download below.
                localCarLogoList = ZhNaviDataBase.getInstance().queryCarLogo();
                //更新服务器有，本地过时时的数据
                for (CarLogoBean remoteBean : serverCarLogoList) {
                    for (CarLogoBean localBean : localCarLogoList) {
                        // A local row is overwritten with the server bean only when its updateTime
                        // is strictly older.
                        if (remoteBean.id == localBean.id && localBean.updateTime < remoteBean.updateTime) {
                            ZhNaviDataBase.getInstance().updateCarLogo(remoteBean);
                            break;
                        }
                    }
                }

                //下载文件
                for (final CarLogoBean localBean : localCarLogoList) {
                    // A file is fetched when the logo has no local file name or the named file is
                    // missing. Glide's submit(0, 0).get() blocks this thread until the image is
                    // available, which is why this path must run on the pool. The copy is placed
                    // under the app data dir as carLogo/user_<userId>/<millis>.png and the new
                    // path is saved on the row.
                    if (TextUtils.isEmpty(localBean.localFileName) || (!TextUtils.isEmpty(localBean.localFileName) && !com.nanchen.compresshelper.FileUtil.isFileExists(localBean.localFileName))) {
                        try {
                            File imgFile = Glide.with(AppState.getAppContext())
                                    .download(localBean.serverFileName)
                                    .submit(0, 0).get();
                            if (imgFile != null && imgFile.exists()) {
                                String fileName = System.currentTimeMillis() + ".png";
                                File localFile = new File(AppState.getDataDir() + "/carLogo/user_" + CurrentUserHolder.userInfo.userId + "/" + fileName);
                                com.nanchen.compresshelper.FileUtil.copyFile(imgFile, localFile);
                                localBean.localFileName = localFile.getAbsolutePath();
                                ZhNaviDataBase.getInstance().updateCarLogo(localBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            @Override
            public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

            }
        });

    }

    /**
     * Joins the ids with commas, e.g. ids 7, 9 and 12 give "7,9,12"; an empty list gives an empty
     * string, which the caller uses to skip the request.
     */
    private String getIds(List<ToSyncBean> toSyncBeanList) {
        String ids = "";
        for (int i = 0; i < toSyncBeanList.size(); i++) {
            if (ids.equals("")) {
                ids = ids + toSyncBeanList.get(i).id;
            } else {
                ids = ids + "," + toSyncBeanList.get(i).id;
            }
        }
        return ids;
    }


    /**
     * Electronic-eye sync (pending type 4) with the same push-then-pull sequence; afterwards
     * deleteSpareElec trims the table to 99 rows.
     */
    private void syncEle() {
        final UserDataUtil userDataUtil = new UserDataUtil();
        userDataUtil.getEle(new NetResultCallback() {
            @Override
            public void onSuccess(Object object) {
                List<AnchorPoint> serverAnchorPointList = (ArrayList<AnchorPoint>) object;
                List<ToSyncBean> toSyncBeanList = ToSyncRepository.getInstance().queryByUserAndType(CurrentUserHolder.userInfo.userId, 4);
                List<ElectronEyeBean> localEleList = ZhNaviDataBase.getInstance().queryElec();
                List<AnchorPoint> localAnchorPointList = new ArrayList<>();
                for (ElectronEyeBean bean : localEleList) {
                    AnchorPoint point = new AnchorPoint();
                    point.hash = bean.hash;
                    // updateTime alone serves as the comparison timestamp for electronic eyes.
                    point.timestamp = bean.updateTime;
                    localAnchorPointList.add(point);
                }

                List<AnchorPoint> needDownloadlist = getNeedDownloadList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needDeleteList = getNeedDelLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needUpdateList = getNeedUpdateLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);

                List<ToSyncBean> waitDelToBeanList = getFilterToSyncList(1, toSyncBeanList);
                List<ToSyncBean> waitAddToBeanList = getFilterToSyncList(0, toSyncBeanList);
                List<ToSyncBean> waitUpdateToBeanList = getFilterToSyncList(2, toSyncBeanList);

                //先把本地待同步的删除、新增、修改上传到服务器
                ArrayList<String> ids = new ArrayList<>();
                for (ToSyncBean bean : waitDelToBeanList) {
                    ids.add("" + bean.id);
                    userDataUtil.delEle(ids, null);
                }
                for (ToSyncBean bean : waitAddToBeanList) {
                    ElectronEyeBean eleBean = ZhNaviDataBase.getInstance().queryElecByUniqueId(bean.id);
                    if (eleBean != null) {
                        userDataUtil.addEle(eleBean, null);
                    }
                }
                for (ToSyncBean bean : waitUpdateToBeanList) {
                    ElectronEyeBean eleBean = ZhNaviDataBase.getInstance().queryElecByUniqueId(bean.id);
                    if (eleBean != null) {
                        userDataUtil.updateEle(eleBean, null);
                    }
                }
                //同步本地的数据到服务器 end

                //从服务器拉去最新的电子眼到本地数据库 begin

                //下载服务端有,但是本地没有的
                ArrayList<String> downloadIds = new ArrayList<>();
                for (AnchorPoint point : needDownloadlist) {
                    downloadIds.add("" + point.hash);
                }
                if (downloadIds.size() > 0) {
                    userDataUtil.getEleByIds(downloadIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<ElectronEyeBean> list = (List<ElectronEyeBean>) object;
                            // The trim runs after the downloaded rows are inserted, so the 99-row
                            // cap includes them.
                            ZhNaviDataBase.getInstance().insertElecs(list);
                            //删除多余的电子眼
                            deleteSpareElec();
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }

                for (AnchorPoint point : needDeleteList) {
                    ElectronEyeBean bean = ZhNaviDataBase.getInstance().queryElecByUniqueId(point.hash);
                    if (bean != null) {
                        ZhNaviDataBase.getInstance().deleteElec(bean);
                    }
                }

                ArrayList<String> updateIds = new ArrayList<>();
                for (AnchorPoint point : needUpdateList) {
                    updateIds.add("" + point.hash);
                }
                if (updateIds.size() > 0) {
                    userDataUtil.getEleByIds(updateIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<ElectronEyeBean> list = (List<ElectronEyeBean>) object;
                            for (ElectronEyeBean bean : list) {
                                ZhNaviDataBase.getInstance().updateElec(bean);
                            }
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }
                //同步服务器到本地数据库 end
                ToSyncRepository.getInstance().deleteByUserAndType(CurrentUserHolder.userInfo.userId, 4);
                // Without downloads the trim runs here instead; with downloads it runs in the
                // callback above.
                if (downloadIds.size() == 0) {
                    deleteSpareElec();
                }

            }

            @Override
            public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

            }
        });
    }


    //同步搜索历史,注意执行顺序
    private void syncSearchHistory() {
        // Search-history sync (pending type 3) with the same push-then-pull sequence and no extra
        // cleanup step.
        final UserDataUtil userDataUtil = new UserDataUtil();
        userDataUtil.getSearchHistory(new NetResultCallback() {
            @Override
            public void onSuccess(Object object) {
                List<AnchorPoint> serverAnchorPointList = (ArrayList<AnchorPoint>) object;
                List<ToSyncBean> toSyncBeanList = ToSyncRepository.getInstance().queryByUserAndType(CurrentUserHolder.userInfo.userId, 3);
                List<SearchHistoryBean> localSearchList = ZhNaviDataBase.getInstance().querySearchHistory();
                List<AnchorPoint> localAnchorPointList = new ArrayList<>();
                for (SearchHistoryBean bean : localSearchList) {
                    AnchorPoint point = new AnchorPoint();
                    point.hash = bean.hash;
                    point.timestamp = bean.updateTime;
                    localAnchorPointList.add(point);
                }

                List<AnchorPoint> needDownloadlist = getNeedDownloadList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needDeleteList = getNeedDelLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);
                List<AnchorPoint> needUpdateList = getNeedUpdateLocalList(serverAnchorPointList, localAnchorPointList, toSyncBeanList);

                List<ToSyncBean> waitDelToBeanList = getFilterToSyncList(1, toSyncBeanList);
                List<ToSyncBean> waitAddToBeanList = getFilterToSyncList(0, toSyncBeanList);
                List<ToSyncBean> waitUpdateToBeanList = getFilterToSyncList(2, toSyncBeanList);

                //先把本地待同步的删除、新增、修改上传到服务器
                ArrayList<String> ids = new ArrayList<>();
                for (ToSyncBean bean : waitDelToBeanList) {
                    ids.add("" + bean.id);
                    userDataUtil.delSearchHistory(ids, null);
                }
                for (ToSyncBean bean : waitAddToBeanList) {
                    SearchHistoryBean searchHistoryBean = ZhNaviDataBase.getInstance().querySearchHistoryByUniqueId(bean.id);
                    if (searchHistoryBean != null) {
                        userDataUtil.addSearchHistory(searchHistoryBean, null);
                    }
                }
                for (ToSyncBean bean : waitUpdateToBeanList) {
                    SearchHistoryBean searchHistoryBean = ZhNaviDataBase.getInstance().querySearchHistoryByUniqueId(bean.id);
                    if (searchHistoryBean != null) {
                        userDataUtil.updateSearchHistory(searchHistoryBean, null);
                    }
                }
                //同步本地的数据到服务器 end

                //从服务器拉去最新的搜索历史到本地数据库 begin

                //下载服务端有,但是本地没有的
                ArrayList<String> downloadIds = new ArrayList<>();
                for (AnchorPoint point : needDownloadlist) {
                    downloadIds.add("" + point.hash);
                }
                if (downloadIds.size() > 0) {
                    // Missing search-history entries are fetched together and inserted in bulk
                    // when the response arrives.
                    userDataUtil.getSearchHistoryByIds(downloadIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<SearchHistoryBean> list = (List<SearchHistoryBean>) object;
                            ZhNaviDataBase.getInstance().insertSearchHistorys(list);
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }

                for (AnchorPoint point : needDeleteList) {
                    SearchHistoryBean bean = ZhNaviDataBase.getInstance().querySearchHistoryByUniqueId(point.hash);
                    if (bean != null) {
                        ZhNaviDataBase.getInstance().deleteSearchHistory(bean);
                    }
                }

                ArrayList<String> updateIds = new ArrayList<>();
                for (AnchorPoint point : needUpdateList) {
                    updateIds.add("" + point.hash);
                }
                if (updateIds.size() > 0) {
                    // Search entries the server holds in a newer version are fetched and updated
                    // one record at a time.
                    userDataUtil.getSearchHistoryByIds(updateIds, new NetResultCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            List<SearchHistoryBean> list = (List<SearchHistoryBean>) object;
                            for (SearchHistoryBean bean : list) {
                                ZhNaviDataBase.getInstance().updateSearchHistory(bean);
                            }
                        }

                        @Override
                        public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

                        }
                    });
                }

                //同步服务器到本地数据库 end
                ToSyncRepository.getInstance().deleteByUserAndType(CurrentUserHolder.userInfo.userId, 3);

            }

            @Override
            public void onFail(boolean isTimeout, int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Settings sync is delegated to NaviSettingDownloadUtil; nothing here uses its result.
     */
    private void syncSetting() {
        NaviSettingDownloadUtil util = new NaviSettingDownloadUtil();
        util.excute();
    }

    /**
     * Runs loginSync on the caller's thread without merging guest data, unlike the login entry
     * points which use the pool.
     */
    public void syncFromServer() {
        loginSync();
    }


    /**
     * merge() must come first so the pending adds it records are pushed by the same loginSync
     * pass.
     */
    public void mergeAndSync() {
        merge();
        loginSync();
    }

    /**
     * 合并未登录时的本地数据到当前用户，并记录待同步到服务端
     */
    private void merge() {
        // Each mergeX step works on one table independently; trip, trail and report data are
        // merged only when their owners report guest or local data.
        mergeVehicle();
        mergeRouteHistory();
        mergeFav();
        mergeSearchHis();
        mergeEle();
        mergeCarLogo();
        if (TrailRecorder.getTripServer().checkGuestData()) {
            TrailRecorder.getTripServer().mergedLocalData();
        }
        if (TrailRecorder.getTrailServer().checkGuestData()) {
            TrailRecorder.getTrailServer().mergedLocalData();
        }
        if (ReportUtil.getInstance().checkExistLocalData()) {
            ReportUtil.getInstance().mergedLocalData();
        }
    }

    private void mergeCarLogo() {
        // Guest logos (userId 0) are reassigned to the current user and inserted before the guest
        // rows are deleted, then each is queued as a pending add (type 5, operation 0) keyed by
        // logo id.
        List<CarLogoBean> carLogoLocal = ZhNaviDataBase.getInstance().queryCarLogoByUseId(0);
        if (carLogoLocal.size() > 0) {
            for (CarLogoBean logoBean : carLogoLocal) {
                logoBean.userId = CurrentUserHolder.userInfo.userId;
            }
            ZhNaviDataBase.getInstance().insertCarLogos(carLogoLocal);
            ZhNaviDataBase.getInstance().deleteAllCarLogoByUserId(0);
            List<CarLogoBean> carLogoDb = ZhNaviDataBase.getInstance().queryCarLogo();
            //去重
            for (int i = carLogoLocal.size() - 1; i >= 0; i--) {
                boolean flag = false;
                for (CarLogoBean logoBean : carLogoDb) {
                    if (logoBean.id == carLogoDb.get(i).id) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    carLogoLocal.remove(i);
                }
            }

            //同步上传到服务器,这里的车标不返回hash值,所以用ToSyncBean进行辅助
            for (CarLogoBean bean : carLogoLocal) {
                ToSyncBean syncBean = new ToSyncBean();
                syncBean.type = 5;
                syncBean.operation = 0;
                syncBean.id = bean.id;
                syncBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(syncBean);
            }
        }
    }

    private void mergeEle() {
        // Guest electronic eyes are reassigned, inserted and the guest rows deleted; only those
        // whose hash is then found in the current user's table are queued as pending adds (type 4)
        // keyed by hash.
        List<ElectronEyeBean> eleLocal = ZhNaviDataBase.getInstance().queryElecByUseId(0);
        if (eleLocal.size() > 0) {
            for (ElectronEyeBean bean : eleLocal) {
                bean.userId = CurrentUserHolder.userInfo.userId;
            }
            ZhNaviDataBase.getInstance().insertElecs(eleLocal);
            ZhNaviDataBase.getInstance().deleteAllElecByUserId(0);
            List<ElectronEyeBean> carLogoDb = ZhNaviDataBase.getInstance().queryElec();
            //去重
            for (int i = eleLocal.size() - 1; i >= 0; i--) {
                boolean flag = false;
                for (ElectronEyeBean logoBean : carLogoDb) {
                    // Entries whose hash did not land in the user's table are dropped so no
                    // pending record points at a row that does not exist.
                    if (logoBean.hash == eleLocal.get(i).hash) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    eleLocal.remove(i);
                }
            }

            //同步上传到服务器
            for (ElectronEyeBean bean : eleLocal) {
                ToSyncBean syncBean = new ToSyncBean();
                syncBean.type = 4;
                syncBean.operation = 0;
                syncBean.id = bean.hash;
                syncBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(syncBean);
            }
        }
    }

    private void mergeFav() {
        // Guest favorites move to the current user, except that a guest home or company is
        // discarded when the user already has one. Example: user has a home but no company, guest
        // has one home and one company: the guest home is dropped and the company is kept.
        List<FavoriteBean> favLocal = ZhNaviDataBase.getInstance().queryFavByUseId(0);
        if (favLocal.size() > 0) {
            for (FavoriteBean bean : favLocal) {
                bean.userId = CurrentUserHolder.userInfo.userId;
            }
            // Queried before the insert, so the flags reflect only favorites the user already had.
            List<FavoriteBean> favdb = ZhNaviDataBase.getInstance().queryFavData();

            boolean isFocusHome = false;
            boolean isFocusCompany = false;
            //判断数据库中有没有home、company
            for (int i = 0; i < favdb.size(); i++) {
                if (favdb.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_HOME) {
                    isFocusHome = true;
                    break;
                }
            }
            for (int i = 0; i < favdb.size(); i++) {
                if (favdb.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_COMPANY) {
                    isFocusCompany = true;
                    break;
                }
            }

            //数据库已有home company时，去掉本地的
            for (int i = favLocal.size() - 1; i >= 0; i--) {
                if (favLocal.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_HOME) {
                    if (isFocusHome) {
                        // Walks backwards so removing an entry does not skip the next one.
                        favLocal.remove(favLocal.get(i));
                    }
                } else if (favLocal.get(i).favoriteType == FavoriteBean.FavoriteType.TYPE_COMPANY) {
                    if (isFocusCompany) {
                        favLocal.remove(favLocal.get(i));
                    }
                }
            }


            ZhNaviDataBase.getInstance().insertFavs(favLocal);
            // All guest favorites are deleted, including the home and company entries dropped
            // above, so those are discarded rather than kept as guest data.
            ZhNaviDataBase.getInstance().deleteAllFavByUserId(0);
            List<FavoriteBean> favDbNew = ZhNaviDataBase.getInstance().queryFavData();
            //去重
            for (int i = favLocal.size() - 1; i >= 0; i--) {
                boolean flag = false;
                for (FavoriteBean logoBean : favDbNew) {
                    if (logoBean.hash == favLocal.get(i).hash) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    favLocal.remove(i);
                }
            }

            //同步上传到服务器
            for (FavoriteBean bean : favLocal) {
                ToSyncBean syncBean = new ToSyncBean();
                syncBean.type = 1;
                syncBean.operation = 0;
                syncBean.id = bean.hash;
                syncBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(syncBean);
            }
        }
    }

    private void mergeRouteHistory() {
        // Guest route history is reassigned, inserted, the guest rows deleted, and every entry
        // found by hash afterwards is queued as a pending add (type 2).
        List<RouteHistoryBean> routeLocal = ZhNaviDataBase.getInstance().queryRouteHistoryByUseId(0);
        if (routeLocal.size() > 0) {
            for (RouteHistoryBean bean : routeLocal) {
                bean.userId = CurrentUserHolder.userInfo.userId;
            }
            ZhNaviDataBase.getInstance().insertRouteHistorys(routeLocal);
            ZhNaviDataBase.getInstance().deleteAllRouteHistoryByUserId(0);
            List<RouteHistoryBean> carLogoDb = ZhNaviDataBase.getInstance().queryRouteHistory();
            //去重
            for (int i = routeLocal.size() - 1; i >= 0; i--) {
                boolean flag = false;
                for (RouteHistoryBean logoBean : carLogoDb) {
                    if (logoBean.hash == routeLocal.get(i).hash) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    routeLocal.remove(i);
                }
            }

            //同步上传到服务器
            for (RouteHistoryBean bean : routeLocal) {
                ToSyncBean syncBean = new ToSyncBean();
                syncBean.type = 2;
                syncBean.operation = 0;
                syncBean.id = bean.hash;
                syncBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(syncBean);
            }
        }
    }

    private void mergeSearchHis() {
        // Guest search history follows the same move-and-queue pattern, queued as pending adds of
        // type 3 keyed by hash.
        List<SearchHistoryBean> searchLocal = ZhNaviDataBase.getInstance().querySearchHistoryByUseId(0);
        if (searchLocal.size() > 0) {
            for (SearchHistoryBean bean : searchLocal) {
                bean.userId = CurrentUserHolder.userInfo.userId;
            }
            ZhNaviDataBase.getInstance().insertSearchHistorys(searchLocal);
            ZhNaviDataBase.getInstance().deleteAllSearchHistoryByUserId(0);
            List<SearchHistoryBean> carLogoDb = ZhNaviDataBase.getInstance().querySearchHistory();
            //去重
            for (int i = searchLocal.size() - 1; i >= 0; i--) {
                boolean flag = false;
                for (SearchHistoryBean logoBean : carLogoDb) {
                    if (logoBean.hash == searchLocal.get(i).hash) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    searchLocal.remove(i);
                }
            }

            //同步上传到服务器
            for (SearchHistoryBean bean : searchLocal) {
                ToSyncBean syncBean = new ToSyncBean();
                syncBean.type = 3;
                syncBean.operation = 0;
                syncBean.id = bean.hash;
                syncBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(syncBean);
            }
        }
    }

    private void mergeVehicle() {
        // Guest vehicles are first matched against the user's vehicles by plate city and plate
        // number; matches are dropped so the same vehicle is not added twice.
        List<CarBean> carLocal = ZhNaviDataBase.getInstance().queryVehicleByUseId(0);
        if (carLocal.size() > 0) {
            for (CarBean bean : carLocal) {
                bean.userId = CurrentUserHolder.userInfo.userId;
            }
            List<CarBean> carDb = ZhNaviDataBase.getInstance().queryVehicle();

            //去重
            for (int i = carLocal.size() - 1; i >= 0; i--) {
                for (CarBean bean : carDb) {
                    try {
                        // A guest vehicle with a null plateCity throws here; the exception is
                        // caught and that comparison counts as no match, so such a vehicle is
                        // kept.
                        if (carLocal.get(i).plateCity.equals(bean.plateCity) && carLocal.get(i).plateNumber.equals(bean.plateNumber)) {
                            carLocal.remove(i);
                            break;
                        }
                    } catch (NullPointerException ignore) {
                    }
                }
            }
        }
        // Runs only when at least one guest vehicle remains after plate matching; the rest mirrors
        // the other merges with pending type 0 keyed by hash.
        if (carLocal.size() > 0) {
            ZhNaviDataBase.getInstance().insertVehicles(carLocal);
            ZhNaviDataBase.getInstance().deleteAllVehicleByUserId(0);
            List<CarBean> carDbNew = ZhNaviDataBase.getInstance().queryVehicle();
            //去重
            for (int i = carLocal.size() - 1; i >= 0; i--) {
                boolean flag = false;
                for (CarBean logoBean : carDbNew) {
                    if (logoBean.hash == carLocal.get(i).hash) {
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    carLocal.remove(i);
                }
            }

            //同步上传到服务器
            for (CarBean bean : carLocal) {
                ToSyncBean syncBean = new ToSyncBean();
                syncBean.type = 0;
                syncBean.operation = 0;
                syncBean.id = bean.hash;
                syncBean.userId = CurrentUserHolder.userInfo.userId;
                ToSyncRepository.getInstance().insert(syncBean);
            }
        }

    }

    /**
     * True when any of the six tables holds guest rows (userId 0) or the trip or trail server
     * reports guest data; loginExplicit uses it to decide whether to ask about merging.
     */
    public boolean hasLocalData() {
        List<CarBean> carLocal = ZhNaviDataBase.getInstance().queryVehicleByUseId(0);
        List<FavoriteBean> favLocal = ZhNaviDataBase.getInstance().queryFavByUseId(0);
        List<ElectronEyeBean> eleLocal = ZhNaviDataBase.getInstance().queryElecByUseId(0);
        List<CarLogoBean> carLogoLocal = ZhNaviDataBase.getInstance().queryCarLogoByUseId(0);
        List<RouteHistoryBean> routeLocal = ZhNaviDataBase.getInstance().queryRouteHistoryByUseId(0);
        List<SearchHistoryBean> searchLocal = ZhNaviDataBase.getInstance().querySearchHistoryByUseId(0);
        return carLocal.size() > 0 || favLocal.size() > 0 || eleLocal.size() > 0 || carLogoLocal.size() > 0 || routeLocal.size() > 0 || searchLocal.size() > 0 || TrailRecorder.getTripServer().checkGuestData() ||
                TrailRecorder.getTrailServer().checkGuestData();
    }


    /**
     * Must run before any sync: setting the database user id is what links rows to the current
     * user. The trail and trip uploaders get the user's id, credential, auth mode and
     * HttpUtils.deltaTime cast to int.
     */
    private void login() {
        MyUserInfo myUserInfo = CurrentUserHolder.userInfo;
        // 设置数据库匹配的userId，使本地数据可以关联到当前用户
        ZhNaviDataBase.getInstance().setUserId(myUserInfo.userId);
        //设置app相关监听回调
        AppState.getGlobalViewModel().refreshLiveData();
        //修改上传轨迹点的服务器
        TrailRecorder.getTrailServer().setUserId(myUserInfo.userId, myUserInfo.credential, myUserInfo.authMode, (int) HttpUtils.deltaTime);
        // The trip server additionally takes ZHNetConfigs.FD_BASE_IP, which the trail server call
        // does not.
        TrailRecorder.getTripServer().setUserId(myUserInfo.userId, myUserInfo.credential, ZHNetConfigs.FD_BASE_IP, myUserInfo.authMode, (int) HttpUtils.deltaTime);
        MessageUtil.getInstance().reLogin();

    }


    public void loginExplicit() {
        // login() runs first, so hasLocalData and the later sync see the new user id already set.
        login();
        //登录成功判定一下本地数据是不是需要更新到服务器,是的话,提示用户是否需要更新,否则静默
        if (hasLocalData()) {
            //确定：合并本地数据后同步；取消：只同步
            showNeedUpdateDialog(v -> cachedThreadPool.submit(this::mergeAndSync),
                    v -> cachedThreadPool.submit(this::loginSync));
        } else {
            // With no guest data the sync starts directly on the pool without asking the user.
            cachedThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    loginSync();
                }
            });
        }
    }

    /**
     * Login without the merge question: guest data is left untouched and only loginSync is run on
     * the pool.
     */
    public void loginSilently() {
        login();
        cachedThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                loginSync();
            }
        });
    }

    /**
     * 退出登录时清空数据库记录的userId
     */
    public void logout() {
        // Resets the database to the guest id 0 and clears the uploaders' credentials with empty
        // strings and zeros; no data is synced or deleted from the tables here.
        ZhNaviDataBase.getInstance().setUserId(0);
        //取消app相关监听
        AppState.getGlobalViewModel().refreshLiveData();
        //清空上传的userId
        TrailRecorder.getTrailServer().setUserId(0, "", "", 0);
        TrailRecorder.getTripServer().setUserId(0, "", "", "", 0);
        //清空消息存储
        MessageUtil.getInstance().removeTripMessages();
        //清空预约日程
        TripRemindUtil.getInstance().getScheduleData();

    }

    /**
     * Builds a centered confirm/cancel dialog on the application context; the left button runs
     * onCancelClick and the right runs onOkClick, each after dismissing the dialog and with a null
     * View argument.
     */
    private void showNeedUpdateDialog(final View.OnClickListener onOkClick, final View.OnClickListener onCancelClick) {
        final Context context = AppState.getAppContext();
        final ZHCustomDialog dialog = new ZHCustomDialog(context);
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        dialog.setTitleAndMessage(context.getString(R.string.zhnavi_dialog_cancel), context.getString(R.string.zhnavi_dialog_ok));
        dialog.setExtraText(context.getString(R.string.zhnavi_login_has_local));
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                // 点击取消按钮时会直接dismiss
                dialog.dismiss();
                // Either listener may be null, in which case the button only dismisses the dialog.
                if (onCancelClick != null) {
                    onCancelClick.onClick(null);
                }
            }

            @Override
            public void onBtnRight() {
                // 点击确定按钮时会直接dismiss
                dialog.dismiss();
                if (onOkClick != null) {
                    onOkClick.onClick(null);
                }
            }
        });
        dialog.show();
    }

}
