/*
 * Fetches POI details through native code. Each constructor runs init, which hands the
 * detail-fetcher URL from UrlHelper to nativeInit, and query then passes the current
 * PoiDetailSearchQuery to nativeQuery. Results come back through the four callbacks of an internal
 * listener, which repeats each event to every listener registered with addListener. finalize
 * clears that list and calls nativeDestroy, so the native side is released only once the object is
 * garbage collected.
 */
package com.welvivik.logic.search;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.search.PoiDetailSearchListener;
import com.welvivik.api.search.PoiDetailSearchQuery;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;
import com.norrifen.truck.sdk.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

public class PoiDetailSearchImpl {

    private final List<PoiDetailSearchListener> listeners = new ArrayList<PoiDetailSearchListener>();
    private PoiDetailSearchQuery query;
    private long nativeContext = 0;
    /**
     * Forwards each callback to all registered listeners in the order they were added. Because the
     * try surrounds the whole loop, an exception thrown by one listener is printed and the
     * listeners after it do not receive that event.
     */
    private final PoiDetailSearchListener nativePoiDetailSearchListener = new PoiDetailSearchListener() {
        @Override
        public void onPoiDetailSearchCanceled() {
            try {
                for (PoiDetailSearchListener listener : listeners) {
                    listener.onPoiDetailSearchCanceled();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPoiDetailSearchFailure(final int code, final String desc) {
            try {
                for (PoiDetailSearchListener listener : listeners) {
                    listener.onPoiDetailSearchFailure(code, desc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPoiDetailSearchStart() {
            try {
                for (PoiDetailSearchListener listener : listeners) {
                    listener.onPoiDetailSearchStart();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onPoiDetailSearchSuccess(List<PoiItem> items) {
            try {
                for (PoiDetailSearchListener listener : listeners) {
                    listener.onPoiDetailSearchSuccess(items);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PoiDetailSearchImpl(PoiDetailSearchQuery query) {
        this.query = query;
        init();
    }

    public PoiDetailSearchImpl() {
        init();
    }

    /**
     * Any Exception from UrlHelper or nativeInit is printed and swallowed, so construction still
     * succeeds and the boolean result of nativeInit is ignored.
     */
    private void init() {
        try {
            nativeInit(UrlHelper.getInstance().getUrl(UrlType.TYPE_POI_DETAIL_FETCHER));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add listening event
     */
    public void addListener(PoiDetailSearchListener listener) {
        // Duplicates are found by identity (==), not equals, so registering the same instance
        // twice keeps one entry.
        for (PoiDetailSearchListener one : listeners) {
            if (one == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    /**
     * Stop query
     */
    public void cancel() {
        try {
            nativeCancelQuery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return PoiDetailSearchQuery
     */
    public PoiDetailSearchQuery getQuery() {
        return query;
    }

    /**
     * Remove listening event
     */
    public void removeListener(PoiDetailSearchListener listener) {
        // ArrayList.remove uses equals and removes only the first match; removing a listener that
        // was never added does nothing.
        listeners.remove(listener);
    }

    /**
     * Query details call this method
     * Does nothing when no query is set or the authorization check fails
     */
    public void query() {
        // Both early returns are silent: no listener callback fires, so callers waiting for start,
        // success or failure hear nothing.
        if (query == null) {
            return;
        }
        if (!CoordinateConverter.checkAuthorized()) {
            return;
        }
        try {
            nativeQuery(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Listeners are cleared before nativeDestroy, so any callback delivered after this point
        // reaches nobody. super.finalize still runs if nativeDestroy throws an Exception.
        try {
            listeners.clear();
            nativeDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

    public void setQuery(PoiDetailSearchQuery query) {
        this.query = query;
    }

    /**
     * Invoke JNI cancel query request
     */
    private native void nativeCancelQuery();

    /**
     * Call the method of JNI to release resources
     */
    private native void nativeDestroy();

    /**
     * Call the method of JNI to initialize it
     *
     * @return Success or not
     */
    private native boolean nativeInit(String url);

    /**
     * Call JNI to query POI details
     */
    private native void nativeQuery(PoiDetailSearchQuery request);

}
