/*
 * Keeps a single lazily created instance holding a truck brand list, first parsed with Gson from
 * the JSON that FileUtils.getJson reads for truckBrandList.json. init then fetches the online
 * list, at once if connected, otherwise when the network listener reports a connection. The
 * fetched result replaces the list's contents on the main thread.
 */
package com.norrifen.util.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.TruckBrandBean;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.FileUtils;
import com.norrifen.util.net.NetManager;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarBrandUtil {

    static CarBrandUtil g_instance;

    /**
     * The instance is created on the first call; later calls return that same object.
     */
    public static CarBrandUtil getInstance() {
        if (g_instance == null) {
            g_instance = new CarBrandUtil();

        }
        return g_instance;
    }

    private List<TruckBrandBean.DataBean> brandList;

    private CarBrandUtil() {
        String json = FileUtils.getJson(AppState.getAppContext(), "truckBrandList.json");
        // Any parse exception is swallowed, leaving brandList null.
        try {
            Gson gson = new Gson();
            brandList = gson.fromJson(json, new TypeToken<List<TruckBrandBean.DataBean>>() {
            }.getType());
        } catch (Exception e) {
            //ignore
        }
    }

    final NetManager.OnNetChangeListener onNetChangeListener = new NetManager.OnNetChangeListener() {
        @Override
        public void onChange(boolean connectState) {
            // A false connect state is ignored, so the fetch waits for a later true one.
            if (connectState) {
                loadOnlineBrandList();
                // hands this listener over so it can be removed on the main thread
                AppState.getMainHandler().post(new NetListenerRemover(this));
            }
        }
    };


    private void loadOnlineBrandList() {
        ZHNaviService.getZHNaviService().getTruckBrandInfos().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TruckBrandBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(TruckBrandBean truckBrandBean) {
                        // The list is emptied and refilled in place, so a reference already taken
                        // from getTruckBrandList sees the new brands.
                        brandList.clear();
                        brandList.addAll(truckBrandBean.getTruckBrandList());
                    }
                });
    }

    public List<TruckBrandBean.DataBean> getTruckBrandList() {
        return brandList;
    }

    /**
     * When connected the fetch starts now; otherwise the listener defers it until connectivity is
     * reported.
     */
    public void init() {
        if (NetManager.getInstance().isConnect()) {
            loadOnlineBrandList();
        } else {
            NetManager.getInstance().addListener(onNetChangeListener);
        }
    }

}
