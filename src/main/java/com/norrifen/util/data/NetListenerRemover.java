package com.norrifen.util.data;

import com.norrifen.util.net.NetManager;

/**
 * When run, unregisters the given CarBrandUtil network listener from the NetManager singleton.
 */
public final class NetListenerRemover implements Runnable {
    public final NetManager.OnNetChangeListener netChangeListener;

    @Override
    public final void run() {
        NetManager.getInstance().removeListener(this.netChangeListener);
    }

    public NetListenerRemover(NetManager.OnNetChangeListener netChangeListener) {
        this.netChangeListener = netChangeListener;
    }
}
