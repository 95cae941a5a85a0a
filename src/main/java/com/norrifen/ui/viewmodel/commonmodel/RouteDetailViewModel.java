/*
 * Backs a route detail view with the engine's path list, the selected path index and the guide
 * steps of the selected path. selectRoute tells MapNavi which path to use, records its index and
 * pushes its guides. bindGuideListeners then keeps the guides current when the selected path
 * reports a change. The guide data and the index data are both created on first access.
 */
package com.norrifen.ui.viewmodel.commonmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.MapNaviRouteGuide;

import java.util.ArrayList;

public class RouteDetailViewModel extends AndroidViewModel {

    private MapNavi mapNavi;
    private MutableLiveData<ArrayList<MapNaviRouteGuide>> routeGuidesData;
    private MutableLiveData<Integer> selectedIndexData;


    public RouteDetailViewModel(@NonNull Application application) {
        super(application);
        mapNavi = MapNavi.getInstance();
    }

    /**
     * 获取所有路线
     */
    public ArrayList<MapNaviPath> getRoutePaths(){

        return mapNavi.getMapNaviPaths();
    }

    /**
     * 当前使用的路线指引
     */
    public MutableLiveData<ArrayList<MapNaviRouteGuide>> getRouteGuidesData() {

        if(routeGuidesData == null){
            routeGuidesData = new MutableLiveData<>();
        }

        return routeGuidesData;
    }

    /**
     * 当前选中的Index
     */
    public MutableLiveData<Integer> getSelectedIndexData() {

        if(selectedIndexData == null){
            // Starts at -1, meaning nothing is selected; no listener index matches it, so guide
            // changes are ignored until a route is selected.
            selectedIndexData = new MutableLiveData<>(-1);
        }

        return selectedIndexData;
    }

    /**
     * 绑定引导路线变化的监听
     * @param paths
     */
    public void bindGuideListeners(final ArrayList<MapNaviPath> paths){


        // Listeners are kept in path order so that each one can find its own index by identity,
        // because the callback does not pass an index.
        final ArrayList<MapNaviPath.NaviRouteGuideListener> listenerList = new ArrayList<>();

        for(int oi=0; oi<paths.size(); oi++){

            MapNaviPath.NaviRouteGuideListener listener = new MapNaviPath.NaviRouteGuideListener() {
                @Override
                public void onNaviRouteGuideChanged() {

                    int listenerIndex = -1;

                    for(int ii=0; ii<listenerList.size(); ii++){
                        if(listenerList.get(ii)==this){
                            listenerIndex = ii;
                            break;
                        }
                    }

                    // Only the listener of the selected path publishes; for example, with three
                    // paths and index 1 selected, a change on path 2 is ignored. The size check
                    // stops an index from being read from a path list whose length no longer
                    // matches the listeners.
                    if(listenerIndex!=-1 && listenerIndex==selectedIndexData.getValue()){
                        if(paths==null || paths.size()!=listenerList.size()){
                            return;
                        }
                        getRouteGuidesData().setValue(paths.get(listenerIndex).getRouteGuides());
                    }
                }
            };

            paths.get(oi).setOnNaviRouteGuideListener(listener);

            listenerList.add(listener);
        }
    }

    /**
     * 选择路线，并关联记录到selectedIndexData变量中
     * @param selectedIndex
     */
    public void selectRoute(int selectedIndex){

        // A negative index, or a missing or empty path list, leaves the selection as it was.
        if(selectedIndex<0){
            return;
        }

        ArrayList<MapNaviPath> paths = mapNavi.getMapNaviPaths();
        if(paths==null || paths.size()<=0){
            return;
        }

        // The engine is given the path id before the index and the guides are published.
        MapNavi.getInstance().selectRouteId(paths.get(selectedIndex).getPathId());
        getSelectedIndexData().setValue(selectedIndex);
        updateRouteGuides(selectedIndex);
    }

    /**
     * 更新路线指引
     * @param selectedIndex
     */
    public void updateRouteGuides(int selectedIndex){

        // A null path list from the engine causes a NullPointerException that is swallowed below,
        // so the guides stay unchanged.
        try {

            ArrayList<MapNaviRouteGuide> routes = getRoutePaths().get(selectedIndex).getRouteGuides();
            // The same list reference is not emitted again, so selecting the same route twice does
            // not notify guide observers a second time.
            if(routes == getRouteGuidesData().getValue()){
                return;
            }
            getRouteGuidesData().setValue(routes);

        }catch (NullPointerException e){
            // 路线数据不可用时忽略
        }
    }

}
