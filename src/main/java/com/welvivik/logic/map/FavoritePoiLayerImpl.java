/*
 * Wraps a native favourites layer given by handle: the constructor binds it with nativeInit, and
 * the public methods pass home, company, item lists and selection changes to native code, each
 * holding NativeEnv's lock for the call. The private inner listener relays home, company and
 * general favourite clicks to every registered listener. finalize drops the listeners and releases
 * the native side under the same lock.
 */
package com.welvivik.logic.map;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapFavoriteClickListener;
import com.ellaza.mapdal.NativeEnv;

import java.util.ArrayList;
import java.util.List;

public class FavoritePoiLayerImpl {
    /**
     * Handle passed to the constructor and handed to nativeInit; it is not changed afterwards in
     * this class.
     */
    private long nativeHandle = 0;
    private long nativeContext = 0;

    private final List<OnMapFavoriteClickListener> listeners =
            new ArrayList<OnMapFavoriteClickListener>();

    public FavoritePoiLayerImpl(long layerHandle) {
        try {
            this.nativeHandle = layerHandle;

            // Every native call in this class sits between lockSync and unlockSync, serialising it
            // with other users of NativeEnv's lock.
            NativeEnv.lockSync();
            nativeInit(nativeHandle);
            NativeEnv.unlockSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private native boolean nativeInit(long layerHandle);

    private native void nativeDestroy();

    /**
     * Duplicates are found by reference, so the same listener registered twice is still delivered
     * once per click.
     */
    public void addListener(OnMapFavoriteClickListener onMapFavoriteClickListener) {
        for (OnMapFavoriteClickListener listener : listeners) {
            if (listener == onMapFavoriteClickListener) {
                return;
            }
        }
        listeners.add(onMapFavoriteClickListener);
    }

    public void selectItem(PoiItem poiItem) {
        try {
            NativeEnv.lockSync();
            // The inner finally releases the lock even when nativeSelectItem throws, before the
            // outer catch prints the exception.
            try {
                nativeSelectItem(poiItem);
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void syncCompany(PoiItem poiItem) {
        try {
            NativeEnv.lockSync();
            nativeSyncCompany(poiItem);
            NativeEnv.unlockSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void syncHome(PoiItem poiItem) {
        try {
            NativeEnv.lockSync();
            nativeSyncHome(poiItem);
            NativeEnv.unlockSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void syncItems(List<PoiItem> poiItems) {
        try {
            NativeEnv.lockSync();
            nativeSyncItems(poiItems);
            NativeEnv.unlockSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unselectAllItems() {
        try {
            NativeEnv.lockSync();
            nativeUnselectAllItems();
            NativeEnv.unlockSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Listeners are cleared before the native layer is destroyed; an exception from either
            // step is printed and super.finalize still runs.
            listeners.clear();

            NativeEnv.lockSync();
            nativeDestroy();
            NativeEnv.unlockSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

    public void removeListener(OnMapFavoriteClickListener listener) {
        // List.remove matches by equals and drops only the first match; an unknown listener leaves
        // the list unchanged.
        listeners.remove(listener);
    }

    private native void nativeSelectItem(PoiItem poiItem);

    private native void nativeSyncCompany(PoiItem poiItem);

    private native void nativeSyncHome(PoiItem poiItem);

    private native void nativeSyncItems(List<PoiItem> poiItems);

    private native void nativeUnselectAllItems();

    private final OnMapFavoriteClickListener
            nativeOnMapFavoriteClickListener = new OnMapFavoriteClickListener() {
        @Override
        public void onMapFavoriteClicked(PoiItem poiItem) {
            // The try wraps the whole loop, so if one listener throws, the exception is printed
            // and the remaining listeners do not get this click.
            try {
                for (OnMapFavoriteClickListener listener : listeners) {
                    listener.onMapFavoriteClicked(poiItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMapFavoriteCompanyClicked(PoiItem poiItem) {
            try {
                for (OnMapFavoriteClickListener listener : listeners) {
                    listener.onMapFavoriteCompanyClicked(poiItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMapFavoriteHomeClicked(PoiItem poiItem) {
            try {
                for (OnMapFavoriteClickListener listener : listeners) {
                    listener.onMapFavoriteHomeClicked(poiItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
