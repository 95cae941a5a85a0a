package com.welvivik.logic.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.search.PoiSearchBound;
import com.welvivik.api.search.PoiSearchListener;
import com.welvivik.api.search.PoiSearchQuery;
import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.api.search.model.PoiSearchResult;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;
import com.norrifen.truck.sdk.util.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * POI search of a given search type, with optional search boundary
 * Supports keyword suggestions, city statistics and city suggestions
 */
public class PoiSearchImpl implements Parcelable {

    /**
     * Receives events from nativePoiSearchListener, in the order the listeners were added.
     */
    private final List<PoiSearchListener> listeners = new ArrayList<PoiSearchListener>();
    private PoiSearchBound bound;
    /**
     * This field holds the query handed to the native query call. It shares its name with the
     * native method nativeQuery, which Java allows because one is a field and the other a method.
     */
    private PoiSearchQuery nativeQuery;
    /**
     * Set only by the constructors. No setter exists.
     */
    private PoiSearchType searchType;
    private long nativeContext = 0;
    /**
     * Forwards each event to every listener inside a single try block. An exception from one
     * listener ends delivery of that event to the rest.
     */
    private final PoiSearchListener nativePoiSearchListener = new PoiSearchListener() {
        @Override
        public void onPoiSearchCanceled() {
            try {
                for (PoiSearchListener listener : listeners) {
                    listener.onPoiSearchCanceled();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPoiSearchFailure(int code, String desc) {
            try {
                for (PoiSearchListener listener : listeners) {
                    listener.onPoiSearchFailure(code, desc);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPoiSearchStart() {
            try {
                for (PoiSearchListener listener : listeners) {
                    listener.onPoiSearchStart();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPoiSearchSuccess(PoiSearchResult result) {
            try {
                for (PoiSearchListener listener : listeners) {
                    listener.onPoiSearchSuccess(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The query and bound stay null. query() does nothing until setQuery is called.
     */
    public PoiSearchImpl(PoiSearchType searchType) {
        this.searchType = searchType;
        init();
    }

    public PoiSearchImpl(PoiSearchType searchType, PoiSearchQuery query) {
        this.searchType = searchType;
        this.nativeQuery = query;
        init();
    }

    /**
     * @param bound PoiSearchBound Search box, boundary
     */
    public PoiSearchImpl(PoiSearchType searchType, PoiSearchQuery query, PoiSearchBound bound) {
        this.searchType = searchType;
        this.nativeQuery = query;
        this.bound = bound;
        init();
    }

    /**
     * Must read in the same order as writeToParcel: query, bound, nativeContext, then searchType.
     */
    protected PoiSearchImpl(Parcel in) {
        this.nativeQuery = in.readParcelable(PoiSearchQuery.class.getClassLoader());
        this.bound = in.readParcelable(PoiSearchBound.class.getClassLoader());
        this.nativeContext = in.readLong();
        this.searchType = (PoiSearchType) in.readSerializable();

        // Runs after nativeContext has been restored from the Parcel, and is used here instead of
        // init. The URLs are not fetched again on this path.
        nativeCopy();
    }

    private void init() {
        try {
            // The URL for key 7 is fetched first but passed as the second argument. Argument
            // positions must match nativeInit's parameters: key search, around search, POI list by
            // agency code, inner POI search.
            String aroundSearchUrl = UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH);

            nativeInit(UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_SUGGEST),
                       aroundSearchUrl,
                       UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_TOPIC),
                       UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_NORRIFEN));
        } catch (Exception e) {
            // A failure is only printed, and construction continues.
            e.printStackTrace();
        }
    }

    /**
     * Add listening event
     */
    public void addListener(PoiSearchListener listener) {
        // Duplicates are detected by identity, so the same instance is registered at most once.
        for (PoiSearchListener one : listeners) {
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
     * Keyword filtering
     *
     * @param keyword String
     */
    public void filter(String keyword) {
        // The keyword is passed through without a null check. Any exception is printed and
        // swallowed.
        try {
            nativeFilter(keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return boundary
     */
    public PoiSearchBound getBound() {
        return bound;
    }

    /**
     * @return PoiSearchQuery
     */
    public PoiSearchQuery getQuery() {
        return nativeQuery;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            listeners.clear();
            nativeDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }

    /**
     * Call the method of JNI to judge whether more data can be loaded
     */
    public boolean hasMore() {
        // Returns false if the native call throws, as well as when no more data exists.
        try {
            return nativeHasMore();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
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

    /**
     * Remove listening event
     */
    public void removeListener(PoiSearchListener listener) {
        listeners.remove(listener);
    }

    /**
     * The method of calling JNI query with the search type, query and boundary
     * Does nothing when no query is set or the authorization check fails
     */
    public void query() {
        // A missing query or a failed authorization check ends the call silently, with no listener
        // callback.
        if (nativeQuery == null) {
            return;
        }
        if (!CoordinateConverter.checkAuthorized()) {
            return;
        }
        try {
            // The bound may be null when the object was built without one and setBound was never
            // called.
            nativeQuery(searchType, nativeQuery, bound);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Select city statistics
     *
     * @param index int Click the index of the point subscript in a POI group
     */
    public void selectCityDistribution(int index) {
        try {
            // The three select methods differ only in the fixed item type they pass. The index is
            // not range-checked here.
            nativeSelectItem(PoiItemType.PoiItemType_cityDistribution, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Select POI query suggestion points in the city
     *
     * @param index int Click the index of the point subscript in a POI group
     */
    public void selectCitySuggestion(int index) {
        try {
            nativeSelectItem(PoiItemType.PoiItemType_citySuggestion, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Select a keyword suggestion
     *
     * @param index int Get a list of POI groups, select the POI group, and click the point subscript in the group
     */
    public void selectKeywordSuggestion(int index) {
        try {
            nativeSelectItem(PoiItemType.PoiItemType_keywordSuggestion, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set PoiSearchBound
     *
     * @param bound PoiSearchBound
     */
    public void setBound(PoiSearchBound bound) {
        this.bound = bound;
    }

    /**
     * Set search conditions
     *
     * @param query PoiSearchQuery
     */
    public void setQuery(PoiSearchQuery query) {
        this.nativeQuery = query;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in PoiSearchImpl(Parcel).
        dest.writeParcelable(this.nativeQuery, flags);
        dest.writeParcelable(this.bound, flags);
        dest.writeLong(this.nativeContext);
        dest.writeSerializable(this.searchType);
    }

    /**
     * Invoke JNI cancel query request
     */
    private native void nativeCancelQuery();

    private native void nativeCopy();

    /**
     * Call the method of JNI to release resources
     */
    private native void nativeDestroy();

    /**
     * Filter to find POI and the incoming keyword
     *
     * @param keyword String
     */
    private native void nativeFilter(String keyword);

    /**
     * Call the method of JNI to judge whether more data can be loaded
     */
    private native boolean nativeHasMore();

    /**
     * Call the method of JNI to initialize it
     *
     * @return Success or not
     */
    private native boolean nativeInit(String urlKeySearch,
                                      String urlKeyAroundSearch,
                                      String urlKeyPoiListIdByAgencyCode,
                                      String urlKeyInnerPoiSearch);

    /**
     * Call the method of JNI to load more data
     */
    private native void nativeLoadMore();

    /**
     * Invoke JNI query
     */
    private native void nativeQuery(PoiSearchType type, PoiSearchQuery query, PoiSearchBound bound);

    /**
     * Invoke selected methods of JNI
     */
    private native void nativeSelectItem(PoiItemType type, int index);

    public static final Creator<PoiSearchImpl> CREATOR = new Creator<PoiSearchImpl>() {
        @Override
        public PoiSearchImpl createFromParcel(Parcel source) {
            // Goes through the Parcel constructor, which calls nativeCopy instead of init.
            return new PoiSearchImpl(source);
        }

        @Override
        public PoiSearchImpl[] newArray(int size) {
            return new PoiSearchImpl[size];
        }
    };
}
