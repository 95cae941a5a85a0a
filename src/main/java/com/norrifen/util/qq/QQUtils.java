/*
 * Holds a lazily created instance whose constructor builds the Tencent SDK object from QQ_APP_ID
 * and the application context on the first getInstance call.
 */
package com.norrifen.util.qq;

import com.tencent.tauth.Tencent;
import com.norrifen.ui.app.AppState;

public class QQUtils {
    //单例
    static QQUtils g_instance = null;

    //QQ 互联 appid
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";

    //Tencent实例，必须的
    public Tencent mTencent = null;

    /**
     * QQ_APP_ID is read only here, so changing it after the first getInstance call does not affect
     * mTencent.
     */
    private QQUtils() {
        // 初始化Tencent实例
        mTencent = Tencent.createInstance(QQ_APP_ID, AppState.getAppContext());
    }


    public static QQUtils getInstance() {
        if (g_instance == null)
            g_instance = new QQUtils();
        return g_instance;
    }
}
