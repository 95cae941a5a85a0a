/*
 * Runnable that removes one stored network-change listener from the NetManager singleton when run;
 * HotCityFetcher posts it to the main handler.
 */
package com.norrifen.util.hotcity;

import com.norrifen.util.net.NetManager;

public final class HotCityListenerRemover implements Runnable {
    public final NetManager.OnNetChangeListener listener;

    @Override
    public final void run() {
        NetManager.getInstance().removeListener(this.listener);
    }

    public HotCityListenerRemover(NetManager.OnNetChangeListener listener) {
        this.listener = listener;
    }

}
