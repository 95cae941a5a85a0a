package com.norrifen.util.data;

import com.norrifen.util.net.NetManager;

/**
 * When run, unregisters the onNetChangeListener of the CarBrandUtil$2's enclosing instance from
 * the NetManager singleton.
 */
public final class NetListenerRemover implements Runnable {
    public final CarBrandUtil$2 netChangeListener;

    @Override
    public final void run() {
        NetManager.getInstance().removeListener(this.netChangeListener.this$0.onNetChangeListener);
    }

    public NetListenerRemover(CarBrandUtil$2 netChangeListener) {
        this.netChangeListener = netChangeListener;
    }
}
