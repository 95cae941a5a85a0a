/*
 * Holds app-wide vehicle, favorite and route-history LiveData queried from the database singleton,
 * plus the currently selected car. Screens subscribe through observeVehicles, observeFavorites and
 * observeRouteHistory. Each of these attaches the observer and also records the owner and observer
 * as weak references in one of three maps. refreshLiveData replaces each LiveData with a fresh
 * query result and uses those maps to move every recorded, still-reachable subscription from the
 * old instance to the new one, then drops dead entries. selectCar resolves a car hash against the
 * database and pushes the choice to currentCar, the navigation engine's car info and the selectCar
 * setting.
 */
package com.norrifen.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.welvivik.api.navi.MapNavi;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.util.vehicle.VehicleUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyGlobalViewModel extends AndroidViewModel {
    /**
     * Created lazily by getCurrentCar; read it through that getter, because the field stays null
     * until first use.
     */
    private MutableLiveData<CarBean> currentCar;
    /**
     * Weak references let subscribers be collected without this map holding them. WeakReference
     * does not override equals, so each observeVehicles call adds a new entry even for an owner
     * already present; pruneObservers removes entries later.
     */
    private Map<WeakReference<LifecycleOwner>, WeakReference<Observer<List<CarBean>>>> carObservers = new HashMap<>();

    private LiveData<List<CarBean>> vehicleLiveData;
    private LiveData<List<FavoriteBean>> favoriteLiveData;
    private LiveData<List<RouteHistoryBean>> routeHistoryLiveData;
    private Map<WeakReference<LifecycleOwner>, WeakReference<Observer<List<FavoriteBean>>>> favoriteObservers = new HashMap<>();
    private Map<WeakReference<LifecycleOwner>, WeakReference<Observer<List<RouteHistoryBean>>>> routeHistoryObservers = new HashMap<>();

    private ZhNaviDataBase database;

    public MyGlobalViewModel(@NonNull Application application) {
        super(application);
        database = ZhNaviDataBase.getInstance();
        // Each query result is held until refreshLiveData replaces it; a caller that took a
        // reference through a getter keeps the old instance after a refresh.
        vehicleLiveData = database.queryVehicleLiveData();
        favoriteLiveData = database.queryFav();
        routeHistoryLiveData = database.queryRouteHistoryData();
    }
    /**
     * Removes from the given LiveData every observer registered by each still-reachable owner in
     * the map, not only the recorded one; entries whose owner was collected are skipped. Map
     * entries stay in place so reattachObservers can reuse them.
     */
    private <T> void detachObservers(
            Map<WeakReference<LifecycleOwner>, WeakReference<Observer<List<T>>>> map,
            LiveData<List<T>> live)
    {
        for (Map.Entry<WeakReference<LifecycleOwner>, WeakReference<Observer<List<T>>>> e : map.entrySet()) {
            WeakReference<LifecycleOwner> ownerRef = e.getKey();
            WeakReference<Observer<List<T>>> observerRef = e.getValue();
            if (ownerRef == null || ownerRef.get() == null) continue;
            live.removeObservers(ownerRef.get());
        }
    }

    /**
     * Deletes map entries whose owner is DESTROYED or INITIALIZED, or whose owner or observer
     * reference has been cleared; the key-set iterator is used so removal during the walk is
     * allowed.
     */
    private <T> void pruneObservers(
            Map<WeakReference<LifecycleOwner>, WeakReference<Observer<List<T>>>> map)
    {
        Iterator<WeakReference<LifecycleOwner>> it = map.keySet().iterator();
        while (it.hasNext()) {
            WeakReference<LifecycleOwner> ownerRef = it.next();
            WeakReference<Observer<List<T>>> observerRef = map.get(ownerRef);
            boolean removed = false;
            if (ownerRef != null && ownerRef.get() != null) {
                Lifecycle.State state = ownerRef.get().getLifecycle().getCurrentState();
                if (state == Lifecycle.State.DESTROYED || state == Lifecycle.State.INITIALIZED) {
                    it.remove();
                    removed = true;
                }
            }
            // The removed flag prevents a second it.remove() on the same entry, which the iterator
            // would reject with IllegalStateException.
            if (!removed && (ownerRef == null || ownerRef.get() == null || observerRef == null || observerRef.get() == null)) {
                it.remove();
            }
        }
    }

    /**
     * Re-registers each recorded observer on the new LiveData under its owner, skipping an entry
     * if either reference has been cleared.
     */
    private <T> void reattachObservers(
            Map<WeakReference<LifecycleOwner>, WeakReference<Observer<List<T>>>> map,
            LiveData<List<T>> live)
    {
        for (Map.Entry<WeakReference<LifecycleOwner>, WeakReference<Observer<List<T>>>> e : map.entrySet()) {
            WeakReference<LifecycleOwner> ownerRef = e.getKey();
            WeakReference<Observer<List<T>>> observerRef = e.getValue();
            if (ownerRef == null || ownerRef.get() == null || observerRef == null || observerRef.get() == null) continue;
            live.observe(ownerRef.get(), observerRef.get());
        }
    }

    public void pruneAllObservers() {
        pruneObservers(carObservers);
        pruneObservers(favoriteObservers);
        pruneObservers(routeHistoryObservers);
    }

    public MutableLiveData<CarBean> getCurrentCar() {
        if (currentCar == null) {
            currentCar = new MutableLiveData<>();
        }
        return currentCar;
    }

    public LiveData<List<FavoriteBean>> getFavoriteLiveData() {
        return favoriteLiveData;
    }

    public LiveData<List<CarBean>> getVehicleLiveData() {
        return vehicleLiveData;
    }

    /**
     * Indexes the current route-history list and returns null when nothing is loaded yet or the
     * position is out of range, because the resulting NullPointerException or
     * IndexOutOfBoundsException is caught and only printed.
     */
    public RouteHistoryBean getRouteHistoryItem(int position) {
        RouteHistoryBean routeHistoryBean = null;
        try {
            routeHistoryBean = routeHistoryLiveData.getValue().get(position);
        } catch (Exception e ) {
            e.printStackTrace();
        }
        return routeHistoryBean;
    }

    public LiveData<List<RouteHistoryBean>> getRouteHistoryLiveData() {
        return routeHistoryLiveData;
    }

    /**
     * Order matters for each list: detach must run while the field still points at the old
     * LiveData, and reattach needs the new one. For example, an owner recorded with an observer on
     * the old favorites LiveData ends up observing only the new one.
     */
    public void refreshLiveData() {
        detachObservers(carObservers, vehicleLiveData);
        vehicleLiveData = database.queryVehicleLiveData();
        reattachObservers(carObservers, vehicleLiveData);

        detachObservers(favoriteObservers, favoriteLiveData);
        favoriteLiveData = database.queryFav();
        reattachObservers(favoriteObservers, favoriteLiveData);

        detachObservers(routeHistoryObservers, routeHistoryLiveData);
        routeHistoryLiveData = database.queryRouteHistoryData();
        reattachObservers(routeHistoryObservers, routeHistoryLiveData);

        // Pruning runs last, so the maps carry only live subscriptions into the next refresh.
        pruneAllObservers();
    }
    /**
     * Records the pair first and then observes; the recorded entry is what lets refreshLiveData
     * move this subscription to a fresh LiveData.
     */
    public void observeVehicles(LifecycleOwner owner, @NonNull Observer<List<CarBean>> observer) {
        carObservers.put(new WeakReference<LifecycleOwner>(owner), new WeakReference<>(observer));
        vehicleLiveData.observe(owner, observer);
    }

    public void observeFavorites(LifecycleOwner owner, @NonNull Observer<List<FavoriteBean>> observer) {
        favoriteObservers.put(new WeakReference<LifecycleOwner>(owner), new WeakReference<>(observer));
        favoriteLiveData.observe(owner, observer);
    }

    public void observeRouteHistory(LifecycleOwner owner, @NonNull Observer<List<RouteHistoryBean>> observer) {
        routeHistoryObservers.put(new WeakReference<LifecycleOwner>(owner), new WeakReference<>(observer));
        routeHistoryLiveData.observe(owner, observer);
    }

    /**
     * Looks up targetHash through a direct database query, not through vehicleLiveData's cached
     * value. A matching car is selected; otherwise the first car is; with no cars the selection is
     * cleared. Example: hashes [11, 22] with target 33 give no match, so car 11 is selected and 11
     * is stored in the setting. setValue on currentCar must run on the main thread.
     */
    public void selectCar(int targetHash) {
        List<CarBean> carBeans = ZhNaviDataBase.getInstance().queryVehicle();
        if (carBeans != null && carBeans.size() > 0) {
            for (CarBean carBean : carBeans) {
                if (targetHash == carBean.hash) {
                    getCurrentCar().setValue(carBean);
                    MapNavi.getInstance().setCarInfo(VehicleUtil.carBeanToVehicleInfo(carBean));
                    NaviSettings.selectCar.setValue(targetHash);
                    // Returning here skips the first-car fallback below.
                    return;
                }
            }
            getCurrentCar().setValue(carBeans.get(0));
            MapNavi.getInstance().setCarInfo(VehicleUtil.carBeanToVehicleInfo(carBeans.get(0)));
            NaviSettings.selectCar.setValue(carBeans.get(0).hash);
        } else {
            // With no cars, null is passed to carBeanToVehicleInfo and the stored selection
            // becomes 0.
            getCurrentCar().setValue(null);
            MapNavi.getInstance().setCarInfo(VehicleUtil.carBeanToVehicleInfo(null));
            NaviSettings.selectCar.setValue(0);
        }
    }
}
