/*
 * Connects five kinds of user records (search history, favorite, car, electron eye and route
 * history) with the remote history service reached through HistoryNetUtil. Every method builds a
 * fresh HistoryNetUtil, so the class holds no state and its calls need no particular order. Reads
 * come in two steps: the anchor methods hand the caller's callback straight to the service, and
 * the ByIds methods wrap it. The wrapper turns each returned map into a typed model and then a
 * database bean, stamps the current user's id on it, and sends a delete for entries that fail the
 * checks. Writes pack a bean or model into a ZHHisModel.DataBean tagged with a numeric history
 * type.
 */
package com.norrifen.util.data;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.database.bean.SearchHistoryBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.norrifen.netapi.model.zh.CarModel;
import com.norrifen.netapi.model.zh.ElectronEyeModel;
import com.norrifen.netapi.model.zh.FavoriteModel;
import com.norrifen.netapi.model.zh.RouteHistoryModel;
import com.norrifen.netapi.model.zh.SearchHistoryModel;
import com.norrifen.netapi.model.zh.ZHHisListModel;
import com.norrifen.netapi.model.zh.ZHHisModel;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.ui.app.CurrentUserHolder;

import java.util.ArrayList;
import java.util.List;

public class UserDataUtil {

    /**
     * 获取数据
     */

    /**
     * 获取历史地址位置
     *
     * @param netResultCallback
     */
    public void getSearchHistory(NetResultCallback netResultCallback) {
        // The caller's callback reaches the service unwrapped, so it gets whatever object
        // HistoryNetUtil produces as is; only getSearchHistoryByIds turns a response into a typed
        // list.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.getHistoryAnchor(HistoryNetUtil.HISTORY_TYPE_SUGGESTION, netResultCallback);
    }

    /**
     * The list holds the ids sent to the service. The wrapped callback forwards failures unchanged
     * and, on success, gives the caller a List<SearchHistoryBean> instead of the raw
     * ZHHisListModel. A null netResultCallback still lets the request run, and any cleanup deletes
     * are still sent.
     */
    public void getSearchHistoryByIds(List<String> list, NetResultCallback netResultCallback) {
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        historyNetUtil.getHistoryList(HistoryNetUtil.HISTORY_TYPE_SUGGESTION, list, new NetResultCallback() {
            @Override
            public void onFail(boolean isNetError, int errorCode, String msg) {
                if (netResultCallback != null) {
                    netResultCallback.onFail(isNetError, errorCode, msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                // The cast expects HistoryNetUtil to deliver a ZHHisListModel on success for this
                // request; any other type fails here with a ClassCastException.
                ZHHisListModel zhHisListModel = (ZHHisListModel) object;

                List<ZHHisListModel.DataBean> dataBeans = zhHisListModel.getHistoryList();

                List<SearchHistoryBean> searchHistoryBeans = new ArrayList<>();

                // Kept entries stay in the order the service returned them.
                for (ZHHisListModel.DataBean dataBean : dataBeans) {
                    // A null entry has no hash to delete by, so it is skipped with no cleanup; an
                    // entry whose data is null is also dropped without a delete.
                    if (dataBean == null) {
                        continue;
                    }
                    if (dataBean.getData() != null) {
                        // The payload arrives as Gson's generic LinkedTreeMap because its type was
                        // unknown when the response was parsed. Writing it back to JSON and
                        // parsing that text into SearchHistoryModel is how the untyped map becomes
                        // a typed object.
                        LinkedTreeMap item = (LinkedTreeMap) dataBean.getData();

                        // A new Gson is built for each entry; enableComplexMapKeySerialization
                        // only changes how maps with non-string keys are written, so string-keyed
                        // payloads round-trip the same way.
                        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

                        SearchHistoryModel searchHistoryModel = gson.fromJson(gson.toJson(item), SearchHistoryModel.class);

                        SearchHistoryBean searchHistoryBean = SearchHistoryModel.searchHistoryModelToBean(searchHistoryModel);
                        // An entry that fails to convert or has hash 0 counts as broken: it is
                        // left out of the result and deleted on the server. Example: a wrapper
                        // with hash 42 whose payload converts to a bean with hash 0 is dropped,
                        // and delSearchHistory receives ["42"].
                        if (searchHistoryBean != null && searchHistoryBean.hash != 0) {
                            // The user id is read when the response arrives, so each bean carries
                            // whoever is the current user at that moment, not when the request was
                            // made.
                            searchHistoryBean.userId = CurrentUserHolder.userInfo.userId; //设置用户ID
                            searchHistoryBeans.add(searchHistoryBean);
                        } else {
                            List<String> list = new ArrayList<>();
                            // The delete uses the wrapper's hash, not the bean's own hash, so it
                            // still targets the server record when the payload could not be read.
                            list.add(new StringBuilder().append(dataBean.getHash()).toString());
                            // A null callback makes this delete fire-and-forget: nothing waits for
                            // its result, and it does not change the list handed to the caller.
                            delSearchHistory(list, null);
                        }
                    }
                }

                if (netResultCallback != null) {
                    // The list may be shorter than the ids requested, or empty, once skipped and
                    // broken entries are left out.
                    netResultCallback.onSuccess(searchHistoryBeans);
                }
            }
        });

    }

    /**
     * 获取常用地址位置
     *
     * @param netResultCallback
     */
    public void getFav(NetResultCallback netResultCallback) {
        // Same pass-through as getSearchHistory, for the favorite history type.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.getHistoryAnchor(HistoryNetUtil.HISTORY_TYPE_FAVORITE, netResultCallback);
    }

    /**
     * Same flow as getSearchHistoryByIds, producing FavoriteBean objects; the only difference is
     * the extra coordinate check below.
     */
    public void getFavByIds(List<String> list, NetResultCallback netResultCallback) {
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        historyNetUtil.getHistoryList(HistoryNetUtil.HISTORY_TYPE_FAVORITE, list, new NetResultCallback() {
            @Override
            public void onFail(boolean isNetError, int errorCode, String msg) {
                if (netResultCallback != null) {
                    netResultCallback.onFail(isNetError, errorCode, msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                ZHHisListModel zhHisListModel = (ZHHisListModel) object;

                List<ZHHisListModel.DataBean> dataBeans = zhHisListModel.getHistoryList();

                List<com.welvivik.api.database.bean.FavoriteBean> favoriteBeanList = new ArrayList<>();

                for (ZHHisListModel.DataBean dataBean : dataBeans) {
                    if (dataBean == null) {
                        continue;
                    }

                    if (dataBean.getData() != null) {
                        LinkedTreeMap item = (LinkedTreeMap) dataBean.getData();

                        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

                        FavoriteModel favoriteModel = gson.fromJson(gson.toJson(item), FavoriteModel.class);

                        // The converter returns a FavoriteBean, the type the result list holds.
                        FavoriteBean favoriteBean = FavoriteModel.favoriteBeanToModel(favoriteModel);
                        // A favorite also needs non-zero lon and lat, so a coordinate of exactly 0
                        // marks it broken too. Example: hash 7, lon 116.4, lat 0 leaves it out of
                        // the result and sends delFav the wrapper's hash.
                        if (favoriteBean != null && favoriteBean.hash != 0 && favoriteBean.lon != 0 && favoriteBean.lat != 0) {
                            favoriteBean.userId = CurrentUserHolder.userInfo.userId; //设置用户ID
                            favoriteBeanList.add(favoriteBean);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(new StringBuilder().append(dataBean.getHash()).toString());
                            // Fire-and-forget delete keyed by the wrapper hash, as in the search
                            // history path.
                            delFav(list, null);
                        }
                    }
                }

                if (netResultCallback != null) {
                    netResultCallback.onSuccess(favoriteBeanList);
                }
            }
        });

    }

    /**
     * 获取车辆历史位置
     *
     * @param netResultCallback
     */
    public void getVehicleAnchor(NetResultCallback netResultCallback) {
        // Pass-through request for the vehicle history type.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.getHistoryAnchor(HistoryNetUtil.HISTORY_TYPE_VEHICLE, netResultCallback);
    }

    /**
     * Same conversion as the other ByIds methods, producing CarBean objects through
     * CarModel.toCarBean; only a failed conversion or a zero hash triggers delVehicle.
     */
    public void getVehicleListByIds(List<String> list, NetResultCallback netResultCallback) {
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        historyNetUtil.getHistoryList(HistoryNetUtil.HISTORY_TYPE_VEHICLE, list, new NetResultCallback() {
            @Override
            public void onFail(boolean isNetError, int errorCode, String msg) {
                if (netResultCallback != null) {
                    netResultCallback.onFail(isNetError, errorCode, msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                ZHHisListModel zhHisListModel = (ZHHisListModel) object;

                List<ZHHisListModel.DataBean> dataBeans = zhHisListModel.getHistoryList();

                List<com.welvivik.api.database.bean.CarBean> carBeanList = new ArrayList<>();

                for (ZHHisListModel.DataBean dataBean : dataBeans) {
                    if (dataBean == null) {
                        continue;
                    }

                    if (dataBean.getData() != null) {
                        LinkedTreeMap item = (LinkedTreeMap) dataBean.getData();

                        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

                        CarModel carModel = gson.fromJson(gson.toJson(item), CarModel.class);

                        CarBean carBean = CarModel.toCarBean(carModel);
                        if (carBean != null && carBean.hash != 0) {
                            carBean.userId = CurrentUserHolder.userInfo.userId; //设置用户ID
                            carBeanList.add(carBean);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(new StringBuilder().append(dataBean.getHash()).toString());
                            delVehicle(list, null);
                        }
                    }
                }

                if (netResultCallback != null) {
                    netResultCallback.onSuccess(carBeanList);
                }
            }
        });

    }

    /**
     * 获取电子眼
     *
     * @param netResultCallback
     */
    public void getEle(NetResultCallback netResultCallback) {
        // Pass-through request for the electron eye history type.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.getHistoryAnchor(HistoryNetUtil.HISTORY_TYPE_ELECTRON_EYE, netResultCallback);
    }

    /**
     * Same flow again, yielding ElectronEyeBean objects and deleting broken entries through
     * delEle.
     */
    public void getEleByIds(List<String> list, NetResultCallback netResultCallback) {
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        historyNetUtil.getHistoryList(HistoryNetUtil.HISTORY_TYPE_ELECTRON_EYE, list, new NetResultCallback() {
            @Override
            public void onFail(boolean isNetError, int errorCode, String msg) {
                if (netResultCallback != null) {
                    netResultCallback.onFail(isNetError, errorCode, msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                ZHHisListModel zhHisListModel = (ZHHisListModel) object;

                List<ZHHisListModel.DataBean> dataBeans = zhHisListModel.getHistoryList();

                List<com.welvivik.api.database.bean.ElectronEyeBean> electronEyeBeanList = new ArrayList<>();

                for (ZHHisListModel.DataBean dataBean : dataBeans) {
                    if (dataBean == null) {
                        continue;
                    }

                    if (dataBean.getData() != null) {
                        LinkedTreeMap item = (LinkedTreeMap) dataBean.getData();

                        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

                        ElectronEyeModel electronEyeModel = gson.fromJson(gson.toJson(item), ElectronEyeModel.class);

                        ElectronEyeBean electronEyeBean = ElectronEyeModel.electronEyeModelToBean(electronEyeModel);
                        if (electronEyeBean != null && electronEyeBean.hash != 0) {
                            electronEyeBean.userId = CurrentUserHolder.userInfo.userId; //设置用户ID
                            electronEyeBeanList.add(electronEyeBean);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(new StringBuilder().append(dataBean.getHash()).toString());
                            delEle(list, null);
                        }
                    }
                }

                if (netResultCallback != null) {
                    netResultCallback.onSuccess(electronEyeBeanList);
                }
            }
        });
    }


    /**
     * 获取路线记录
     *
     * @param netResultCallback
     */
    public void getRouteHistory(NetResultCallback netResultCallback) {
        // Pass-through request for the route history type.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.getHistoryAnchor(HistoryNetUtil.HISTORY_TYPE_ROUTE_HISTORY, netResultCallback);
    }

    /**
     * Same flow, yielding RouteHistoryBean objects; broken entries go to delRouteHistory.
     */
    public void getRouteHistoryByIds(List<String> list, NetResultCallback netResultCallback) {
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        historyNetUtil.getHistoryList(HistoryNetUtil.HISTORY_TYPE_ROUTE_HISTORY, list, new NetResultCallback() {
            @Override
            public void onFail(boolean isNetError, int errorCode, String msg) {
                if (netResultCallback != null) {
                    netResultCallback.onFail(isNetError, errorCode, msg);
                }
            }

            @Override
            public void onSuccess(Object object) {
                ZHHisListModel zhHisListModel = (ZHHisListModel) object;

                List<ZHHisListModel.DataBean> dataBeans = zhHisListModel.getHistoryList();

                List<com.welvivik.api.database.bean.RouteHistoryBean> routeHistoryBeans = new ArrayList<>();

                for (ZHHisListModel.DataBean dataBean : dataBeans) {
                    if (dataBean == null) {
                        continue;
                    }

                    if (dataBean.getData() != null) {
                        LinkedTreeMap item = (LinkedTreeMap) dataBean.getData();

                        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();

                        RouteHistoryModel routeHistoryModel = gson.fromJson(gson.toJson(item), RouteHistoryModel.class);

                        RouteHistoryBean routeHistoryBean = RouteHistoryModel.routeHistoryModelToBean(routeHistoryModel);
                        if (routeHistoryBean != null && routeHistoryBean.hash != 0) {
                            routeHistoryBean.userId = CurrentUserHolder.userInfo.userId; //设置用户ID
                            routeHistoryBeans.add(routeHistoryBean);
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(new StringBuilder().append(dataBean.getHash()).toString());
                            delRouteHistory(list, null);
                        }
                    }
                }

                if (netResultCallback != null) {
                    netResultCallback.onSuccess(routeHistoryBeans);
                }
            }
        });
    }

    /**
     * 更新数据
     */

    /**
     * 更新车辆历史位置
     *
     * @param carBean
     * @param netResultCallback
     */
    public void updateVehicle(CarBean carBean, NetResultCallback netResultCallback) {
        // Car beans are converted through the static CarModel.toCar, while the other record kinds
        // use a model constructor.
        CarModel carModel = CarModel.toCar(carBean);
        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        // 500 is also the code addVehicle writes, so a record updated here carries the same tag it
        // was added with.
        dataBean.setHistoryType(500);
        dataBean.setHash(carBean.hash);
        // The time sent is whatever updateTime holds when this is called, so set it on the bean
        // first.
        dataBean.setDatetime(carBean.updateTime);
        dataBean.setData(carModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.updateHistory(HistoryNetUtil.HISTORY_TYPE_VEHICLE, dataBean, netResultCallback);
    }

    /**
     * 更新常用地址位置
     *
     * @param favoriteBean
     * @param netResultCallback
     */
    public void updateFav(FavoriteBean favoriteBean, NetResultCallback netResultCallback) {
        FavoriteModel favoriteModel = new FavoriteModel(favoriteBean);

        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        // Favorites use code 200, matching addFav.
        dataBean.setHistoryType(200);
        dataBean.setHash(favoriteBean.hash);
        dataBean.setDatetime(favoriteBean.updateTime);
        dataBean.setData(favoriteModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        // updateHistory receives both the type constant and the tagged wrapper, while addHistory
        // receives only the wrapper.
        historyNetUtil.updateHistory(HistoryNetUtil.HISTORY_TYPE_FAVORITE, dataBean, netResultCallback);
    }

    /**
     * 更新历史地址位置
     *
     * @param searchHistoryBean
     * @param netResultCallback
     */
    public void updateSearchHistory(SearchHistoryBean searchHistoryBean, NetResultCallback netResultCallback) {
        SearchHistoryModel searchHistoryModel = new SearchHistoryModel(searchHistoryBean);

        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        // Search history uses code 300, matching addSearchHistory.
        dataBean.setHistoryType(300);
        dataBean.setHash(searchHistoryBean.hash);
        dataBean.setDatetime(searchHistoryBean.updateTime);
        dataBean.setData(searchHistoryModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.updateHistory(HistoryNetUtil.HISTORY_TYPE_SUGGESTION, dataBean, netResultCallback);
    }

    /**
     * Same packing as updateFav, with code 400 for electron eye records, matching addEle.
     */
    public void updateEle(ElectronEyeBean electronEyeBean, NetResultCallback netResultCallback) {
        ElectronEyeModel electronEyeModel = new ElectronEyeModel(electronEyeBean);

        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        dataBean.setHistoryType(400);
        dataBean.setHash(electronEyeBean.hash);
        dataBean.setDatetime(electronEyeBean.updateTime);
        dataBean.setData(electronEyeModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.updateHistory(HistoryNetUtil.HISTORY_TYPE_ELECTRON_EYE, dataBean, netResultCallback);
    }


    /**
     * 删除数据
     */

    /**
     * 删除历史地址位置
     *
     * @param netResultCallback
     */
    public void removeSearchHistory(NetResultCallback netResultCallback) {
        // Unlike delSearchHistory, this call takes no id list and sends only the history type.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.removeHistory(HistoryNetUtil.HISTORY_TYPE_SUGGESTION, netResultCallback);
    }

    /**
     * 删除常用地址位置
     *
     * @param netResultCallback
     */
    public void removeFav(NetResultCallback netResultCallback) {
        // Same type-only removal, for favorites.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.removeHistory(HistoryNetUtil.HISTORY_TYPE_FAVORITE, netResultCallback);
    }


    /**
     * 删除路线记录
     */
    public void removeRouteHistory(NetResultCallback netResultCallback) {
        // Same type-only removal, for route history.
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.removeHistory(HistoryNetUtil.HISTORY_TYPE_ROUTE_HISTORY, netResultCallback);
    }


    /**
     * 添加数据
     */

    /**
     * 添加历史地址位置
     */
    public void addSearchHistory(SearchHistoryBean searchHistoryBean, NetResultCallback netResultCallback) {

        SearchHistoryModel searchHistoryModel = new SearchHistoryModel(searchHistoryBean);

        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        // addHistory gets no type constant, so this field (300) is the only marker of the record
        // kind in an add.
        dataBean.setHistoryType(300);
        dataBean.setHash(searchHistoryBean.hash);
        dataBean.setDatetime(searchHistoryBean.updateTime);
        dataBean.setData(searchHistoryModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.addHistory(dataBean, netResultCallback);
    }

    /**
     * 添加常用地址位置
     */
    public void addFav(FavoriteBean favoriteBean, NetResultCallback netResultCallback) {
        FavoriteModel favoriteModel = new FavoriteModel(favoriteBean);

        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        // Code 200, the same as updateFav.
        dataBean.setHistoryType(200);
        dataBean.setHash(favoriteBean.hash);
        dataBean.setDatetime(favoriteBean.updateTime);
        dataBean.setData(favoriteModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.addHistory(dataBean, netResultCallback);

    }

    /**
     * 添加车辆历史地址位置
     */
    public void addVehicle(CarBean carBean, NetResultCallback netResultCallback) {
        // Conversion goes through CarModel.toCar, and the code set below is 500, both as in
        // updateVehicle.
        CarModel carModel = CarModel.toCar(carBean);

        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        dataBean.setHistoryType(500);
        dataBean.setHash(carBean.hash);
        dataBean.setDatetime(carBean.updateTime);
        dataBean.setData(carModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.addHistory(dataBean, netResultCallback);

    }

    /**
     * 添加电子眼
     */
    public void addEle(ElectronEyeBean electronEyeBean, NetResultCallback netResultCallback) {
        ElectronEyeModel eleModel = new ElectronEyeModel(electronEyeBean);

        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        // Code 400, the same as updateEle.
        dataBean.setHistoryType(400);
        dataBean.setHash(electronEyeBean.hash);
        dataBean.setDatetime(electronEyeBean.updateTime);
        dataBean.setData(eleModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.addHistory(dataBean, netResultCallback);
    }


    /**
     * 添加路线记录
     */
    public void addRouteHistory(RouteHistoryModel routeHistoryModel, NetResultCallback netResultCallback) {
        // Route records come in as a RouteHistoryModel, so the hash and time are taken from the
        // model, not from a bean; 700 tags them, and no update method exists for this kind.
        ZHHisModel.DataBean dataBean = new ZHHisModel.DataBean();
        dataBean.setHistoryType(700);
        dataBean.setHash(routeHistoryModel.getHash());
        dataBean.setDatetime(routeHistoryModel.getUpdateTimestamp());
        dataBean.setData(routeHistoryModel);

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        historyNetUtil.addHistory(dataBean, netResultCallback);

    }


    /**
     * 删除车辆历史位置
     */
    public void delVehicle(List<String> list, NetResultCallback netResultCallback) {
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        // The list holds record hashes as strings, the same form getVehicleListByIds builds from
        // each wrapper hash when it removes broken entries.
        historyNetUtil.delHistory(HistoryNetUtil.HISTORY_TYPE_VEHICLE, list, netResultCallback);
    }

    /**
     * 删除电子眼
     *
     * @param list
     * @param netResultCallback
     */
    public void delEle(List<String> list, NetResultCallback netResultCallback) {
        HistoryNetUtil historyNetUtil = new HistoryNetUtil();
        // Cleanup target for getEleByIds; the list holds wrapper hashes as strings.
        historyNetUtil.delHistory(HistoryNetUtil.HISTORY_TYPE_ELECTRON_EYE, list, netResultCallback);
    }


    /**
     * 删除常用地址位置
     *
     * @param list
     * @param netResultCallback
     */
    public void delFav(List<String> list, NetResultCallback netResultCallback) {

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        // Cleanup target for getFavByIds, including favorites dropped for a zero coordinate.
        historyNetUtil.delHistory(HistoryNetUtil.HISTORY_TYPE_FAVORITE, list, netResultCallback);
    }

    /**
     * 删除路线记录
     *
     * @param list
     * @param netResultCallback
     */
    public void delRouteHistory(List<String> list, NetResultCallback netResultCallback) {

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        // Cleanup target for getRouteHistoryByIds.
        historyNetUtil.delHistory(HistoryNetUtil.HISTORY_TYPE_ROUTE_HISTORY, list, netResultCallback);
    }


    /**
     * 删除搜索历史
     *
     * @param list
     * @param netResultCallback
     */
    public void delSearchHistory(List<String> list, NetResultCallback netResultCallback) {

        HistoryNetUtil historyNetUtil = new HistoryNetUtil();

        // Cleanup target for getSearchHistoryByIds; the list is sent under the suggestion history
        // type, the same type the search history reads use.
        historyNetUtil.delHistory(HistoryNetUtil.HISTORY_TYPE_SUGGESTION, list, netResultCallback);
    }

}
