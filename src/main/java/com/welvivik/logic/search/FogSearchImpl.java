package com.welvivik.logic.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.internal.api.search.FogItem;
import com.welvivik.internal.api.search.FogSearchListener;
import com.welvivik.internal.api.search.FogSearchQuery;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Fog search
 */
public class FogSearchImpl implements Parcelable {

    /**
     * Holds every listener that receives events from nativeFogSearchListener. Entries are added in
     * registration order, and events are delivered in that order.
     */
    private final List<FogSearchListener> listeners = new ArrayList<FogSearchListener>();
    private FogSearchQuery query;
    /**
     * Starts at 0. It is written to the Parcel with the query; a copy rebuilt from the Parcel
     * skips it and gets its own from nativeInit.
     */
    private long nativeContext = 0;
    /**
     * Fans each search event out to every registered listener. One try block wraps the whole loop,
     * so an exception from one listener ends delivery of that event to the listeners after it.
     */
    private final FogSearchListener nativeFogSearchListener = new FogSearchListener() {

        @Override
        public void onFogSearchCanceled() {
            try {
                for (FogSearchListener listener : listeners) {
                    listener.onFogSearchCanceled();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFogSearchFailure(int code, String desc) {
            try {
                for (FogSearchListener listener : listeners) {
                    listener.onFogSearchFailure(code, desc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFogSearchSuccess(List<FogItem> poiItems) {
            try {
                for (FogSearchListener listener : listeners) {
                    listener.onFogSearchSuccess(poiItems);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public FogSearchImpl() {
        try {
            // A failure during init is only printed. The object is still built, and later calls
            // reach the native layer anyway.
            nativeInit(UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_FOG_NORRIFEN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FogSearchImpl(FogSearchQuery query) {
        this.query = query;
        try {
            nativeInit(UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_FOG_NORRIFEN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the object from a Parcel and calls nativeInit for a context of its own. The fields
     * must be read in the same order that writeToParcel writes them: query first, then nativeContext.
     */
    protected FogSearchImpl(Parcel in) {
        this.query = in.readParcelable(FogSearchQuery.class.getClassLoader());
        in.readLong();
        try {
            nativeInit(UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_FOG_NORRIFEN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add listening event
     */
    public void addListener(FogSearchListener listener) {
        // Listeners are compared by identity, so adding the same instance twice has no effect. Two
        // distinct but equal instances are both kept.
        for (FogSearchListener one : listeners) {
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

    public FogSearchQuery getQuery() {
        return query;
    }

    /**
     * Whether more data can be loaded
     */
    public boolean hasMore() {
        try {
            return nativeHasMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when the native call throws, so false can mean either "no more data" or a
        // failed check.
        return false;
    }

    /**
     * Load more data
     */
    public void loadMore() {
        try {
            nativeLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Listeners are cleared before nativeDestroy, so no event reaches them during teardown.
        // super.finalize still runs if nativeDestroy throws an Exception.
        try {
            listeners.clear();
            nativeDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

    /**
     * Remove listening event
     */
    public void removeListener(FogSearchListener listener) {
        // Uses equals, unlike addListener, which compares by identity.
        listeners.remove(listener);
    }

    /**
     * Start the query; does nothing when no query is set
     */
    public void query() {
        // With no query set, this returns without calling the native layer and without notifying
        // any listener.
        if (query == null) {
            return;
        }

        try {
            nativeQuery(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setQuery(FogSearchQuery query) {
        this.query = query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in FogSearchImpl(Parcel).
        dest.writeParcelable(this.query, flags);
        dest.writeLong(this.nativeContext);
    }

    /**
     * Call the method of JNI to cancel the query
     */
    private native void nativeCancelQuery();

    /**
     * Call the method of JNI to release resources
     */
    private native void nativeDestroy();

    /**
     * Call the method of JNI to judge whether more data can be loaded
     */
    private native boolean nativeHasMore();

    /**
     * Call the method of JNI to initialize it
     *
     * @return Success or not
     */
    private native boolean nativeInit(String url);

    /**
     * Call the method of JNI to load more data
     */
    private native void nativeLoadMore();

    /**
     * Invoke JNI query method
     *
     * @param query FogSearchQuery
     */
    private native int nativeQuery(FogSearchQuery query);

    public static final Creator<FogSearchImpl> CREATOR = new Creator<FogSearchImpl>() {
        @Override
        public FogSearchImpl createFromParcel(Parcel source) {
            return new FogSearchImpl(source);
        }

        @Override
        public FogSearchImpl[] newArray(int size) {
            return new FogSearchImpl[size];
        }
    };
}
