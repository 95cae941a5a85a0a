/*
 * Keeps process-wide application state in static fields: the application context, a main-thread
 * handler, test and debug flags, the data directory, a ready flag and a shared lifecycle owner.
 * Setters store values and getters return them unchanged, so each getter yields null or false
 * until its setter has run. Several helpers read through the stored context, so setAppContext must
 * be called before getAppResources, isPortrait or getGlobalViewModel. Navigation helpers reach the
 * UI through the factory instance cast to NaviUIImpl.
 */
package com.norrifen.ui.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.ui.AppLifecycleOwner;
import com.norrifen.ui.NaviUIImpl;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.MyGlobalViewModel;
import com.norrifen.uiapi.ZhNaviUIFactory;

import java.util.List;

public class AppState  {
    private static Context appContext;
    private static Handler mainHandler;
    private static boolean testMode;
    private static boolean debugMode;
    private static String dataDir;
    public static String gpsLogPath = "";

    /**
     * Created eagerly with the class, so getLifecycleOwner never returns null; onAppStart advances
     * it to the started state.
     */
    private static AppLifecycleOwner lifecycleOwner = new AppLifecycleOwner();

    public static String[] trackFileNames;
    public static boolean pendingSync;
    public static boolean fixedOrientation;

    private static boolean ready;

    /**
     * Returns the last child of the nav host's child fragment manager, which is the most recently
     * added fragment. It returns null when there are no children, or when reaching the nav host
     * throws IllegalStateException or NullPointerException.
     */
    public static Fragment getTopFragment() {
        try {
            Fragment navHostFragment = ((NaviUIImpl) ZhNaviUIFactory.getInstance()).getNavHostFragment();
            List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
            if (fragments.size() > 0) {
                Fragment topFragment = (BaseFragment) fragments.get(fragments.size() - 1);
                return topFragment;
            }
        } catch (IllegalStateException | NullPointerException e) {
        }
        return null;
    }

    public static LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static MyGlobalViewModel getGlobalViewModel() {

        // Needs appContext to be a FragmentActivity; the model is scoped to that activity, so
        // repeated calls return the same instance while it lives.
        ViewModelProvider provider = new ViewModelProvider((FragmentActivity) appContext);
        return provider.get(MyGlobalViewModel.class);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 当前车辆是否为目标品牌车辆
     *
     * @return 返回true表示是
     */
    public static boolean isTargetVehicle() {
        //获取当前用户的车
        LiveData<CarBean> currentCar = AppState.getGlobalViewModel().getCurrentCar();
        // Reads the current value directly, so a car not yet posted to the LiveData counts as no
        // car.
        CarBean car = currentCar.getValue();


        if (car == null) {
            return false;
        }
        // Only vehicles whose purpose is 0 can match; any other value returns false before the
        // brand is checked.
        if (car.purpose != 0) {
            return false;
        }

        // Matches when the brand text contains the fixed brand string anywhere, so a longer brand
        // name holding that substring also matches.
        return !TextUtils.isEmpty(car.carBrand) && car.carBrand.contains("上汽红岩");
    }

    public static NavController getNavController() {
        return ((NaviUIImpl) ZhNaviUIFactory.getInstance()).getNavController();
    }

    public static String getDataDir() {
        return dataDir;
    }

    public static Resources getAppResources() {
        return appContext.getResources();
    }

    public static void hideKeyboard(Context context, Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Uses the activity's decor view token, so the keyboard is hidden whichever view holds
        // focus.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard if hidden and hides it otherwise; HIDE_NOT_ALWAYS lets a keyboard the
        // user explicitly opened stay up.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isDataStoreTest() {
        // Returns false before a context is stored instead of failing; otherwise the flag comes
        // from the private "test" preferences and defaults to false.
        if (appContext == null) {
            return false;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("test", Context.MODE_PRIVATE);
        return prefs.getBoolean("datastore_test", false);
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isPortrait() {
        // Compares against ORIENTATION_PORTRAIT only, so landscape and undefined orientation both
        // give false.
        return getAppResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static void onAppStart() {
        lifecycleOwner.moveToStarted();
    }

    public static void setReady(boolean ready) {
        AppState.ready = ready;
    }

    public static void setAppContext(Context appContext) {
        AppState.appContext = appContext;
    }

    public static void setMainHandler(Handler mainHandler) {
        AppState.mainHandler = mainHandler;
    }

    public static void setTestMode(boolean testMode) {
        AppState.testMode = testMode;
    }

    public static void setDebugMode(boolean debugMode) {
        AppState.debugMode = debugMode;
    }

    public static void setDataDir(String dataDir) {
        AppState.dataDir = dataDir;
    }
}
