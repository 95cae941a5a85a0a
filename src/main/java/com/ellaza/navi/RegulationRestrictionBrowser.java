/*
 * Java wrapper around a native regulation browser addressed by mHandle: it allocates the native
 * object, asks it to refresh the city list, lists cities and hands out CityRegulation objects by
 * index. Refresh callbacks go through a fixed proxy that forwards to whichever listener is
 * currently set. Every CityRegulation handed out is tracked in a pool and released together on
 * refresh or cleanup.
 */
package com.ellaza.navi;

import java.util.ArrayList;
import java.util.Iterator;

public class RegulationRestrictionBrowser {

    private static final String TAG = "[RegulationRestrictionBrowser]";
    private boolean hasCleanup = false;
    private long mHandle = 0;
    private ArrayList<CityRegulation> mCityRegulationPool = new ArrayList<CityRegulation>();
    /**
     * Given to the native side at allocation and never replaced; it reads mListener on each
     * callback, so setListener can swap or clear the target at any time without re-registering,
     * and with null the event is dropped.
     */
    private Listener mListenerProxy;
    private Listener mListener=null;

    // The native methods are private, and can only be used internally.
    private static native long nativeAlloc(Listener listener);

    private static native long nativeAllocWithUrl(String url, Listener listener);

    private static native void nativeCleanup(long handle);

    private static native RegulationCityItem[] nativeGetCityList(long handle);

    private static native long nativeGetCityRegulationByIndex(long handle, int idx);

    private static native void nativeRefreshCityList(long handle);

    private static native void nativeSetFilter(long handle, int filter);

    public class RegulationRestrictionAttribute {
        public static final int none = 0x00000000;                      ///< 无
        public static final int smallPassengerCar = 0x00000001;         ///< 小客车
    };

    public interface Listener {
        void onRefreshed();
        void onRefreshFailed();
    };

    public RegulationRestrictionBrowser() {
        mListenerProxy = new Listener() {
            @Override
            public void onRefreshFailed() {
                if(mListener != null) {
                    mListener.onRefreshFailed();
                }
            }

            @Override
            public void onRefreshed() {
                if(mListener != null) {
                    mListener.onRefreshed();
                }
            }
        };
        mHandle = nativeAlloc(mListenerProxy);
    }

    public RegulationRestrictionBrowser(String businessKey) {
        mListenerProxy = new Listener() {
            @Override
            public void onRefreshFailed() {
                if(mListener != null) {
                    mListener.onRefreshFailed();
                }
            }

            @Override
            public void onRefreshed() {
                if(mListener != null) {
                    mListener.onRefreshed();
                }
            }
        };
        mHandle = nativeAllocWithUrl(businessKey, mListenerProxy);
    }

    private void clearCityRegulationPool() {
        Iterator<CityRegulation> itr = mCityRegulationPool.iterator();

        while (itr.hasNext()) {
            CityRegulation item = itr.next();
            item.release();
        }

        mCityRegulationPool.clear();
    }

    /**
     * The hasCleanup flag makes repeated calls release the pool and call nativeCleanup only once.
     */
    public void cleanup() {
        if(!hasCleanup) {
            clearCityRegulationPool();
            nativeCleanup(mHandle);
            hasCleanup=true;
        }
    }

    public RegulationCityItem[] getCityList() {
        return nativeGetCityList(mHandle);
    }

    /**
     * Each call wraps the returned native handle in a new CityRegulation and pools it, even for an
     * index already fetched, so two calls with idx 0 give two objects, all released by the next
     * refresh or cleanup.
     */
    public CityRegulation getCityRegulationByIndex(int idx) {
        long nativeHandle = nativeGetCityRegulationByIndex(mHandle, idx);
        CityRegulation item = new CityRegulation(nativeHandle);
        mCityRegulationPool.add(item);

        return item;
    }

    /**
     * Every CityRegulation handed out so far is released before the native reload is requested.
     */
    public void refresh() {
        clearCityRegulationPool();
        nativeRefreshCityList(mHandle);
    }

    public void setFilter(int filter) {
        nativeSetFilter(mHandle, filter);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
