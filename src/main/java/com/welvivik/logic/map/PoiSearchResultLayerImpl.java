/*
 * Wraps a native POI search-result layer given by handle: the constructor binds it with
 * nativeInit, and the public methods push results, a single item, selection and the big-icon count
 * to native code. The private inner listener relays result clicks to every registered listener.
 * Each native call, including nativeDestroy in finalize, holds NativeEnv's lock and releases it in
 * a finally block, so the lock is freed even when the call throws, and the outer catch then prints
 * the exception.
 */
package com.welvivik.logic.map;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.OnMapPoiSearchResultClickListener;
import com.ellaza.mapdal.NativeEnv;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchResultLayerImpl {
    private long nativeHandle = 0;
    private long nativeContext = 0;

    private final List<OnMapPoiSearchResultClickListener> listeners =
            new ArrayList<OnMapPoiSearchResultClickListener>();

    public PoiSearchResultLayerImpl(long layerHandle) {
        try {
            this.nativeHandle = layerHandle;

            NativeEnv.lockSync();
            try {
                nativeInit(nativeHandle);
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private native boolean nativeInit(long layerHandle);

    private native void nativeDestroy();

    /**
     * Identity check: the same listener object is stored once, while distinct equal objects are
     * each stored.
     */
    public void addListener(OnMapPoiSearchResultClickListener onMapPoiSearchResultClickListener) {
        for (OnMapPoiSearchResultClickListener listener : listeners) {
            if (listener == onMapPoiSearchResultClickListener) {
                return;
            }
        }
        listeners.add(onMapPoiSearchResultClickListener);
    }

    public void selectItem(PoiItem poiItem) {
        try {
            NativeEnv.lockSync();
            try {
                nativeSelectItem(poiItem);
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count is forwarded unchecked, so zero or negative values reach native code as given.
     */
    public void setBigIconCount(int count) {
        try {
            NativeEnv.lockSync();
            try {
                nativeSetBigIconCount(count);
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSinglePoiItem(PoiItem poiItem) {
        try {
            NativeEnv.lockSync();
            try {
                nativeSetSinglePoiItem(poiItem);
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void syncItems(List<PoiItem> poiItems) {
        try {
            NativeEnv.lockSync();
            try {
                // The second argument is always true here, so callers of syncItems cannot pass
                // false.
                nativeSyncItems(poiItems, true);
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unselectItem() {
        try {
            NativeEnv.lockSync();
            try {
                nativeUnselectItem();
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Listeners are dropped before the native layer is destroyed; failures are printed and
            // super.finalize runs regardless.
            listeners.clear();

            NativeEnv.lockSync();
            try {
                nativeDestroy();
            } finally {
                NativeEnv.unlockSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

    public void removeListener(OnMapPoiSearchResultClickListener listener) {
        // Removes the first listener equal to the argument; a listener never added is ignored.
        listeners.remove(listener);
    }

    private native void nativeSelectItem(PoiItem poiItem);

    private native void nativeSetBigIconCount(int count);

    private native void nativeSetSinglePoiItem(PoiItem poiItem);

    private native void nativeSyncItems(List<PoiItem> poiItems, boolean updateLink);

    private native void nativeUnselectItem();

    private final OnMapPoiSearchResultClickListener
            nativeOnMapPoiSearchResultClickListener = new OnMapPoiSearchResultClickListener() {
        @Override
        public void onMapPoiSearchResultClicked(PoiItem poiItem) {
            // One listener throwing ends the loop: the exception is printed and later listeners
            // miss this click.
            try {
                for (OnMapPoiSearchResultClickListener listener : listeners) {
                    listener.onMapPoiSearchResultClicked(poiItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
