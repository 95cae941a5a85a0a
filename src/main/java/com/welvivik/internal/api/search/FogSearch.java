/*
 * Parcelable handle around a FogSearchImpl that holds the query, paging and listeners, and every
 * method forwards to it. Callers add FogSearchListener callbacks for success, failure and cancel,
 * then call search, and call loadMore while hasMore is true. Parcelling writes the implementation
 * object itself, so whatever state it parcels travels with this handle.
 */
package com.welvivik.internal.api.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.logic.search.FogSearchImpl;

public class FogSearch implements Parcelable {
    /**
     * Non-null after either public constructor; only the Parcel constructor can leave it null,
     * which the checks below handle by doing nothing or returning null or false.
     */
    private final FogSearchImpl fogSearch;

    public FogSearch() {
        fogSearch = new FogSearchImpl();
    }

    public FogSearch(FogSearchQuery query) {
        fogSearch = new FogSearchImpl(query);
    }

    public void addListener(FogSearchListener listener) {
        if (fogSearch != null) {
            fogSearch.addListener(listener);
        }
    }

    public void cancelQuery() {
        if (fogSearch != null) {
            fogSearch.cancel();
        }
    }

    public FogSearchQuery getQuery(){
        if (fogSearch != null) {
            return fogSearch.getQuery();
        }
        return null;
    }

    public boolean hasMore() {
        if (fogSearch != null) {
            return fogSearch.hasMore();
        }
        return false;
    }

    public void loadMore() {
        if (fogSearch != null) {
            fogSearch.loadMore();
        }
    }

    public void removeListener(FogSearchListener listener) {
        if (fogSearch != null) {
            fogSearch.removeListener(listener);
        }
    }

    public void search() {
        if (fogSearch != null) {
            fogSearch.query();
        }
    }

    public void setQuery(FogSearchQuery query){
        if (fogSearch != null) {
            fogSearch.setQuery(query);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Needs FogSearchImpl to be Parcelable; what search state survives depends on that class's
        // own writeToParcel.
        dest.writeParcelable(this.fogSearch, flags);
    }

    protected FogSearch(Parcel in) {
        this.fogSearch = in.readParcelable(FogSearchImpl.class.getClassLoader());
    }

    public static final Creator<FogSearch> CREATOR = new Creator<FogSearch>() {
        @Override
        public FogSearch createFromParcel(Parcel source) {
            return new FogSearch(source);
        }

        @Override
        public FogSearch[] newArray(int size) {
            return new FogSearch[size];
        }
    };
}
