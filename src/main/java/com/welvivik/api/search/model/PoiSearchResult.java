/*
 * Container for one POI search response: an optional region item, the POI list, keyword and city
 * suggestions, per-city counts, topic filters and a list of administrative regions. Five of the
 * list getters replace a null field with a new empty list and keep it, so callers can add to the
 * returned list. The region item and regulationCity getters return the field as is, which may be
 * null. writeToParcel and the Parcel constructor must handle the seven fields in the same order.
 */
package com.welvivik.api.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvivik.api.core.PoiItem;

import java.util.ArrayList;

/**
 * POI 搜索结果
 */
public class PoiSearchResult implements Parcelable {

    //区域（省/市/区县）POI数据
    private RegionPoiItem regionInfo;
    private ArrayList<PoiItem> poiInfo;
    private ArrayList<KeywordSuggestionItem> keywordSuggestionInfo;
    private ArrayList<CitySuggestionItem> citySuggestionInfo;
    private ArrayList<CityDistributionItem> cityDistributionInfo;
    private ArrayList<TopicFilterItem> topicFilterInfo;
    private ArrayList<AdminInfo> regulationCity;

    public PoiSearchResult() {}

    /**
     * Returns the same list on each call once it exists, so a caller's additions show up in this
     * result and in its Parcel.
     */
    public ArrayList<CityDistributionItem> getCityDistributionInfo() {
        if (cityDistributionInfo == null) cityDistributionInfo = new ArrayList<>();
        return cityDistributionInfo;
    }
    public ArrayList<CitySuggestionItem> getCitySuggestionInfo() {
        if (citySuggestionInfo == null) citySuggestionInfo = new ArrayList<>();
        return citySuggestionInfo;
    }
    public ArrayList<KeywordSuggestionItem> getKeywordSuggestionInfo() {
        if (keywordSuggestionInfo == null) keywordSuggestionInfo = new ArrayList<>();
        return keywordSuggestionInfo;
    }

    public ArrayList<PoiItem> getPoiInfo() {
        if (poiInfo == null) poiInfo = new ArrayList<>();
        return poiInfo;
    }
    public RegionPoiItem getRegionInfo() {
        return regionInfo;
    }

    public ArrayList<TopicFilterItem> getTopicFilterInfo() {
        if (topicFilterInfo == null) topicFilterInfo = new ArrayList<>();
        return topicFilterInfo;
    }

    /**
     * Unlike the other list getters here, this returns null when nothing was set.
     */
    public ArrayList<AdminInfo> getRegulationCity() {
        return regulationCity;
    }


    public void setCityDistributionInfo(ArrayList<CityDistributionItem> cityDistributionInfo) {
        this.cityDistributionInfo = cityDistributionInfo;
    }
    public void setCitySuggestionInfo(ArrayList<CitySuggestionItem> citySuggestionInfo) {
        this.citySuggestionInfo = citySuggestionInfo;
    }
    public void setKeywordSuggestionInfo(ArrayList<KeywordSuggestionItem> keywordSuggestionInfo) {
        this.keywordSuggestionInfo = keywordSuggestionInfo;
    }
    public void setPoiInfo(ArrayList<PoiItem> poiInfo) {
        this.poiInfo = poiInfo;
    }
    public void setRegionInfo(RegionPoiItem regionInfo) {
        this.regionInfo = regionInfo;
    }
    public void setTopicFilterInfo(ArrayList<TopicFilterItem> topicFilterInfo) {
        this.topicFilterInfo = topicFilterInfo;
    }
    public void setRegulationCity(ArrayList<AdminInfo> regulationCity) {
        this.regulationCity = regulationCity;
    }



    @Override
    public int describeContents() { return 0; }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.regionInfo, flags);
        // writeList stores each element's class name, so subclass items such as FoodPoiItem or
        // RegionPoiItem come back as their own types. readArrayList below uses the PoiItem class
        // loader to resolve those names.
        dest.writeList(this.poiInfo);
        // Typed lists store no class per element; each is rebuilt with the CREATOR of the list's
        // declared element type, and a null list is written and read back as null.
        dest.writeTypedList(this.keywordSuggestionInfo);
        dest.writeTypedList(this.citySuggestionInfo);
        dest.writeTypedList(this.cityDistributionInfo);
        dest.writeTypedList(this.topicFilterInfo);
        dest.writeTypedList(this.regulationCity);
    }


    protected PoiSearchResult(Parcel in) {
        this.regionInfo = in.readParcelable(RegionPoiItem.class.getClassLoader());
        this.poiInfo = in.readArrayList(PoiItem.class.getClassLoader());
        this.keywordSuggestionInfo = in.createTypedArrayList(KeywordSuggestionItem.CREATOR);
        this.citySuggestionInfo = in.createTypedArrayList(CitySuggestionItem.CREATOR);
        this.cityDistributionInfo = in.createTypedArrayList(CityDistributionItem.CREATOR);
        this.topicFilterInfo = in.createTypedArrayList(TopicFilterItem.CREATOR);
        this.regulationCity = in.createTypedArrayList(AdminInfo.CREATOR);
    }
    public static final Creator<PoiSearchResult> CREATOR = new Creator<PoiSearchResult>() {
        @Override
        public PoiSearchResult createFromParcel(Parcel source) {
            return new PoiSearchResult(source);
        }
        @Override
        public PoiSearchResult[] newArray(int size) {
            return new PoiSearchResult[size];
        }
    };
}
