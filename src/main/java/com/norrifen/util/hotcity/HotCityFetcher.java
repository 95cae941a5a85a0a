/*
 * Keeps a static list of hot city names. The singleton's constructor seeds it with five defaults,
 * and a comma-separated list from the navigation service replaces them. init fetches at once when
 * NetManager reports a connection; otherwise a listener fetches on the first connect and then
 * unregisters itself. The request runs on the io scheduler and its result is parsed on the main
 * thread.
 */
package com.norrifen.util.hotcity;

import com.norrifen.netapi.api.ZHNaviService;
import com.norrifen.netapi.model.zh.HotCityNetBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.net.NetManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotCityFetcher {
    /**
     * Shared by every instance and by the static getter. It stays empty until getInstance first
     * runs the constructor, and its contents are replaced in place, so a list obtained earlier
     * sees later updates.
     */
    final static List<String> defaultHotCity = new ArrayList<>();
    static HotCityFetcher g_instance;

    // Once the network comes up, fetch the hot cities and stop listening
    final NetManager.OnNetChangeListener onNetChangeListener = new NetManager.OnNetChangeListener() {
        @Override
        public void onChange(boolean connect) {
            if (connect) {
                getHotCityFromNet();
                // Unregistering is posted to the main handler as a HotCityListenerRemover instead
                // of being done inside this callback.
                AppState.getMainHandler().post(new HotCityListenerRemover(this));
            }
        }
    };

    private HotCityFetcher() {
        String[] strings = {"上海市", "北京市", "广州市", "苏州市", "大连市"};
        defaultHotCity.addAll(Arrays.asList(strings));
    }

    public static List<String> getDefaultHotCity() {
        return defaultHotCity;
    }

    private void getHotCityFromNet() {
        ZHNaviService.getZHNaviService().getTopTen("T304_FDHCTSJDH", "top_city")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotCityNetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HotCityNetBean hotCityNetBean) {
                        // Only code 0 replaces the list; any other code, and any error, leaves the
                        // current cities in place.
                        if (hotCityNetBean.code == 0) {
                            parseCity(hotCityNetBean.topCity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The instance is created on the first call, and that first call is what fills the default
     * list.
     */
    public static HotCityFetcher getInstance() {
        if (g_instance == null) {
            g_instance = new HotCityFetcher();
        }

        return g_instance;
    }

    /**
     * Example: "A,B" gives two entries that replace the list. "," splits to zero entries because
     * trailing empty strings are dropped, so the list is kept. A null city throws, and the
     * exception is caught and printed.
     */
    private void parseCity(String city) {
        try {
            String[] split = city.split(",");
            if (split.length > 0) {
                defaultHotCity.clear();
                defaultHotCity.addAll(Arrays.asList(split));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Call after getInstance; when offline, the fetch waits for the listener's first connected
     * change.
     */
    public void init() {
        if (NetManager.getInstance().isConnect()) {
            getHotCityFromNet();
        } else {
            NetManager.getInstance().addListener(onNetChangeListener);
        }
    }
}
