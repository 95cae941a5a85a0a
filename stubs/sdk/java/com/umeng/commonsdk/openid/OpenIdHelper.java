package com.umeng.commonsdk.openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the HeyTap OpenID helper that the Umeng common SDK bundles (the SDK is not served):
 * holds the connection to the phone's OpenID service and asks the bound service for an id. Where
 * no such service is installed, binding fails and the service stays null.
 */
public class OpenIdHelper {
    public IBinder service;
    public final Object lock = new Object();
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
            synchronized (lock) {
                lock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public static class Holder {
        public static final OpenIdHelper INSTANCE = new OpenIdHelper();
    }

    /** Asks the bound service for the id of the given type ("OUID"...) of this app's package. */
    public String getId(Context context, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeString(context.getPackageName());
            data.writeString(type);
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
