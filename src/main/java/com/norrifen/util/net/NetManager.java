/*
 * Tracks whether the device has an active network connection and what type it is, and notifies
 * registered listeners when the connected state flips. The one shared instance comes from
 * getInstance. init must run with a Context before the state means anything: it fetches the
 * ConnectivityManager, reads the current network once and registers a receiver for connectivity
 * broadcasts. Each broadcast re-reads the active network into the shared fields and notifies
 * listeners only on a change. destroy unregisters that receiver.
 */
package com.norrifen.util.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetManager {


    private Context mContext;
    /**
     * 主机联网状态
     */
    private boolean isConnect;
    /**
     * Holds the NetworkInfo type of the active network, or -1 when there is none or init has not
     * run.
     */
    private int netStatus = -1;
    private ConnectivityManager mConnectivityManager;
    private BroadcastReceiver mConnectionChangedReceiver = null;
    static NetManager g_instance;
    private List<OnNetChangeListener> listeners = new ArrayList<>();

    public interface OnNetChangeListener{
        void onChange(boolean connect);
    }
    public NetManager() {
    }

    public static NetManager getInstance() {
        if (null == g_instance) {
            g_instance = new NetManager();
        }
        return g_instance;
    }

    /**
     * Overwrites both fields from the active network, and a null NetworkInfo resets them to false
     * and -1; it needs init to have set mConnectivityManager first.
     */
    private void initNet(){
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        if (info != null) {
            isConnect = info.isConnected();
            netStatus = info.getType();
        } else {
            isConnect = false;
            netStatus = -1;
        }
    }

    public void addListener(OnNetChangeListener listener){
        listeners.add(listener);
    }
    /**
     * Unregisters only when init has set a context, then clears it so a second call skips
     * unregistering.
     */
    public void destroy(){
        if (mContext != null) {
            mContext.unregisterReceiver(mConnectionChangedReceiver);
        }
        mContext = null;
        mConnectionChangedReceiver = null;

    }

    public int getNetStatus(){
        return netStatus;
    }

    public void init(Context context) {
        mContext = context;
        mConnectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        initNet();
        mConnectionChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The old value is kept so listeners fire only when it changes; a broadcast that
                // leaves isConnect true, such as a switch of network type, updates netStatus but
                // notifies no one.
                boolean wasConnected = isConnect;
                initNet();
                if (wasConnected != isConnect){
                    for (OnNetChangeListener item : listeners) {
                        item.onChange(isConnect);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mConnectionChangedReceiver, filter);
    }

    public boolean isConnect() {

        return isConnect;
    }

    public void removeListener(OnNetChangeListener listener){
        listeners.remove(listener);
    }
}
