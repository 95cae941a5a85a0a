/*
 * Holds one process-wide day/night skin state and loads an external skin file through SkinManager.
 * init hands the context to SkinManager and then calls loadTheme, which switches the state to
 * night only when the skin file exists under the app data directory. setWork(false) or reset
 * freezes the state, because setNaviSkinType then ignores every request until setWork(true). The
 * theme accessors return fixed defaults here, so getThemeContext yields null unless a context is
 * passed in.
 */
package com.norrifen.util.skin;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.skin.manager.listener.ILoaderListener;
import com.skin.manager.loader.SkinManager;
import com.norrifen.ui.app.AppState;

import java.io.File;

public class NaviSkinManager {
    private final String TAG = "NaviSkinManager";

    public enum NaviSkinType {
        NaviSkinType_DAY,
        NaviSkinType_NIGHT
    }

    /**
     * Starts as DAY; only loadTheme, setNaviSkinType and reset change it.
     */
    private NaviSkinType naviSkinType = NaviSkinType.NaviSkinType_DAY;

    /**
     * Gate checked by setNaviSkinType; reset clears it and setWork sets it either way.
     */
    private boolean isWork = true;

    private NaviSkinManager() {
    }

    /**
     * The holder class is initialised by the JVM on first access, so the single instance is
     * created lazily and exactly once without explicit locking.
     */
    public static NaviSkinManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取主题默认的颜色
     */
    public int getColorId(int color) {
        TypedValue typedValue = new TypedValue();
        return typedValue.data;
    }

    public int getColorResId(int resId) {
        TypedValue typedValue = new TypedValue();
        return typedValue.resourceId;
    }

    public NaviSkinType getNaviSkinType() {
        return naviSkinType;
    }

    /**
     * 获取主题默认的资源ID
     */
    public int getResourceId(int id) {
        TypedValue typedValue = new TypedValue();
        return typedValue.resourceId;
    }

    /**
     * 返回改变主题之后的上下文
     *
     * @param base 上下文
     * @return 改变主题之后的上下文
     */
    public Context getThemeContext(Context base) {
        // With a base context the result wraps it with getThemeId, which is 0 here; a null base
        // falls through to the no-argument overload, which returns null.
        if (base != null) {
            return new ContextThemeWrapper(base, getThemeId());
        } else {
            return getThemeContext();
        }
    }

    /**
     * 需要重写
     *
     * @return 上下文
     */
    public Context getThemeContext() {
        return null;
    }

    /**
     * 需要重写
     *
     * @return 对应的主题ID
     */
    public int getThemeId() {
        return 0;
    }

    /**
     * 必要一步:初始化,最好放在自己App的Application中
     */
    public void init(Context context) {
        // The context goes to SkinManager before loadTheme runs.
        SkinManager.getInstance().init(context);
        loadTheme();
    }

    public boolean isNightMode() {
        return naviSkinType == NaviSkinType.NaviSkinType_NIGHT;
    }

    public boolean isWork() {
        return isWork;
    }

    /**
     * The skin file path is fixed; if nothing exists there the method returns and leaves the
     * current type untouched.
     */
    public void loadTheme() {
        String skinPath = AppState.getDataDir() + "/theme/mytheme.skin";
        File file = new File(skinPath);
        if (!file.exists()) {
            return;
        }
        SkinManager.getInstance().load(file.getAbsolutePath(), new ILoaderListener() {
            @Override
            public void onFailed() {
                Log.i(TAG, "skin load fail");
            }

            @Override
            public void onStart() {
                Log.i(TAG, "skin load start");
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "skin load success");
            }
        });
        // Night is set as soon as the file is handed to SkinManager, without waiting on the
        // listener, whose callbacks only log.
        naviSkinType = NaviSkinType.NaviSkinType_NIGHT;
    }

    /**
     * After reset, setNaviSkinType is ignored until setWork(true) is called.
     */
    public void reset() {
        isWork = false;
        naviSkinType = NaviSkinType.NaviSkinType_DAY;
    }

    public void setNaviSkinType(NaviSkinType type) {
        if (!isWork) return;
        naviSkinType = type;
    }

    public void setWork(boolean work) {
        isWork = work;
    }

    private static final class InstanceHolder {
        private static final NaviSkinManager INSTANCE = new NaviSkinManager();
    }

}
