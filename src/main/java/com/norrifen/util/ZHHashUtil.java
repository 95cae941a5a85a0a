/*
 * Holds one lazily created shared instance built on the application context. Its getHash passes
 * three values to FDLogic.getHash: the current user's id as text, the current Unix time in whole
 * seconds and a type code. The TYPE_ constants are those codes, 0 to 5.
 */
package com.norrifen.util;

import android.content.Context;

import com.ellaza.android.logic.FDLogic;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;

import common.base.app.util.BundleHelper;

public class ZHHashUtil {
    public static final int TYPE_FAV = 4;
    public static final int TYPE_LOGO = 3;
    public static final int TYPE_ROUTE_HISTORY = 0;
    public static final int TYPE_SEARCH_HISTROY = 1;
    public static final int TYPE_VEHICLE = 2;
    static ZHHashUtil g_hashUtil = null;
    public static final int TYPE_ELE = 5;
    private final Context context;

    public ZHHashUtil(Context context) {
        this.context = context;
    }

    /**
     * The first call creates the instance and later calls return that same one.
     */
    public static ZHHashUtil getInstance() {
        if (null == g_hashUtil) {
            g_hashUtil = new ZHHashUtil(AppState.getAppContext());
        }
        return g_hashUtil;
    }

    public int getHash(int type) {
        return FDLogic.getInstance().getHash(BundleHelper.startBuilder("").append(CurrentUserHolder.userInfo.userId).toString(), (int) (System.currentTimeMillis() / 1000), type);
    }
}
