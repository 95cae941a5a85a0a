/*
 * Wraps a PoiSearchImpl that runs a place search of a fixed PoiSearchType, optionally with a query
 * and a bound, both of which can also be set later. searchPOI, hasMore, loadMore, cancelQuery, the
 * three select methods and filter each forward to the matching impl call, and listeners are
 * registered on the impl. When parceled, only the impl is written, so the whole search state
 * travels as that one nested parcelable.
 */
package com.welvivik.api.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.search.enums.PoiSearchType;
import com.welvivik.logic.search.PoiSearchImpl;

public class PoiSearch implements Parcelable {

    private final PoiSearchImpl poiSearch;

    public PoiSearch(PoiSearchType type) {
        poiSearch = new PoiSearchImpl(type);
    }

    public PoiSearch(PoiSearchType type, PoiSearchQuery query) {
        poiSearch = new PoiSearchImpl(type, query);
    }

    public PoiSearch(PoiSearchType type, PoiSearchQuery query, PoiSearchBound bound) {
        poiSearch = new PoiSearchImpl(type, query, bound);
    }

    public void setQuery(PoiSearchQuery query) {
        poiSearch.setQuery(query);
    }

    public PoiSearchQuery getQuery() {
        return poiSearch.getQuery();
    }

    public void setBound(PoiSearchBound bound) {
        poiSearch.setBound(bound);
    }

    public PoiSearchBound getBound() {
        return poiSearch.getBound();
    }

    public void addListener(PoiSearchListener listener) {
        poiSearch.addListener(listener);
    }

    public void removeListener(PoiSearchListener listener) {
        poiSearch.removeListener(listener);
    }

    public void searchPOI() {
        poiSearch.query();
    }

    public boolean hasMore() {
        return poiSearch.hasMore();
    }

    public void loadMore() {
        poiSearch.loadMore();
    }

    public void cancelQuery() {
        poiSearch.cancel();
    }

    public void selectCitySuggestion(int position) {
        poiSearch.selectCitySuggestion(position);
    }

    public void selectCityDistribution(int position) {
        poiSearch.selectCityDistribution(position);
    }

    public void selectKeywordSuggestion(int position) {
        poiSearch.selectKeywordSuggestion(position);
    }

    public void filter(String filter) {
        poiSearch.filter(filter);
    }

    /**
     * Rebuilds the impl with PoiSearchImpl's class loader so the parcel can find that class. This
     * must stay in step with writeToParcel, which writes nothing but the impl.
     */
    protected PoiSearch(Parcel in) {
        this.poiSearch = in.readParcelable(PoiSearchImpl.class.getClassLoader());
    }

    public static final Creator<PoiSearch> CREATOR = new Creator<PoiSearch>() {
        @Override
        public PoiSearch createFromParcel(Parcel in) {
            return new PoiSearch(in);
        }

        @Override
        public PoiSearch[] newArray(int size) {
            return new PoiSearch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(poiSearch, flags);
    }
}
