/*
 * Stateless runnable shared as one instance: it marks the heartbeat helper as needing login, stops
 * it, and sends message 10000 to the UI factory.
 */
package com.norrifen.netapi.utils;

import com.norrifen.uiapi.ZhNaviUIFactory;
import com.norrifen.util.HeartBeatHelper;

public final class ForceLogoutTask implements Runnable {


    public static final ForceLogoutTask  INSTANCE = new ForceLogoutTask();
    private ForceLogoutTask(){

    }

    @Override
    public final void run() {

        HeartBeatHelper.getInstance().setNeedLogin(true);
        HeartBeatHelper.getInstance().stop();
        ZhNaviUIFactory.getInstance().onMsg(10000, 0, 0, null);
    }
}
